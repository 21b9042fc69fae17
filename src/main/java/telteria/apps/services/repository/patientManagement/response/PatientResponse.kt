/*
 * Wraps the "patient" JSON array as a list of PatientUser for Gson.
 */
package telteria.apps.services.repository.patientManagement.response

import com.google.gson.annotations.SerializedName

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

data class PatientResponse(
    @SerializedName("patient")
    var patients:List<PatientUser>
)
