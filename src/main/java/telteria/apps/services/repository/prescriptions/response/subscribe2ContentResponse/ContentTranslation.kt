package telteria.apps.services.repository.prescriptions.response.subscribe2ContentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A content's texts in one language.
 */
class ContentTranslation(
        @SerializedName("title")
        @Expose
        var title: String?,
        @SerializedName("description")
        @Expose
        var description: String?
)
