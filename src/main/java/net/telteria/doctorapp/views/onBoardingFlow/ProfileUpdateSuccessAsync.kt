/*
 * Background-task step for a successful update: posts ProfileUpdateSuccessUi to the main thread,
 * which shows a toast and reloads the stored user.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class ProfileUpdateSuccessAsync
internal constructor(private val onBoardingView: OnBoardingView)
    : (AnkoAsyncContext<ProfileUpdateResultListener>) -> Unit {
    override fun invoke(asyncContext: AnkoAsyncContext<ProfileUpdateResultListener>) {
        asyncContext.uiThread(ProfileUpdateSuccessUi(onBoardingView)::invoke)
    }
}
