package net.telteria.doctorapp.utils.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * A dialog built from a layout: the subclass gives the layout, sets up its views and places the
 * window. The argument "isDismissableOnOutsideTap" lets a tap outside close it.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun getTitle(): String?

    abstract fun getContentView(): Int

    abstract fun updateDialogWindow(window: Window)

    abstract fun initDialogUI(view: View)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (getTitle() == null) dialog.requestWindowFeature(Window.FEATURE_NO_TITLE) else dialog.setTitle(getTitle())
        dialog.setCanceledOnTouchOutside(arguments?.getBoolean("isDismissableOnOutsideTap") == true)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getContentView(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { updateDialogWindow(it) }
        initDialogUI(view)
    }
}
