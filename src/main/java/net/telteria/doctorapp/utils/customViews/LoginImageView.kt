/*
 * Inflates a login image layout. The XML constructor also reads a boolean flag from styled
 * attributes and mirrors the whole view horizontally when the stored app language is Arabic.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.R

class LoginImageView : LinearLayout {
    private var isBlack: Boolean = false

    private var logo: ImageView? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.login_image_view, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val t = context.theme
            .obtainStyledAttributes(attrs, R.styleable.appicon_imageview_attributes, 0, 0)
        val n = t.indexCount
        // Only the attributes present in the XML are iterated, and index 0 sets isBlack, which
        // defaults to false.
        for (i in 0 until n) {
            val attr = t.getIndex(i)
            when (attr) {
                0 -> isBlack = t.getBoolean(attr, false)
            }
        }
        t.recycle()

        LayoutInflater.from(context).inflate(R.layout.login_image_view, this)

        //handle mirror effect for arabic language
        if (!isInEditMode) {
            // The stored language is read only outside the layout editor. A scaleX of -1 flips the
            // view around its pivot, and 1 restores it for every other language.
            val sharedPreferencesUtils = SharedPreferencesUtils(context)
            val result = sharedPreferencesUtils.getCurrentAppLanguage()
            if (result.localValue == "ar") {
                this.scaleX = -1f
            } else {
                this.scaleX = 1f
            }
        }
    }
}
