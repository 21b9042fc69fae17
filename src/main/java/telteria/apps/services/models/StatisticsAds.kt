/*
 * Statistics record for one ad view, with its time range and a skipped flag.
 */
package telteria.apps.services.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatisticsAds:Serializable {
    @Expose
    @SerializedName("deviceId")
    var deviceId: String ="device_id"


    @Expose
    @SerializedName("adId")
    var adId: String ="123"

    @Expose
    @SerializedName("from")
    var from: String? = null

    @Expose
    @SerializedName("to")
    var to: String? = null

    /**
     * The Kotlin name isSkiped maps to the JSON key isSkipped.
     */
    @Expose
    @SerializedName("isSkipped")
    var isSkiped:Boolean =false

    @SerializedName("created_at")
    var action_time: String? = null

}
