/*
 * Tells the user that the mobile number refresh succeeded, then replaces the view's user with the
 * copy stored in shared preferences.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.widget.Toast

internal class ProfileUpdateSuccessUi
internal constructor(private val onBoardingView: OnBoardingView)
    : (ProfileUpdateResultListener) -> Unit {
    override fun invoke(listener: ProfileUpdateResultListener) {
        Toast.makeText(
            onBoardingView.requireContext(),
            "Fetching updated mobile number done successfully, check now please",
            Toast.LENGTH_SHORT
        ).show()
        // After this assignment, later reads of onBoardingView.user get the stored copy rather
        // than the earlier object.
        onBoardingView.user = onBoardingView.sharedPreferencesUtils.getUser()
    }
}
