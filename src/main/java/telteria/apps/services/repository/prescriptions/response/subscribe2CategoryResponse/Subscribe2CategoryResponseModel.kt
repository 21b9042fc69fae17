/*
 * One category subscription record for a user, holding the ids, the expiry and the creator as
 * Strings, plus the nested CategoryEntity. In CategorySubscribeResultModel the same ids are
 * nullable Ints, but here they are non-null Strings, so comparing ids across the two models needs
 * a conversion.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2CategoryResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Subscribe2CategoryResponseModel (
        @Expose
        @SerializedName("subscribe_id")
        var subscribe_id: String,

        @Expose
        @SerializedName("category_id")
        var category_id: String,

        @Expose
        @SerializedName("user_id")
        var user_id: String,

        @Expose
        @SerializedName("subscription_expire")
        var subscription_expire: String,

        @Expose
        @SerializedName("poc_id")
        var poc_id: String,

        @Expose
        @SerializedName("created_by")
        var created_by: String,

        @Expose
        @SerializedName("category_entity")
        var category_entity: CategoryEntity
)
