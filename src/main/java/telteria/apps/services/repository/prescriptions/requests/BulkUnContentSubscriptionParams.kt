/*
 * Builds the JSON body that removes content subscriptions in bulk. It walks each category's
 * albumContent and collects every non-null subscriptionId into ids, with subscription_type set to
 * content.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.ContentResult

class BulkUnContentSubscriptionParams(categoriesList: ArrayList<ContentResult?>) {


    @SerializedName("subscription_type")
    var subscriptionType: String? = "content"

    @SerializedName("ids")
    var subscriptionIds: ArrayList<String>? = ArrayList<String>()


    init{

        val temList: ArrayList<String> = ArrayList<String>()

        for (item:ContentResult? in categoriesList) {
            // Null categories and those without albumContent are skipped, and null subscription
            // ids are dropped, so ids may be empty.
            if(item?.albumContent != null) {
                for (subItem in item!!.albumContent!!) {
                    subItem.subscriptionId?.let { temList.add(it) }
                }
            }
        }

        subscriptionIds = temList
        subscriptionType = "content"

    }
}
