/*
 * Request body for bulk unsubscription, built from the selected ContentResult items as their
 * subscription ids with type "category".
 */
package telteria.apps.services.repository.prescriptions.response.subscription

import com.google.gson.annotations.SerializedName

import telteria.apps.services.models.ContentResult

class BulkUnSubscriptionParams(categoriesList: ArrayList<ContentResult>) {
    @SerializedName("subscription_type")
    var subscriptionType: String? = "category"

    @SerializedName("ids")
    var subscriptionIds:  ArrayList<String>? = ArrayList<String>()

    init {
        val selectedIds = ArrayList<String>()
        for (item in categoriesList) {
            // Throws if any item's subscriptionId is null; an empty list yields an empty ids
            // array.
            selectedIds.add(item.subscriptionId!!)
        }
        subscriptionIds = selectedIds
        subscriptionType = "category"
    }
}
