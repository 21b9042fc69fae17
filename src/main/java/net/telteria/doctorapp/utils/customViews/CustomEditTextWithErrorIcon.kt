/*
 * Wraps an EditText from the custom_edit_text_with_error layout together with an error text and a
 * status icon, all configured from styled XML attributes. The two-argument constructor reads the
 * attributes into fields, inflates the layout, and then applies the input type, hint, keyboard
 * locale, border and any initial error. The validation methods each install a focus listener that
 * checks the trimmed text when focus leaves. They report the result through an
 * OnFocusChangeListenerInterFace callback, which chooses whether to call setError or removeError.
 * Each of these calls replaces the previous focus listener, including the border-toggling one set
 * in the constructor.
 */
package net.telteria.doctorapp.utils.customViews

import android.app.Activity
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import android.os.LocaleList
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import java.util.Locale

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.ValidationUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils

class CustomEditTextWithErrorIcon : LinearLayout {


    /**
     * Filled from attribute index 5 by initByAttributes and copied into the EditText hint by the
     * constructor.
     */
    private var hint: String? = null

    /**
     * Raw InputType value from styleable index 2, or 0 when the attribute is absent.
     */
    private var inputType = 0

    private var gravitiLayout = 0

    /**
     * Public so callers can read the text directly; like errorText and icon, it is assigned only
     * by the two-argument constructor.
     */
    lateinit var editText: EditText

    private lateinit var errorText: CustomTextView

    private var framelayout: ConstraintLayout? = null

    /**
     * Initial error from attribute index 4; when null, the constructor skips the whole
     * initial-error block.
     */
    private var error: String? = null

    private lateinit var icon: ImageView

