/*
 * Request body holding a verification code, which Gson writes under the key vcode.
 */
package telteria.apps.services.retrofit.config

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VerifyPinCodeParams(
    @SerializedName("vcode")
    @Expose
    var code: String = "",
)
