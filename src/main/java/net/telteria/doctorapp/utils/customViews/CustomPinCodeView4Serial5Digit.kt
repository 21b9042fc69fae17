/*
 * Shows a 20-character serial as four boxes of five characters each: the user types into one
 * EditText, and a TextWatcher set up by handleCode slices that text into the four TextViews. The
 * watcher also highlights the box being filled through setActive and reports through CodeInterFace
 * whether all 20 characters are present. handleCode must be called after construction for any of
 * this to happen, because the listeners are attached there and not in init. getTextWithDash reads
 * the boxes back, not the EditText, so it reflects the last slicing.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import net.telteria.doctorapp.R

class CustomPinCodeView4Serial5Digit(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Holds the typed input; the four TextViews below only display slices of it and are never
     * edited directly.
     */
    var mainEditText: EditText? = null
    private var oneEditText: TextView? = null
    private var twoEditText: TextView? = null
    private var threeEditText: TextView? = null
    private var fourEditText: TextView? = null

    init {
        LinearLayout.inflate(context, R.layout.custom_pin_4_code_5_digit, this)
        mainEditText = this.findViewById(telteria.apps.doctorApp.R.id.opt_veritfication_hiden)
        oneEditText = this.findViewById(R.id.one)
        twoEditText = this.findViewById(R.id.two)
        threeEditText = this.findViewById(R.id.three)
        fourEditText = this.findViewById(R.id.four)
    }

    /**
     * codeInterFace may be null, in which case the boxes still update but no completion is
     * reported.
     */
    fun handleCode(codeInterFace: CodeInterFace?) {
        if (mainEditText != null) {
            // A tap moves the cursor to the end of the text, so new characters are appended and
            // the slicing below stays in order, and it reports the code as incomplete.
            mainEditText!!.setOnClickListener {

                mainEditText?.let {
                    it.setSelection(it.text!!.length)
                }

                codeInterFace?.isCodeComplete(false)
            }
        }

        if (mainEditText != null) {
            mainEditText!!.setSelection(mainEditText!!.text!!.length)
        }
        mainEditText?.addTextChangedListener(object : TextWatcher {
            // Spreads the hidden input over four boxes of five characters each
            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                setActive(text.length)
                if (text.isEmpty()) {
                    setCodeText(oneEditText!!, "")
                    setCodeText(twoEditText!!, "")
                    setCodeText(threeEditText!!, "")
                    setCodeText(fourEditText!!, "")
                    codeInterFace?.isCodeComplete(false)
                } else if (text.length in 0..5) {
                    // Ranges are tested in order, so a length on a boundary goes to the earlier
                    // branch: 5 characters fill box one only, and 10 fill boxes one and two with 5
                    // each.
                    oneEditText!!.text = "" + text.subSequence(0, text.length)
                    setCodeText(twoEditText!!, "")
                    setCodeText(threeEditText!!, "")
                    setCodeText(fourEditText!!, "")
                    codeInterFace?.isCodeComplete(false)
                } else if (text.length in 5..10) {
                    setCodeText(oneEditText!!, "" + text.subSequence(0, 5))
                    setCodeText(twoEditText!!, "" + text.subSequence(5, text.length))
                    setCodeText(threeEditText!!, "")
                    setCodeText(fourEditText!!, "")
                    codeInterFace?.isCodeComplete(false)
                } else if (text.length in 10..15) {
                    // Example: 12 characters give boxes of 5, 5 and 2, with box four cleared.
                    setCodeText(oneEditText!!, "" + text.subSequence(0, 5))
                    setCodeText(twoEditText!!, "" + text.subSequence(5, 10))
                    setCodeText(threeEditText!!, "" + text.subSequence(10, text.length))
                    setCodeText(fourEditText!!, "")
                    codeInterFace?.isCodeComplete(false)
                } else if (text.length in 15..20) {
                    setCodeText(oneEditText!!, "" + text.subSequence(0, 5))
                    setCodeText(twoEditText!!, "" + text.subSequence(5, 10))
                    setCodeText(threeEditText!!, "" + text.subSequence(10, 15))
                    setCodeText(fourEditText!!, "" + text.subSequence(15, text.length))
                    // Only exactly 20 characters count as complete; lengths above 20 match no
                    // branch, so the boxes keep their last contents and no callback fires.
                    if (text.length == 20) codeInterFace?.isCodeComplete(true) else codeInterFace?.isCodeComplete(
                        false
                    )
                }
            }

            // Writes only when the text differs, which skips setText calls on boxes that did not
            // change.
            private fun setCodeText(textView: TextView, text: String) {
                if (textView.text.toString() != text) {
                    textView.text = text
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
    }

    /**
     * Joins the four displayed boxes with dashes, e.g. "ABCDE-FGHIJ-KLMNO-PQRST"; with all boxes
     * empty the result is "---".
     */
    fun getTextWithDash(): String {
        return "${oneEditText?.text}-${twoEditText?.text}-${threeEditText?.text}-${fourEditText?.text}"

    }

    /**
     * Marks one box active from the typed length: number+1 of 1..5 (lengths 0 to 4) picks box one,
     * 6..10 box two, 11..15 box three and 16..20 box four, while a length of 20 or more changes
     * nothing. Example: with 5 characters number+1 is 6, so box two is active as the next
     * character goes there.
     */
    fun setActive(number: Int) {
        if (number + 1 in 0..5) {
            oneEditText?.setBackgroundResource(R.drawable.ic_code_active_serial_dash)
            twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)

        } else if (number + 1 in 5..10) {
            oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            twoEditText?.setBackgroundResource(R.drawable.ic_code_active_serial_dash)
            threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)

        } else if (number + 1 in 5..15) {
            oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            threeEditText?.setBackgroundResource(R.drawable.ic_code_active_serial_dash)
            fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)

        } else if (number + 1 in 15..20) {
            oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive_serial_dash)
            fourEditText?.setBackgroundResource(R.drawable.ic_code_active_serial_dash)
        }
    }

    /**
     * Completion callback; it receives true only when the input is exactly 20 characters long, and
     * false on every other text change or tap.
     */
    interface CodeInterFace {
        fun isCodeComplete(isComplete: Boolean)
    }
}
