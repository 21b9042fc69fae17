/*
 * Gson payload for one mobile device that sends id under the key name.
 */
package telteria.apps.services.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class MobileData constructor(
    @field:SerializedName("key") val id: String,
    @field:SerializedName("device_id") val device_id: String,
    @field:SerializedName("os") val os: String
)
