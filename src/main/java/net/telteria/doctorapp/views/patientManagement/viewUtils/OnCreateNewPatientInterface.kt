/*
 * Callbacks for a patient-creation flow; creation hands over the profile along with an
 * OnCreateResultInterface that reports the outcome back.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse

interface OnCreateNewPatientInterface {
    fun onDismiss()
    fun onCreateUserREquired(patientProfileResponse: PatientProfileResponse, onCreateResultInterface: OnCreateResultInterface)
    fun onCanceled()
}
