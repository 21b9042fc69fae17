/*
 * Collects a five-character code typed into one hidden EditText and shows it one character per
 * slot across five TextViews. Both constructors inflate the same layout and bind the hidden input
 * and the slots, so handleCode must be called after construction, and it relies on those bindings.
 * From then on, every text change in the hidden input runs through one TextWatcher. That watcher
 * copies the characters into the slots, highlights the next empty slot through setActive, and
 * reports completeness to the caller's CodeInterFace. The hidden input's text is the real value,
 * and the slots only mirror it.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import net.telteria.doctorapp.R

class CustomPinCodeView : LinearLayout {

    private var icon: Drawable? = null

    private var title: String? = null

    private var isSelected : Boolean? = null

    lateinit var rootLayout: View
    /**
     * Public, so callers can read or clear the entered code directly. The five TextViews below are
     * display only and are rewritten from this field's text on every change.
     */
    var mainEditText: EditText? = null
    private var oneEditText:TextView? = null
    private var twoEditText:TextView? = null
    private var threeEditText:TextView? = null
    private var fourEditText:TextView? = null
    private var fiveEditText:TextView? = null
    private var sixEditText:TextView? = null
    private var titleText: TextView? = null
    private var imageIcon: ImageView? = null


    /**
     * Used when the view is created from code. It inflates the layout into this LinearLayout and
     * binds the hidden input plus slots one to five; the six-slot field is not bound here.
     */
    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_pin_code_view, this)

        this.mainEditText =view.findViewById(telteria.apps.doctorApp.R.id.opt_veritfication_hiden)
        this.oneEditText =view.findViewById(R.id.one)
        this.twoEditText =view.findViewById(R.id.two)
        this.threeEditText =view.findViewById(R.id.three)
        this.fourEditText =view.findViewById(R.id.four)
        this.fiveEditText =view.findViewById(R.id.five)
    }

    /**
     * Used when the view is inflated from XML. The styled attributes are obtained and recycled
     * without any value being read, and the rest matches the code-only constructor.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val obtainStyledAttributes = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.CustomViewWithSelection,
                0, 0)

        obtainStyledAttributes.recycle()
        val view = LayoutInflater.from(context).inflate(R.layout.custom_pin_code_view, this)

        this.mainEditText =view.findViewById(telteria.apps.doctorApp.R.id.opt_veritfication_hiden)
        this.oneEditText =view.findViewById(R.id.one)
        this.twoEditText =view.findViewById(R.id.two)
        this.threeEditText =view.findViewById(R.id.three)
        this.fourEditText =view.findViewById(R.id.four)
        this.fiveEditText =view.findViewById(R.id.five)
    }

    /**
     * Wires the hidden input to the slots and to the callback. With a 5-character limit, the
     * callback receives true only when the text is exactly 5 characters long and false for lengths
     * 0 to 4.
     */
    fun handleCode(codeInterFace: CodeInterFace){
        mainEditText?.setOnClickListener {
            // Tapping moves the cursor to the end so new digits append, and it reports false even
            // if five characters are already present. The caller should treat a tap as the code
            // being edited again.
            mainEditText?.setSelection(mainEditText?.text!!.length)
            codeInterFace.isCodeComplete(false)
        }
        // Places the cursor at the end once up front, so the first keystroke appends rather than
        // inserts in the middle of existing text.
        mainEditText?.setSelection(mainEditText?.text!!.length)


        mainEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int,
                                       before: Int, count: Int) {
                // Uses onTextChanged rather than afterTextChanged, so the slots update with the
                // text as it stands after each edit. Deletions take the same path, because the
                // branches pick on the new length.
                val text = s.toString()
                // Highlighting depends only on the length. For example, text "123" gives
                // setActive(3), which highlights slot four.
                setActive(text.length)
                // Empty text clears every slot, which covers the case where the caller clears the
                // hidden input in one step.
                if(text.length == 0) {
                    setCodeText(oneEditText!!, "")
                    setCodeText(twoEditText!!, "")
                    setCodeText(threeEditText!!, "")
                    setCodeText(fourEditText!!, "")
                    setCodeText(fiveEditText!!, "")
                    codeInterFace.isCodeComplete(false)
                }
                else if(text.length == 1) {
                    oneEditText!!.text = "" + text[0]
                    setCodeText(twoEditText!!, "")
                    setCodeText(threeEditText!!, "")
                    setCodeText(fourEditText!!, "")
                    setCodeText(fiveEditText!!, "")
                    codeInterFace.isCodeComplete(false)
                }
                else if(text.length == 2) {
                    setCodeText(oneEditText!!, "" + text[0])
                    setCodeText(twoEditText!!, "" + text[1])
                    setCodeText(threeEditText!!, "")
                    setCodeText(fourEditText!!, "")
                    setCodeText(fiveEditText!!, "")
                    codeInterFace.isCodeComplete(false)

                }
                else if(text.length == 3) {
                    setCodeText(oneEditText!!, "" + text[0])
                    setCodeText(twoEditText!!, "" + text[1])
                    setCodeText(threeEditText!!, "" + text[2])
                    setCodeText(fourEditText!!, "")
                    setCodeText(fiveEditText!!, "")
                    codeInterFace.isCodeComplete(false)
                }
                else if(text.length == 4) {
                    setCodeText(oneEditText!!, "" + text[0])
                    setCodeText(twoEditText!!, "" + text[1])
                    setCodeText(threeEditText!!, "" + text[2])
                    setCodeText(fourEditText!!, "" + text[3])
                    setCodeText(fiveEditText!!, "")
                    codeInterFace.isCodeComplete(false)
                }
                else if(text.length == 5) {
                    setCodeText(oneEditText!!, "" + text[0])
                    setCodeText(twoEditText!!, "" + text[1])
                    setCodeText(threeEditText!!, "" + text[2])
                    setCodeText(fourEditText!!, "" + text[3])
                    setCodeText(fiveEditText!!, "" + text[4])
                    codeInterFace.isCodeComplete(true)
                }
            }

            // Assigns only when the slot shows something different, so slots that already match
            // are not set again on each keystroke.
            private fun setCodeText(editText: TextView, s: String) {
                if(editText.text.toString() != s)
                    editText.text = s
            }
        })
    }

    // Highlights the slot that receives the next digit
    fun setActive(number: Int) {
            // Shifts the length by one, so the case number is the slot that receives the next
            // character. Length 0 highlights slot one, and length 4 highlights slot five.
            when(number + 1) {
                1 -> {
                    oneEditText?.setBackgroundResource(R.drawable.ic_code_active)
                    twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fiveEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                }
                2 -> {
                    oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    twoEditText?.setBackgroundResource(R.drawable.ic_code_active)
                    threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fiveEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                }
                3 -> {
                    oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    threeEditText?.setBackgroundResource(R.drawable.ic_code_active)
                    fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fiveEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                }
                4 -> {
                    oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fourEditText?.setBackgroundResource(R.drawable.ic_code_active)
                    fiveEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                }
                5 -> {
                    oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fiveEditText?.setBackgroundResource(R.drawable.ic_code_active)
                }
                // Length 5 means every slot is filled, so none is highlighted. Any length above 5
                // matches no case and leaves the backgrounds unchanged.
                6 -> {
                    oneEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    twoEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    threeEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fourEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                    fiveEditText?.setBackgroundResource(R.drawable.ic_code_unactive)
                }
            }
    }

    /**
     * Callback supplied to handleCode. It receives false on every shorter change and on each tap,
     * and true once the fifth character is entered.
     */
    interface CodeInterFace {
        fun isCodeComplete(isComplete: Boolean)
    }
}
