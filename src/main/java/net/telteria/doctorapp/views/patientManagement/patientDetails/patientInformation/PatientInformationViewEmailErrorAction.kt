package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

/**
 * Passed as onDismiss for the wrong-email error, so dismissing does nothing more.
 */
internal object PatientInformationViewEmailErrorAction : Function0<Unit> {
    override fun invoke() {}
}
