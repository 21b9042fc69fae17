/*
 * Shows a short "Failed" toast using the onboarding view's context. Errors, such as the view
 * having no context, are printed rather than thrown.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.os.Looper
import android.widget.Toast

internal class ProfileUpdateFailUi
internal constructor(private val onBoardingView: OnBoardingView)
    : (ProfileUpdateResultListener) -> Unit {
    override fun invoke(listener: ProfileUpdateResultListener) {
        try {
            // A looper is prepared only when the current thread lacks one, because a toast needs
            // one.
            if (Looper.myLooper() == null) Looper.prepare()
            Toast.makeText(onBoardingView.requireContext(), "Failed", Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
