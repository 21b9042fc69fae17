/*
 * Phone-number login screen for a kiosk-style app. It collects a national number, prefixes it with
 * the picker's country code and passes the result to LogInViewModel.logInByMobile; sendCodeResult
 * is observed to show a loader, open VerifyCodeView or handle errors. selectedPhoneNumber is
 * shared state: every submission path writes it before calling the view model, and the success
 * branch reads it. userCredentials, set only by loginAndOpenAppDirectly, decides whether a failure
 * shows a plain alert or goes to logout or retry handling. Hidden long-press gestures on the title
 * let an operator leave kiosk mode.
 */
package net.telteria.doctorapp.views.logIn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import carbon.widget.LinearLayout
import com.hbb20.CountryCodePicker
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.Pair
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditTextWithError
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import telteria.apps.services.retrofit.config.SendCodeResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage

@ALayoutableView(layoutId = R.layout.fragment_login_by_mobile)
class LogInMobileView : BaseView() {
    /**
     * Supplied lazily by Koin; its sendCodeResult LiveData is observed in init.
     */
    private val viewModel: LogInViewModel by viewModel()
    /**
     * Full number as country code plus trimmed national digits, empty until a submission; the
     * success branch forwards it to the verify screen.
     */
    private var selectedPhoneNumber: String = ""

    /**
     * Runs the set-up steps in this order after the view exists, since each of them uses
     * requireView; init registers the result observer before any login can be sent.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        init()
        handleLogoutTrick()
        handleInternetConnectionStatus()
        initKioskModePatternMode()
        (requireActivity() as AppParentController).enableKioskMode(true)
        // The first-time flag is saved as false only through the callback passed last to the
        // dialog, so the language dialog appears on each view creation until that callback runs.
        if (sharedPreferencesUtils.getIsFirstTime()) {
            val dialog = AlertUtils.moreLanguageDialogBottom(requireActivity(), object : OnLanguageActionDialog {
                override fun onChangeLanguage(lang: AppLanguage) {
                    (activity as BaseActivity).onLanguageChange(lang)
                }
            }, ConnectApplication.appLocalization.localValue) { sharedPreferencesUtils.saveIsFirstTime(false) }
            dialog.show()
        }
    }

    /**
     * Runs at creation and again on every resume, so the Wi-Fi link is re-evaluated after the user
     * comes back from system settings.
     */
    private fun handleInternetConnectionStatus() {
        if (!isNetworkAvailable()) {
            requireView().findViewById<CustomTextView>(R.id.connectToWifi).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.connectToWifi).setOnClickListener { view: View? ->
                (requireActivity() as AppParentController).enableKioskMode(false)
                requireActivity().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        } else {
            requireView().findViewById<CustomTextView>(R.id.connectToWifi).visibility = View.GONE
        }
    }

    /**
     * True only when a connectivity service exists, an active network is reported and that network
     * is connected; a null manager or no active network gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return (connectivityManager != null && connectivityManager.activeNetworkInfo != null) && connectivityManager.activeNetworkInfo!!.isConnected
    }

    // Fills the phone field with the saved number and logs in with it directly
    fun loginAndOpenAppDirectly(userCridentials: Pair<String, String>) {
        showLoader()
        // Storing the pair switches failure handling in init from a plain alert to the logout or
        // retry branch; only the first element is sent to the view model.
        userCredentials = userCridentials
        selectedPhoneNumber = userCridentials.first
        // Unlike the Done and Login button paths, this path does not call validInput before
        // sending.
        requireView().findViewById<CustomEditTextWithError>(R.id.phone).getEditText()?.setText(userCridentials.first)
        viewModel.logInByMobile(userCridentials.first)
    }

    /**
     * Null means the login was typed by the user; it is non-null after loginAndOpenAppDirectly and
     * is not cleared anywhere in this class.
     */
    private var userCredentials: Pair<String, String>? = null

    /**
     * A missing preference is treated as empty, and a pair is returned only when both stored
     * strings are non-empty.
     */
    private fun getUserName(): Pair<String, String>? {
        val someValue = sharedPreferencesUtils.getStringFromPreference("someValue") ?: ""
        val someValue2 = sharedPreferencesUtils.getStringFromPreference("someValues2") ?: ""
        return if (someValue.isEmpty() || someValue2.isEmpty())
            null
        else
            someValue to someValue2
    }

    /**
     * Incremented by each long press on the logo; the listener always consumes the press.
     */
    private var numberOfLongClickToRemoveKioskMode = 0
    private fun initKioskModePatternMode() {
        requireView().findViewById<LinearLayout>(R.id.logo).setOnLongClickListener { view: View? ->
            numberOfLongClickToRemoveKioskMode++
            true
        }
    }

