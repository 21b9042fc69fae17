/*
 * A text view that switches between two looks, a selected drawable with white text and an
 * unselected drawable with another fixed colour, and keeps the current state in isChecked. Each
 * constructor saves its context and applies the state, and the first onDraw applies it once more.
 * Callers change the state through setCheckedValueAndUpdate or revertValue. Assigning isChecked
 * directly changes nothing visible until one of those runs.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import net.telteria.doctorapp.R

class CheckableTextView : CustomTextView {
    private val manager: AssetManager = getContext().assets
    var isChecked = false
    /**
     * Set by every constructor, and setCheckedValueAndUpdate dereferences it with !!.
     */
    private var context2: Context? = null

    constructor(context: Context) : super(context) {
        this.context2 = context
        setCheckedValueAndUpdate(false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context2 = context
        setCheckedValueAndUpdate(isChecked)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ){
        this.context2 = context
        setCheckedValueAndUpdate(isChecked)
    }

    // Reapplies the checked state once on the first draw
    private var isDrawn = false
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The isDrawn guard means the state is reapplied only on the first draw, not on every
        // redraw.
        if (!isDrawn) {
            isDrawn = true
            setCheckedValueAndUpdate(isChecked)
        }
    }

    fun setCheckedValueAndUpdate(checked: Boolean) {
        isChecked = checked
        if (checked) {
            background = ContextCompat.getDrawable(context2!!, R.drawable.chooses_selected)
            setTextColor(Color.parseColor("#ffffff"))
        } else {
            background =
                ContextCompat.getDrawable(context2!!, R.drawable.chooses_not_selected)
            setTextColor(Color.parseColor("#656578"))
        }
    }

    /**
     * Flips the state and redraws to match, e.g. a checked view becomes unchecked and gets the
     * not-selected drawable.
     */
    fun revertValue() {
        isChecked = !isChecked
        setCheckedValueAndUpdate(isChecked)
    }
}
