/*
 * Search view that reads a text size and hint colour from its XML attributes and applies them,
 * together with a bundled Tajawal font and right-aligned gravity, to the internal search text
 * field.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView

import androidx.appcompat.widget.SearchView

import net.telteria.doctorapp.R

class CustomSearchView(context: Context, attrs: AttributeSet) : SearchView(context, attrs) {

    protected fun initByAttributes(attributes: TypedArray) {
        // Indices within R.styleable.MyCustomSearchView
        textSize = attributes.getDimension(1, 0F)
        textColor = attributes.getColor(2, -1)
    }

    private fun init() {
        val typeface: Typeface = Typeface.createFromAsset(context.assets, "fonts/Tajawal-Regular.ttf")
        val textView: TextView = findViewById(R.id.search_src_text)
        textView.typeface = typeface
        textView.setHintTextColor(textColor)
        // getDimension returns pixels, so the size is set in pixel units to avoid scaling it
        // twice.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        this.gravity = (Gravity.RIGHT or Gravity.CENTER_VERTICAL)
    }

    var textColor = 0
    var textSize = 0F
    /**
     * Runs after the textColor and textSize initializers above it, so the attribute values set
     * here are not overwritten by those defaults.
     */
    init {
        val array: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.MyCustomSearchView, 0, 0)
        initByAttributes(array)
        array.recycle()
        init()

    }
}
