/*
 * Sends a multipart subscription-processing request through the inherited API service and returns
 * the outcome wrapped in a Resource.
 */
package telteria.apps.services.repository.sharing

import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Part
import retrofit2.http.PartMap

class SharingRepository : BaseRepository() {

    suspend fun processSubscriptions(
        @PartMap map: HashMap<String, RequestBody>,
        @Part file: Array<MultipartBody.Part?>
    ): Resource<ResponseBody> {
        return handleAPI(true) {
            // The endpoint path comes from Constants, and the caller's text parts and file parts
            // are forwarded unchanged.
            apiService.processSubscriptionsV2(
                Constants.processSubscriptions,
                map,
                file
            )
        }
    }
}
