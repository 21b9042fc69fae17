/*
 * Gson maps this index-plus-result pair for one category subscription. Both fields are nullable
 * and default to null.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategorySubscribeModel (
        @Expose
        @SerializedName("index")
        var index: Int?  = null,

        @Expose
        @SerializedName("result")
        var result: CategorySubscribeResultModel?  = null
)
