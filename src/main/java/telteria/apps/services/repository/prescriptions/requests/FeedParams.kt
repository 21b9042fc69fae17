/*
 * Holds device, grant, client and os values in one shared singleton object, so a value set by one
 * caller stays and is seen by every later caller; os defaults to android.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

object FeedParams {
    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null
    @Expose
    @SerializedName("grant_type")
    var grantType: String? = null
    @Expose
    @SerializedName("client_id")
    var clientId: String? = "YOUR_CLIENT_ID"
    @Expose
    @SerializedName("client_secret")
    var clientSecret: String? = "YOUR_CLIENT_SECRET"
    @Expose
    @SerializedName("os")
    var os: String? = "android"
}
