/*
 * Wraps a list of MobileData so that Gson emits it as a mobile_devices array.
 */
package telteria.apps.services.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@Keep
class MobileDevices constructor(
    @field:SerializedName("mobile_devices") val mobileDevicesArray: ArrayList<MobileData>,
)
