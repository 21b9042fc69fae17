// Stand-in for the Carbon library's widget FrameLayout, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class FrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.FrameLayout(context, attrs)
