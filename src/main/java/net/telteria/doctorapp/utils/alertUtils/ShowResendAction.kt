/*
 * Wraps dialog.showAndHideResendVerification for one resend view as a no-argument callback.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.widget.TextView

internal class ShowResendAction(
    private val dialog: PinCodeDialog,
    private val resendCode: TextView
) : () -> Unit {

    override fun invoke() {
        dialog.showAndHideResendVerification(resendCode)
    }
}
