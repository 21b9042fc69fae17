/*
 * Puts the PIN dialog into new-PIN entry when invoked: records SETPNEWPINCODE, sets the
 * enter-new-PIN title, hides the mobile number layout and forgot-PIN link, and shows the PIN
 * field.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import net.telteria.doctorapp.R

internal class SetNewPinCodeAction(
    private val dialog: PinCodeDialog,
    private val titleDialog: TextView,
    private val context: Context,
    private val mobileNumberLayout: RelativeLayout,
    private val forgetPinCode: TextView,
    private val pinCodeView: EditText
) : () -> Unit {

    override fun invoke() {
        dialog.pinCodeType = PinCodeTypeEnum.SETPNEWPINCODE
        titleDialog.text = context.getString(R.string.enter_new_pin_code)
        mobileNumberLayout.visibility = View.GONE
        forgetPinCode.visibility = View.GONE
        pinCodeView.visibility = View.VISIBLE
    }
}
