package telteria.apps.services.repository.prescriptions.response.patients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.patientManagement.response.region.Region
import telteria.apps.services.repository.prescriptions.requests.TagsObject

/**
 * A patient of the doctor's clinic, as the server returns it. The extended data (tags such as
 * gender, region, birth date, conditions) is optional.
 */
class PatientUser(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("created_at")
    var createdAt: String? = null,
    @SerializedName("patient_image")
    var patientImage: String? = null,
    @SerializedName("full_name")
    var fullName: String? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("address")
    var address: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("tags")
    var tags: ArrayList<TagsObject>? = null,
    @SerializedName("region")
    var region: Region? = null,
    @SerializedName("region_id")
    var region_id: String? = null,
    @SerializedName("birthdate")
    var birthDate: String? = null,
    @SerializedName("content_classes")
    var contentClasses: ArrayList<ContentResult>? = null,
    @SerializedName("is_extend_patient_data_completed")
    var isExtendPatientDataCompleted: Boolean? = null,
    @SerializedName("new_patient")
    var newPatient: Boolean? = null,
    @SerializedName("contents")
    var contents: ArrayList<ContentResult> = arrayListOf()
) : Serializable {
    /** The same patient in the form the profile screens and events use. */
    val patientProfileResponse: PatientProfileResponse
        get() = PatientProfileResponse(
            id = id, firstName = firstName, lastName = lastName, phone = phone, email = email,
            language = language, tags = tags, region_id = region_id, birthDate = birthDate,
            contentClasses = contentClasses, newPatient = newPatient
        )
}
