/*
 * Shows an alert asking to confirm deletion of the chosen patient, with cancel and ok labels. The
 * first action passed does nothing. The second asks the screen's view model to delete that
 * patient, using the patient's id as a string.
 */
package net.telteria.doctorapp.views.patientManagement

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.views.patientManagement.viewUtils.PatientInterface

class PatientManagementViewDeletePatient(
    private val view: PatientManagementView,
) : PatientInterface {
    // Asks for confirmation before deleting the selected patient
    override fun onDeletePatient(selectedPatient: PatientUser) {
        AlertUtils.showOrHideAlert(
            view.context,
            view.getString(
                R.string.delete_patient,
                selectedPatient.fullName ?: " "
            ),
            true,
            true,
            view.getString(R.string.cancel),
            view.getString(R.string.ok),
            {},
            {
                view.patientViewModel.deletePatient(selectedPatient.id.toString())
            }
        )
    }
}
