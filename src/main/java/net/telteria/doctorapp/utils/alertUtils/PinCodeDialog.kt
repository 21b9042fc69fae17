/*
 * Shows one full-screen PIN dialog that drives unlocking, adding, changing, deactivating and
 * resetting a PIN of up to six characters, entered through a custom on-screen keypad. show()
 * builds the dialog and wires the keypad and the clear, close, forget and resend controls, and the
 * OK button is routed through PinCodeDialogClickListener. handlePinCodeAction then runs a small
 * state machine on pinCodeType, for example moving from ADDPINCODE to SETPPINCODE to UNLOCKPINCODE
 * as each step succeeds. Because the singleton keeps pinCodeType, tempPinCode and oldText between
 * calls, a new PIN's first entry and its confirmation meet in tempPinCode. Server-side reset and
 * verification go through LogInViewModel, and their results are observed on the caller's lifecycle
 * owner.
 */
package net.telteria.doctorapp.utils.alertUtils

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.PasswordTransformationMethod
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_DIM_BEHIND
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner

import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4DigitDash
import net.telteria.doctorapp.utils.customViews.KeyboardCircle
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.logIn.LogInViewModel

import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

@Suppress("NAME_SHADOWING", "NAME_SHADOWING", "NAME_SHADOWING", "NAME_SHADOWING", "NAME_SHADOWING")
class PinCodeDialog  private constructor() : KoinComponent {

