/*
 * Gson fills these status and message strings by key; a missing key stays null.
 */
package telteria.apps.services.repository.prescriptions.response.subscription

import com.google.gson.annotations.SerializedName

class SubscriptionInnerResult(
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("message")
    var message: String? = null
)
