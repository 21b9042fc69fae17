/*
 * Wraps the API service for device records, routing every call through the inherited handleAPI so
 * each returns a Resource, and keeps the stored device id and real-time status flags in shared
 * preferences in step with server results. getDevicesDetails reads the id that clearDevice removes
 * on success, so after a successful clear it returns a local error without calling the network.
 * The TV and connect listing and activation calls touch no stored state.
 */
package telteria.apps.services.repository.devices

import java.util.ArrayList

import telteria.apps.services.models.DeviceDetails
import telteria.apps.services.models.deviceModels.ActivateDeviceRequest
import telteria.apps.services.models.deviceModels.ActivateDeviceResponse
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.userAuthentication.model.request.LoginParams
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.EnvironmentUtils

import okhttp3.RequestBody

class DevicesRepository : BaseRepository() {
    suspend fun patchDeviceUpdate(
        deviceId: String,
        device: DeviceDetails
    ): Resource<TelteriaDevice> {
        return handleAPI {
            apiService.patchDeviceDetails("${Constants.deviceGet}$deviceId", device)
        }
    }

    suspend fun clearDevice(deviceId: String, body: RequestBody): Resource<TelteriaDevice> {
        val response =  handleAPI {
            apiService.clearDeviceDetails("${Constants.deviceGet}$deviceId", body)
        }
        // The stored id is removed only on SUCCESS, so after a failed clear later lookups still
        // target the same device.
        if (response.status == Status.SUCCESS){
            sharedPreferencesUtils.removeValue("device_id_key")
        }
        return response
    }

    suspend fun getDevicesDetails(): Resource<TelteriaDevice> {
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key")
        // An empty stored id returns a Local-source error with null data, and no request is sent.
        if(deviceId.isEmpty()) {
            return Resource.error("Device not found", null, DataSourceType.Local, null)
        }
        val data = handleAPI {
            apiService.getDeviceDetails("${Constants.deviceGet}$deviceId")
        }
        if (data.status == Status.SUCCESS){
            // On each successful fetch the update flag is set to false and the status key is set
            // from the returned status. Only the exact string "active" maps to the activate value,
            // and any other status, including a null body, maps to deactivate.
            sharedPreferencesUtils.putBooleanValue("real_time_update_device_update_app", false)
                    if(data.data?.status == "active"){
                                sharedPreferencesUtils.putStringValue("real_time_update_device_status", "real_time_update_device_activate")
                    }
                    else{
                        sharedPreferencesUtils.putStringValue("real_time_update_device_status", "real_time_update_device_deactivate")
                    }

        }
        return data

    }

    suspend fun sendFcmTokenForMobile(fcmToken: String) {
        // The token goes in the fcmToken field with the other five leading arguments null, and the
        // Resource is discarded, so the caller never sees a failure.
        val fcmParams = LoginParams(null, null, null, null, null, fcmToken = fcmToken)
        handleAPI {
            apiService.sendFcmToken(EnvironmentUtils.getBaseUrlCore() + "api/outlet/update-token/nabedconnectapp", fcmParams)
        }
    }

    suspend fun getTvAvailableDevices(serialNumber: String): Resource<ArrayList<TelteriaDevice>> {
        return handleAPI {
            // The serial number is appended to the endpoint prefix as given.
            apiService.getTvAvailableDevices("${Constants.getTvAvailableDevices}$serialNumber")
        }
    }

    suspend fun activeTvDevice(serialNumber: String, deviceId: String): Resource<ActivateDeviceResponse> {
        val activateDeviceRequest = ActivateDeviceRequest(
            deviceId = deviceId,
            serial = serialNumber
        )
        return handleAPI {
            apiService.activeTvDevice(
                Constants.activeTvDevice,
               activateDeviceRequest
            )
        }
    }



    suspend fun getConnectAvailableDevices(): Resource<ArrayList<TelteriaDevice>> {
        return handleAPI {
            apiService.getConnectAvailableDevices(Constants.getConnectAvailableDevices)
        }
    }


}
