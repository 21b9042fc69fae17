/*
 * Turns PinCodeDialog.handleClick into a View.OnClickListener: the dialog, its views, callback,
 * setting flag and context are captured once, then forwarded with the clicked view.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

class PinCodeDialogClickListener(
    private val dialog: PinCodeDialog,
    private val textView: TextView,
    private val editText: EditText,
    private val action: () -> Unit,
    private val isFromSetting: Boolean?,
    private val dialogTitle: TextView,
    private val forgetPinCodeTextView: TextView,
    private val context: Context?,
    private val mobileNumberLayout: RelativeLayout
)  : View.OnClickListener {

    /**
     * Several arguments share the TextView type, so a swapped order here would still compile; keep
     * it matched to handleClick's parameters.
     */
    override fun onClick(view: View) {
        PinCodeDialog.handleClick(
            dialog,
            textView,
            editText,
            action,
            isFromSetting,
            dialogTitle,
            forgetPinCodeTextView,
            context,
            mobileNumberLayout,
            view
        )
    }
}
