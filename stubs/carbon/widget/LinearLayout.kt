// Stand-in for the Carbon library's widget LinearLayout, not served here.
package carbon.widget

import android.content.Context
import android.util.AttributeSet

open class LinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.widget.LinearLayout(context, attrs) {

    // Kotlin reaches no static of a Java superclass through this class's name, so the size
    // constant the code reads is repeated here.
    open class LayoutParams(width: Int, height: Int) : android.widget.LinearLayout.LayoutParams(width, height) {
        companion object {
            const val WRAP_CONTENT = android.view.ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
