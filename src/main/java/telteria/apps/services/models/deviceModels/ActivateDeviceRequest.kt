/*
 * Gson body that carries a device ID and serial; both default to empty strings.
 */
package telteria.apps.services.models.deviceModels

import com.google.gson.annotations.SerializedName

data class ActivateDeviceRequest(
    @SerializedName("device_id")
    var deviceId: String = "",

    @SerializedName("serial")
    var serial: String = "")
