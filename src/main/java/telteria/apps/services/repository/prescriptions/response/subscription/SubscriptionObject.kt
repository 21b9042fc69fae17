/*
 * Gson model pairing category_id and content_id with a nested SubscriptionInnerResult; all fields
 * start null, so absent keys stay null.
 */
package telteria.apps.services.repository.prescriptions.response.subscription

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubscriptionObject {

    @SerializedName("category_id")
    @Expose
    var category_id: String? = null

    @SerializedName("content_id")
    @Expose
    var content_id: String? = null

    @SerializedName("result")
    @Expose
    var itemResult: SubscriptionInnerResult? = null


}
