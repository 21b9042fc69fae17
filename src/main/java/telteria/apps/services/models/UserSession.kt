/*
 * Gson-serializable session record with a device id, start and end times and a creation time.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserSession :Serializable {

    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null


    @Expose
    @SerializedName("session_start")
    var sessionStart: String? = null

    @Expose
    @SerializedName("session_end")
    var sessionEnd: String? = null

    @Expose
    @SerializedName("created_at")
    var createdAt: String? = null

    /**
     * Defaults to the same fixed product id string as PrescribeVideo, unless a caller overwrites
     * it.
     */
    @Expose
    @SerializedName("product_id")
    var productId: String = "15555"

}
