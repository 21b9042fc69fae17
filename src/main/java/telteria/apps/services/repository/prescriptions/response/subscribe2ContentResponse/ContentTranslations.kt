/*
 * Gson model for a translations object: the "en" and "ar" keys each map to an optional
 * ContentTranslation.
 */
package telteria.apps.services.repository.prescriptions.response.subscribe2ContentResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContentTranslations(
        @SerializedName("en")
        @Expose
        var enTranslation: ContentTranslation?,
        @SerializedName("ar")
        @Expose
        var arTranslation: ContentTranslation?
)
