/*
 * Gson maps this index-plus-result pair for one content subscription. It mirrors
 * CategorySubscribeModel but nests ContentSubscribeResultModel, and both fields may be null.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentSubscribeModel (
        @Expose
        @SerializedName("index")
        var index: Int?  = null,

        @Expose
        @SerializedName("result")
        var result: ContentSubscribeResultModel?  = null
)
