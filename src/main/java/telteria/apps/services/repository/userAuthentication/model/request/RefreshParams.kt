package telteria.apps.services.repository.userAuthentication.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body of the move from an OAuth token pair to a JWT pair.
 */
class RefreshParams(
    @Expose
    @SerializedName("access_token")
    var accessToken: String,
    @Expose
    @SerializedName("refresh_token")
    var refreshToken: String
)
