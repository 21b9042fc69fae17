/*
 * Fetches screen-saver data through BaseRepository.handleAPI and passes the data on only when the
 * call succeeds.
 */
package telteria.apps.services.repository.screenSaver

import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.screenSaver.response.ScreenSaverResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

class ScreenSaverRepository  : BaseRepository() {

    suspend fun getScreenSavers(): Resource<ScreenSaverResponse> {
        val resource =  handleAPI(true) { apiService.getScreenSaverData(Constants.screenSaver) }
        // Any status other than SUCCESS is rebuilt with the same status, dataType, message and
        // error but null data, so callers read data only on success.
        return if (resource.status != Status.SUCCESS){
            Resource(resource.status, null, resource.dataType, resource.message, resource.error)
        } else {
            resource
        }
    }

}
