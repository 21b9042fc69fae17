// Stand-in for the Carbon library's widget HorizontalScrollView, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class HorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.HorizontalScrollView(context, attrs)
