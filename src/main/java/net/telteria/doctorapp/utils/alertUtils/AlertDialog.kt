/*
 * Shows one custom alert dialog at a time through a single shared instance, which remembers the
 * dialog so the companion's dismissAlertDialog can close it from anywhere. Each call to show
 * builds a fresh Dialog from the layout unless one is already visible. It sets the title and
 * button labels and wires both buttons to run their callback and then close.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import android.widget.TextView
import net.telteria.doctorapp.R

class AlertDialog private constructor() {
    /**
     * Holds the most recently built dialog, so dismiss only reaches the latest one.
     */
    private var dialog: Dialog? = null

    companion object {
        private val mInstance: AlertDialog = AlertDialog()
        fun getInstance(): AlertDialog {
            return mInstance
        }

        fun dismissAlertDialog() {
            if (getInstance() != null) {
                getInstance().dismiss()
            }
        }
    }

    fun show(
        context: Context?,
        title: String?,
        description: String?,
        isCancelable: Boolean,
        cancelText: String?,
        okText: String?,
        cancelClick: () -> Unit,
        okClick: () -> Unit,
        icon: Int?
    ) {
        // A call made while a dialog is visible is ignored and keeps the first dialog's texts and
        // callbacks.
        if (dialog != null && dialog!!.isShowing) return
        // A null context throws a NullPointerException here.
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_alert)

        val titleDialog = dialog!!.findViewById<TextView>(R.id.title_dialog)
        val logout = dialog!!.findViewById<TextView>(R.id.logout_action)
        val cancel = dialog!!.findViewById<TextView>(R.id.cancel_action)
        val topView=dialog!!.findViewById<FrameLayout>(R.id.topView)
        // The icon value only toggles the top view: -1 shows it, and any other value or null hides
        // it.
        if(icon==-1){
            topView.visibility=View.VISIBLE
        }
        else
        {
            topView.visibility=View.GONE
        }
        titleDialog.text = title
        // A null or blank label hides that button; with both hidden, the dialog can only be closed
        // by cancelling it when isCancelable is true.
        if (!okText.isNullOrBlank()) {
            logout.visibility = View.VISIBLE
            logout.text = okText
        } else {
            logout.visibility = View.GONE
        }

        if (!cancelText.isNullOrBlank()) {
            cancel.visibility = View.VISIBLE
            cancel.text = cancelText
        } else {
            cancel.visibility = View.GONE
        }

        // The callback runs before dismissal, so a callback that calls show again is ignored
        // because this dialog is still showing.
        logout.setOnClickListener {
            okClick()
            dialog?.dismiss()
        }
        cancel.setOnClickListener {
            cancelClick()
            dialog?.dismiss()
        }
        dialog!!.setCancelable(isCancelable)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Exceptions from show are printed and not rethrown.
        try {
            dialog!!.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
    }
}
