/*
 * Reacts to a profile update result by starting an Anko background task, which hands off to the
 * success or failure UI step on the main thread.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import net.telteria.doctorapp.interfaces.RealTimeActionResult
import org.jetbrains.anko.doAsync

class ProfileUpdateResultListener internal constructor(
    private val onBoardingView: OnBoardingView
) : RealTimeActionResult {
    override fun onSuccess() {
        doAsync { ProfileUpdateSuccessAsync(onBoardingView).invoke(this) }
    }

    override fun onFail() {
        doAsync { ProfileUpdateFailAsync(onBoardingView).invoke(this) }
    }
}
