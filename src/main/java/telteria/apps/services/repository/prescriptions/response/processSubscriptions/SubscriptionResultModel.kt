/*
 * Groups the four lists in a subscription-processing result. Content and category unsubscriptions
 * share UnSubscribeModel, while content and category subscriptions each have their own
 * index-plus-result model. None of the four lists has a default value.
 */
package telteria.apps.services.repository.prescriptions.response.processSubscriptions

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SubscriptionResultModel (
        @Expose
        @SerializedName("unsubscriptions_content")
        var unsubscriptionsContent: ArrayList<UnSubscribeModel>,

        @Expose
        @SerializedName("unsubscriptions_category")
        var unsubscriptionsCategory: ArrayList<UnSubscribeModel>,

        @Expose
        @SerializedName("subscriptions_content")
        var subscriptionsContent: ArrayList<ContentSubscribeModel>,

        @Expose
        @SerializedName("subscriptions_category")
        var subscriptionsCategory: ArrayList<CategorySubscribeModel>
)
