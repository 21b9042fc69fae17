/*
 * Gson request body for starting a mobile sign-in: the phone number, plus an app field that
 * defaults to "connectapp".
 */
package telteria.apps.services.repository.userAuthentication.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoginByMobileParams(
    @Expose
    @SerializedName("phone")
    var phone: String? = "",


    @Expose
    @SerializedName("app")
    var app: String? = "connectapp"
)
