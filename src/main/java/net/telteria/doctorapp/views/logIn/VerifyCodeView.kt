/*
 * Runs the login screen where a code is checked for the phone number passed in the fragment's
 * "phone" argument, with the activity held in kiosk mode. Each attempt goes through
 * LogInViewModel.loginByCode, and the two observers set up in init route the results. When the
 * stored logout flag is false and both stored strings exist, the first stored string is sent as
 * the code and a success goes straight to the home screen. A manual success loads the user profile
 * instead, which then leads to configuration or onboarding. Long-press counters on two views are
 * the only ways offered here to leave kiosk mode.
 */
package net.telteria.doctorapp.views.logIn

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import carbon.widget.LinearLayout
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Digit
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.fragment_verfiy_security_code)
class VerifyCodeView : BaseView() {
    /**
     * Shared by every login path, so verifyCodeResult and userProfileResult must be observed
     * before any loginByCode call is made.
     */
    private val viewModel by viewModel<LogInViewModel>()
    /**
     * Picks the branch taken on verification success: true goes straight to the home screen, false
     * fetches the user profile first.
     */
    private var justAutoLogin:Boolean = false
    /**
     * Read from the "phone" argument; while it is null, none of the login paths send a request.
     */
    private var mobileNumber: String? = null

    /**
     * Non-null only when stored values were found at startup; on error it chooses between the
     * plain alert and the retry or logout handling.
     */
    internal var userCredentials: Pair<String, String>? = null

    /**
     * Only ever increased, by long presses on the logo; its value at auto-login success sets the
     * "withoutKiosk" preference.
     */
    private var numberOfLongClickToRemoveKioskMode = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initLayout()
        // init has to run before handleRefreshTokenIssues, which may start a login whose result
        // only those observers handle.
        init()

        // Read before handleRefreshTokenIssues because loginAndOpenAppDirectly needs the number to
        // send a request.
        mobileNumber = arguments?.getString("phone")
        this.handleLogoutTrick()

        handleInternetConnectionStatus()
        handleRefreshTokenIssues()
        handleLoginProcess()

        //Disable KiosMode
        initKioskModePatternMode()

