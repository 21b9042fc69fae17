/*
 * Models a region read from JSON with Arabic, English and generic names, and picks which name to
 * show for a given app language.
 */
package telteria.apps.services.repository.patientManagement.response.region

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.utils.localizationUtils.AppLanguage

data class Region(
    @SerializedName("id") var id: Int = 0,
    @SerializedName("name_ar") var nameAr: String = "",
    @SerializedName("name_en") var nameEn: String = "",
    @SerializedName("name") var name: String = ""
) : Serializable {

    /**
     * Cases are checked in order: the name for the given language if it is not empty, then the
     * generic name, then a single space; e.g. ARABIC with empty nameAr and name "Cairo" returns
     * "Cairo".
     */
    fun getRegion(language: AppLanguage): String {
        return when {
            language == AppLanguage.ARABIC && nameAr.isNotEmpty() -> nameAr
            language == AppLanguage.ENGLISH && nameEn.isNotEmpty() -> nameEn
            name.isNotEmpty() -> name
            else -> " "
        }
    }
}
