/*
 * Reads the data array into result, which defaults to an empty list.
 */
package telteria.apps.services.repository.patientManagement.response

import com.google.gson.annotations.SerializedName

data class PatientPrescriptionResponse(
    @SerializedName("data")
    var result : List<PatientPrescriptionResponseBody> = emptyList()
)
