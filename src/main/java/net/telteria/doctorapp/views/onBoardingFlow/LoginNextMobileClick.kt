/*
 * Simulates a tap on the nextMobileNumber text view, so that view's own click handler runs as if
 * the user had pressed it.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView

internal class LoginNextMobileClick(private val onBoardingView: OnBoardingView)
    : () -> Unit {
    override fun invoke() {
        onBoardingView.view!!.findViewById<CustomTextView>(R.id.nextMobileNumber).performClick()
    }
}
