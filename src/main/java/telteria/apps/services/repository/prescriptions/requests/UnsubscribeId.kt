/*
 * Request body naming the subscription_id to remove; it defaults to null.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UnsubscribeId(
    @Expose
    @SerializedName("subscription_id")
    var subscriptionId: String? = null
)
