/*
 * Empty callback: invoking it does no work and returns Unit.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

internal object PatientInformationViewInitObserverAction2 : Function0<Unit> {
    override fun invoke() {}
}
