package net.telteria.doctorapp.utils.alertUtils

import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4DigitDash

internal class ShakeAndClearPinCodeAction(
    private val pinCodeForget: Ref.ObjectRef<CustomPinCodeView4DigitDash>,
    private val clear: TextView?
) : () -> Unit {

    /**
     * clear may be null; then only the shake and the text reset happen.
     */
    override fun invoke() {
        PinCodeUtils.shakeView(pinCodeForget.element)
        pinCodeForget.element.mainEditText?.setText("")
        clear?.visibility = View.GONE
    }
}
