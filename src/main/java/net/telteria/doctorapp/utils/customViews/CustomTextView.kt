package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView whose typeface comes from the font type of the CustomTextView styleable (FontManager).
 */
open class CustomTextView : AppCompatTextView {

    constructor(context: Context) : super(context) {
        FontManager.initializeFont(context, this, null, null, false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        FontManager.initializeFont(context, this, null, attrs, false)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        FontManager.initializeFont(context, this, null, attrs, false)
    }
}
