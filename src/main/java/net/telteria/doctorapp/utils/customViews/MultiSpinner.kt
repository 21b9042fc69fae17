/*
 * Shows a multi-choice dialog in place of the normal dropdown and keeps the ticked state in a
 * boolean array aligned with the item list. setItems must run before any click or
 * setSelectedItems, because it fills the items and creates that array. Each tick in the dialog
 * updates the array directly. Closing the dialog replaces the adapter with a single entry holding
 * the joined labels and reports the array to the listener.
 */
package net.telteria.doctorapp.utils.customViews

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

class MultiSpinner : AppCompatSpinner, DialogInterface.OnMultiChoiceClickListener, DialogInterface.OnCancelListener {

    private var items: List<String>? = null
    private var defaultText: String? = null
    private var listener: MultiSpinnerListener? = null
    private lateinit var selected: BooleanArray


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onClick(dialog: DialogInterface, which: Int, isChecked: Boolean) {
        selected[which] = isChecked
    }

    /**
     * This runs both for OK and for a back or outside dismissal, because the OK button calls
     * cancel.
     */
    override fun onCancel(dialog: DialogInterface) {
        // refresh text on spinner
        val spinnerBuffer = java.lang.StringBuffer()
        var hasSelected = false
        for (i in 0 until items!!.size) {
            if (selected[i]) {
                spinnerBuffer.append(items!![i])
                spinnerBuffer.append(", ")
                hasSelected = true
            }
        }
        var spinnerText: String?
        if (hasSelected) {
            spinnerText = spinnerBuffer.toString()
            // This strips the trailing ", " left by the loop, so with items A and C ticked the
            // text becomes "A, C".
            if (spinnerText.length > 2)
                spinnerText = spinnerText.substring(0, spinnerText.length - 2)
        } else {
            // With nothing ticked, the spinner falls back to the text given to setItems.
            spinnerText = defaultText
        }
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item,
            arrayOf<String?>(spinnerText))
        this.adapter = adapter
        listener?.onItemsSelected(selected)
    }

    override fun performClick(): Boolean {
        val builder = AlertDialog.Builder(context)
        val itemsArray = items!!.toTypedArray<CharSequence>()
        // Passing selected lets the dialog open with the current ticks and write changes back
        // through onClick.
        builder.setMultiChoiceItems(itemsArray, selected, this)
        builder.setPositiveButton(android.R.string.ok, DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
        builder.setOnCancelListener(this)
        builder.show()
        return true
    }

    fun setItems(items: List<String>, allText: String?, listener: MultiSpinnerListener?) {
        this.items = items
        this.defaultText = allText
        this.listener = listener

        // nothing selected by default
        selected = BooleanArray(items.size)
        for (i in selected.indices)
            selected[i] = false

        // all text on the spinner
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item,
            arrayOf<String?>(allText))
        this.adapter = adapter
    }

    /**
     * Entries found in items are set to true without clearing earlier ones, and unknown strings
     * are ignored. The shown text stays the default text, and the return value is the total item
     * count, not the number ticked.
     */
    fun setSelectedItems(selectedItems: List<String>): Int {
        for (item in selectedItems) {
            val index = items!!.indexOf(item)
            if (index != -1) {
                selected[index] = true
            }
        }
        val spinnerText = defaultText
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item,
            arrayOf<String?>(spinnerText))
        this.adapter = adapter
        return selected.size
    }

    interface MultiSpinnerListener {
        fun onItemsSelected(selected: BooleanArray)
    }
}
