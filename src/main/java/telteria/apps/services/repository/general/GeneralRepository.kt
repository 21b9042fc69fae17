/*
 * Calls two device endpoints through the inherited handleAPI wrapper, each building its URL by
 * appending the device id and a fixed suffix to Constants.deviceGet.
 */
package telteria.apps.services.repository.general

import telteria.apps.services.models.response.DeployedBody
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.utils.Constants

class GeneralRepository : BaseRepository() {

    /**
     * Unlike deployedDevice, this call passes true to handleAPI.
     */
    suspend fun pingDevice(deviceId: String) = handleAPI(true) {
        val url = Constants.deviceGet + deviceId + Constants.pingDevicePresence
        apiService.pingDevicePresence(url)
    }

    suspend fun deployedDevice(deviceId: String, reportedBy: String) = handleAPI {
        val url = Constants.deviceGet + deviceId + "/deployed"
        apiService.markDeviceDeployed(url, DeployedBody(reportedBy = reportedBy))
    }
}
