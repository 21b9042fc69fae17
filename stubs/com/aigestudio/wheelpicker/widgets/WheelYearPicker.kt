// Stand-in for the WheelPicker library's WheelYearPicker, not served here (used only as a type in a layout binding).
package com.aigestudio.wheelpicker.widgets

import android.content.Context
import android.util.AttributeSet
import com.aigestudio.wheelpicker.WheelPicker

open class WheelYearPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WheelPicker(context, attrs)
