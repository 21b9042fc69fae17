/*
 * Inflates a picker row with a title and a current selection, held in fields and mirrored onto the
 * inflated text views. The XML constructor reads the title attribute before inflating, then
 * applies both values. The code-only constructor leaves the views at the layout's defaults until
 * setTitle or setSelection is called.
 */
package net.telteria.doctorapp.utils.customViews

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import net.telteria.doctorapp.R

class PickerLayout : LinearLayout {
    private lateinit var titleText: TextView
    private lateinit var selectedText: TextView
    private var titleValue: String
    private var selectedValue: String

    constructor(context: Context) : super(context) {
        this.titleValue = ""
        this.selectedValue = ""
        findViews()
    }

    @SuppressLint("SetTextI18n")
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.titleValue = ""
        this.selectedValue = ""

        initByAttributes(attrs)
        findViews()
        titleText.text = titleValue
        selectedText.text = selectedValue
    }

    private fun findViews() {
        val v = LayoutInflater.from(context).inflate(R.layout.picker_layout, this)
        titleText = v.findViewById(R.id.titleTextView)
        selectedText = v.findViewById(R.id.selectedChoice)
    }

    private fun initByAttributes(attributes: AttributeSet?) {
        titleValue = ""
        if (null != attributes) {
            // Only the pickerTitle attribute is read, so the selected value starts empty and
            // changes only through setSelection.
            val ta = context.theme.obtainStyledAttributes(attributes, R.styleable.PickerLayout, 0, 0)

            if (null != ta.getString(R.styleable.PickerLayout_pickerTitle)) {
                titleValue = ta.getString(R.styleable.PickerLayout_pickerTitle)!!
            }

            ta.recycle()
        }
    }

    fun setTitle(title: String?) {
        title?.let {
            this.titleValue = it
            titleText.setText(it)
        }
    }

    fun getTitle(): String {
        return titleValue ?: ""
    }

    /**
     * A null argument is ignored and keeps the previous field and view text, so getSelection
     * returns that earlier value.
     */
    fun setSelection(selected: String?) {
        selected?.let {
            this.selectedValue = it
            selectedText.setText(it)
        }
    }

    fun getSelection(): String {
        return selectedValue ?: ""
    }
}
