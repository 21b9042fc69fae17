/*
 * Holds a serializable consultation record with its shared items keyed by string, its patient and
 * optional English and Arabic names. It derives a display name and two-letter initials from these.
 */
package telteria.apps.services.models.localConsltation

import java.io.Serializable

import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

class LocalConsultation(
    var consultationId: String = "",
    var defaultLang: String = "",
    var creationDate: String = "",
    var sharingThings: HashMap<String, SharedItemModel> = hashMapOf(),
    var consultationStatus: ConsltationStatus = ConsltationStatus.LOCAL,
    var patientUser: PatientUser = PatientUser(),
    var consultationName: String? = null ,
    var consultationNameAr: String? = null ,
):Serializable{
    /**
     * Any language other than "en" prefers the Arabic name, and creationDate is used when neither
     * name is set.
     */
    fun getConsultationNameByLanguage(language: String): String{
        return if (language == "en") {
            consultationName ?: consultationNameAr ?: creationDate
        } else {
            consultationNameAr ?: consultationName ?: creationDate
        }
    }
    fun getShortCutText(language: String): String{
        val list = getConsultationNameByLanguage(language).split(" ")
        // Takes the first letter of the first and last space-separated words, so "heart case"
        // gives "HC". A single word repeats its letter, as in "HH", and an empty name gives an
        // empty string.
        return list[0].take(1).uppercase() +  list.getOrNull(list.size-1)?.take(1)?.uppercase()
    }
}
