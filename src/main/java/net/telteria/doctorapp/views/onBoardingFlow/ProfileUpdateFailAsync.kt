/*
 * Runs inside an Anko background task and posts the failure UI step to the main thread, where
 * ProfileUpdateFailUi shows a toast.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ProfileUpdateFailAsync
internal constructor(private val onBoardingView: OnBoardingView)
    : (AnkoAsyncContext<ProfileUpdateResultListener>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ProfileUpdateResultListener>) {
        asyncContext.uiThread(ProfileUpdateFailUi(onBoardingView)::invoke)
    }
}
