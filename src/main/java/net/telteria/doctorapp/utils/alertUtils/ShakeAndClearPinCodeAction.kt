/*
 * When invoked, shakes the PIN view, empties its main edit text and hides the clear button; a null
 * edit text or clear view skips that step.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.view.View
import android.widget.TextView
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4DigitDash

internal class ShakeAndClearPinCodeAction(
    private val pinCodeForget: CustomPinCodeView4DigitDash,
    private val clear: TextView?
) : () -> Unit {

    override fun invoke() {
        PinCodeUtils.shakeView(pinCodeForget)
        pinCodeForget.mainEditText?.setText("")
        clear?.visibility = View.GONE
    }
}
