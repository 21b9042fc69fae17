// Stand-in for the GifView library's GifView, not served here (used only as a type in a layout binding).
package com.cunoraz.gifview.library

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class GifView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
