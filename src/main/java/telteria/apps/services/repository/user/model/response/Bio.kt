/*
 * Gson-mapped, Serializable profile of a doctor, assistant or pharmacist, with helpers that build
 * display titles and speciality text for the chosen AppLanguage. Arabic output always reads name,
 * and every other language reads genericName.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.utils.localizationUtils.AppLanguage

data class Bio(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("role")
    var poc: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("gender")
    var gender: String = "",
    @SerializedName("generic_name")
    var genericName: String = "",
    @SerializedName("specialities")
    var speciality: List<BioSpeciality> = emptyList(),
    @SerializedName("media")
    var media: Media? = null,
    @SerializedName("bio")
    var bioSectionList: List<BioSection> = emptyList(),
    @SerializedName("bio_media")
    var bioMedia: String? = null
) : Serializable {

    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it.
     */
    var isFirstBio: Boolean = false
    /**
     * The prefix ignores type and gender; English with genericName "Ali" gives "DR. Ali".
     */
    fun getName(appLanguage: AppLanguage): String {
        return "${if (appLanguage == AppLanguage.ARABIC) "الدكتور " else "DR. "}${
            if (appLanguage == AppLanguage.ARABIC) name else genericName
        }"
    }

    /**
     * Only the Arabic branch uses isFeMale, choosing a female or male title for each type. Unknown
     * types fall back to the doctor title.
     */
    fun getNameWithGender(appLanguage: AppLanguage, isFeMale: Boolean): String {
        val fullName = "${
            when (appLanguage) {
                AppLanguage.ARABIC -> {
                    when (type) {
                        "doctor" -> if (isFeMale) "الدكتورة " else "الدكتور "
                        "assistant" -> if (isFeMale) "مساعدة " else "مساعد "
                        "pharmacist" -> if (isFeMale) "صيدلانية " else "صيدلي "
                        else -> {
                            if (isFeMale) "الدكتورة " else "الدكتور "
                        }
                    }
                }
                else -> {
                    when (type) {
                        "doctor" -> "DR. "
                        "assistant" -> "assistant "
                        else -> "DR. "
                    }
                }
            }
        }${if (appLanguage == AppLanguage.ARABIC) name else genericName}"
        return fullName
    }

    /**
     * joinToString's default ", " separator sits after each entry's trailing space, so titles "A"
     * and "B" give "A , B ". A null title or translation adds a single space, and an empty list
     * gives "".
     */
    fun getDoctorSpeciality(appLanguage: AppLanguage): String {
        return if (appLanguage == AppLanguage.ARABIC)
            speciality.joinToString(transform = { "${it.title?.ar ?: ""} " })
        else
            speciality.joinToString(transform = { "${it.title?.en ?: ""} " })
    }
}
