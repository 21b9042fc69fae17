/*
 * Edit text that can be tied to a separate TextView, named by a resource id in XML, so that
 * tapping that label focuses this field and opens the soft keyboard. The id is read during
 * construction but resolved only in onAttachedToWindow, because the label is looked up from the
 * root view, which is available only once the view is attached. The input type is always set to
 * plain text with sentence capitalisation.
 */
package net.telteria.doctorapp.utils.customViews

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import net.telteria.doctorapp.R

class CustomEngagedInputEditText : CustomEditText {

    private var context: Context? = null
    private var engagedTextView: TextView? = null
    private var textViewReference: Int? = null
    private var attrs: AttributeSet? = null

    constructor(context: Context) : super(context) {
        this.context = context
        applyEngagedTextView(context, null, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.context = context
        applyEngagedTextView(context, attrs, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.context = context
        applyEngagedTextView(context, attrs, defStyleAttr)
    }

    private fun applyEngagedTextView(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int?
    ) {
        this.attrs = attrs
        // Runs after the superclass constructor, so it replaces any inputType given in XML.
        setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        attrs?.let {
            val insightsDrawableAttribute = context.theme
                .obtainStyledAttributes(attrs, R.styleable.CustomEngagedInputEditText, 0, 0)
            val viewReference = insightsDrawableAttribute.getResourceId(
                0,
                -1
            )
            // Resource id at styleable index 0; the -1 default means no label, which leaves
            // textViewReference null and makes the attach step do nothing.
            viewReference.takeIf { viewReference != -1 }?.apply {
                textViewReference = viewReference
            }


            insightsDrawableAttribute.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        textViewReference?.let {
            this.engagedTextView = this.rootView.findViewById<TextView>(it)
            // The listener is attached only if the label is found and this field is enabled at
            // attach time; the enabled state is checked again on each click.
            engagedTextView?.takeIf {
                engagedTextView != null
                        && isEnabled
            }?.apply {
                engagedTextView?.setOnClickListener {
                    if (this@CustomEngagedInputEditText.isEnabled) {
                        this@CustomEngagedInputEditText.requestFocus()
                        // Uses this class's own context field, which every constructor sets before
                        // the view can be attached.
                        val imm: InputMethodManager =
                            this@CustomEngagedInputEditText.context!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.showSoftInput(
                            this@CustomEngagedInputEditText,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
        }

    }
}
