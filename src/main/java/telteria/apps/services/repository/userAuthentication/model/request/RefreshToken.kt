package telteria.apps.services.repository.userAuthentication.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body of the JWT refresh.
 */
class RefreshToken(
    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String
)
