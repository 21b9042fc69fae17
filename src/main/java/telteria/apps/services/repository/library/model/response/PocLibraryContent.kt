/*
 * Holds English and Arabic variants of one ContentVideo, picks one to show for the app language,
 * and carries a nullable selection flag.
 */
package telteria.apps.services.repository.library.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

class PocLibraryContent(
    @SerializedName("en")
    @Expose
    var enContent: ContentVideo? = null,
    @SerializedName("ar")
    @Expose
    var arContent: ContentVideo? = null) : Serializable {

    var isSelected: Boolean? = false

    /**
     * A variant counts only when it and its id are non-null. The language match wins, then
     * English, then Arabic, else null. For example, ARABIC with a null arContent id but a set
     * enContent id returns enContent.
     */
    fun getContent(appLanguage: AppLanguage): ContentVideo? {
        return if (appLanguage == AppLanguage.ARABIC && arContent != null && arContent!!.id != null)
            arContent
        else if (appLanguage == AppLanguage.ENGLISH && enContent != null && enContent!!.id != null)
            enContent
        else if (enContent != null && enContent!!.id != null)
            enContent
        else if (arContent != null && arContent!!.id != null)
            arContent
        else
            null
    }
}
