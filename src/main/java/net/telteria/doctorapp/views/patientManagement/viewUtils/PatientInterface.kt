/*
 * Callback through which a row passes its patient up for deletion.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

interface PatientInterface {
    fun onDeletePatient(selectedPatient: PatientUser)
}
