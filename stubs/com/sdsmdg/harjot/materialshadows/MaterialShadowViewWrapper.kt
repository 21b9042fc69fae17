// Stand-in for MaterialShadows' MaterialShadowViewWrapper, not served here: a plain RelativeLayout, without the shadows.
package com.sdsmdg.harjot.materialshadows

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

open class MaterialShadowViewWrapper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs)
