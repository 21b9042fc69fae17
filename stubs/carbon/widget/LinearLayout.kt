// Stand-in for the Carbon library's widget LinearLayout, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class LinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs)
