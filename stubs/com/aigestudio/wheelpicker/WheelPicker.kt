// Stand-in for the WheelPicker library's WheelPicker, not served here (used only as a type in a layout binding).
package com.aigestudio.wheelpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class WheelPicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
