/*
 * After a 1500 ms delay, runs the owner's init, then its view listeners, then its observers.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import kotlinx.coroutines.delay

class PatientInformationViewReadyInit(private val owner: PatientInformationView) {
    suspend operator fun invoke() {
        delay(1500)
        owner.init()
        owner.initViewListener()
        owner.initObserver()
    }
}