    /**
     * The single Dialog most recently built; show() replaces it whenever it passes the isShowing
     * guard, and dismiss() reads it.
     */
    private var dialog: Dialog?=null
    /**
     * Current step of the flow. show() sets it from the caller's type and handlePinCodeAction
     * advances it, e.g. ADDPINCODE becomes SETPPINCODE once six digits are entered. The keypad and
     * clear button read it to choose between pinCodeForget and pinCodeView.
     */
    internal  var pinCodeType: PinCodeTypeEnum?=null
    /**
     * Holds the first entry of a new PIN until the confirmation step compares against it; after a
     * CHANGEPINCODE check it briefly holds the old PIN. show() does not clear it.
     */
    private var tempPinCode = ""
    /**
     * Last text passed to animateToEditText, used to tell a deletion (shorter text) from a new
     * digit (longer text).
     */
    private var oldText = ""
    /**
     * Twelve labels for the KeyboardCircle, indexed by key position: positions 0–8 are "1"–"9" and
     * 10 is "0". The blank slots 9 and 11 act as OK and delete in onKeyClick.
     */
    val keyboardKeys = arrayOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "")

    companion object {
        // Eagerly created singleton. Building it reads the Koin root scope and the saved user, so
        // Koin must be started before the companion is first touched.
        val instance: PinCodeDialog = PinCodeDialog()

        // Forwards an OK press to the private handlePinCodeAction with the arguments reordered;
        // the view parameter is not used.
        fun handleClick(
            dialog: PinCodeDialog,
            resendCode: TextView,
            pinCodeView: EditText,
            okClick: () -> Unit,
            isFromAdsScreen: Boolean?,
            titleDialog: TextView,
            forgetPinCode: TextView,
            context: Context?,
            mobileNumberLayout: RelativeLayout,
            view: View
        ) {
            // context must be non-null here, otherwise the !! throws NullPointerException.
            dialog.handlePinCodeAction(resendCode, pinCodeView, okClick, isFromAdsScreen, forgetPinCode, titleDialog, context!!, mobileNumberLayout)
        }
    }

    /**
     * Resolved once at construction from the global Koin instance; both lazy dependencies below
     * are looked up in it.
     */
    private val rootScope: Scope = getKoin().rootScope

    internal val viewModel: LogInViewModel by lazy {
        rootScope.get<LogInViewModel>()
    }
    val sharedPreferencesUtils: SharedPreferencesUtils by lazy {
        rootScope.get<SharedPreferencesUtils>(parameters = DefaultPinCodeParameters)
    }

    /**
     * Read at construction, which forces the lazy sharedPreferencesUtils. getStarMobileNumber
     * reloads it before use, so the masked number reflects the latest saved user.
     */
    private var currentUser: User = sharedPreferencesUtils.getUser()

    /**
     * Copied from the show() argument. In SETPPINCODE, a true value makes a confirmed new PIN
     * dismiss the dialog instead of switching to unlock.
     */
    var isFromSettingScreen: Boolean? = false
    /**
     * Builds and shows the dialog for one PIN flow. cancelClick is accepted but not called in this
     * method, and okClick reaches the flow only through the OK listener. context must be non-null,
     * and viewLifecycleOwner scopes the server result observers.
     */
    fun show(
        context: Context?,
        isCancelable: Boolean,
        alertTypeEnum: PinCodeTypeEnum,
        cancelClick: () -> Unit,
        isFromAdsScreen: Boolean? = false,
        isFromSettingsScreen: Boolean? = false,
        okClick: () -> Unit,
        viewLifecycleOwner: LifecycleOwner
    ) {
        // Stops a second dialog from stacking on one that is still visible; a dismissed dialog is
        // simply replaced.
        if (dialog != null && dialog!!.isShowing) {
            return
        }
        this.pinCodeType = alertTypeEnum

        // A fresh Dialog is made each time, so views and listeners from an earlier show go away
        // with the old instance.
        dialog = Dialog(context!!)
        dialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.pincode_popup)


            // Views come from the pincode_popup layout, some of them by ids from the
            // telteria.apps.doctorApp R class. pinCodeView is the masked entry for normal flows,
            // and pinCodeForget is the code entry used during reset.
            val titleDialog: TextView = findViewById(R.id.textTitle)
            val okButton: View = findViewById(telteria.apps.doctorApp.R.id.okButton)
            val close: View = findViewById(telteria.apps.doctorApp.R.id.close)
            val clear: TextView = findViewById(R.id.clearButton)
            val circle: KeyboardCircle = findViewById(telteria.apps.doctorApp.R.id.appKeyboard)
            val forgetPinCode: TextView = findViewById(R.id.forgetPinCode)
            val resendCode: TextView = findViewById(telteria.apps.doctorApp.R.id.resendCode)
            val lockView: ImageView = findViewById(R.id.lockView)
            val mobileNumberLayout: RelativeLayout = findViewById(R.id.mobileNumberLayout)
            val pinCodeForget: CustomPinCodeView4DigitDash = findViewById(telteria.apps.doctorApp.R.id.otp_code)
            val pinCodeView: EditText = findViewById(R.id.pinCodeView)

            isFromSettingScreen = isFromSettingsScreen
            // Input comes only from the on-screen KeyboardCircle, so both fields are kept from
            // taking taps and the system keyboard is suppressed on the reset field.
            pinCodeView.isClickable = false
            pinCodeForget.isClickable = false
            pinCodeForget.mainEditText?.showSoftInputOnFocus = false


            // A complete reset code is sent for server verification, with SetNewPinCodeAction
            // passed for success and ShakeAndClearPinCodeAction for failure. An incomplete code
            // just brings the clear button back with its normal label.
            pinCodeForget.handleCode(object :
                CustomPinCodeView4DigitDash.CodeInterFace {
                override fun isCodeComplete(isComplete: Boolean) {
                    if (isComplete) {
                        verifyPinCode(
                            viewLifecycleOwner,
                            context,
                            pinCodeForget.mainEditText?.text.toString(),
                            SetNewPinCodeAction(
                                this@PinCodeDialog,
                                titleDialog,
                                context,
                                mobileNumberLayout,
                                forgetPinCode,
                                pinCodeView
                            ),
                            ShakeAndClearPinCodeAction(pinCodeForget, clear)
                        )

                    } else {
                        clear.text = context.getString(R.string.clear)
                        clear.visibility = View.VISIBLE
                    }
                }
            })

            // On API 26 and later the fields are made non-focusable. Older versions instead
            // consume every touch on pinCodeView so it cannot open the system keyboard.
            if (Build.VERSION.SDK_INT >= 26) {
                pinCodeView.isFocusable = false
                pinCodeForget.isFocusable = false
            } else {
                pinCodeView.setOnTouchListener { _, _ -> true }
            }

            // Each character is displayed as '*' while the real text stays in the field.
            pinCodeView.transformationMethod =
                AsteriskPasswordTransformationMethod()


            circle.setKeyboardKeys(keyboardKeys)
            circle.setOnClickKeyboardListener(object :
                KeyboardCircle.OnClickKeyboardListener {
                override fun onKeyClick(position: Int, value: String) {

                    // Positions 0–8 and 10 are digits; for example position 4 carries "5" and
                    // appends it. Position 9 triggers OK and position 11 deletes the last digit.
                    if (position < 11 && position != 9) {
                        if (pinCodeType == PinCodeTypeEnum.RESETPINCODE) {
                            if (position < 11 && position != 9) {
                                // In reset mode the digit is appended to the code field directly,
                                // without animation.
                                pinCodeForget.mainEditText?.setText("${pinCodeForget.mainEditText?.text}$value")
                            }

                            // Passes the number of filled characters to the code view after each
                            // change.
                            pinCodeForget.setActive(pinCodeForget.mainEditText!!.text.length)

                        } else {
                            // Caps normal entry at six characters; with "123456" shown, further
                            // digits are ignored until one is deleted.
                            if (pinCodeView.text.length < 6) {
                                animateToEditText(
                                    "${pinCodeView.text}$value",
                                    pinCodeView
                                )
                            }
                        }

                    } else if (position == 11) {
                        // Delete uses dropLast(1), which on an empty string gives "", so pressing
                        // it with nothing typed leaves the field empty.
                        if (pinCodeType == PinCodeTypeEnum.RESETPINCODE) {
                            pinCodeForget.mainEditText?.setText(
                                pinCodeForget.mainEditText?.text.toString().dropLast(1)
                            )
                            pinCodeForget.setActive(pinCodeForget.mainEditText!!.text.length)
                        } else {
                            animateToEditText(
                                pinCodeView.text.toString().dropLast(1),
                                pinCodeView
                            )
                        }
                    } else if (position == 9) {
                        // Reuses the OK button's listener so the keypad key and the button share
                        // one code path.
                        okButton.callOnClick()
                    }

                }

                override fun onKeyLongClick(position: Int, value: String) {

                }

            })
            // PinCodeTextWatcher receives the clear and OK views plus the lifecycle owner.
            pinCodeView.addTextChangedListener(
                PinCodeTextWatcher(
                    clear,
                    context,
                    viewLifecycleOwner,
                    okButton
                )
            )

            // Clear removes one character, and once the field is already empty it acts like close
            // and dismisses the dialog.
            clear.setOnClickListener {
                if (pinCodeType == PinCodeTypeEnum.RESETPINCODE) {
                    if (pinCodeForget.mainEditText!!.text.isNotEmpty()) {
                        pinCodeForget.mainEditText?.setText(
                            pinCodeForget.mainEditText?.text.toString().dropLast(1)
                        )
                        // Hides the clear button as soon as the last reset digit is removed.
                        if (pinCodeForget.mainEditText!!.text.isEmpty())
                            clear.visibility = View.GONE
                    } else {
                        close.callOnClick()

                    }
                } else {
                    if (pinCodeView.text.isNotEmpty()) {
                        animateToEditText(
                            pinCodeView.text.toString().dropLast(1),
                            pinCodeView
                        )
                    } else {
                        close.callOnClick()
                    }
                }
            }
            // Logs the tap, then asks the server to send a reset code, with ResetPinCodeAction
            // handed over as the success callback.
            forgetPinCode.setOnClickListener {

                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                        StatisticsActionEnum.ForgetPinCodeClicked.name,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate()
                        ).toJsonString()
                    )
                )

                resetPinCode(
                    viewLifecycleOwner,
                    context,
                    ResetPinCodeAction(
                        this@PinCodeDialog,
                        titleDialog,
                        context,
                        mobileNumberLayout,
                        forgetPinCode,
                        pinCodeView,
                        resendCode
                    )
                )
            }
            // Picks the title for each flow. RESETPINCODE shows the masked phone number, and types
            // without their own branch fall back to the generic unlock text.
            val string: CharSequence = when (alertTypeEnum) {
                PinCodeTypeEnum.UNLOCKPINCODE -> {
                    context.getString(R.string.enter_pin_to)
                }
                PinCodeTypeEnum.DEACTIVATEDPINCODE -> {
                    context.getString(R.string.enter_old_pin_code)
                }
                PinCodeTypeEnum.ADDPINCODE -> {
                    context.getString(R.string.enter_new_pin_code)
                }
                PinCodeTypeEnum.CHANGEPINCODE -> {
                    context.getString(R.string.enter_old_pin_code)
                }
                PinCodeTypeEnum.RESETPINCODE -> {
                    getStarMobileNumber(context)
                }

                else -> {
                    context.getString(R.string.enter_pin_code__to_unlock)
                }
            }

            titleDialog.text = string

            // Forget and resend are hidden for the flows that set a new PIN.
            if (pinCodeType == PinCodeTypeEnum.ADDPINCODE || pinCodeType == PinCodeTypeEnum.SETPPINCODE || pinCodeType == PinCodeTypeEnum.SETPFORGETPINCODE) {
                forgetPinCode.visibility = View.GONE
                resendCode.visibility = View.GONE

            }


            // OK is routed through PinCodeDialogClickListener, which is given every view the flow
            // updates.
            okButton.setOnClickListener(
                PinCodeDialogClickListener(
                    this@PinCodeDialog,
                    resendCode,
                    pinCodeView,
                    okClick,
                    isFromAdsScreen,
                    titleDialog,
                    forgetPinCode,
                    context,
                    mobileNumberLayout
                )
            )
            // Dismisses directly and logs a cancel event; cancelClick is not called here.
            close.setOnClickListener {
                dialog?.dismiss()

                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                        StatisticsActionEnum.CancelCodeClicked.name,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate()
                        ).toJsonString()
                    )
                )
            }

            // Resend logs the tap and requests a new code, with ShowResendAction as the success
            // callback.
            resendCode.setOnClickListener {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                        StatisticsActionEnum.ResendCodeClicked.name,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate()
                        ).toJsonString()
                    )
                )
                resetPinCode(
                    viewLifecycleOwner,
                    context,
                    ShowResendAction(
                        this@PinCodeDialog,
                        resendCode
                    )
                )
            }



            // Centers the window, makes its background transparent and stretches it to full
            // screen, so the layout draws its own backdrop.
            with(window!!) {
                val lp = attributes
                lp.gravity = Gravity.CENTER
                // Only the dim flag is kept.
                lp.flags = lp.flags and FLAG_DIM_BEHIND
                setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // Reassigning attributes is what applies the changed gravity and flags to the
                // window.
                attributes = lp
            }
            // isCancelable controls whether back-press and outside touches dismiss the dialog.
            setCancelable(isCancelable)

            // Immersive sticky full screen hides the status and navigation bars while the dialog
            // is up.
            window?.decorView?.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
            // Lets the dialog window take focus so input reaches it.
            window?.clearFlags(FLAG_NOT_FOCUSABLE)

            // Any exception from logging or showing is printed and swallowed; if logging throws,
            // show() is not reached.
            try {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                        StatisticsActionEnum.OpenScreen.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate()
                        ).toJsonString()
                    )
                )
                // Inside apply this resolves to Dialog.show() of the receiver, not this class's
                // show().
                if (!dialog!!.isShowing()) {
                    show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    /**
     * Handles one OK press according to pinCodeType, comparing pinCodeView against the saved PIN
     * or tempPinCode and advancing the flow. Each length check uses six, which matches the keypad
     * cap, so shorter input never passes. A null type or any unlisted type returns without effect.
     */
    private fun handlePinCodeAction(
        resendCode: TextView,
        pinCodeView: EditText,
        okClick: () -> Unit,
        isFromAdsScreen: Boolean?,
        forgetPinCode: TextView,
        titleDialog: TextView,
        context: Context,
        mobileNumberLayout: RelativeLayout
    ) {
        when (pinCodeType) {
            PinCodeTypeEnum.UNLOCKPINCODE -> {
                resendCode.visibility = View.GONE
                // Unlock needs at least six characters equal to the stored PIN. With "123456"
                // stored, typing "123456" passes, while "12345" fails on length before any
                // comparison.
                if (pinCodeView.text.length >= 6 && pinCodeView.text.toString() == sharedPreferencesUtils.getPinCode()) {
                    try {

                        PinCodeUtils.addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                                StatisticsActionEnum.UnlockClicked.actionName,
                                bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                    "pinCodeIsValid" to true
                                ).toJsonString()
                            )
                        )
                        // Clears the saved locked state before the caller's callback runs.
                        sharedPreferencesUtils.saveDeviceIsLocked(false)
                        okClick.invoke()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // When coming from the ads screen, the hosting Activity gets RESULT_OK and
                    // finishes after 100 ms, and the dialog is dismissed 500 ms later. context
                    // must be an Activity in this case.
                    if (isFromAdsScreen == true) {
                        try {
                            Handler().postDelayed({

                                (context as Activity).setResult(Activity.RESULT_OK)
                                context.finish()

                            }, 100)
                            Handler().postDelayed({
                                dismiss()
                            }, 600)
                        } catch (ex: Exception) {
                        }
                    }

                } else {


                    // A wrong or short PIN shakes the field and logs a failed attempt; the typed
                    // text stays.
                    PinCodeUtils.shakeView(pinCodeView)

                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                            StatisticsActionEnum.UnlockClicked.actionName,
                            bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                "pinCodeIsValid" to false
                            ).toJsonString()
                        )
                    )
                }

            }
            PinCodeTypeEnum.DEACTIVATEDPINCODE -> {
                resendCode.visibility = View.GONE
                if (pinCodeView.text.length >= 6 && pinCodeView.text.toString() == sharedPreferencesUtils.getPinCode()) {
                    try {
                        // The dialog is dismissed before okClick runs, so the callback sees it
                        // already gone.
                        dismiss()

                        okClick.invoke()

                        PinCodeUtils.addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                                StatisticsActionEnum.PinCodeDeactivated.actionName,
                                bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                    "pinCodeIsValid" to true
                                ).toJsonString()
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                } else {

                    PinCodeUtils.shakeView(pinCodeView)

                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                            StatisticsActionEnum.PinCodeDeactivated.actionName,
                            bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                "pinCodeIsValid" to false
                            ).toJsonString()
                        )
                    )

                }

            }


            // First step of a new PIN: six digits are stashed in tempPinCode, the field is cleared
            // and the flow moves to SETPPINCODE for confirmation. Short input only logs an event.
            PinCodeTypeEnum.ADDPINCODE -> {
                resendCode.visibility = View.GONE
                forgetPinCode.visibility = View.GONE
                if (pinCodeView.text.length >= 6) {

                    tempPinCode = pinCodeView.text.toString()
                    pinCodeView.setText("")
                    titleDialog.text = context.getString(R.string.confirm_pin_code)

                    pinCodeType = PinCodeTypeEnum.SETPPINCODE

                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                            StatisticsActionEnum.ConfirmPinCode.actionName,
                            bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate()
                                ,"enterPinCode" to pinCodeView.text.toString(),
                            ).toJsonString()
                        )
                    )
                }else{

                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                            StatisticsActionEnum.ConfirmPinCode.actionName,
                            bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate()
                            ).toJsonString()
                        )
                    )
                }

            }


            // Checks the old PIN first. On a match the flow moves to SETPNEWPINCODE, on a mismatch
            // the field shakes, and input under six characters does nothing.
            PinCodeTypeEnum.CHANGEPINCODE -> {
                resendCode.visibility = View.GONE

                if (pinCodeView.text.length >= 6) {
                    tempPinCode = pinCodeView.text.toString()
                    if (tempPinCode == sharedPreferencesUtils.getPinCode()) {
                        pinCodeView.setText("")
                        titleDialog.text = context.getString(R.string.enter_new_pin_code)
                        pinCodeType = PinCodeTypeEnum.SETPNEWPINCODE

                        PinCodeUtils.addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                                StatisticsActionEnum.ChangePinCode.actionName,
                                bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                    "pinCodeIsValid" to true
                                ).toJsonString()
                            )
                        )
                    } else {


                        PinCodeUtils.shakeView(pinCodeView)

                        PinCodeUtils.addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                                StatisticsActionEnum.ChangePinCode.actionName,
                                bundleOf(
                                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                                    "pinCodeIsValid" to false
                                ).toJsonString()
                            )
                        )


                    }

                }
            }

            // Switches the view from the phone-number layout to the PIN field; pinCodeType is not
            // changed here.
            PinCodeTypeEnum.RESETPINCODE -> {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                        StatisticsActionEnum.ForgetPinCodeClicked.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate()
                        ).toJsonString()
                    )
                )
                titleDialog.text = context.getString(R.string.confirm_pin_code)
                mobileNumberLayout.visibility = View.GONE
                pinCodeView.visibility = View.VISIBLE
                pinCodeView.setText("")
                forgetPinCode.visibility = View.GONE
            }

            // Confirmation step: the second entry must equal tempPinCode. For example "135790"
            // then "135790" saves the PIN, while "135790" then "135791" shakes. An empty field
            // does nothing.
            PinCodeTypeEnum.SETPPINCODE -> {
                resendCode.visibility = View.GONE
                forgetPinCode.visibility = View.GONE
                if (pinCodeView.text.isNotEmpty()) {
                    if (pinCodeView.text.length >= 6 && pinCodeView.text.toString() == tempPinCode) {
                        sharedPreferencesUtils.savePinCode(pinCodeView.text.toString())
                        sharedPreferencesUtils.savePinCodeCodeConfigured(true)
                        // From settings the dialog closes. Otherwise the flow switches to
                        // UNLOCKPINCODE and, for the ads screen, finishes the Activity with the
                        // same delays as unlock. okClick runs in both cases.
                        if (isFromSettingScreen == true) {
                            dialog?.dismiss()
                        } else {
                            pinCodeType = PinCodeTypeEnum.UNLOCKPINCODE
                            if (isFromAdsScreen == true) {
                                PinCodeUtils.addStatistics(
                                    StatisticsData(
                                        StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                                        StatisticsActionEnum.PinCodeChangedSuccessfully.actionName,
                                        bundleOf(
                                            "actionDate" to CustomTimeUtils.getCurrentDate()
                                        ).toJsonString()
                                    )
                                )
                                pinCodeType = PinCodeTypeEnum.UNLOCKPINCODE
                                try {
                                    Handler().postDelayed({

                                        (context as Activity).setResult(Activity.RESULT_OK)
                                        context.finish()

                                    }, 100)
                                    Handler().postDelayed({
                                        dismiss()
                                    }, 600)
                                } catch (ex: Exception) {
                                }
                            }
                        }
                        okClick.invoke()

                    } else {
                        PinCodeUtils.shakeView(pinCodeView)
                    }
                }
            }
            // Same confirmation rule as SETPPINCODE, but success only saves and switches to
            // UNLOCKPINCODE, leaving the dialog open and calling no callback.
            PinCodeTypeEnum.SETPFORGETPINCODE -> {
                resendCode.visibility = View.GONE
                forgetPinCode.visibility = View.GONE
                if (pinCodeView.text.isNotEmpty()) {
                    if (pinCodeView.text.length >= 6 && pinCodeView.text.toString() == tempPinCode) {
                        sharedPreferencesUtils.savePinCode(pinCodeView.text.toString())
                        sharedPreferencesUtils.savePinCodeCodeConfigured(true)

                        pinCodeType = PinCodeTypeEnum.UNLOCKPINCODE
                    } else {
                        PinCodeUtils.shakeView(pinCodeView)
                    }
                }
            }

            // Stores the new PIN and moves to SETPPINCODE, so a change reuses the add flow's
            // confirmation step.
            PinCodeTypeEnum.SETPNEWPINCODE -> {
                resendCode.visibility = View.GONE
                forgetPinCode.visibility = View.GONE

                if (pinCodeView.text.length >= 6) {
                    tempPinCode = pinCodeView.text.toString()
                    pinCodeView.setText("")
                    titleDialog.text = context.getString(R.string.confirm_pin_code)
                    pinCodeType = PinCodeTypeEnum.SETPPINCODE

                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.PinCodeScreen.screenName,
                            StatisticsActionEnum.ConfirmPinCode.actionName,
                            bundleOf(
                                "actionDate" to CustomTimeUtils.getCurrentDate()
                                ,"enterPinCode" to pinCodeView.text.toString(),
                            ).toJsonString()
                        )
                    )
                }

            }
            else ->
                return
        }
    }


    /**
     * Hides the resend control and, after 60,000 ms, shows it again only if the flow is still
     * RESETPINCODE.
     */
    fun showAndHideResendVerification(resendCode: View) {
        resendCode.visibility = View.GONE
        resendCode.postDelayed({
            try {

                if (pinCodeType == PinCodeTypeEnum.RESETPINCODE) {
                    resendCode.visibility = View.VISIBLE
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }


        }, 60_000)
    }

    /**
     * Masks all but the last four characters of the saved mobile number and formats the result
     * into the enter_mobile_number string. The number must be at least four characters long,
     * because repeat and substring reject negative values. For "0791234567" this gives
     * "******4567", or "4567******" when the app language is Arabic.
     */
    fun getStarMobileNumber(context: Context?): String {
        currentUser = sharedPreferencesUtils.getUser()
        val mobileNumber =
            currentUser.getMobileNumber()
        var starMobileNumber = "*".repeat(mobileNumber.length - 4)
        starMobileNumber = if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            "${mobileNumber.substring((mobileNumber.length) - 4)}$starMobileNumber"
        } else {
            "$starMobileNumber${mobileNumber.substring((mobileNumber.length) - 4)}"
        }
        return String.format(context!!.getString(R.string.enter_mobile_number), starMobileNumber)

    }


    /**
     * Shows a new digit appearing by growing the last character from zero to full size over 200
     * ms, while shorter text (a deletion) and empty text are set at once. The evaluator ignores
     * its start and end values and rebuilds a span over text on every frame, so each animated
     * value carries the full new string.
     */
    private fun animateToEditText(
        text: String,
        view: EditText
    ) {
        // Deletions skip the animation; for example, oldText "1234" and text "123" just sets
        // "123".
        if (text.length < oldText.length) {
            view.setText(text)
            oldText = text
            return
        }

        oldText = text

        if (text.isEmpty()) {
            view.setText("")
            return
        }

        val animator = ValueAnimator()
        animator.duration = 200
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.setObjectValues(text.dropLast(1), text)
        animator.setEvaluator(TypeEvaluator<Any?> { fraction, startValue, endValue ->
            val spannable = SpannableString(text)
            // fraction runs from 0 to 1, so for "123" the span makes "3" grow from nothing to
            // normal size.
            spannable.setSpan(
                RelativeSizeSpan(fraction * 1f),
                text.length - 1,
                text.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            return@TypeEvaluator spannable
        })
        animator.addUpdateListener { animation -> view.setText(animation.animatedValue as CharSequence) }
        animator.start()
    }

    /**
     * Shows every character as '*' but keeps the source length, so cursor and selection positions
     * stay valid.
     */
    class AsteriskPasswordTransformationMethod : PasswordTransformationMethod() {
        override fun getTransformation(source: CharSequence?, view: View?): PasswordCharSequence? {
            return if (source == null) null else PasswordCharSequence(source)
        }

        inner class PasswordCharSequence(private val mSource: CharSequence) : CharSequence {
            override val length: Int
                get() = mSource.length

            override fun get(index: Int): Char {
                return '*'
            }

            /**
             * subSequence returns the unmasked source characters; only get() masks.
             */
            override fun subSequence(startIndex: Int, endIndex: Int): CharSequence {
                return mSource.subSequence(startIndex, endIndex)
            }
        }
    }

    /**
     * Requests a reset code from the server and hands okClick to ResetPinCodeResultHandler.
     * Earlier observers on sendCodeResult for this owner are removed first, so repeated presses do
     * not stack handlers.
     */
    fun resetPinCode(
        viewLifecycleOwner: LifecycleOwner,
        context: Context?,
        okClick: () -> Unit
    ) {
        viewModel.sendCodeResult.removeObservers(viewLifecycleOwner)
        viewModel.sendCodeResult.observe(
            viewLifecycleOwner,
            ViewObserver(
                ResetPinCodeResultHandler(
                    okClick,
                    this,
                    context
                )
            )
        )
        // The request starts only after the new observer is attached.
        viewModel.resetPinCode()
    }

    /**
     * Sends a code for verification and hands okClick and okError to VerifyPinCodeResultHandler.
     * Here the request is issued before the old observers are replaced.
     */
    fun verifyPinCode(
        viewLifecycleOwner: LifecycleOwner,
        context: Context?,
        code: String,
        okClick: () -> Unit,
        okError: () -> Unit,
    ) {
        viewModel.verifyPinCode(code)
        viewModel.verifyCodeResult.removeObservers(viewLifecycleOwner)
        viewModel.verifyCodeResult.observe(
            viewLifecycleOwner,
            ViewObserver(
                VerifyPinCodeResultHandler(
                    okClick,
                    this,
                    context,
                    okError
                )
            )
        )
    }

    /**
     * Dismisses only a dialog that exists and is showing, so repeated or delayed calls have no
     * effect.
     */
    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()

        }
    }

}
