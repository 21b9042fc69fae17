/*
 * Gson model for one subscribe2content entry: subscription, content, category, user, poc and
 * creator ids, an expiry string, and optional translations.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2ContentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively, so a missing key can leave a non-null String field holding
 * null; only translations is declared nullable.
 */
class Subscribe2ContentResponseModel
(
        @SerializedName("id")
        @Expose
        var subscribe_id: String,
        @SerializedName("content_id")
        @Expose
        var content_id : String,
        @SerializedName("category_id")
        @Expose
        var category_id: String,
        @SerializedName("user_id")
        @Expose
        var user_id: String,
        @SerializedName("subscription_expire")
        @Expose
        var subscription_expire: String,
        @SerializedName("poc_id")
        @Expose
        var poc_id: String,
        @SerializedName("created_by")
        @Expose
        var created_by: String,
        @SerializedName("translations")
        @Expose
        var translations: ContentTranslations?
)
