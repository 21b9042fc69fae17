package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The reply to a phone number check: code says whether the patient exists and is linked to the
 * doctor's account, with the patient's id, name and language when known.
 */
class ValidatePatientResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("patient_id")
    var patient_id: String? = null,
    @SerializedName("patient_name")
    var patientName: String? = null,
    @SerializedName("language")
    var language: String? = null
) : Serializable
