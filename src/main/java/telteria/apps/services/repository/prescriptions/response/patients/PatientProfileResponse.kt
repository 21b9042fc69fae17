package telteria.apps.services.repository.prescriptions.response.patients

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.prescriptions.requests.TagsObject

/**
 * A patient's profile as entered in the app (also posted as an event when a patient is added or
 * changed).
 */
class PatientProfileResponse(
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("first_name")
    var firstName: String? = null,
    @SerializedName("last_name")
    var lastName: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("tags")
    var tags: ArrayList<TagsObject>? = null,
    @SerializedName("region_id")
    var region_id: String? = null,
    @SerializedName("birthdate")
    var birthDate: String? = null,
    @SerializedName("content_classes")
    var contentClasses: ArrayList<ContentResult>? = null,
    @SerializedName("new_patient")
    var newPatient: Boolean? = null
) : Serializable