    fun init() {
        handleLoginProcess()
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view).setExcludedCountries("il")
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view).setAutoDetectedCountry(true)
        // Preselects the country from the stored user's ISO code.
        requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view).setCountryForNameCode(sharedPreferencesUtils.getUser().getCountryISO())
        requireView().findViewById<CustomEditTextWithError>(R.id.phone).getEditText()?.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The message is picked once, from the field's text at this moment, and handed to
        // validate; later typing does not change which message was chosen here.
        val mobileNumberErrorMessage: String = if (requireView().findViewById<CustomEditTextWithError>(R.id.phone).editText?.text.isNullOrEmpty())
            getString(R.string.mobile_cant_be_empty)
        else
            getString(R.string.mobileNumberInvalid)

        requireView().findViewById<CustomEditTextWithError>(R.id.phone)
                .validate(mobileNumberErrorMessage, "phone", true, object : CustomEditTextWithError.OnFocusChangeListenerInterFace {
                    override fun setError(msg: String, errorIcon: ImageView?) {
                        // The guard keeps callbacks that arrive after the fragment is hidden or
                        // detached from calling requireView.
                        if (isVisible && isAdded)
                            requireView().findViewById<CustomEditTextWithError>(R.id.phone).setError(msg)
                    }

                    override fun removeError(errorIcon: ImageView?) {
                        if (isVisible && isAdded)
                            requireView().findViewById<CustomEditTextWithError>(R.id.phone).removeError()
                    }

                    override fun hasFocus(hasfoucs: Boolean) {
                        if (hasfoucs)
                            requireView().findViewById<RelativeLayout>(R.id.phoneView).background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_gray_border)
                        else
                            requireView().findViewById<RelativeLayout>(R.id.phoneView).background = ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_gray_border)
                    }
                })

        // Bound to viewLifecycleOwner, so delivery stops when this view is destroyed.
        viewModel.sendCodeResult.observe(viewLifecycleOwner, ViewObserver<SendCodeResponse>({
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    // On success, the loader is dismissed and the screen is replaced with
                    // VerifyCodeView, which receives the number under the key "phone".
                    val toView = VerifyCodeView()
                    val bundle = Bundle()
                    // The verify screen gets the number stored by the last button, Done or
                    // direct login submission.
                    bundle.putString("phone", selectedPhoneNumber)
                    (requireActivity() as BaseActivity).manager!!.replaceFragment(toView.javaClass, bundle)
                }
                Status.LOADING -> {
                    showLoader()
                }
                Status.ERROR -> {
                    dismissLoader()
                    println("newLogin: OnBoardingActivity.onLoginGeneralFailure ${it.error?.message}")
                    // An error detail containing "invalid username" hides the auto-login loading
                    // overlay before the alert or logout logic below runs.
                    it.error?.let { error ->
                        if (error.detail.orEmpty().contains("invalid username")) {
                            requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility = View.GONE
                        }
                    }
                    // For a typed login, a single-button alert shows the server message after
                    // getInvalidErrorMessage has mapped it; both actions do nothing.
                    if (userCredentials == null) {
                        println("newLogin: OnBoardingActivity.onLoginGeneralFailure && userCredentials is null ")
                        AlertUtils.showOrHideAlert(context, getInvalidErrorMessage(it.error?.totalMsg), true, true,
                                "", getString(R.string.ok), { }, {
                        })
                    } else {
                        println("newLogin: OnBoardingActivity.onLoginGeneralFailure  && userCredentials is not null")
                        val error = it.error
                        val message = it.message
                        // Error.message is checked for "invalid" ignoring case, but the status
                        // message is checked case-sensitively. Example: with error null and
                        // message "Invalid code", the check is false, so the retry dialog is shown
                        // instead of logout.
                        val wrongCredentials = ((error != null && (error.message.orEmpty().contains("invalid", true) ||
                                error.message.orEmpty().contains("غير صحيحة") || error.message.orEmpty().contains("خطأ في"))) ||
                                (message != null && (message.contains("غير صحيحة") || message.contains("invalid"))))
                        // Wrong credentials lead to a logout through AppParentController; any
                        // other failure offers cancel, which leaves kiosk mode and finishes, or
                        // retry.
                        if (wrongCredentials) {
                            LogUtils.logLogoutOperation("LogInView.init , error in user name or password")
                            (requireActivity() as AppParentController).onLogout((requireActivity() as BaseActivity).manager, "Login mobile",
                                    false)
                        } else {
                            AlertUtils.showOrHideAlert(context, it.message, true, true,
                                    getString(R.string.cancel),
                                    getString(R.string.retry),
                                    {
                                        (requireActivity() as AppParentController).enableKioskMode(false)
                                        requireActivity().finish()
                                    },
                                    {
                                        // Retry repeats the direct login with the same pair; this
                                        // branch runs only when userCredentials is non-null, and
                                        // nothing here resets it.
                                        loginAndOpenAppDirectly(userCredentials!!)
                                    })
                        }
                    }
                }
            }
        }))
    }

    /**
     * Calling handleLogoutTrick again installs a fresh listener, so the hidden long-press count
     * restarts at zero on each resume.
     */
    override fun onResume() {
        super.onResume()
        handleLogoutTrick()
        handleInternetConnectionStatus()
        ScreenUtils.hideBottomNaviagationBar(requireActivity())
    }

    /**
     * Any message containing one of the listed markers becomes the localized invalidPhoneNumber
     * text. Example: "PocUser Not Found" matches because that check ignores case. A null message
     * returns null, and unmatched text is returned unchanged.
     */
    private fun getInvalidErrorMessage(originalMessage: String?): String? {
        if ((originalMessage?.contains("invalid", true) == true) || originalMessage?.contains("غير صحيحة") == true || originalMessage?.contains("خطأ في") == true ||
                originalMessage?.contains("غير صحيحة") == true || originalMessage?.contains("invalid") == true || originalMessage?.contains("The given data was invalid") == true ||
                originalMessage?.contains("pocUser not found", true) == true)
            return getString(R.string.invalidPhoneNumber)
        return originalMessage
    }

    private fun initLayout() {
        // User scrolling is disabled; the only scrolling is the programmatic one below, which runs
        // when the field gains focus.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).setEnabled(false)
        requireView().findViewById<CustomEditTextWithError>(R.id.phone).getEditText()?.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (hasFocus) {
                // After 100 ms the view scrolls toward the bottom, using the scroll view's own
                // height as the target y.
                requireView().findViewById<NestedScrollView>(R.id.scrollView).postDelayed(Runnable {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).height)
                }, 100)
            }
        }
        // This path checks the field with validInput() before sending.
        requireView().findViewById<CustomEditTextWithError>(R.id.phone).getEditText()?.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Returning true marks the Done action as handled even when the input is rejected.
                if (!validInput()) return@setOnEditorActionListener true
                val ccp = requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                val countryCode: String = ccp.selectedCountryCode
                // Example: picker code "44" and field text " 7700900123 " give "447700900123",
                // with no plus sign.
                val phoeNumber = countryCode + requireView().findViewById<CustomEditTextWithError>(R.id.phone).editText?.text.toString().trim()
                selectedPhoneNumber = phoeNumber
                viewModel.logInByMobile(phoeNumber)
                return@setOnEditorActionListener true
            }
            // Other editor actions return false and fall through to default handling.
            false
        }
    }

    // Long-pressing the title more than five times leaves kiosk mode and closes the app
    private fun handleLogoutTrick() {
        // The counter is local and captured by the listener, so each call starts a new count at
        // zero.
        var numberOfCounts = 0
        requireView().findViewById<CustomTextView>(R.id.createTxt).setOnLongClickListener { view: View ->
            if (numberOfCounts < 5) {
                numberOfCounts++
                blinkTheImage()
            } else {
                (requireActivity() as AppParentController).enableKioskMode(false)
                requireActivity().finish()
            }
            true
        }
    }

    /**
     * Flashes the title background black for 50 ms as feedback for the hidden gesture; exceptions
     * thrown while it is set up are printed and ignored.
     */
    private fun blinkTheImage() {
        try {
            val imageViewToBeBlinked = requireView().findViewById<CustomTextView>(R.id.createTxt)!!
            imageViewToBeBlinked.setBackgroundColor(Color.BLACK)
            // The delayed runnable looks the view up again instead of reusing the earlier
            // reference.
            Handler().postDelayed({
                val imageViewToBeBlinked = requireView().findViewById<CustomTextView>(R.id.createTxt)!!
                imageViewToBeBlinked.setBackgroundColor(Color.TRANSPARENT)
            }, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors the Done path: it validates, builds the number from the picker code and trimmed
     * text, stores it in selectedPhoneNumber, then sends it.
     */
    private fun handleLoginProcess() {
        requireView().findViewById<CustomTextView>(R.id.tv_log_in).setOnClickListener { view ->
            if (validInput()) {
                val ccp = requireView().findViewById<CountryCodePicker>(R.id.phone_picker_view)
                val countryCode: String = ccp.selectedCountryCode
                selectedPhoneNumber = countryCode + requireView().findViewById<CustomEditTextWithError>(R.id.phone).editText?.text.toString().trim()
                viewModel.logInByMobile(selectedPhoneNumber)
            }
        }
    }

    /**
     * Passes when the trimmed text has more than five characters. Examples: "12345" fails with
     * mobileNumberInvalid, "" fails with mobile_cant_be_empty, and "   " gets mobileNumberInvalid
     * because the emptiness test uses the untrimmed text. Success clears any shown error.
     */
    private fun validInput(): Boolean {
        val mobileNumber = requireView().findViewById<CustomEditTextWithError>(R.id.phone).getEditText()?.text.toString()
        if (mobileNumber.trim().isNotEmpty() && mobileNumber.trim().length > 5) {
            requireView().findViewById<CustomEditTextWithError>(R.id.phone).removeError()
        } else {
            val errorMsg = if (mobileNumber.isEmpty())
                getString(R.string.mobile_cant_be_empty)
            else
                getString(R.string.mobileNumberInvalid)
            requireView().findViewById<CustomEditTextWithError>(R.id.phone).setError(errorMsg)
            return false
        }
        return true
    }
}
