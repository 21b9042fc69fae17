/*
 * A LinearLayout whose XML constructor reads two floats from styled attributes into height and
 * width percentage fields, while the code-only constructor only stores the context.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import net.telteria.doctorapp.R

class MeasuredView : LinearLayout {

    private var widthPercent = 0.0f

    private var heightPercent= 0.0f


    private var mContext: Context? = null
    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val t = context.theme
            .obtainStyledAttributes(attrs, R.styleable.appicon_imageview_attributes, 0, 0)
        val n = t.indexCount
        // Index 0 of the styleable sets the height percentage and index 1 sets the width, and each
        // defaults to 0 when absent.
        for (i in 0 until n) {
            val attr = t.getIndex(i)
            when (attr) {
                0 -> {
                    heightPercent = t.getFloat(attr, 0.0f)
                }
                1 -> {
                    widthPercent = t.getFloat(attr, 0.0f)
                }
            }
        }
        t.recycle()
    }
}
