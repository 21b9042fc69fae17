package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

/**
 * Passed as retryCallback for the wrong-email error, so its action button does nothing more.
 */
internal object PatientInformationViewEmailErrorAction : Function0<Unit> {
    override fun invoke() {}
}
