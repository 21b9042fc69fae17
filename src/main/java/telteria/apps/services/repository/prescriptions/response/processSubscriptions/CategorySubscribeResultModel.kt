/*
 * Holds the subscription id and category id of one category subscription result, read by Gson from
 * snake_case keys; both may be null.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategorySubscribeResultModel (
        @Expose
        @SerializedName("subscribe_id")
        var subscribe_id: Int?  = null,

        @Expose
        @SerializedName("category_id")
        var category_id: Int?  = null
)
