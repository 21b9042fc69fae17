/*
 * Builds the JSON body that subscribes one user to several categories at once. The constructor
 * copies the patient id and expiry, collects each category's id into category_ids, and sets
 * subscription_type to category.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.SerializedName
import telteria.apps.services.models.ContentResult

class BulkSubscriptionParams(categoriesList: ArrayList<ContentResult>, patientId: String,
                             subscriptionExpiredValue: String) {


    @SerializedName("subscription_type")
    var subscriptionType: String? = "category"

    @SerializedName("category_ids")
    var categoryIds: ArrayList<String>? = ArrayList<String>()

    @SerializedName("user_id")
    var userId: String?

    @SerializedName("subscription_expire")
    var subscriptionExpire: String?

    init {
        userId = patientId
        subscriptionExpire = subscriptionExpiredValue

        var tempList: ArrayList<String> = ArrayList<String>()
        // Ids keep input order, so categories with ids 3 and 7 give [3, 7]. A null id throws
        // NullPointerException from !!.
        for(item in categoriesList){
            tempList.add(item.id!!)
        }
        categoryIds = tempList
        subscriptionType = "category"

    }


}
