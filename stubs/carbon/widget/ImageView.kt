// Stand-in for the Carbon library's widget ImageView, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class ImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.ImageView(context, attrs)
