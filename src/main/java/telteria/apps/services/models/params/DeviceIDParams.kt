/*
 * Gson request body carrying the OS and a device id, with the OS defaulting to "android".
 */
package telteria.apps.services.models.params

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceIDParams(
        @Expose
        @SerializedName("os")
        var os: String? = "android",
        @Expose
        @SerializedName("device_id")
        var deviceId: String? = ""
)
