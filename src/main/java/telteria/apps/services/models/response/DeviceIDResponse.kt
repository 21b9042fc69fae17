/*
 * Maps the JSON "_embedded" object onto a MobileDevices value.
 */
package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.MobileDevices

class DeviceIDResponse(
    @SerializedName("_embedded")
    val mobileDevices: MobileDevices

)
