/*
 * Maps one page of patients, with Gson filling patients from the data key and pagination details
 * from the meta key.
 */
package telteria.apps.services.repository.patientManagement.response

import com.google.gson.annotations.SerializedName
import telteria.apps.services.repository.notificationRepository.Meta
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

data class MyPatientResponse(
    @SerializedName("data")
    var patients: List<PatientUser>,
    @SerializedName("meta")
    val pagination: Meta
)
