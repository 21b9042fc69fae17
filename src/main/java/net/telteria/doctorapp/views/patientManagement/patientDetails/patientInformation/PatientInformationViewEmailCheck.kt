/*
 * Waits 400 ms, then shows the wrong-email error with a no-op retry action, but only if the
 * fragment is still added and visible.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import kotlinx.coroutines.delay

import net.telteria.doctorapp.R

class PatientInformationViewEmailCheck(private val owner: PatientInformationView) {
    suspend operator fun invoke() {
        delay(400)
        if (owner.isVisible && owner.isAdded)
                owner.onError(null, owner.getString(R.string.emailAddressIsWrong), true,
                        retryCallback = PatientInformationViewEmailErrorAction)
    }
}
