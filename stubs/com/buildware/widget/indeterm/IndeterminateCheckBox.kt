// Stand-in for the indeterminate-checkbox library's IndeterminateCheckBox, not served here (used only as a type in a layout binding).
package com.buildware.widget.indeterm

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox

open class IndeterminateCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CheckBox(context, attrs)
