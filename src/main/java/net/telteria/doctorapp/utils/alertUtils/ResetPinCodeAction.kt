/*
 * Puts the PIN dialog into reset mode when invoked: records RESETPINCODE, titles it with
 * getStarMobileNumber, shows the mobile number layout, hides the forgot-PIN link and PIN field,
 * and updates the resend view.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

internal class ResetPinCodeAction(
    private val dialog: PinCodeDialog,
    private val titleDialog: TextView,
    private val context: Context,
    private val mobileNumberLayout: RelativeLayout,
    private val forgetPinCode: TextView,
    private val pinCodeView: EditText,
    private val resendCode: TextView
) : () -> Unit {

    override fun invoke() {
        dialog.pinCodeType = PinCodeTypeEnum.RESETPINCODE
        titleDialog.text = dialog.getStarMobileNumber(context)
        mobileNumberLayout.visibility = View.VISIBLE
        forgetPinCode.visibility = View.GONE
        pinCodeView.visibility = View.GONE
        // Clearing the hidden field means no old digits remain when it is shown again.
        pinCodeView.setText("")
        dialog.showAndHideResendVerification(resendCode)
        dialog.isFromSettingScreen = false
    }
}
