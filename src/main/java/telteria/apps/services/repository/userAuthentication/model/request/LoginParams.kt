package telteria.apps.services.repository.userAuthentication.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body of the access-code login and of the FCM token update. Gson leaves null fields out,
 * so each call sends only what it sets.
 */
class LoginParams(
    @Expose
    @SerializedName("username")
    var username: String? = null,
    @Expose
    @SerializedName("password")
    var password: String? = null,
    @Expose
    @SerializedName("client_id")
    var clientId: String? = null,
    @Expose
    @SerializedName("client_secret")
    var clientSecret: String? = null,
    @Expose
    @SerializedName("device_id")
    var deviceId: String? = null,
    @Expose
    @SerializedName("fcm_token")
    var fcmToken: String? = null,
    @Expose
    @SerializedName("access_code")
    var accessCode: String? = null
)
