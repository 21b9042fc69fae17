package telteria.apps.services.models.response

import com.google.gson.annotations.SerializedName

/**
 * The token pair the user name and password login returns.
 */
class LoginResponse(
        @SerializedName("access_token")
        var accessToken: String? = null,
        @SerializedName("refresh_token")
        var refreshToken: String? = null
)
