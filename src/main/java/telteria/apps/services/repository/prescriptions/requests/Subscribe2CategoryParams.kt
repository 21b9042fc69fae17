/*
 * Request body subscribing one user to one category until an expiry. Every field defaults to an
 * empty string, not null, so Gson still writes it.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subscribe2CategoryParams(
    @Expose
    @SerializedName("category_id")
    var categoryId: String? = "",

    @Expose
    @SerializedName("subscription_expire")
    var subscriptionExpire: String? = "",

    @Expose
    @SerializedName("user_id")
    var userId: String? = ""
)
