// Stand-in for the Clock-view library's Clock, not served here (used only as a type in a layout binding).
package com.arbelkilani.clock

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class Clock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
