/*
 * A stateless singleton Function0 that does nothing when invoked.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

internal object PatientInformationViewInitViewListenerAction5 : Function0<Unit> {
    override fun invoke() {}
}