        (requireActivity() as AppParentController).enableKioskMode(true)
    }

    /**
     * Runs again from onResume, so coming back from Wi-Fi settings hides the link once a
     * connection exists.
     */
    private fun handleInternetConnectionStatus() {
        if (!isNetworkAvailable()) {
            requireView().findViewById<CustomTextView>(R.id.connectToWifi).visibility = View.VISIBLE
            requireView().findViewById<CustomTextView>(R.id.connectToWifi).setOnClickListener {
                (requireActivity() as AppParentController).enableKioskMode(false)
                val intent = Intent(Settings.ACTION_WIFI_SETTINGS)
                requireActivity().startActivity(intent)
            }
        }else{
            requireView().findViewById<CustomTextView>(R.id.connectToWifi).visibility = View.GONE
        }
    }

    private fun isNetworkAvailable() : Boolean{
        val connectivityManager = requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?;
        val activeNetworkInfo = connectivityManager?.run { activeNetworkInfo}
        // Returns isConnected when active network info exists and false when it or the
        // ConnectivityManager is missing.
        return if(activeNetworkInfo?.run { isConnected } != null) activeNetworkInfo.isConnected else false
    }
    private fun handleRefreshTokenIssues(){
        // A missing "isLogout" value counts as false, so auto-login is tried unless a logout was
        // saved.
        if (!sharedPreferencesUtils.getBooleanFromPreference("isLogout",false)){
            userCredentials = getUserName();
            if (userCredentials != null){
                justAutoLogin = true
                LogUtils.logLogoutOperation("on app, we are fixing issue")
                // The loading overlay stays up until an error naming an invalid username hides it.
                requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility = View.VISIBLE
                loginAndOpenAppDirectly(userCredentials!!)
            }else{
                justAutoLogin = false;
                LogUtils.logLogoutOperation("on login page, we don't have the credentials   ")
                requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility = View.GONE
            }

        }
    }

    /**
     * Puts the first stored value into the hidden code field before sending it, so the success
     * handler can read it back and save it again.
     */
    internal fun loginAndOpenAppDirectly(userCridentials:Pair<String,String>){
        // The loader is shown even when mobileNumber is null and no request is sent.
        showLoader()
        requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).findViewById<EditText>(R.id.opt_veritfication_hiden).setText(userCridentials.first)
        mobileNumber?.let { number -> viewModel.loginByCode(number, userCridentials.first) }
    }

    /**
     * Returns a pair only when both stored strings are non-empty; otherwise null, which turns
     * auto-login off.
     */
    private fun getUserName():Pair<String,String>? {
        val key = sharedPreferencesUtils.getStringFromPreference("someValue");
        val value = sharedPreferencesUtils.getStringFromPreference("someValues2");
        if(key.isNotEmpty() && value.isNotEmpty()){
            return key to value
        }
        return null

    }
    private fun initKioskModePatternMode(){
        requireView().findViewById<LinearLayout>(R.id.logo).setOnLongClickListener {
            numberOfLongClickToRemoveKioskMode++
            if (numberOfLongClickToRemoveKioskMode > 6){
                showMessageForKioskModeDisable()
            }
            true
        }

    }
    fun init() {
        viewModel.verifyCodeResult.observe(viewLifecycleOwner, ViewObserver<VerificationResponse>({
            when (it.status) {
                Status.SUCCESS -> {
                    // Auto-login success: store the code, record the kiosk choice, then open the
                    // home screen without loading the profile.
                    if (justAutoLogin){
                        dismissLoader();
                        // Skipped when the hidden field is empty, so an empty code is never
                        // stored.
                        if (requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).findViewById<EditText>(R.id.opt_veritfication_hiden).text.isNotEmpty()) {
                            saveCredentials(
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                    .findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString(),
                                requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code)
                                    .findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString()
                            )
                        }
                        // For example, seven long presses on the logo before this success save
                        // "withoutKiosk" as true; six or fewer save false.
                        if (numberOfLongClickToRemoveKioskMode > 6) {
                            sharedPreferencesUtils.saveBooleanToSharedPreference(
                                "withoutKiosk",
                                true
                            )
                        } else {
                            sharedPreferencesUtils.saveBooleanToSharedPreference(
                                "withoutKiosk",
                                false
                            )
                        }
                        (HomeScreenView()).also { nextScreen ->
                            (requireActivity() as BaseActivity).manager!!.replaceFragment(nextScreen::class.java, Bundle())
                        }
                    }else{
                        // Manual success: the next screen is chosen in the userProfileResult
                        // observer once the profile arrives.
                        viewModel.getUserProfile();
                    }
                }
                Status.LOADING -> {
                    showLoader()
                }
                Status.ERROR -> {
                    dismissLoader()
                    if (it?.error != null) {
                        // Only this substring of the error detail stops auto-login and hides its
                        // overlay; userCredentials itself stays set.
                        if (it.error!!.detail.orEmpty().contains("invalid username")) {
                            justAutoLogin = false;
                            requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility = View.GONE
                        }
                    }
                    // With no stored values the user typed the code, so only an alert is shown and
                    // the screen stays open.
                    if (userCredentials == null){
                        AlertUtils.showOrHideAlert(context, getInvalidErrorMessage(it),true,true, "",getString(R.string.ok),
                            {

                            }, {

                        })
                        return@ViewObserver;
                    }
                    // Rejected credentials fall through to the logout below
                    if (it.error != null && (it.error!!.message.orEmpty().contains("invalid",true) || it.error!!.message.orEmpty().contains("غير صحيحة") || it.error!!.message.orEmpty().contains("خطأ في"))){

                    }else if (it.message?.contains("غير صحيحة") == true || it.message?.contains("invalid") == true){

                    }else{
                        // Any other failure offers cancel, which leaves kiosk mode and closes the
                        // activity, or retry, which resends the stored value.
                        AlertUtils.showOrHideAlert(context, it.message,true,true, getString(R.string.cancel), getString(R.string.retry),
                            {
                                (requireActivity() as AppParentController).enableKioskMode(false)
                                requireActivity().finish()
                            },
                            {
                                loginAndOpenAppDirectly(userCredentials!!)
                            })
                        return@ViewObserver;
                    }

                    // Reached only after a matched invalid-credential message while stored values
                    // exist.
                    LogUtils.logLogoutOperation("LogInView.init , error in user name or password");
                    (requireActivity() as AppParentController).onLogout((requireActivity() as BaseActivity).manager, "Verify code", false);
                }
            }
        }))

        viewModel.userProfileResult.observe(viewLifecycleOwner, ViewObserver<User>({
            when (it.status) {
                Status.SUCCESS -> {
                    // As on the tablet's path, the logged-in flag is saved once the profile loads.
                    sharedPreferencesUtils.saveIsLogin(true)
                    dismissLoader()
                    if (ScreenUtils.isTablet()) {
                        (ConfigurationView()).also { nextScreen ->
                            (requireActivity() as BaseActivity).manager!!.replaceFragment(nextScreen::class.java, Bundle())
                        }
                    } else {
                        // Only phones mark the app configured here; tablets open ConfigurationView
                        // instead.
                        sharedPreferencesUtils.saveIsConfigured(true) // set isConfigured
                        (OnBoardingView()).also { nextScreen ->
                            (requireActivity() as BaseActivity).manager!!.replaceFragment(nextScreen::class.java, Bundle())
                        }
                    }
                    (requireActivity() as BaseActivity).checkDeviceAvailability()
                    (requireActivity() as BaseActivity).checkTheProductValidity()
                }
                Status.ERROR -> {
                    dismissLoader()
                    // The message is force-unwrapped, so an error without a message throws before
                    // the alert appears.
                    showAlert(it.message!!, getString(R.string.something_wrong), true)
                    // Goes back from this screen after the alert is shown.
                    activity?.onBackPressed();
                }
                else -> {}
            }
        }))
    }

    override fun onResume() {
        super.onResume()
        // Installs a fresh long-press listener, which resets that gesture's local counter to zero
        // on every resume.
        this.handleLogoutTrick()
        handleInternetConnectionStatus()
        ScreenUtils.hideBottomNaviagationBar(requireActivity())
    }
    /**
     * Maps invalid-code errors to the localized invalidCode text; any other error returns the raw
     * message, which may be null.
     */
    private fun getInvalidErrorMessage(it: Resource<VerificationResponse?>): String? {
        if (it.error != null){
            // The checks match the error branch in init, so the alert text and the logout decision
            // agree on what counts as an invalid code.
            if (it.error!!.message.orEmpty().contains("invalid",true) || it.error!!.message.orEmpty().contains("غير صحيحة") || it.error!!.message.orEmpty().contains("خطأ في")){
                return getString(R.string.invalidCode)
            }
        }
        if (it.message?.contains("غير صحيحة") == true || it.message?.contains("invalid") == true){
            return getString(R.string.invalidCode)
        }
        return it.message
    }

    private fun initLayout() {
        // Scrolling is disabled for the user; the code below still moves it with smoothScrollTo.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).isEnabled = false;
        requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setOnFocusChangeListener(View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // Delayed 100 ms before marking the active digit and scrolling to the bottom, so
                // the field stays visible above the keyboard.
                requireView().findViewById<NestedScrollView>(R.id.scrollView).postDelayed({
                    // The active box index is the typed length, so with two digits entered index 2
                    // is highlighted.
                    requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).setActive(requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.text!!.length)
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).height)
                }, 100)

            }
        })
        requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).handleCode(object : CustomPinCodeView4Digit.CodeInterFace {
            override fun isCodeComplete(isComplete: Boolean) {
                requireView().findViewById<NestedScrollView>(R.id.scrollView).postDelayed({
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(0, requireView().findViewById<NestedScrollView>(R.id.scrollView).height) }, 100)
                // The login button is enabled only while the pin view reports the code as
                // complete.
                requireView().findViewById<CustomTextView>(R.id.tv_log_in).isEnabled = isComplete
            }
        })
        requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).mainEditText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                // The keyboard's Done action sends the hidden field's text just as the login
                // button does, and returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    mobileNumber?.let { number ->
                        viewModel.loginByCode(number, requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString())
                    }
                    return true
                }
                return false
            }
        })
    }

    /** Leaves kiosk mode and closes the activity after repeated long presses on [R.id.createTxt]*/
    private fun handleLogoutTrick() {
        // Local to one call, so each listener installed from onViewCreated or onResume keeps its
        // own count.
        var clickCounts = 0;
        requireView().findViewById<CustomTextView>(R.id.createTxt).setOnLongClickListener {
            // The first five long presses each blink the text; the sixth leaves kiosk mode and
            // closes the activity.
            if (clickCounts < 5){
                clickCounts++;
                blinkTheImage()
            }else{
                (requireActivity() as AppParentController).enableKioskMode( false)
                requireActivity().finish();
            }
            true;
        }
    }

    private fun blinkTheImage(){
        try {
            requireView().findViewById<CustomTextView>(R.id.createTxt).setBackgroundColor(Color.BLACK);
            // A Handler built without a looper posts to the calling thread's looper, here the main
            // thread, so the colour resets 50 ms later.
            Handler().postDelayed(Runnable {
                requireView().findViewById<CustomTextView>(R.id.createTxt).setBackgroundColor(Color.TRANSPARENT);
            }, 50);
        }catch (ex:Exception){
            // The try covers only the colour change and the posting, not the delayed runnable.
            ex.printStackTrace()
        }
    }
    private fun saveCredentials(userName:String?,password:String?){
        // Clearing the logout flag makes handleRefreshTokenIssues try auto-login again on the next
        // start.
        sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout",false)
        if (userName != null && password != null)
            // Only the first argument is stored, under the key getUserName reads as the pair's
            // first element.
            sharedPreferencesUtils.saveStringToSharedPreference("someValue",userName)
    }

    private fun handleLoginProcess() {
        requireView().findViewById<CustomTextView>(R.id.tv_log_in).setOnClickListener {
            // A null number makes the tap do nothing.
            mobileNumber?.let {
                viewModel.loginByCode(mobileNumber!!, requireView().findViewById<CustomPinCodeView4Digit>(R.id.otp_code).findViewById<EditText>(R.id.opt_veritfication_hiden).text.toString())
            }
        }
        requireView().findViewById<CustomTextView>(R.id.resendCode).setOnClickListener {
            // Without a number a new code cannot be requested, so the screen goes back instead.
            if (mobileNumber != null) {
                showAndHideResendVerification()
                viewModel.logInByMobile(mobileNumber!!)
            } else {
                activity?.onBackPressed()
            }
        }
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            activity?.onBackPressed()
        }
    }

    private fun showAndHideResendVerification() {
        // The button is hidden before the request so it cannot be tapped twice within the wait.
        requireView().findViewById<CustomTextView>(R.id.resendCode).visibility = View.GONE
        // 1000 * 60 = 60,000 ms; the delayed action uses the nullable view, so it does nothing if
        // the view is gone by then.
        requireView().findViewById<CustomTextView>(R.id.resendCode)?.postDelayed({
            view?.findViewById<CustomTextView>(R.id.resendCode)?.visibility = View.VISIBLE
        }, 1000 * 60)
    }

    private fun showMessageForKioskModeDisable(){
    }
}
