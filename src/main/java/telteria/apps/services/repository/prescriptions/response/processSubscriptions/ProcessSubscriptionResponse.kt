/*
 * Top-level wrapper that Gson fills from a JSON object whose "result" key holds a
 * SubscriptionResultModel.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ProcessSubscriptionResponse(

        @Expose
        @SerializedName("result")
        var result: SubscriptionResultModel
)
