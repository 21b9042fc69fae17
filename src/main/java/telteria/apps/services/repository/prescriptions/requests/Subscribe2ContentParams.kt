/*
 * Request body subscribing a user to one content item within a category until an expiry. All four
 * fields default to empty strings, so arguments left out are still serialized.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subscribe2ContentParams(
    @Expose
    @SerializedName("content_id")
    var contentId: String? = "",

    @Expose
    @SerializedName("category_id")
    var categoryId: String? = "",

    @Expose
    @SerializedName("user_id")
    var userId: String? = "",

    @Expose
    @SerializedName("subscription_expire")
    var subscriptionExpire: String? = ""
)
