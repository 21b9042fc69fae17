/*
 * Mirrors a hidden EditText's text into four TextView boxes, one character per box, using
 * dash-style active and inactive backgrounds. Callers construct it from XML, then call handleCode
 * to attach the tap and text listeners that drive all updates. Each edit runs afterTextChanged,
 * which calls setActive to mark the box for the next character, copies the characters into the
 * boxes and tells CodeInterFace whether four characters are present. The view references found in
 * init are the only state the methods share.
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

/**
 * A non-null AttributeSet is required, so this view is built through layout inflation rather than
 * from code with only a context.
 */
class CustomPinCodeView4DigitDash(context: Context, attrs: AttributeSet): LinearLayout(context, attrs) {
    /**
     * Source of truth for the entered code; it is public so callers can read or reset it, while
     * the boxes below only render its characters.
     */
    var mainEditText: EditText? = null
    private var oneEditText: TextView? = null
    private var twoEditText: TextView? = null
    private var threeEditText: TextView? = null
    private var fourEditText: TextView? = null

    /**
     * All four box ids must exist in the dash layout, since the text watcher unwraps each box with
     * !! and a missing one would throw.
     */
    init {
        inflate(context, R.layout.custom_pin_4_code_view_dash, this)

        mainEditText = findViewById(telteria.apps.doctorApp.R.id.opt_veritfication_hiden)
        oneEditText = findViewById(R.id.one)
        twoEditText = findViewById(R.id.two)
        threeEditText = findViewById(R.id.three)
        fourEditText = findViewById(R.id.four)
    }

    /**
     * Listeners are added, not replaced, so calling this twice makes every edit notify
     * CodeInterFace twice.
     */
    fun handleCode(codeInterFace: CodeInterFace?){
        if (mainEditText != null) {
            // A tap puts the cursor at the end, keeping new characters appended rather than
            // inserted mid-code, and reports the code as not complete.
            mainEditText!!.setOnClickListener {
                if (mainEditText != null) {
                    mainEditText!!.setSelection(mainEditText!!.text.length)
                }
                codeInterFace?.isCodeComplete(false)
            }
        }


        // Moves the cursor past any text already in the field before listening starts.
        if (mainEditText != null) {
            mainEditText!!.setSelection(mainEditText!!.text.length)
        }
        if (mainEditText != null) {
            mainEditText!!.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                // Example: deleting from "123" to "12" gives length 2, so setActive(2) moves the
                // highlight back to box three, box three is cleared, and false is reported. Only
                // length 4 reports true; longer text falls through every branch and changes
                // nothing.
                override fun afterTextChanged(s: Editable) {
                    val entireText = s.toString()
                    setActive(entireText.length)
                    if (entireText.isEmpty()) {
                        setCodeText(oneEditText!!, "")
                        setCodeText(twoEditText!!, "")
                        setCodeText(threeEditText!!, "")
                        setCodeText(fourEditText!!, "")

                        codeInterFace?.isCodeComplete(false)

                    } else if (entireText.length == 1) {
                        oneEditText!!.text = "" + entireText[0]
                        setCodeText(twoEditText!!, "")
                        setCodeText(threeEditText!!, "")
                        setCodeText(fourEditText!!, "")

                        codeInterFace?.isCodeComplete(false)

                    } else if (entireText.length == 2) {
                        setCodeText(oneEditText!!, "" + entireText[0])
                        setCodeText(twoEditText!!, "" + entireText[1])
                        setCodeText(threeEditText!!, "")
                        setCodeText(fourEditText!!, "")

                        codeInterFace?.isCodeComplete(false)

                    } else if (entireText.length == 3) {
                        setCodeText(oneEditText!!, "" + entireText[0])
                        setCodeText(twoEditText!!, "" + entireText[1])
                        setCodeText(threeEditText!!, "" + entireText[2])
                        setCodeText(fourEditText!!, "")

                        codeInterFace?.isCodeComplete(false)

                    } else if (entireText.length == 4) {
                        setCodeText(oneEditText!!, "" + entireText[0])
                        setCodeText(twoEditText!!, "" + entireText[1])
                        setCodeText(threeEditText!!, "" + entireText[2])
                        setCodeText(fourEditText!!, "" + entireText[3])
                        codeInterFace?.isCodeComplete(true)
                    }
                }

                // Compares first so boxes whose text already matches are not reassigned.
                private fun setCodeText(tv: TextView, s: String) {
                    if (tv.text.toString() != s) {
                        tv.text = s
                    }
                }
            })
        }
    }

    /**
     * Takes the typed length and shifts it by one so lengths 0 to 3 select cases 1 to 4, marking
     * the box for the next character. Length 4 selects nothing, leaving box four marked from the
     * preceding edit.
     */
    fun setActive(number: Int){
        when(number + 1){
            1 ->{
                oneEditText?.setBackgroundResource(R.drawable.ic_code_active_dash)
                twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
            }
            2 ->{
                oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                twoEditText?.setBackgroundResource(R.drawable.ic_code_active_dash)
                threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
            }
            3 ->{
                oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                threeEditText?.setBackgroundResource(R.drawable.ic_code_active_dash)
                fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
            }
            4 ->{
                oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive_dash)
                fourEditText?.setBackgroundResource(R.drawable.ic_code_active_dash)
            }
        }
    }

    /**
     * Called with true only when exactly four characters are present, and with false after each
     * tap or shorter edit.
     */
    interface CodeInterFace{
        fun isCodeComplete(isComplete: Boolean)
    }
}
