/*
 * Gson request body that wraps a Facebook access token under "access_token".
 */
package telteria.apps.services.models.params

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginWithFacebookParams(
        @Expose
        @SerializedName("access_token")
        var accessToken: String? = ""
)
