/*
 * Describes one click event sent as JSON.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class ClickModel : Serializable {
    @SerializedName("category_id")
    var categoryId: String? = null

    /**
     * Non-null with a preset value, so it is always serialized, while fields left null are dropped
     * by Gson's default settings.
     */
    @SerializedName("product_id")
    var product_id: String = "15555"


    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("device_id")
    var deviceId: String? = null

    @SerializedName("language_id")
    var languageId: String? = null

    @SerializedName("num_of_clicks")
    var numOfClicks: Int? = null

}
