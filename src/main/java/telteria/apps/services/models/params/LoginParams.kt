package telteria.apps.services.models.params

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body of the user name and password login.
 */
class LoginParams(
        @Expose
        @SerializedName("username")
        var username: String? = "",
        @Expose
        @SerializedName("password")
        var password: String? = ""
)
