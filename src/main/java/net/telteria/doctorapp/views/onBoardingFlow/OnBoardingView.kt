/*
 * Runs a stepwise onboarding screen with these steps: language choice, Wi-Fi setup on tablets,
 * mobile-number entry, one-time-code verification, and then a handoff to the home screen or the
 * intro video. onNext is the single dispatcher for the steps. It records currentStep, slides the
 * right panels in and out, sets the title and description, and animates the progress bar. Login
 * results come back through the LiveData of LogInViewModel: a sent code moves the flow to step 3,
 * and a verified code triggers a remote profile fetch whose license check either finishes at step
 * 4 or blocks the device. viewIsReadyNow defers most setup by 500 ms, and listeners and observers
 * are wired before the first onNext call. EventBus events are received only between onStart and
 * onStop. Hidden long-press gestures offer a logout or a kiosk-mode exit.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import carbon.widget.LinearLayout
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.hbb20.CountryCodePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.retrofit.config.SendCodeResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.TranslationUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.LanguageChangeEvent
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Digit
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.Keyboard
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.autoConnectToWifi.AutoConnectToWifiView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.introVideoView.IntroVideoView
import net.telteria.doctorapp.views.logIn.LogInViewModel
import net.telteria.doctorapp.views.profile.ProfileViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import java.util.Locale

@ALayoutableView(layoutId = R.layout.on_boarding_view)
class OnBoardingView : BaseView() {


    /**
     * Only onNext writes this value. The back icons step to currentStep - 1. The custom keyboard
     * and the send-code observer check for value 3 to tell code entry apart from number entry. On
     * phones, step 1 shows the language panel again.
     */
    private var currentStep = 0  // 0: language - 1: wifi - 2: mobile number - 3: verify code - 4: finished
    /**
     * Cached profile. It is reloaded from shared preferences in initLoginProcess and in the
     * profile callbacks, and replaced by the API data in getProfile. The tablet number check reads
     * it with !!.
     */
    var user: User? = null
    /**
     * Duration in milliseconds shared by every panel slide that onNext starts.
     */
    private val animationDuration: Long = 400
    /**
     * The twelve labels for the custom keyboard. The key handlers use positions, not labels:
     * position 9 is ignored, position 11 acts as backspace (or as clear-all on long press), and
     * every other position appends its label. For example, position 10 appends "0".
     */
    private val keyboardKeys = arrayOf(
        "1", "2", "3", "4", "5", "6", "7", "8", "9",
        "", "0", ""
    )
    /**
     * The phone-number text last passed to animateToEditText. Comparing its length with the new
     * text decides between a plain set and the grow-in animation.
     */
    private var oldText = ""
    /**
     * These defaults serve left-to-right layouts going forward. viewIsReadyNow mirrors the forward
     * pair to SlideInLeft/SlideOutRight for Arabic. For other languages it changes the back pair
     * to SlideInLeft/SlideOutRight instead, so going back always slides opposite to going forward.
     */
    private var enterAnimation = Techniques.SlideInRight
    private var exitAnimation = Techniques.SlideOutLeft
    private var enterAnimationBack = Techniques.SlideInRight
    private var exitAnimationBack = Techniques.SlideOutLeft

    /**
     * Injected lazily through Koin with no parameters. logInByMobile requests a code and reports
     * through sendCodeResult. loginByCode checks a code and reports through verifyCodeResult.
     */
    private val viewModel: LogInViewModel by inject { parametersOf() }
    /**
     * Loads the profile in two ways: through a RealTimeActionResult callback, and through the
     * profileApiResult LiveData that getProfile observes.
     */
    private val userViewModel: ProfileViewModel by inject { parametersOf() }
    /**
     * The full number (dial code plus trimmed digits) saved when a code is requested. Resend,
     * retry and code verification all reuse it, so verification always targets the number that
     * received the code. It stays empty until a number passes the checks in initLoginProcess.
     */
    private var selectedPhoneNumber = ""

    /**
     * Starts as the app's current localization. It is updated when a language is chosen or read
     * from the saved preference. onLanguageChange takes a parameter with the same name, which
     * hides this field inside that method.
     */
    private var selectedLanguage = ConnectApplication.appLocalization

    /**
     * Does quick setup at once: profile refresh, statistics and the initial titles. The step logic
     * waits 500 ms on the main looper before it runs.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        // Dismisses whatever productExpiry holds, if anything, before onboarding is shown.
        ConnectApplication.productExpiry?.dismiss()
        CoroutineScope(Dispatchers.Main).launch {
        }
        // This branch uses the base view's isTablet flag. It refreshes the stored profile so that
        // the tablet number check compares against current data.
        if (isTablet) {
            userViewModel.getUserProfile(object : RealTimeActionResult {
                override fun onSuccess() {
                    user = sharedPreferencesUtils.getUser()
                }

                override fun onFail() {

                }
            })

            // A long press on the number field reruns the doctor-number check. Returning false
            // leaves the long press unconsumed, so the field's own long-press handling still runs.
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setOnLongClickListener {
                callProfileUpdate()
                return@setOnLongClickListener false
            }
        }
        // Logs the screen opening with the current date, serialised through toJsonString.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                StatisticsActionEnum.OpenScreen.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.currentDate)
                }.toJsonString()
            )
        )
        // Sets the first title shown before the delayed setup. Tablets start with the language
        // prompt and phones with the number prompt, and onNext overwrites both once the step is
        // chosen.
        if (ScreenUtils.isTablet()) {
            requireView().findViewById<CustomTextView>(R.id.title).text =
                getString(R.string.select_language)
            requireView().findViewById<CustomTextView>(R.id.desc).text =
                getString(R.string.choose_your_preferred_language)
        } else {
            requireView().findViewById<CustomTextView>(R.id.title).text =
                getString(R.string.enterYouMobileNumber)
            requireView().findViewById<CustomTextView>(R.id.desc).text =
                getString(R.string.enterYouMobileNumberDesc)
        }

        // Tablets ask the login view model for the profile as well. Any exception is printed and
        // ignored so the rest of the setup still runs.
        try {
            if (ScreenUtils.isTablet()) {
                viewModel.getUserProfile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Everything in this block runs 500 ms later on the main thread and still uses
        // requireView().
        Handler(Looper.getMainLooper()).postDelayed({
            // The excluded code is removed from the picker list before the selected country is
            // checked.
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                .setExcludedCountries("il")
            // Fall back to Palestine as the default country when "il" was selected.
            if (requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view).selectedCountryNameCode.equals(
                    "il",
                    true
                )
            ) {
                // Auto-detection is switched off so that it does not replace the default set on
                // the next line.
                requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                    .setAutoDetectedCountry(false)
                requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                    .setDefaultCountryUsingNameCode("ps")
            }

            // Hidden gestures, step buttons and login listeners and observers are bound before any
            // onNext call. initLoginProcess also sets the picker to the stored user's country ISO,
            // which overrides the default chosen just above.
            handleLogoutTrick()
            handleSteps()
            initLoginProcess()

            (requireActivity() as BaseActivity).findViewById<ConstraintLayout>(R.id.shareMainCardView)
                ?.visibility = View.GONE

            // Tablets embed the Wi-Fi fragment in wifiFrameLayout with withHeader set to false.
            // commitAllowingStateLoss lets the commit go through even after the activity saved its
            // state, at the cost of that change possibly not being restored.
            if (ScreenUtils.isTablet()) {
                val bundle = Bundle()
                bundle.putBoolean("withHeader", false)
                childFragmentManager.beginTransaction()
                    .replace(R.id.wifiFrameLayout, AutoConnectToWifiView().apply {
                        arguments = bundle
                    }).commitAllowingStateLoss()
            }
            // Fills in the welcome text and the image before the first step appears.
            setData()
            // Tablets use only the saved preference, so an empty value sends them to step 0.
            // Phones fall back to the device locale's language, so they normally skip the language
            // step.
            val preferedLanguage = if (ScreenUtils.isTablet()) {
                sharedPreferencesUtils.getPreferedLanguage()
            } else {
                if (sharedPreferencesUtils.getPreferedLanguage().isNotEmpty()) {
                    sharedPreferencesUtils.getPreferedLanguage()
                } else {
                    Locale.getDefault().language
                }
            }
            // Arabic mirrors the forward slides and rotates the progress bar, so it fills from the
            // right. The back-icon visibility set here is replaced when onNext calls showBack.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                enterAnimation = Techniques.SlideInLeft
                exitAnimation = Techniques.SlideOutRight
                requireView().findViewById<ProgressBar>(R.id.progressBar).rotation = 180f
                enterAnimationBack = Techniques.SlideInRight
                exitAnimationBack = Techniques.SlideOutLeft

                requireView().findViewById<ImageView>(R.id.backIconEn).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.backIconAr).visibility = View.GONE
            } else {
                enterAnimationBack = Techniques.SlideInLeft
                exitAnimationBack = Techniques.SlideOutRight

                requireView().findViewById<ProgressBar>(R.id.progressBar).rotation = 0f
                requireView().findViewById<ImageView>(R.id.backIconAr).visibility = View.VISIBLE
                requireView().findViewById<ImageView>(R.id.backIconEn).visibility = View.GONE
            }
            // This flag is saved as true when the Wi-Fi step's next button succeeds.
            val isConnectedToNetwork = sharedPreferencesUtils.getIsConnectedToNetwork()
            // Step choice. An empty preference goes to step 0. With "ar", a missing flag or no
            // live network sends tablets to step 1 and phones to step 2, while a connected device
            // goes to step 2 either way. Any other language sends tablets to step 1 and phones to
            // step 2 regardless of network. Example: a connected tablet with "ar" skips Wi-Fi and
            // lands on step 2, but with "en" it lands on step 1.
            if (preferedLanguage.isNullOrEmpty()) {
                onNext(0)
            } else if (preferedLanguage == "ar") {
                selectedArabic(true)
                selectedLanguage = AppLanguage.ARABIC
                requireView().findViewById<ProgressBar>(R.id.progressBar).rotation = 180f

                if (!isConnectedToNetwork || !isNetworkAvailable()) {
                    if (ScreenUtils.isTablet()) {
                        onNext(1)
                    } else {
                        onNext(2)
                    }
                } else {
                    onNext(2)
                }
            } else {
                selectedArabic(false)
                requireView().findViewById<ProgressBar>(R.id.progressBar).rotation = 0f
                selectedLanguage = AppLanguage.ENGLISH
                if (!isConnectedToNetwork || !isNetworkAvailable()) {
                    if (ScreenUtils.isTablet()) {
                        onNext(1)
                    } else {
                        onNext(2)
                    }
                } else {
                    if (ScreenUtils.isTablet()) {
                        onNext(1)
                    } else {
                        onNext(2)
                    }
                }
            }
            // Closes the loader and only then binds the logo gesture.
            dismissLoader()
            handleLogoutProcess()
        }, 500)
    }

    /**
     * Reloads the profile and compares the picker's dial code plus the trimmed field text with the
     * reloaded user's trimmed mobile. Example: picker "+44" and field " 123456 " give "+44123456".
     * Any difference shows an alert naming the doctor. A failed reload does nothing.
     */
    private fun callProfileUpdate() {
        // Reloads the profile and checks the entered mobile number against the doctor's one.
        Toast.makeText(requireContext(), "Checking doctor mobile number", Toast.LENGTH_SHORT).show()
        userViewModel.getUserProfile(object : RealTimeActionResult {
            override fun onSuccess() {
                user = sharedPreferencesUtils.getUser()
                val mobileNumber = requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                    .selectedCountryCodeWithPlus +
                        requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).text.toString()
                            .trim()
                if (mobileNumber != user?.getMobileNumber()?.trim()) {
                    val doctorName = user?.getFullName(ConnectApplication.appLocalization, true) ?: ""
                    showAlert(
                        getString(R.string.mobile_number_not_match, doctorName)
                    )
                }
            }

            override fun onFail() {
            }
        })
    }

    // Hidden gesture: long-pressing the logo several times offers a logout.
    private fun handleLogoutProcess() {
        // The counter is captured by the listener, so it persists across long presses until
        // handleLogoutProcess runs again.
        var number = 0
        requireView().findViewById<LinearLayout>(R.id.logo)
            .setOnLongClickListener() {
                // The first five long presses each add one and flash the title. The sixth opens
                // the dialog. Cancel and OK reset the counter. Dismissing the cancelable dialog
                // another way keeps it at five, so the next long press reopens the dialog straight
                // away.
                if (number < 5) {
                    number++
                    blinkTheImage()
                } else {
                    AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.logout))
                        .setCancelable(true)
                        .setMessage(getString(R.string.would_you_like_to_logout))
                        .setNegativeButton(
                            getString(R.string.cancel)
                        ) { _: DialogInterface, _: Int ->
                            number = 0
                        }.setPositiveButton(getString(R.string.ok)) { _: DialogInterface, _: Int ->
                            sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout", false)
                            // Resets the counter before handing the logout to the activity with
                            // its manager and a reason label.
                            number = 0
                            (requireActivity() as BaseActivity).onLogout(
                                (requireActivity() as BaseActivity).manager,
                                "logo pattern"
                            )
                        }.show()
                }

                // Returning true consumes the long press.
                return@setOnLongClickListener true
            }
    }

    /**
     * Loads the stored user and presets the picker to that user's country. It then wires the next,
     * verify and resend buttons and observes both login results. The observers are bound to
     * viewLifecycleOwner, so they stop with the view.
     */
    private fun initLoginProcess() {
        user = sharedPreferencesUtils.getUser()
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
            .setCountryForNameCode(user!!.getCountryISO())
        requireView().findViewById<CustomTextView>(R.id.nextMobileNumber).setOnClickListener {
            // The dial code (with its plus sign) is joined to the trimmed digits typed in the
            // field.
            val mobileNumber = requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                .selectedCountryCodeWithPlus +
                    requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).text.toString()
                        .trim()
            // The length counts the dial code too. Example: "+44" plus "12" is 5 characters and
            // shakes the row, while "+44" plus "123" is 6 and passes.
            if (mobileNumber.length < 6) {
                YoYo.with(Techniques.Shake).duration(300)
                    .playOn(requireView().findViewById<RelativeLayout>(R.id.mobileRelative))
            } else {
                // Tablets accept only the number that matches the cached user's trimmed mobile. On
                // a mismatch they show an alert built from the cached name and also start
                // callProfileUpdate. That reload shows a second alert if the number still differs
                // after it.
                if (ScreenUtils.isTablet()) {
                    if (mobileNumber == user!!.getMobileNumber().trim()) {
                        addStatistics(
                            StatisticsData(
                                StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                                StatisticsActionEnum.LoginByMobileNumber.actionName,
                                Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.currentDate)
                                    putString("moreData", mobileNumber)
                                    putBoolean("isTablet", true)
                                }.toJsonString()
                            )
                        )
                        // Hides the keyboard and stores the number before requesting the code,
                        // because the send-code observer's retry and the later verification read
                        // selectedPhoneNumber.
                        GeneralUtils.hideKeyboard(requireActivity())
                        selectedPhoneNumber = mobileNumber
                        viewModel.logInByMobile(mobileNumber)
                    } else {
                        val doctorName =
                            user!!.getFullName(ConnectApplication.appLocalization, true)
                        callProfileUpdate()

                        showAlert(
                            getString(R.string.mobile_number_not_match, doctorName)
                        )
                    }

                } else {
                    // Phones skip the match check and log with isMobile instead of isTablet.
                    addStatistics(
                        StatisticsData(
                            StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                            StatisticsActionEnum.LoginByMobileNumber.actionName,
                            Bundle().apply {
                                putString("actionDate", CustomTimeUtils.currentDate)
                                putString("moreData", mobileNumber)
                                putBoolean("isMobile", true)
                            }.toJsonString()
                        )
                    )
                    GeneralUtils.hideKeyboard(requireActivity())
                    selectedPhoneNumber = mobileNumber
                    viewModel.logInByMobile(mobileNumber)
                }
            }
        }
        // The hidden code field needs more than 3 characters, which means at least four digits,
        // before the code is sent. Shorter input shakes the code view.
        requireView().findViewById<CustomTextView>(R.id.verifyCode).setOnClickListener {
            if (requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                    .findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString().length > 3
            ) {
                GeneralUtils.hideKeyboard(requireActivity())
                viewModel.loginByCode(
                    selectedPhoneNumber,
                    requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                        .findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString()
                )
            } else {
                YoYo.with(Techniques.Shake).duration(300)
                    .playOn(requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code))
            }
        }
        // Resend starts the 60-second cooldown on the resend link, logs the action and requests a
        // new code for the stored number.
        requireView().findViewById<CustomTextView>(R.id.resendCode).setOnClickListener {
            if (selectedPhoneNumber != null) {
                showAndHideResendVerification()
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                        StatisticsActionEnum.ResendCode.actionName,
                        Bundle().apply {
                            putString("actionDate", CustomTimeUtils.currentDate)
                        }.toJsonString()
                    )
                )
                viewModel.logInByMobile(selectedPhoneNumber)
            }
        }

        // Send-code results. On success, if step 3 is already showing (a resend), only the code
        // field is cleared. Otherwise the code field gets focus and the flow moves to step 3.
        // Errors offer a retry that repeats the request for the stored number.
        viewModel.sendCodeResult.observe(
            viewLifecycleOwner,
            ViewObserver(
                callback = {
                    when (it.status) {
                        Status.SUCCESS -> {
                            println("#ConnectionTracking: OnBoardingView.initLoginProcess successs")
                            dismissLoader()
                            if (currentStep == 3) {
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setText(
                                    ""
                                )
                            } else {
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.requestFocus()
                                onNext(3)
                            }
                        }

                        // The loader opened here is closed by the SUCCESS and ERROR branches.
                        Status.LOADING -> showLoader()
                        Status.ERROR -> {
                            dismissLoader()

                            // The message comes from getInvalidNumberMessage. The last lambda
                            // passed in re-requests the code.
                            AlertUtils.showOrHideAlert(
                                context,
                                getInvalidNumberMessage(it),
                                true,
                                true,
                                getString(R.string.cancel),
                                getString(R.string.retry),
                                { },
                                { viewModel.logInByMobile(selectedPhoneNumber) })
                        }

                        else -> {
                        }
                    }
                }
            )
        )

        // Code-verification results. Success logs the language and starts the profile fetch, which
        // decides between step 4 and blocking. Errors show the mapped message with a single OK
        // button.
        viewModel.verifyCodeResult.observe(
            viewLifecycleOwner,
            ViewObserver(
                callback = {
                    when (it.status) {
                        Status.SUCCESS -> {
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                                    StatisticsActionEnum.EnterSuccessCode.actionName,
                                    Bundle().apply {
                                        putString(
                                            "language",
                                            ConnectApplication.appLocalization.localValue
                                        )
                                        putString("actionDate", CustomTimeUtils.currentDate)
                                    }.toJsonString()
                                )
                            )
                            getProfile()
                        }

                        Status.LOADING -> {
                            // The loader appears only if the result is still LOADING 200 ms later,
                            // so fast answers never flash it.
                            Handler(Looper.getMainLooper()).postDelayed({
                                if (viewModel.verifyCodeResult.value?.status == Status.LOADING) {
                                    showLoader()
                                }
                            }, 200)
                        }

                        Status.ERROR -> {
                            dismissLoader()
                            // This message may be null, because getInvalidErrorMessage passes the
                            // resource message through unchanged.
                            val error = getInvalidErrorMessage(it)
                            AlertUtils.showOrHideAlert(
                                context,
                                error,
                                true,
                                true,
                                "",
                                getString(R.string.ok),
                                { },
                                { })
                        }

                        else -> {
                        }
                    }
                }
            )
        )
    }

    /**
     * Maps a failed verification to the localized invalid-code text when the error message
     * contains "invalid" (any case) or one of the Arabic phrases, or when the resource message
     * contains one of those phrases or "invalid" in exact lower case. Example: "Invalid code"
     * matches in error.message but not in message. Every match also logs EnterWrongCode. Any other
     * failure returns the raw message, which may be null.
     */
    private fun getInvalidErrorMessage(it: Resource<VerificationResponse?>): String? {
        if (it.error?.message?.contains("invalid", true) == true ||
            it.error?.message?.contains("غير صحيحة", false) == true || // accept arabic
            it.error?.message?.contains("خطأ في", false) == true ||
            it.message?.contains("غير صحيحة", false) == true || // accept arabic
            it.message?.contains("invalid", false) == true
        ) {
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                    StatisticsActionEnum.EnterWrongCode.actionName,
                    Bundle().apply {
                        putString("language", ConnectApplication.appLocalization.localValue)
                        putString("actionDate", CustomTimeUtils.currentDate)
                    }.toJsonString()
                )
            )
            return getString(R.string.invalidCode)

        } else {
            return it.message
        }
    }

    /**
     * Returns the record-not-found text when any of these hold: the lower-cased error message has
     * "record"; it holds "The given data was invalid" exactly; it holds "pocUser not found" in any
     * case; the errors object's string form has "validation.phone"; or the lower-cased message has
     * "record". A null errors object turns into "null" and never matches. Example: "No Record
     * found" matches. Anything else goes through the too-many-request translation in the app's
     * language.
     */
    private fun getInvalidNumberMessage(it: Resource<SendCodeResponse?>): String {
        return if (it.error != null && it.error!!.message.orEmpty().lowercase().contains("record", true)
            || it.error?.message?.contains("The given data was invalid", false) == true ||
            it.error?.message?.contains("pocUser not found", true) == true ||  // The given data was invalid&errors%5Bphone%5D%5B0%5D=validation.phone
            it.error?.errors.toString().contains(
                "validation.phone",
                true
            ) || (it.message != null && it.message!!.lowercase()
                .contains("record", false))
        ) {
            getString(R.string.recordNotFoundMessage)
        } else {
            // A null message is still passed to the translation helper, which receives it as null.
            if (it.message == null) {
                TranslationUtils.getErrorTranslationForTooManyRequest(
                    it.message,
                    ConnectApplication.appLocalization
                )
            } else {
                if (it.message!!.lowercase()
                        .contains("record", false)
                ) { // also check whether the message itself says the record was not found

                    getString(R.string.recordNotFoundMessage)
                } else {
                    TranslationUtils.getErrorTranslationForTooManyRequest(
                        it.message,
                        ConnectApplication.appLocalization
                    )
                }

            }
        }
    }

    /**
     * Tablets greet the stored doctor and load the profile photo. Phones show a generic welcome
     * and a bundled drawable. Both write into the same welcomeDoctor and doctorImage views.
     */
    private fun setData() {

        if (ScreenUtils.isTablet()) {
            val user = sharedPreferencesUtils.getUser()

            // The welcome text, a space, the user type and the full name are joined. No space is
            // added between the type and the name.
            requireView().findViewById<CustomTextView>(R.id.welcomeDoctor).text =
                "${getString(R.string.welcomeToTelteriaDocotr)} ${
                    user.getUserType(
                        ConnectApplication.appLocalization
                    )
                }${
                    user.getFullName(
                        ConnectApplication.appLocalization, false
                    )
                }"
            // The background block only switches back to the UI thread, so Glide is called on the
            // main thread, as into() requires. A failed or pending load shows the placeholder,
            // cropped to a circle.
            doAsync {
                uiThread {
                    Glide.with(requireContext()).load(user.getProfileImageUrl())
                        .error(R.drawable.user_place_holder)
                        .placeholder(R.drawable.user_place_holder)
                        .circleCrop().into(requireView().findViewById<ImageView>(R.id.doctorImage))
                }
            }
        } else {
            requireView().findViewById<CustomTextView>(R.id.welcomeDoctor).text =
                getString(R.string.welcome_to_telteria_msg)

            // Every access to doctorImage in this branch tolerates a missing view, through ?. or
            // the null check.
            requireView().findViewById<ImageView>(R.id.doctorImage)?.scaleType =
                ImageView.ScaleType.FIT_CENTER

            // isScreenTablet measures the context separately from isTablet(). A large screen gets
            // 30 dp of padding on each side, converted to pixels and truncated to Int.
            if (ScreenUtils.isScreenTablet(requireContext())) {
                requireView().findViewById<ImageView>(R.id.doctorImage)?.setPadding(
                    ScreenUtils.dpToPx(requireContext(), 30f).toInt(),
                    ScreenUtils.dpToPx(requireContext(), 30f).toInt(),
                    ScreenUtils.dpToPx(requireContext(), 30f).toInt(),
                    ScreenUtils.dpToPx(requireContext(), 30f).toInt()
                )
            }
            if (requireView().findViewById<ImageView>(R.id.doctorImage) != null) {
                Glide.with(requireActivity().baseContext)
                    .load(R.drawable.ic_onborading_telteria)
                    .placeholder(R.drawable.user_place_holder)
                    .into(requireView().findViewById<ImageView>(R.id.doctorImage))
            }

        }

    }

    /**
     * Hides the resend link and shows it again after 60000 ms through the view's own post queue.
     * The catch covers a view that is gone by the time the timer fires.
     */
    private fun showAndHideResendVerification() {
        requireView().findViewById<CustomTextView>(R.id.resendCode).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.resendCode)?.postDelayed({
            try {
                requireView().findViewById<CustomTextView>(R.id.resendCode)?.visibility =
                    View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 60000)
    }

    /**
     * Resets both language buttons to the unselected style, then binds the language, Wi-Fi and
     * back actions.
     */
    private fun handleSteps() {
        requireView().findViewById<CustomTextView>(R.id.arabic)
            .setBackgroundResource(R.drawable.language_rounded_corner)
        requireView().findViewById<CustomTextView>(R.id.arabic)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.mainTextColor))
        requireView().findViewById<CustomTextView>(R.id.english)
            .setBackgroundResource(R.drawable.language_rounded_corner)
        requireView().findViewById<CustomTextView>(R.id.english)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.mainTextColor))

        // After a tap both language buttons are disabled for 3000 ms, so repeated taps cannot
        // queue more changes. The highlight is applied at once, and the actual language change
        // follows 500 ms later.
        requireView().findViewById<CustomTextView>(R.id.arabic).setOnClickListener {

            requireView().findViewById<CustomTextView>(R.id.english).isClickable = false
            requireView().findViewById<CustomTextView>(R.id.arabic).isClickable = false

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                    StatisticsActionEnum.LanguageChange.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.currentDate)
                        putString("language", "ar")
                    }.toJsonString()
                )
            )

            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    requireView().findViewById<CustomTextView>(R.id.english).isClickable = true
                    requireView().findViewById<CustomTextView>(R.id.arabic).isClickable = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 3000)

            selectedLanguage = AppLanguage.ARABIC
            selectedArabic(true)
            Handler(Looper.getMainLooper()).postDelayed({
                onLanguageChange(AppLanguage.ARABIC)
            }, 500)
        }
        // Same sequence as the Arabic button, with English and "en".
        requireView().findViewById<CustomTextView>(R.id.english).setOnClickListener {

            requireView().findViewById<CustomTextView>(R.id.english).isClickable = false
            requireView().findViewById<CustomTextView>(R.id.arabic).isClickable = false

            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                    StatisticsActionEnum.LanguageChange.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.currentDate)
                        putString("language", "en")
                    }.toJsonString()
                )
            )

            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    requireView().findViewById<CustomTextView>(R.id.english).isClickable = true
                    requireView().findViewById<CustomTextView>(R.id.arabic).isClickable = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 3000)

            selectedLanguage = AppLanguage.ENGLISH
            selectedArabic(false)
            Handler(Looper.getMainLooper()).postDelayed({
                onLanguageChange(AppLanguage.ENGLISH)
            }, 500)
        }
        // The Wi-Fi step advances only with a live connection. Saving the flag lets the start-up
        // logic skip this step on later visits.
        requireView().findViewById<CustomTextView>(R.id.nextWifi).setOnClickListener {
            if (isNetworkAvailable()) {
                sharedPreferencesUtils.saveIsConnectedToNetwork(true)
                onNext(2)
            } else {
                showAlert(getString(R.string.pleaseConnectToANetwork))
            }
        }
        // Both back icons step back one from currentStep, using the reverse animations.
        requireView().findViewById<ImageView>(R.id.backIconAr).setOnClickListener {
            onNext(currentStep - 1, true)
        }
        requireView().findViewById<ImageView>(R.id.backIconEn).setOnClickListener {
            onNext(currentStep - 1, true)
        }
    }

    /**
     * Gives the chosen language button the selected background with white text, and returns the
     * other to the plain style.
     */
    private fun selectedArabic(arabicSelected: Boolean) {
        if (arabicSelected) {
            requireView().findViewById<CustomTextView>(R.id.arabic)
                .setBackgroundResource(R.drawable.language_rounded_corner_selected)
            requireView().findViewById<CustomTextView>(R.id.arabic)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            requireView().findViewById<CustomTextView>(R.id.english)
                .setBackgroundResource(R.drawable.language_rounded_corner)
            requireView().findViewById<CustomTextView>(R.id.english)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.mainTextColor))
        } else {
            requireView().findViewById<CustomTextView>(R.id.arabic)
                .setBackgroundResource(R.drawable.language_rounded_corner)
            requireView().findViewById<CustomTextView>(R.id.arabic)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.mainTextColor))
            requireView().findViewById<CustomTextView>(R.id.english)
                .setBackgroundResource(R.drawable.language_rounded_corner_selected)
            requireView().findViewById<CustomTextView>(R.id.english)
                .setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
    }

    /**
     * Ads and sleep-mode screens stay blocked while onboarding is shown. The flags return to true
     * only in onDestroy, so they stay false while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()

        ConnectApplication.canStartAdsScreen = false
        ConnectApplication.canStartSleepModeScreen = false
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
    }

    /**
     * Unregistering here pairs with the registration in onStart. EventBus rejects registering a
     * subscriber that is already registered.
     */
    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Reloads onboarding as a fresh fragment, so every text is fetched again in the new language.
     * The new instance is used only for its class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        val view = OnBoardingView()
        (requireActivity() as BaseActivity).manager!!.replaceFragment(
            view.javaClass,
            Bundle(),
            true
        )
    }

    /**
     * Always saves the preference. A different language is handed to the activity to apply. The
     * current language advances at once: tablets to step 1, phones to step 2.
     */
    private fun onLanguageChange(selectedLanguage: AppLanguage) {
        sharedPreferencesUtils.savePreferedLanguage(selectedLanguage.localValue)
        if (ConnectApplication.appLocalization != selectedLanguage) {
            (requireActivity() as BaseActivity).onLanguageChange(selectedLanguage, true, true)
        } else {
            if (ScreenUtils.isTablet()) {
                onNext(1)
            } else {
                onNext(2)
            }
        }
    }


    /**
     * Central step switch. isBack picks the reverse animations and makes the progress bar jump
     * instead of fill.
     */
    internal fun onNext(step: Int, isBack: Boolean = false) {
        // This local value hides the base view's isTablet for the rest of the method.
        val isTablet = ScreenUtils.isTablet()
        currentStep = step
        // Language step. The back button is hidden. Going back also slides the Wi-Fi panel out,
        // while going forward only slides the language panel in.
        if (step == 0) {
            showBack(false)
            if (isBack) {
                YoYo.with(exitAnimationBack).duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepWifi))
                YoYo.with(enterAnimationBack).onStart {
                    requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLanguage).visibility =
                        View.VISIBLE
                }.duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepLanguage))
            } else {
                YoYo.with(enterAnimation).onStart {
                    requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLanguage).visibility =
                        View.VISIBLE
                }.duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepLanguage))
            }
            requireView().findViewById<CustomTextView>(R.id.title).text =
                getString(R.string.select_language)
            requireView().findViewById<CustomTextView>(R.id.desc).text =
                getString(R.string.choose_your_preferred_language)
            // Fills from 0 to 25, or jumps to 25 when going back.
            setProgressValue(0, 25, isBack)
        } else if (step == 1) {
            showBack(true)
            if (isBack) {
                YoYo.with(exitAnimationBack).duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepLoginByMobileNumber))
                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout).visibility =
                    View.INVISIBLE

                if (isTablet) {
                    YoYo.with(enterAnimationBack).onStart {
                        requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepWifi).visibility =
                            View.VISIBLE
                    }.duration(animationDuration)
                        .playOn(requireView().findViewById(R.id.stepWifi))
                } else {
                    YoYo.with(enterAnimationBack).onStart {
                        requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLanguage).visibility =
                            View.VISIBLE
                    }.duration(animationDuration)
                        .playOn(requireView().findViewById(R.id.stepLanguage))
                }
            } else {
                YoYo.with(exitAnimation).duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepLanguage))

                YoYo.with(enterAnimation).onStart {
                    requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepWifi).visibility =
                        View.VISIBLE
                }.duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepWifi))
            }
            if (isTablet) {

                requireView().findViewById<CustomTextView>(R.id.title).text =
                    getString(R.string.chooseWifi)
                requireView().findViewById<CustomTextView>(R.id.desc).text =
                    getString(R.string.chooseWifiDesc)
                setProgressValue(25, 50, isBack)
            } else {
                showBack(false)
                requireView().findViewById<CustomTextView>(R.id.title).text =
                    getString(R.string.select_language)
                requireView().findViewById<CustomTextView>(R.id.desc).text =
                    getString(R.string.choose_your_preferred_language)
                setProgressValue(0, 25, isBack)
            }
        } else if (step == 2) {
            // Number step. Only tablets get a back icon. Forward leaves Wi-Fi on tablets or
            // language on phones. initKeyboard runs on every entry and rebinds the field and
            // keyboard listeners.
            requireView().findViewById<CustomTextView>(R.id.title).text =
                getString(R.string.enterYouMobileNumber)
            requireView().findViewById<CustomTextView>(R.id.desc).text =
                getString(R.string.enterYouMobileNumberDesc)
            showBack(ScreenUtils.isTablet())
            if (isBack) {
                YoYo.with(exitAnimationBack).duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepEnterCode))
                YoYo.with(enterAnimationBack).onStart {
                    requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLoginByMobileNumber).visibility =
                        View.VISIBLE
                }.duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepLoginByMobileNumber))
            } else {
                YoYo.with(exitAnimation).duration(animationDuration)
                    .playOn(requireView().findViewById(if (isTablet) R.id.stepWifi else R.id.stepLanguage))
                YoYo.with(enterAnimation).onStart {
                    requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLoginByMobileNumber).visibility =
                        View.VISIBLE
                }.duration(animationDuration)
                    .playOn(requireView().findViewById(R.id.stepLoginByMobileNumber))
            }
            initKeyboard()
            setProgressValue(50, 75, isBack)
        } else if (step == 3) {
            // Code step. It logs the language and starts the resend cooldown. It has only forward
            // slides, from the number panel to the code panel, and fills the bar from 75 to 100.
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                    StatisticsActionEnum.EnterCode.actionName,
                    Bundle().apply {
                        putString(
                            "language",
                            ConnectApplication.appLocalization.localValue
                        )
                        putString("actionDate", CustomTimeUtils.currentDate)
                    }.toJsonString()
                )
            )
            showAndHideResendVerification()
            YoYo.with(exitAnimation).duration(animationDuration)
                .playOn(requireView().findViewById(R.id.stepLoginByMobileNumber))
            YoYo.with(enterAnimation).onStart {
                requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepEnterCode).visibility =
                    View.VISIBLE
            }.duration(animationDuration)
                .playOn(requireView().findViewById(R.id.stepEnterCode))
            showBack(true)
            requireView().findViewById<CustomTextView>(R.id.title).text =
                getString(R.string.enterTheRecievedCode)
            requireView().findViewById<CustomTextView>(R.id.desc).text =
                getString(R.string.enterTheRecievedCodeDetails)
            setProgressValue(75, 100, isBack)
        } else if (step == 4) {
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.OnBoardScreen.screenName,
                    StatisticsActionEnum.FinishedConfiguration.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.currentDate)
                    }.toJsonString()
                )
            )
            sharedPreferencesUtils.saveIsConfigured(true)
            sharedPreferencesUtils.saveIsOnBordaingReady(true)
            sharedPreferencesUtils.removeValue("IS_BLOCKING")
            val pocUserProfile = sharedPreferencesUtils.getUser().pocUserProfile
            // Skip the intro video when the demo was already watched
            if (!ScreenUtils.isTablet() && (pocUserProfile?.watchedDemo == true)) {
                sharedPreferencesUtils.saveIsIntroReady(true)
                sharedPreferencesUtils.saveIsDemoReady(true)
                sharedPreferencesUtils.saveIsReady(true)
                val homeView = HomeScreenView()
                val homeBundle = Bundle()
                (requireActivity() as BaseActivity).checkTheProductValidity()
                (requireActivity() as BaseActivity).manager?.emptyStack()
                (requireActivity() as BaseActivity).manager?.replaceFragment(
                    homeView.javaClass,
                    homeBundle,
                    true
                )
            } else {
                addIntroVideoView()
            }

        }
    }

    /**
     * Shows IntroVideoView with VideoType "introVideo" after clearing the back stack.
     */
    private fun addIntroVideoView() {
        var videoView: Fragment = IntroVideoView()
        var videoBundle = Bundle()
        videoBundle.putString("VideoType", "introVideo")

        // A stored lastUpdatedContenxt is used once as the activity and then cleared. Without it
        // the current activity is used, and any exception is printed.
        if (GeneralUtils.lastUpdatedContenxt != null) {
            (GeneralUtils.lastUpdatedContenxt as BaseActivity).manager?.emptyStack()
            (GeneralUtils.lastUpdatedContenxt as BaseActivity).manager!!.replaceFragment(
                videoView.javaClass,
                videoBundle
            )
            GeneralUtils.lastUpdatedContenxt = null
        } else {
            try {
                (requireActivity() as BaseActivity).manager?.emptyStack()
                (requireActivity() as BaseActivity).manager!!.replaceFragment(
                    videoView.javaClass,
                    videoBundle
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hidden icons use INVISIBLE, so they keep their layout space. When shown, only the icon
     * matching the current localization appears: backIconAr for Arabic, backIconEn otherwise.
     */
    private fun showBack(isShow: Boolean) {
        try {
            if (!isShow) {
                requireView().findViewById<ImageView>(R.id.backIconEn).visibility = View.INVISIBLE
                requireView().findViewById<ImageView>(R.id.backIconAr).visibility = View.INVISIBLE
            } else {
                if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                    requireView().findViewById<ImageView>(R.id.backIconEn).visibility =
                        View.INVISIBLE
                    requireView().findViewById<ImageView>(R.id.backIconAr).visibility =
                        View.VISIBLE
                } else {
                    requireView().findViewById<ImageView>(R.id.backIconEn).visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.backIconAr).visibility =
                        View.INVISIBLE
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tablets use the in-app keyboard for both the number and the code and keep the system
     * keyboard off. Phones hide the in-app keyboard and restore normal input.
     */
    private fun initKeyboard() {
        if (ScreenUtils.isTablet()) {
            // A tap on the number field slides the keyboard up with an overshoot, but only when
            // the keyboard is not already visible.
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setOnClickListener {
                if (requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout).visibility != View.VISIBLE) {
                    YoYo.with(Techniques.SlideInUp).duration(350).interpolate(OvershootInterpolator())
                        .onStart {
                            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout).visibility =
                                View.VISIBLE
                        }
                        .playOn(requireView().findViewById(R.id.keyboardLayout))
                }
            }
            requireView().findViewById<Keyboard>(R.id.appKeyboard).setKeyboardKeys(keyboardKeys)
            // Disable the soft keyboard for the code screen
            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setShowSoftInputOnFocus(
                false
            )
            // Once all code digits are present, the code is submitted with the stored number,
            // without pressing verify.
            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                .handleCode(object : CustomPinCodeView4Digit.CodeInterFace {
                    override fun isCodeComplete(isComplete: Boolean) {
                        if (isComplete) {
                            GeneralUtils.hideKeyboard(requireActivity())
                            viewModel.loginByCode(
                                selectedPhoneNumber,
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                    .findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString()
                            )

                        }
                    }
                })
            // On step 3 keys edit the code; on other steps they edit the number.
            requireView().findViewById<Keyboard>(R.id.appKeyboard).setOnClickKeyboardListener(
                object : Keyboard.OnClickKeyboardListener {
                    override fun onKeyClick(position: Int, value: String) {
                        if (currentStep == 3) {
                            // Example: code "12" plus position 10 gives "120", and position 11
                            // gives "1". setActive then receives the new length, which is 3 or 1
                            // here.
                            if (position < 11 && position != 9) {
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setText(
                                    requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.text.toString() + value
                                )

                            } else if (position == 11) {
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setText(
                                    requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.text.toString().dropLast(1)
                                )
                            }
                            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                .setActive(
                                    requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                        .mainEditText?.text!!.length
                                )
                        } else {
                            // Number edits go through animateToEditText, so an added digit grows
                            // in and a deletion is set immediately.
                            if (position < 11 && position != 9) {
                                animateToEditText(requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).text!!.toString() + value)
                            } else if (position == 11) {
                                animateToEditText(requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).text!!.toString()
                                    .dropLast(1))
                            }
                        }

                    }

                    // A long press on step 3 clears the whole code and resets setActive to 0. On
                    // other steps only position 11 clears the number. That clear skips
                    // animateToEditText, so oldText keeps the old value, and the first digit typed
                    // afterwards is set without animation.
                    override fun onKeyLongClick(position: Int, value: String) {

                        if (currentStep == 3) {
                            // Disable the soft keyboard for the code screen
                            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setShowSoftInputOnFocus(
                                false
                            )
                            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setText(
                                ""
                            )
                            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                .setActive(
                                    requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                        .mainEditText?.text!!.length
                                )
                        } else {
                            if (position == 11) {
                                requireView().findViewById<CustomEditText>(R.id.patientMobileNumber)
                                    .setText(
                                        ""
                                    )
                            }
                        }
                    }
                })
            // Below API 26 the touch listener consumes every touch instead of the field taking
            // focus.
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).isClickable = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireView().findViewById<CustomEditText>(R.id.patientMobileNumber)
                    .setFocusable(View.NOT_FOCUSABLE)
            } else {
                requireView().findViewById<CustomEditText>(R.id.patientMobileNumber)
                    .setOnTouchListener { view, motionEvent ->
                        initKeyboardTouch(view, motionEvent)
                    }
            }
        } else {
            // Phones need no room for the in-app keyboard. Both step panels wrap their content,
            // their bottom constraint is removed, and requestLayout applies the new parameters.
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout).visibility =
                View.GONE
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).isClickable = true
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireView().findViewById<CustomEditText>(R.id.patientMobileNumber)
                    .setFocusable(View.FOCUSABLE_AUTO)
            }
            (requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLoginByMobileNumber).layoutParams as ConstraintLayout.LayoutParams).height =
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            (requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLoginByMobileNumber).layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                ConstraintLayout.LayoutParams.UNSET
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepLoginByMobileNumber).requestLayout()

            (requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepEnterCode).layoutParams as ConstraintLayout.LayoutParams).height =
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            (requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepEnterCode).layoutParams as ConstraintLayout.LayoutParams).bottomToTop =
                ConstraintLayout.LayoutParams.UNSET
            requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.stepEnterCode)
                .requestLayout()

            // The code field accepts the system keyboard again, limited to numeric input.
            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setShowSoftInputOnFocus(
                true
            )
            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.inputType =
                InputType.TYPE_CLASS_NUMBER
            // Submit the OTP code automatically once it is complete.
            requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                .handleCode(object : CustomPinCodeView4Digit.CodeInterFace {
                    override fun isCodeComplete(isComplete: Boolean) {
                        if (isComplete) {
                            GeneralUtils.hideKeyboard(requireActivity())
                            viewModel.loginByCode(
                                selectedPhoneNumber,
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                    .findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString()
                            )

                        }
                    }
                })
            // Tapping the country picker closes the system keyboard before the picker list opens.
            requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                .setOnClickListener {
                    GeneralUtils.hideKeyboard(requireActivity())
                }
        }
    }

    /**
     * Always returns true, so the number field never handles the touch itself. The only visible
     * effect is the keyboard sliding up when it is hidden.
     */
    private fun initKeyboardTouch(view: View, event: MotionEvent?): Boolean {
        if (requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout).visibility != View.VISIBLE) {
            YoYo.with(Techniques.SlideInUp).duration(350).interpolate(OvershootInterpolator())
                .onStart {
                    requireView().findViewById<carbon.widget.ConstraintLayout>(R.id.keyboardLayout).visibility =
                        View.VISIBLE
                }
                .playOn(requireView().findViewById(R.id.keyboardLayout))
        }
        return true
    }

    /**
     * A shorter text, such as after a backspace, is set directly. Longer text animates: over 200
     * ms the evaluator ignores the start and end values and rebuilds the full text, scaling only
     * the last character by the fraction. Example: for "123" at fraction 0.5, "3" is drawn at half
     * size.
     */
    private fun animateToEditText(text: String) {
        if (text.length < oldText.length) {
            requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText(text)
            oldText = text
            return
        } else {
            oldText = text
            if (text.isEmpty()) {
                requireView().findViewById<CustomEditText>(R.id.patientMobileNumber).setText("")
                return
            }

            ValueAnimator().let { anim ->
                anim.duration = 200
                anim.interpolator = AccelerateDecelerateInterpolator()
                anim.setObjectValues(text.dropLast(1), text)
                anim.setEvaluator { fraction, startValue, endValue ->
                    val spannableString = SpannableString(text)
                    spannableString.setSpan(
                        RelativeSizeSpan(fraction * (1f)),
                        text.length - 1,
                        text.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    spannableString
                }
                // Every animation frame replaces the field's text with the current span.
                anim.addUpdateListener {

                    requireView().findViewById<CustomEditText>(R.id.patientMobileNumber)
                        .setText(it.animatedValue as CharSequence)

                }

                anim.start()
            }
        }
    }

    /**
     * Going back jumps straight to end. Going forward emits every value from start to end with 5
     * ms between them, for example 26 values from 50 to 75, taking at least 130 ms. The values are
     * collected on the main thread in a new scope with the app exception handler.
     */
    private fun setProgressValue(start: Int, end: Int, isBack: Boolean = false) {
        if (isBack) {
            requireView().findViewById<ProgressBar>(R.id.progressBar).progress = end
        } else {
            val progressFlow = flow {
                for (i in start..end) {
                    kotlinx.coroutines.delay(5)
                    emit(i)
                }
            }
            CoroutineScope(Dispatchers.Main).launch(AppExceptionHandler.exceptionHandler) {
                progressFlow.collect { value ->
                    requireView().findViewById<ProgressBar>(R.id.progressBar).progress = value
                }
            }
        }
    }

    /**
     * True only when a connectivity manager exists and reports an active network that is
     * connected. A missing manager or no active network gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager != null && connectivityManager.activeNetworkInfo != null) {
            return connectivityManager.activeNetworkInfo!!.isConnected
        }

        return false
    }

    /**
     * Rebinds the hidden gestures, which resets their counters, and hides the navigation bar each
     * time the screen resumes.
     */
    override fun onResume() {
        super.onResume()
        handleLogoutTrick()

        ScreenUtils.hideBottomNaviagationBar(requireActivity())
    }

    // Hidden gestures: long-pressing the title exits kiosk mode, long-pressing the doctor image offers a logout.
    private fun handleLogoutTrick() {
        // Both counters are local, so every call starts them from zero. Five long presses on the
        // title each flash it, and the sixth disables kiosk mode through AppParentController and
        // finishes the activity. The doctor image counts five long presses silently, and the sixth
        // offers the logout.
        var number = 0
        var numberLogout = 0
        requireView().findViewById<CustomTextView>(R.id.title).setOnLongClickListener() {
            if (number < 5) {
                number++
                blinkTheImage()
            } else {
                (requireActivity() as AppParentController).enableKioskMode(false)
                requireActivity().finish()
            }
            return@setOnLongClickListener true
        }
        requireView().findViewById<ImageView>(R.id.doctorImage).setOnLongClickListener() {
            if (numberLogout < 5) {
                numberLogout++
            } else {
                AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.logout))
                    .setCancelable(true)
                    .setMessage(getString(R.string.would_you_like_to_logout))
                    .setNegativeButton(
                        getString(R.string.cancel)
                    ) { _: DialogInterface, _: Int ->
                        numberLogout = 0
                    }.setPositiveButton(getString(R.string.ok)) { _: DialogInterface, _: Int ->
                        sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout", false)
                        // Before handing over to onLogout with false, the login and ready flags
                        // are cleared.
                        numberLogout = 0
                        sharedPreferencesUtils.saveIsLogin(false)
                        sharedPreferencesUtils.saveIsReady(false)
                        val activity = requireActivity() as BaseActivity
                        activity.onLogout(
                            (requireActivity() as BaseActivity).manager,
                            "doctor logo hidden pattern",
                            false
                        )
                    }.show()
            }

            return@setOnLongClickListener true
        }
    }

    /**
     * Turns the title background black for 50 ms, then back to transparent. The catch covers a
     * view that is already gone.
     */
    private fun blinkTheImage() {
        try {
            requireView().findViewById<CustomTextView>(R.id.title)!!.setBackgroundColor(Color.BLACK)
            Handler(Looper.getMainLooper()).postDelayed({
                requireView().findViewById<CustomTextView>(R.id.title)!!
                    .setBackgroundColor(Color.TRANSPARENT)
            }, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The observer is attached before the remote request at the end, so it catches that request's
     * result. Success stores the user and checks the license. Errors only close the loader.
     */
    private fun getProfile() {
        userViewModel.profileApiResult.observe(
            viewLifecycleOwner,
            ViewObserver(
                callback = {
                    when (it.status) {
                        Status.SUCCESS -> {
                            dismissLoader()
                            user = it.data
                            // The find call decides: it needs a product marked valid whose
                            // licenseId equals the expected id. Example: a list holding only an
                            // expired product with that id, or a valid product with another id,
                            // leads to blocking.
                            if (it.data?.pocUserProfile?.products?.isNotEmpty() == true &&
                                it.data?.pocUserProfile?.products?.size ?: 0 > 0 && it.data?.pocUserProfile?.products?.find { product -> product.isValid == true && product.licenseId == "telteria_connect" }?.isValid == true
                            ) {
                                onNext(4) // Only a valid telteria connect licence completes the onboarding
                            } else {
                                // With no valid license, IS_BLOCKING is set, an empty User
                                // replaces the stored one, and the expired dialog opens on
                                // lifecycleScope.
                                val blockingUser = User()
                                sharedPreferencesUtils.saveBooleanToSharedPreference(
                                    "IS_BLOCKING",
                                    true
                                )
                                sharedPreferencesUtils.saveUser(blockingUser)
                                lifecycleScope.launch(Dispatchers.Main) {
                                    showExpiredDialogFirst(this@OnBoardingView)
                                }
                            }
                            // A fresh MutableLiveData replaces the observed one, so this observer
                            // gets no further results and later observers start without the old
                            // value.
                            userViewModel.profileApiResult = MutableLiveData()
                        }

                        Status.ERROR -> dismissLoader()
                        else -> {
                        }
                    }
                }
            )
        )
        // Forces a remote fetch rather than cached data for the license decision.
        userViewModel.getUserProfile(dataSourceType = DataSourceType.Remote)
    }

    /**
     * Runs on the main thread after a profile update. It reads the user and IS_BLOCKING in the
     * background, then on the UI thread reloads onboarding with the user JSON and the flag, but
     * only when the device is blocked.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ProfileUpdatedEvent) {
        Log.d(
            "#RealTime",
            " #Devices (AppParentController) ProfileUpdatedEvent triggered to refresh the app data "
        )
        doAsync {
            val user = sharedPreferencesUtils.getUser()
            val isBlocking = sharedPreferencesUtils.getBooleanFromPreference(
                "IS_BLOCKING",
                false
            )
            uiThread {
                // Reload the blocking view with the refreshed profile
                if (isBlocking) {
                    (requireActivity() as BaseActivity).manager?.emptyStack()
                    (requireActivity() as BaseActivity).manager?.replaceFragment(
                        OnBoardingView::class.java,
                        Bundle().apply {
                            putString("userData", user.toJsonString())
                            putBoolean("IS_BLOCKING", isBlocking)
                        }, true
                    )
                }
            }
        }
    }

}
