// Stand-in for the Carbon library's widget RelativeLayout, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class RelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.RelativeLayout(context, attrs)
