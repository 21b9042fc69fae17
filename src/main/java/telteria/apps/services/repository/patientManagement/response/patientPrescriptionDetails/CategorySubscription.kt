/*
 * Maps one subscription entry read by Gson: an optional category and content item, plus a read
 * flag and subscription id and type strings. The read flag comes as a number and is turned into a
 * Boolean by isReadFlag.
 */
package telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails

import com.google.gson.annotations.SerializedName

import telteria.apps.services.models.ContentResult
import telteria.apps.services.retrofit.model.ContentVideo

data class CategorySubscription(

    @field:SerializedName("category")
    var category: ContentResult? = null,

    @field:SerializedName("content")
    var content: ContentVideo? = null,

    @field:SerializedName("is_read")
    var isRead: Int = 0,

    @field:SerializedName("subscription_id")
    var subscriptionId: String = "",

    @field:SerializedName("subscription_type")
    var subscriptionType: String = "",
) {
    /**
     * Only exactly 1 counts as read; 0 (the default) and any other number give false.
     */
    fun isReadFlag(): Boolean {
        return isRead == 1
    }
}
