/*
 * Result of one content subscription: the subscription id plus the category and content ids. Gson
 * maps each from its snake_case key, and each is a nullable Int defaulting to null.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentSubscribeResultModel (
        @Expose
        @SerializedName("subscribe_id")
        var subscribe_id: Int?  = null,

        @Expose
        @SerializedName("category_id")
        var category_id: Int?  = null,

        @Expose
        @SerializedName("content_id")
        var content_id: Int?  = null
)
