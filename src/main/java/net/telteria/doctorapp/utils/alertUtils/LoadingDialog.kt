/*
 * Shows a single shared loading dialog that the user cannot cancel. show builds it only when none
 * is visible, and dismiss closes it while swallowing errors.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.cardview.widget.CardView
import net.telteria.doctorapp.R

class LoadingDialog private constructor() {
    private var dialog: Dialog? = null

    companion object {
        private val mInstance:LoadingDialog= LoadingDialog()
        fun getInstance(): LoadingDialog {
            return mInstance
        }
    }

    fun show(context: Context?) {
        if (dialog != null && dialog!!.isShowing) return
        // A null context throws a NullPointerException here.
        dialog = Dialog(context!!)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.setContentView(R.layout.dialog_loading)
        dialog!!.setCancelable(false)
        dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.show()
        // Besides dismiss, a long press on the progress card is the only way to close this dialog;
        // returning false leaves the long click unconsumed.
        dialog!!.findViewById<CardView>(R.id.progress_bar).setOnLongClickListener {
            dialog!!.dismiss()
            false
        }
    }

    fun dismiss() {
        try {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
            }
        }catch (e:java.lang.Exception){
            e.printStackTrace()
        }
    }
}
