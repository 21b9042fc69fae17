/*
 * Draws an EditText's content as PIN slots, one per android:maxLength character. Each slot is an
 * underline, or a hollow circle for password input types, and a slot is filled once a character
 * occupies it. init converts dp sizes to pixels, builds the paints, sizes the slot count and
 * textWidths from maxLength, and installs an internal click handler that moves the cursor to the
 * end before calling any external listener. onDraw splits the padded width into slots and calls
 * updateColorForLines for each slot, so that while focused the slot just after the typed text
 * stands out. textWidths must hold at least as many entries as there are typed characters, because
 * onDraw fills one width per character.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomEditText

class PinEntryEditText : CustomEditText {
    /**
     * A negative value makes each gap as wide as a slot (see onDraw).
     */
    private var mSpace = 24f //24 dp by default, space between the lines

    private var mClickListener: View.OnClickListener? = null

    private var textPaint: TextPaint? = null
    private var textEmptyPaint: TextPaint?= null

    // Number of pin slots
    private var mNumChars = 6f
    /**
     * This is the pixel offset above the bottom padding where glyph baselines sit; circle centres
     * are derived from it as well.
     */
    private var mLineSpacing = 30f

    private var mLinesPaint: Paint? = null
    private var mLineStroke = 1f //1dp by default
    private var mLineStrokeSelected = 15f //15dp by default

    /**
     * Each row maps to the same index in mColors; init overwrites those colours from the theme.
     */
    private val mStates: Array<IntArray> = arrayOf(intArrayOf(android.R.attr.state_selected), // selected
        intArrayOf(android.R.attr.state_focused), // focused
        intArrayOf(-android.R.attr.state_focused) // unfocused
    )

    private val mColors = intArrayOf(Color.GREEN, Color.BLACK, Color.GRAY)

    private val mColorStates = ColorStateList(mStates, mColors)

    /**
     * This holds the glyph width of each typed character for centring; init resizes it to
     * maxLength.
     */
    private var textWidths = FloatArray(6)

    constructor(context: Context) : super(context) {
        // An empty attribute set means maxLength falls back to 6 for views created in code.
        init(context, Xml.asAttributeSet(Xml.newPullParser()))
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs, defStyle
    ) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // At density 2, the stroke becomes 2px, the selected stroke 30px, mSpace 48px and
        // mLineSpacing 60px.
        val multi = context.resources.displayMetrics.density
        mLineStroke *= multi
        mLineStrokeSelected *= multi

        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            density = multi
        }
        textPaint!!.apply {
            style = Paint.Style.FILL
            textSize = this@PinEntryEditText.textSize
            color = ContextCompat.getColor(context, R.color.white)
        }

        textEmptyPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            textSize = this@PinEntryEditText.textSize
            strokeWidth = 2f
            color = ContextCompat.getColor(context, R.color.white)
        }

        // The view's own paint is copied so the lines inherit its settings, and only the stroke is
        // overridden.
        mLinesPaint = Paint(this.paint).apply {
            strokeWidth = mLineStroke
        }

        // Layout previews skip the theme lookups and keep the default green, black and gray.
        if (!this.isInEditMode) {
            val value = TypedValue()
            context.theme.resolveAttribute(R.attr.colorControlActivated, value, true)

            @ColorInt val color = value.data
            mColors[0] = color

            context.theme.resolveAttribute(R.attr.colorPrimaryDark, value, true)

            @ColorInt val color1 = value.data
            mColors[1] = color1

            context.theme.resolveAttribute(R.attr.colorControlHighlight, value, true)

            @ColorInt val color2 = value.data
            mColors[2] = color2
        }

        // Removing the background hides the standard EditText underline, so only the drawn slots
        // show.
        setBackgroundResource(0)
        mSpace *= multi //convert to pixels for a DPI-aware layout
        mLineSpacing *= multi //convert to pixels for a DPI-aware layout
        val maxLength = "maxLength"

        // This reads android:maxLength, with a default of 6 when it is absent.
        val iValue = attrs.getAttributeIntValue(XML_NAMESPACE_ANDROID, maxLength, 6)
        textWidths = FloatArray(iValue)
        mNumChars = iValue.toFloat()
        // When tapped, move cursor to end of text.
        super.setOnClickListener { view ->
            setSelection(       getText()!!.length)
            if (mClickListener != null) {
                if (mClickListener != null) {
                    mClickListener!!.onClick(view)
                }
            }
        }
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // The external listener is stored and run after the cursor move, so callers add behaviour
        // but cannot remove the cursor jump.
        mClickListener = l
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft
        // With availableWidth 600 and 6 slots: a negative mSpace gives 600/11 ≈ 54.5 per slot and
        // a stride of 109, while mSpace 48 gives (600 − 240)/6 = 60 per slot and a stride of 108.
        val mCharSize: Float = if (mSpace < 0) {
            availableWidth / (mNumChars * 2 - 1)
        } else {
            (availableWidth - mSpace * (mNumChars - 1)) / mNumChars
        }

        var startX = paddingLeft
        val bottom = height - paddingBottom

        //Text Width
        val text = getText()
        val textLength = text!!.length
        // Widths are written only for the typed characters; onDraw uses them to centre each glyph
        // in its slot.
        paint.getTextWidths(getText(), 0, textLength, textWidths)

        val isPasswordInput = isPasswordInputType(inputType)
        for (i in 0 until mNumChars.toInt()) {
            // This is true only for the first empty slot: with two characters typed, slot 2 gets
            // the white line while focused.
            updateColorForLines(i == textLength)
            val middle = startX + mCharSize / 2
            if (isPasswordInput) {
                val top = (bottom - mLineSpacing) / 2f
                // In password mode an outline circle, a third of the slot width in radius, marks
                // every slot, whether empty or not.
                canvas.drawCircle(middle, top, mCharSize / 3, this.textEmptyPaint!!)
            } else {
                canvas.drawLine(
                    startX.toFloat(), bottom.toFloat(), startX + mCharSize,
                    bottom.toFloat(), this.mLinesPaint!!
                )
            }
            // Slots whose index is below the text length are filled, with a solid circle for
            // password input and the actual glyph otherwise.
            if (getText()!!.length > i) {
                if (isPasswordInput) {
                    val top = (bottom - mLineSpacing) / 2f
                    canvas.drawCircle(middle, top, mCharSize / 3, this.textPaint!!)
                } else {
                    // Subtracting half the glyph width centres the character under its slot.
                    val middle2 = startX + mCharSize / 2 - textWidths[i] / 2
                    canvas.drawText(
                        text, i, i + 1, middle2, bottom - mLineSpacing,
                        this.textPaint!!
                    )
                }
            }
            if (mSpace < 0) {
                // The stride is truncated to an integer at each step, so a stride of 108.7
                // advances by 108.
                startX += (mCharSize * 2).toInt()
            } else {
                startX += (mCharSize + mSpace).toInt()
            }
        }
    }

    private fun getColorForState(vararg states: Int): Int {
        return mColorStates.getColorForState(states, Color.BLUE)
    }

    /**
     * @param next is the next char the focused
     */
    private fun updateColorForLines(next: Boolean) {
        // Only mLinesPaint changes, so in password mode the circles keep the same look whatever
        // the focus or position.
        if (isFocused) {
            mLinesPaint?.strokeWidth = mLineStrokeSelected
            mLinesPaint?.color = ContextCompat.getColor(context, R.color.grayLight)
            if (next) {
                mLinesPaint?.color = ContextCompat.getColor(context, R.color.white)
            }
        } else {
            mLinesPaint?.strokeWidth = mLineStroke
            mLinesPaint?.color = ContextCompat.getColor(context, R.color.grayLight)
        }
    }

    companion object {
        private const val MAX_LENGTH = "maxLength"

        private const val XML_NAMESPACE_ANDROID = "http://schemas.android.com/apk/res/android"

        private fun isPasswordInputType(inputType: Int): Boolean {
            // Masking keeps class and variation only, so flags such as the number-password
            // variation still match: TYPE_CLASS_NUMBER with NUMBER_VARIATION_PASSWORD returns
            // true, while a plain number returns false.
            val variation = inputType and (InputType.TYPE_MASK_CLASS or InputType.TYPE_MASK_VARIATION)
            return (variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || variation == InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                    || variation == InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
        }
    }
}
