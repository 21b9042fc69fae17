/*
 * Tells each subscription row binding which of two screen contexts it is shown in.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView

enum class PrescriptionDetailsViewType {
    CAMPAGIN_DETAILS,
    PATIENT_DETIALS,
}
