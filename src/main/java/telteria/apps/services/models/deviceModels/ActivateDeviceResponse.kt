/*
 * Gson-mapped reply carrying one message string, empty when the key is absent.
 */
package telteria.apps.services.models.deviceModels

import com.google.gson.annotations.SerializedName

data class ActivateDeviceResponse(
    @SerializedName("message")
    var message: String = ""
)
