package telteria.apps.services.retrofit.config

import com.google.gson.annotations.SerializedName

/**
 * The reply to a request that sends a code by SMS.
 */
class SendCodeResponse(
    @SerializedName("message")
    val message: String? = null
)