    /**
     * Starts as the styled value, then follows focus through the listener set in the constructor.
     */
    private var isBorder = false

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.custom_edit_text_with_error, this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        // Passing 0 for both defStyleAttr and defStyleRes means the values come only from the XML
        // tag and the theme.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomEditTextWithError,
            0,
            0
        )
        // Must run before recycle() below, because a recycled TypedArray can no longer be read.
        initByAttributes(typedArray)
        val count = typedArray.indexCount
        var isEnableAR = false
        // Styleable indexes: 0 = gravity, 2 = input type, 8 = border
        for (i in 0 until count) {
            // getIndex only yields attributes actually set, so unset ones keep the field defaults.
            // Indexes 4, 5 and 7 are read outside this loop, so when set they also reach the else
            // branch here and are only logged.
            when (val attr = typedArray.getIndex(i)) {
                0 -> gravitiLayout =
                    typedArray.getInt(attr, 0)
                2 -> inputType =
                    typedArray.getInt(attr, 0)
                8 -> {
                    isBorder = typedArray.getBoolean(attr, false)
                }

                else -> Log.d("TAG", "Unknown attribute for " + this.javaClass + ": " + attr)
            }
        }
        // When this flag is set the keyboard is hinted toward Arabic; otherwise it is hinted
        // toward English.
        isEnableAR = typedArray.getBoolean(
            7,
            false
        )
        typedArray.recycle()

        // Inflating into this with attach enabled returns this, so the findViewById calls search
        // the inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.custom_edit_text_with_error, this)
        editText = view.findViewById(R.id.edit_text)
        // imeHintLocales exists from API 24; on older devices no locale hint is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                editText.imeHintLocales = if (isEnableAR) LocaleList(Locale("ar")) else LocaleList(
                    Locale("en")
                )
            } catch (e: Exception) {
                e.printStackTrace()

            }
        }
        framelayout = view.findViewById(R.id.framelayout)
        // Depends on editText and framelayout having just been looked up.
        setBorderVisibility()
        try {
            editText.inputType = inputType
            errorText = view.findViewById(R.id.error_text)
            icon = view.findViewById(R.id.icon)
            editText.hint = hint


            // These are exact comparisons, so combined flags match neither branch. For example,
            // TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD = 1 + 128 = 129, which is not equal
            // to 128.
            if (inputType == InputType.TYPE_CLASS_PHONE || inputType == InputType.TYPE_CLASS_NUMBER) {
                errorText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else if (inputType == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                // A variation alone has no class, so the text class is added; the bits do not
                // overlap, so 1 + 128 gives the same 129 as a bitwise OR.
                editText.inputType = InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_VARIATION_PASSWORD
                // Set after inputType, because assigning a password input type can switch the
                // field to a monospace face.
                editText.typeface = Typeface.createFromAsset(context.assets, "fonts/"+"Tajawal-Regular"+".ttf")
                editText.transformationMethod = PasswordTransformationMethod()
                errorText.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }


        try {

            // An empty string hides both the text and the icon; a non-empty one shows both.
            error?.let {
                errorText.visibility = if (it.isEmpty()) INVISIBLE else VISIBLE
                icon.visibility = if (it.isNotEmpty()) VISIBLE else INVISIBLE
                errorText.text = it
            }
            // Keeps the text left-to-right even when the surrounding layout is right-to-left.
            ViewCompat.setLayoutDirection(editText, ViewCompat.LAYOUT_DIRECTION_LTR)

            // Focus gained shows edit_text_border and focus lost shows the gray border. Any later
            // validate, validateIcon or removeListner call replaces this listener.
            editText.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                isBorder = hasFocus
                setBorderVisibility()
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Both branches clear the padding; only the background drawable differs.
     */
    private fun setBorderVisibility() {
        if (isBorder) {
            framelayout?.background =
                ContextCompat.getDrawable(context, R.drawable.edit_text_border)
            editText.setPadding(0, 0, 0, 0)
        } else {
            framelayout?.background =
                ContextCompat.getDrawable(context, R.drawable.edit_text_gray_border)
            editText.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Reads by raw index, so reordering the CustomEditTextWithError styleable changes which value
     * lands in each field.
     */
    protected fun initByAttributes(attributes: TypedArray) {
        hint = attributes.getString(5)
        error = attributes.getString(4)
    }


    /**
     * Success state: the message is hidden while the icon stays visible with the success drawable.
     */
    fun removeError() {
        errorText.visibility = INVISIBLE
        icon.visibility = VISIBLE
        icon.setImageResource(R.drawable.ic_success_2)

    }

    /**
     * GONE, unlike INVISIBLE, lets the icon give up its space in the layout.
     */
    fun hideIcon() {
        errorText.visibility = INVISIBLE
        icon.visibility = GONE

    }

    /**
     * Requires the view's context to be an Activity for the alert. An empty string shows the close
     * icon with blank text and raises no alert.
     */
    fun setError(error: String) {
        errorText.visibility = VISIBLE
        icon.visibility = VISIBLE
        icon.setImageResource(R.drawable.ic_close_2)
        errorText.text = error
        if (error.isNotEmpty()) {
            if (context != null) {
                AlertUtils.alert(context as Activity, error, R.color.alertred)

            }
        }
    }

    /**
     * Same as removeError, but it changes the caller's icon and leaves this view's own icon
     * untouched.
     */
    fun removeErrorIcon(errorIcon: ImageView) {
        errorText.visibility = INVISIBLE
        errorIcon.visibility = VISIBLE
        errorIcon.setImageResource(R.drawable.ic_success_2)

    }

    fun hideErrorIcon(errorIcon: ImageView) {
        errorText.visibility = INVISIBLE
        errorIcon.visibility = GONE

    }

    /**
     * Same as setError, but the close drawable goes on the caller's icon.
     */
    fun setErrorIcon(error: String, errorIcon: ImageView) {
        errorText.visibility = VISIBLE
        errorIcon.visibility = VISIBLE
        errorIcon.setImageResource(R.drawable.ic_close_2)
        errorText.text = error
        if (error.isNotEmpty()) {
            if (context != null) {
                AlertUtils.alert(context as Activity, error, R.color.alertred)

            }
        }
    }

    /**
     * "email" takes precedence over isValdite; if neither applies, the current focus listener
     * stays. On blur the email branch works like this: "x@" reports emailMsg, "   " trims to empty
     * and reports msg, and a valid address calls removeError.
     */
    fun validate(msg: String, type: String, isValdite: Boolean, onFocusChangeListenerInterFace: OnFocusChangeListenerInterFace) {
        if (type == "email") {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val s = editText.text.trim().toString()
                    if (s.length>0 && !ValidationUtils.emailValdition(s)) {
                        onFocusChangeListenerInterFace.setError(context.getString(R.string.emailMsg))
                    } else {
                        if (s.isEmpty()) {
                            onFocusChangeListenerInterFace.setError(msg)
                        } else {
                            onFocusChangeListenerInterFace.removeError()
                        }
                    }

                }
            })
        } else if (isValdite) {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val s = editText.text.trim().toString()
                    if (s.isEmpty()) {
                        onFocusChangeListenerInterFace.setError(msg)
                    } else {
                        onFocusChangeListenerInterFace.removeError()
                    }

                }
            })
        }

        // Runs at call time rather than on blur, so the close icon shows immediately. The text
        // changes only when error is non-null; otherwise it keeps its previous content.
        errorText.visibility = VISIBLE
        icon.setImageResource(R.drawable.ic_close_2)
        error?.let {
            errorText.text = error
        }

    }

    /**
     * Works like validate, but onShow also fires when focus is gained. When neither "email" nor
     * isValdite applies, the listener only reports onShow.
     */
    fun validateWithKeyboard(msg: String, type: String, isValdite: Boolean, onFocusChangeListenerInterFace: OnFocusChangeListenerInterFace, onKeyboardListenerInterFace: OnKeyboardListenerInterFace) {
        if (type == "email") {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->
                if (v.hasFocus()) {
                    onKeyboardListenerInterFace.onShow()
                }

                if (!hasFocus) {
                    val s = editText.text.trim().toString()
                    if (s.length>0 && !ValidationUtils.emailValdition(s)) {
                        onFocusChangeListenerInterFace.setError(context.getString(R.string.emailMsg))
                    } else {
                        if (s.isEmpty()) {
                            onFocusChangeListenerInterFace.setError(msg)
                        } else {
                            onFocusChangeListenerInterFace.removeError()
                        }
                    }

                }
            })
        } else if (isValdite) {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->

                if (hasFocus) {
                    onKeyboardListenerInterFace.onShow()
                }
                if (!hasFocus) {
                    val s = editText.text.trim().toString()
                    if (s.isEmpty()) {
                        onFocusChangeListenerInterFace.setError(msg)
                    } else {
                        onFocusChangeListenerInterFace.removeError()
                    }

                }
            })
        } else {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->
                if (v.hasFocus()) {
                    onKeyboardListenerInterFace.onShow()
                }
            })
        }

        errorText.visibility = VISIBLE
        icon.setImageResource(R.drawable.ic_close_2)
        error?.let {
            errorText.text = error
        }

    }

    /**
     * Always installs a listener. In the email branch an empty field also gets emailMsg rather
     * than msg, because removal requires both a non-empty text and a valid address.
     */
    fun validateIcon(msg: String, errorIcon: ImageView, onFocusChangeListenerInterFace: OnFocusChangeListenerInterFace, type: String) {
        if (type == "email") {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val s = editText.text.trim().toString()
                    if (s.length>0 && ValidationUtils.emailValdition(s)) {
                        onFocusChangeListenerInterFace.removeError(errorIcon)

                    } else {
                        onFocusChangeListenerInterFace.setError(context.getString(R.string.emailMsg), errorIcon)
                    }

                }
            })
        } else {
            editText.onFocusChangeListener = (OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    val s = editText.text.trim().toString()
                    if (s.isEmpty()) {
                        onFocusChangeListenerInterFace.setError(msg, errorIcon)
                    } else {
                        onFocusChangeListenerInterFace.removeError(errorIcon)
                    }

                }
            })

        }

        errorText.visibility = VISIBLE
        // Marks the caller's icon with the close drawable as soon as validation is set up.
        errorIcon.setImageResource(R.drawable.ic_close_2)
        error?.let {
            errorText.text = error
        }

    }

    /**
     * Also removes the constructor's border toggle, so the border stops following focus.
     */
    fun removeListner() {
        editText.onFocusChangeListener = null

    }

    /**
     * validateIcon passes its icon to these methods; validate and validateWithKeyboard leave it at
     * the null default.
     */
    interface OnFocusChangeListenerInterFace {
        fun removeError(errorIcon: ImageView? = null)
        fun setError(msg: String, errorIcon: ImageView? = null)

    }

    /**
     * Only onShow is called by the validation methods above.
     */
    interface OnKeyboardListenerInterFace {
        fun onHide()
        fun onShow()

    }
}
