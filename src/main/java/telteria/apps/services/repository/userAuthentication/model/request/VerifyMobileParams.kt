/*
 * Gson request body for verifyMobile: the phone, and the code property serialized under the JSON
 * key "vcode".
 */
package telteria.apps.services.repository.userAuthentication.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyMobileParams(
    @Expose
    @SerializedName("phone")
    var phone: String? = "",


    @Expose
    @SerializedName("vcode")
    var code: String? = ""
)
