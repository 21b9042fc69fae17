package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson uses the generated no-argument constructor and the
 * initializer of selectedPosition runs.
 */
class Subscribe2ContentResponse(@field:SerializedName("id")
                                val id: Int = 0,
                                @field:SerializedName("content_id")
                                val contentId: String = "",
                                @field:SerializedName("category_id")
                                val category_id: String = "",
                                @field:SerializedName("user_id")
                                val user_id: String = "",
                                @field:SerializedName("subscription_expire")
                                val subscription_expire: String = "") {
    /**
     * This has no SerializedName and is not part of the server response. It starts at -1 until
     * something assigns it.
     */
    var selectedPosition: Int = -1
}
