// Stand-in for the Carbon library's widget ConstraintLayout, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class ConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.constraintlayout.widget.ConstraintLayout(context, attrs)
