/*
 * Edit text that applies a font through FontManager on construction and, when inflated from XML,
 * rescales its text size from the device width held by ConnectApplication. Every setText call
 * first rewrites Arabic-Indic digits as ASCII digits. Only the constructors that receive an
 * AttributeSet run the sizing step, so a view built in code keeps its default size. The sizing
 * reads two CustomEditText styleable entries and picks a pixel size by device class, ratio band
 * and app language.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.ScreenUtils

open class CustomEditText : androidx.appcompat.widget.AppCompatEditText {

    private var context: Context? = null

    constructor(context: Context) : super(context) {
        this.context = context
        FontManager.initializeFont(context, null, this, null, false)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        FontManager.initializeFont(context, null, this, attrs, false)
        a.recycle()
        initEditText(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomEditText, 0, 0)
        FontManager.initializeFont(context, null, this, attrs, false)
        a.recycle()
        initEditText(attrs)
    }

    /**
     * Each of the ten Arabic-Indic digits becomes its ASCII digit, e.g. "٢٠" is stored as "20".
     * Other characters pass through unchanged, and a null text goes to the superclass as is.
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType) {
        var translatedString = text?.toString()
        if (translatedString != null) {
            translatedString = translatedString.replace("١".toRegex(), "1")
            translatedString = translatedString.replace("٢".toRegex(), "2")
            translatedString = translatedString.replace("٣".toRegex(), "3")
            translatedString = translatedString.replace("٤".toRegex(), "4")
            translatedString = translatedString.replace("٥".toRegex(), "5")
            translatedString = translatedString.replace("٦".toRegex(), "6")
            translatedString = translatedString.replace("٧".toRegex(), "7")
            translatedString = translatedString.replace("٨".toRegex(), "8")
            translatedString = translatedString.replace("٩".toRegex(), "9")
            translatedString = translatedString.replace("٠".toRegex(), "0")
            super.setText(translatedString, type)
        } else {
            super.setText(text, type)
        }
    }

    /**
     * CustomEditText Initialization
     */
    private fun initEditText(attrs: AttributeSet?) {

        // Does nothing when attributes are absent; the typed array is recycled at the end of this
        // block.
        attrs?.let {
            val typedArray =
                getContext().obtainStyledAttributes(attrs, R.styleable.CustomEditText)

            // Boolean at styleable index 4, default false; when true it takes precedence over the
            // ratio path below.
            val isApplyRationDirectly =
                typedArray.getBoolean(4, false)

            // textSize is in pixels and already holds the size the superclass constructor resolved
            // from XML.
            val actualTextSize: Float = textSize
            val desiredTextSize: Float

            when {
                isApplyRationDirectly -> {

                    // Converts the current pixel size to sp by dividing by scaledDensity, then
                    // scales it by device width, e.g. width 1080 and 16sp give 1080 × 16 × 0.2925
                    // / 120 = 42.12 px. deviceWidth must be set before inflation, or the !!
                    // throws.
                    desiredTextSize = (ConnectApplication.deviceWidth!!.toFloat() * (actualTextSize / resources.displayMetrics.scaledDensity) * (.2925 / 120)).toFloat()

                    setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize)
                }

                else -> {
                    // Float at styleable index 2; the default of 0 skips every resize, keeping the
                    // size from XML.
                    val aspectRatio = typedArray.getFloat(2, 0.0f)
                    // If aspectRatio is greater than zero
                    when {
                        aspectRatio > 0 -> {

                            // Tablet path: a 14-inch tablet uses width × ratio unscaled, and other
                            // tablets use 95% of it, e.g. 1080 × 0.03 × 0.95 = 30.78 px.
                            if (ScreenUtils.isTablet() || ScreenUtils.is14InchesTablet(getContext())) {
                                when {
                                    !ScreenUtils.is14InchesTablet(getContext()) -> {
                                        desiredTextSize = ConnectApplication.deviceWidth!! * aspectRatio * 0.95f
                                        setTextSize(TypedValue.COMPLEX_UNIT_PX, desiredTextSize)
                                    }

                                    else -> {
                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX, ConnectApplication.deviceWidth!! * aspectRatio
                                        )
                                    }
                                }
                            } else {
                                // Phone path: ratios of 0.044 and above use width × ratio
                                // directly; lower bands are enlarged, more for non-Arabic locales
                                // than for "ar".
                                when {
                                    aspectRatio.toDouble() >= 0.044 -> {

                                        setTextSize(
                                            TypedValue.COMPLEX_UNIT_PX, ConnectApplication.deviceWidth!! * aspectRatio
                                        )
                                    }

                                    // For example, width 1080 and ratio 0.03 give 1080 × 0.03 ×
                                    // 1.135 = 36.774 px in Arabic and 1080 × 0.03 × 1.31 = 42.444
                                    // px otherwise.
                                    aspectRatio.toDouble() >= 0.029 -> {
                                        if (ConnectApplication.appLocalization.localValue == "ar") {
                                            setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                (ConnectApplication.deviceWidth!! * aspectRatio * 1.135).toFloat()
                                            )
                                        } else {
                                            setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                (ConnectApplication.deviceWidth!! * aspectRatio * 1.31).toFloat()
                                            )
                                        }
                                    }

                                    else -> {
                                        // Ratios below 0.029 get the largest multipliers: 1.24 for
                                        // Arabic and 1.38 otherwise.
                                        if (ConnectApplication.appLocalization.localValue == "ar") {
                                            setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                (ConnectApplication.deviceWidth!! * aspectRatio * 1.24).toFloat()
                                            )
                                        } else {
                                            setTextSize(
                                                TypedValue.COMPLEX_UNIT_PX,
                                                (ConnectApplication.deviceWidth!! * aspectRatio * 1.38).toFloat()
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            typedArray.recycle()
        }
    }
}
