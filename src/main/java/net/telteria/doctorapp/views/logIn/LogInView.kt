/*
 * Runs the security-code login screen. One second after the view is created, it wires up the
 * pin-code input, the login button, two hidden long-press gestures and observers on the view
 * model's two results. Unless the "isLogout" preference is set, it then tries an automatic login
 * with a saved code. Every attempt goes through viewModel.logInToBE. On success, an auto-login
 * jumps straight to the home screen, while a typed code first fetches the user profile and then
 * opens the configuration screen. While the fragment exists, the app's ads and sleep-mode screens
 * stay switched off, and between onStart and onStop it listens for LoginAppEvent on the EventBus.
 */
package net.telteria.doctorapp.views.logIn

import android.app.Activity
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
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import carbon.widget.LinearLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.LoginAppEvent
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomEditText
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.fragment_log_in_by_security_code)
class LogInView : BaseView() {

    /**
     * Every login path sends its request through this one view model, so all attempts end in the
     * same logInResult observer set up in init.
     */
    private val viewModel: LogInViewModel by viewModel()
    /**
     * Filled by handleRefreshTokenIssues from preferences and left null when nothing is saved. The
     * error branch in init uses this null to choose between a plain alert and the logout-or-retry
     * handling.
     */
    var accessCode: String? = null
    /**
     * When true, a successful login skips the profile request and opens the home screen. It is set
     * by the saved-code auto-login and by LoginAppEvent, and cleared when the server reports an
     * invalid username.
     */
    private var justAutoLogin: Boolean = false
    /**
     * Counts long presses on the logo. Above 6, the next auto-login success stores "withoutKiosk"
     * as true. The count is never reset while this fragment instance lives.
     */
    private var numberOfLongClickToRemoveKioskMode = 0
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // TV devices get their own welcome text. The rest of the setup waits for the delayed block
        // below.
        if (ScreenUtils.isTv()) {
            requireView().findViewById<CustomTextView>(R.id.welcome_msg).text =
                getText(R.string.welcome_to_tv)
        } else {
            requireView().findViewById<CustomTextView>(R.id.welcome_msg).text =
                getText(R.string.welcome_to_telteria)
        }
        // All setup runs one second later on the main thread. init is called before
        // handleRefreshTokenIssues, so the observers are registered before the auto-login request
        // starts.
        Handler().postDelayed({
            this.initLayout()
            this.init()
            this.handleLogoutTrick()
            this.handleInternetConnectionStatus()
            this.handleRefreshTokenIssues()
            this.handleLoginProcess()
            this.initKioskModePatternMode()
            this.checkLogoutLog()
        }, 1000)

    }

    private fun checkLogoutLog() {
         // Waits two more seconds in the fragment's lifecycleScope. The text stored under
         // "LogoutLogLocal" is shown in an alert only when it is non-empty. Any exception, such as
         // requireContext failing after the fragment detaches, is printed and ignored.
         lifecycleScope.launch {
            delay(2000)
            try {
                 val logoutLog =
                    sharedPreferencesUtils.getStringFromPreference("LogoutLogLocal")
                if (logoutLog?.isNotEmpty() == true) {
                    AlertUtils.showLogoutLog(requireContext(), sharedPreferencesUtils)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Hides the Wi-Fi shortcut. Tapping it, when it is visible, turns kiosk mode off and then
     * opens the system Wi-Fi settings. onResume calls this again, so the shortcut is hidden each
     * time the screen returns.
     */
    private fun handleInternetConnectionStatus() {
        requireView().findViewById<CustomTextView>(R.id.connectToWifi).visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.connectToWifi).setOnClickListener {
            (requireActivity() as AppParentController).enableKioskMode(false)
            requireActivity().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /**
     * Returns false when the connectivity service or the active network info is missing; otherwise
     * it returns the active network's isConnected flag.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if (connectivityManager == null || connectivityManager.activeNetworkInfo == null) {
            return false
        }
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo!!.isConnected
    }

    /**
     * After an explicit logout ("isLogout" true), the saved code is not reused. Otherwise a saved
     * code shows the loading overlay and logs in with justAutoLogin set, so its success leads
     * directly home.
     */
    private fun handleRefreshTokenIssues() {
        val isLogout = sharedPreferencesUtils.getBooleanFromPreference("isLogout", false)
        if (isLogout) {
            return
        }
        this.accessCode = this.getAccessCode()
        if (this.accessCode != null) {
            this.justAutoLogin = true
            LogUtils.logLogoutOperation("on app, we are fixing issue")
            requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility =
                View.VISIBLE
            loginAndOpenAppDirectly(accessCode!!)
        } else {
            this.justAutoLogin = false
            LogUtils.logLogoutOperation("on login page, we don't have the credentials   ")
            requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility =
                View.GONE
        }
    }

    /**
     * Writes the code into the pin view's hidden field before sending it, because the SUCCESS
     * handler reads the code back from that field to save it.
     */
    internal fun loginAndOpenAppDirectly(accessCode: String) {
        println("RealTimeManager.loginAndOpenAppDirectly")
        showLoader()
        requireView().findViewById<CustomPinCodeView>(R.id.otp_code)
            .findViewById<CustomEditText>(R.id.opt_veritfication_hiden).setText(accessCode)
        viewModel.logInToBE(accessCode)
    }

    /**
     * The property accessCode already produces a JVM getter named getAccessCode, so this function
     * needs another JVM name to avoid a signature clash.
     */
    @JvmName("readAccessCode")
    private fun getAccessCode(): String? {
        val accessCode = sharedPreferencesUtils.getStringFromPreference("someValue")
        // An empty stored value is treated as no code, so it returns null.
        return if (accessCode.isEmpty() == true) null else accessCode
    }

    private fun initKioskModePatternMode() {
        requireView().findViewById<LinearLayout>(R.id.logo)
            .setOnLongClickListener {
                // Each long press on the logo adds one. On the seventh press and every one after,
                // showMessageForKioskModeDisable is called.
                numberOfLongClickToRemoveKioskMode++
                if (numberOfLongClickToRemoveKioskMode > 6) {
                    this.showMessageForKioskModeDisable()
                }
                true
            }
    }

    private fun showMessageForKioskModeDisable() {
    }

    fun init() {
        // Records an OpenScreen statistics event with the current date before the observers are
        // registered.
        val sData = StatisticsData(
            screenType = StatisticsScreenTypeEnum.LoginScreen.screenName,
            actionType = StatisticsActionEnum.OpenScreen.actionName,
            data = Bundle().apply {
                putString("actionDate", CustomTimeUtils.currentDate)
            }.toJsonString()
        )
        addStatistics(sData)
        viewModel.logInResult.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // On success, the "Migrated" flag is set. If the hidden field holds a code,
                    // saveAccessCode stores it and clears "isLogout", so the next launch can
                    // auto-login with it.
                    sharedPreferencesUtils.saveBooleanToSharedPreference("Migrated", true)
                    val loginCode = requireView().findViewById<CustomPinCodeView>(R.id.otp_code)
                        .findViewById<CustomEditText>(R.id.opt_veritfication_hiden).text!!

                    if (loginCode.isNotEmpty()) {
                        saveAccessCode(loginCode.toString())
                    }

                    // Auto-login path: the kiosk flag comes from the logo presses. For example, 7
                    // presses store withoutKiosk true and 6 store false. The home screen then
                    // opens without a profile request.
                    if (this.justAutoLogin) {
                        this.dismissLoader()
                        if (this.numberOfLongClickToRemoveKioskMode > 6) {
                            sharedPreferencesUtils.saveBooleanToSharedPreference("withoutKiosk", true)
                        } else {
                            sharedPreferencesUtils.saveBooleanToSharedPreference("withoutKiosk", false)
                        }
                        this.openAppDirectly()
                        return@ViewObserver
                    }

                    // A typed code continues with a profile request, whose result is handled by
                    // the userProfileResult observer below.
                    viewModel.getUserProfile()
                }
                Status.LOADING -> {
                    showLoader()
                }
                Status.ERROR -> {
                    this.dismissLoader()
                    // An "invalid username" detail ends auto-login mode and hides the overlay, so
                    // a later success takes the profile path instead of going straight home.
                    it.error?.let { error ->
                        if (error.detail.orEmpty().contains("invalid username")) {
                            this.justAutoLogin = false
                            requireView().findViewById<RelativeLayout>(R.id.autoLoginLoadingView).visibility =
                                View.GONE
                        }
                    }

                    // A null accessCode means no saved code was found at startup. The error is
                    // then only shown with an OK button, using getInvalidErrorMessage to turn
                    // known wrong-code messages into R.string.invalidCode.
                    if (accessCode == null) {
                        AlertUtils.showOrHideAlert(
                            context,
                            getInvalidErrorMessage(it),
                            true,
                            true,
                            "",
                            getString(R.string.ok),
                            {},
                            {}
                        )
                        return@ViewObserver
                    }
                    // A rejected saved code logs the device out instead of offering a retry
                    it.error?.let { error ->
                        if (error.message!!.contains("invalid", true)
                            || error.message!!.contains("غير صحيحة") || error.message!!.contains("خطأ في")
                        ) {
                            LogUtils.logLogoutOperation("LogInView.init , error in user name or password")
                            (requireActivity() as AppParentController).onLogout(
                                (requireActivity() as BaseActivity).manager,
                                "Login View",
                                false
                            )
                            return@ViewObserver
                        }
                    }
                    // The same check on the resource's own message. Here "invalid" is matched
                    // case-sensitively, unlike the error-message check above.
                    it.message?.let { message->
                        if (message.contains("غير صحيحة") || message.contains("invalid")) {
                            LogUtils.logLogoutOperation("LogInView.init , error in user name or password")
                            (requireActivity() as AppParentController).onLogout(
                                (requireActivity() as BaseActivity).manager,
                                "Login View",
                                false
                            )
                            return@ViewObserver
                        }
                    }
                    // Any other error while a saved code exists offers two choices. Retry sends
                    // accessCode again. Cancel turns kiosk mode off and finishes the activity.
                    AlertUtils.showOrHideAlert(
                        context,
                        it.message,
                        true,
                        true,
                        getString(R.string.cancel),
                        getString(R.string.retry),
                        {
                            (requireActivity() as AppParentController).enableKioskMode(false)
                            requireActivity().finish()
                        },
                        {
                            loginAndOpenAppDirectly(accessCode!!)
                        }
                    )
                }
            }
        }))
        // Profile success marks the user logged in and opens ConfigurationView through the
        // BaseActivity's fragment manager. It then asks the activity to check device availability,
        // printing and ignoring any exception.
        viewModel.userProfileResult.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    sharedPreferencesUtils.saveIsLogin(true)
                    this.dismissLoader()
                    val view = ConfigurationView()
                    val manager = (requireActivity() as BaseActivity).manager!!
                    manager.replaceFragment(
                        view.javaClass,
                        bundle = Bundle()
                    )
                    try {
                        (requireActivity() as BaseActivity).checkDeviceAvailability()
                    }catch (e:Exception){
                        e.printStackTrace()
                    }

                }
                Status.ERROR -> {
                    this.dismissLoader()
                    // A profile error removes the loader and shows the server message under a
                    // generic title.
                    this.showAlert(
                        it.message!!,
                        getString(R.string.something_wrong),
                        true
                    )
                }
                Status.LOADING -> {
                }
            }
        }))
    }

    /**
     * Runs on every resume. handleLogoutTrick creates a fresh counter, so the blink sequence
     * starts over. The navigation bar is hidden again each time.
     */
    override fun onResume() {
        super.onResume()
        handleLogoutTrick()
        handleInternetConnectionStatus()
        ScreenUtils.hideBottomNaviagationBar(requireActivity() as Activity)
    }

    /**
     * Checks the error message first: "invalid" in any case, then two fixed phrases. Then it
     * checks the resource message for one phrase and for case-sensitive "invalid". Any match
     * returns R.string.invalidCode. Otherwise it returns the resource message unchanged, or null
     * when there is none. For example, a null error and the message "Server down" return "Server
     * down".
     */
    private fun getInvalidErrorMessage(it: Resource<UserAuthenticationResponse?>): String? {
        it.error?.let { error ->
            if (error.message!!.contains("invalid", true)) {
                return getString(R.string.invalidCode)
            }
            if (error.message!!.contains("غير صحيحة")) {
                return getString(R.string.invalidCode)
            }
            if (error.message!!.contains("خطأ في")) {
                return getString(R.string.invalidCode)
            }
        }
        it.message?.let { message ->
            if (message.contains("غير صحيحة")) {
                return getString(R.string.invalidCode)
            }
        }
        it.message?.let { message ->
            if (message.contains("invalid")) {
                return getString(R.string.invalidCode)
            }
            return message
        }
        return null
    }

    private fun initLayout() {
        // User scrolling is disabled. The handlers below scroll the view only from code.
        requireView().findViewById<NestedScrollView>(R.id.scrollView).isEnabled = false
        // When the input gains focus, after 100 ms the pin view's active slot is set to the typed
        // length and the view scrolls down. For example, three typed digits give setActive(3). The
        // scroll target is a y offset equal to the scroll view's own height.
        requireView().findViewById<CustomPinCodeView>(R.id.otp_code).mainEditText
            ?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    requireView().findViewById<NestedScrollView>(R.id.scrollView).postDelayed(
                        {
                            requireView().findViewById<CustomPinCodeView>(R.id.otp_code)
                                .setActive((requireView().findViewById<CustomPinCodeView>(R.id.otp_code).mainEditText!!.text!!.length))
                            requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                .smoothScrollTo(
                                    0,
                                    requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                        .getHeight()
                                )
                        }, 100
                    )
                }
            }
        requireView().findViewById<CustomPinCodeView>(R.id.otp_code)
            .handleCode(object : CustomPinCodeView.CodeInterFace {
                // Called by the pin view with its completeness. Every call schedules the same
                // delayed scroll, whether or not the code is complete.
                override fun isCodeComplete(isComplete: Boolean) {
                    val view = requireView().findViewById<NestedScrollView>(R.id.scrollView)
                    view.postDelayed({
                        requireView().findViewById<NestedScrollView>(R.id.scrollView).smoothScrollTo(
                            0,
                            requireView().findViewById<NestedScrollView>(R.id.scrollView)
                                .getHeight()
                        )
                    }, 100)

                    // A complete code submits the login right away
                    if (isComplete) {
                        // Enables the login button and fires its click listener, so a complete
                        // code is submitted through handleLoginProcess and records a ButtonClick
                        // statistic. The button is not disabled again here when the code is
                        // incomplete.
                        requireView().findViewById<CustomTextView>(R.id.tv_log_in)
                            .setEnabled(isComplete)
                        requireView().findViewById<CustomTextView>(R.id.tv_log_in)
                            .callOnClick()
                    }
                }
            })

        requireView().findViewById<CustomPinCodeView>(R.id.otp_code).mainEditText
            ?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                // The keyboard's Done action sends the hidden field's code directly, without the
                // ButtonClick statistic that the button records. Other actions return false and
                // keep their default handling.
                override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    return when (actionId) {
                        EditorInfo.IME_ACTION_DONE -> {
                            val loginCode =
                                requireView().findViewById<CustomPinCodeView>(R.id.otp_code)
                                    .findViewById<CustomEditText>(R.id.opt_veritfication_hiden).text.toString()
                            viewModel.logInToBE(loginCode)
                            true
                        }
                        else -> {
                            false
                        }
                    }
                }
            })
    }

    // Long-pressing the text blinks it five times; the next long press leaves kiosk mode and closes the app
    private fun handleLogoutTrick() {
        // makeTrick is a local variable captured by the listener, so each call to this method
        // resets the count to zero. The sixth long press is the one that turns off kiosk mode.
        var makeTrick = 0
        try {
            requireView().findViewById<CustomTextView>(R.id.createTxt).setOnLongClickListener {
                if (makeTrick < 5) {
                    makeTrick++
                    blinkTheImage()
                } else {
                    (requireActivity() as AppParentController).enableKioskMode(false)
                    requireActivity().finish()
                }
                return@setOnLongClickListener true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Flashes the text: a black background now, then transparent again after 50 ms. Failures are
     * printed and ignored.
     */
    private fun blinkTheImage() {
        try {
            requireView().findViewById<CustomTextView>(R.id.createTxt)
                .setBackgroundColor(Color.BLACK)
            Handler().postDelayed({
                requireView().findViewById<CustomTextView>(R.id.createTxt).setBackgroundColor(
                    Color.TRANSPARENT
                )
            }, 50)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Clearing "isLogout" together with storing the code lets handleRefreshTokenIssues auto-login
     * with this code on a later start.
     */
    private fun saveAccessCode(accessCode: String) {
        sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout", false)
        sharedPreferencesUtils.saveStringToSharedPreference("someValue", accessCode)
    }

    private fun handleLoginProcess() {
        // Each tap records a ButtonClick statistic and then submits the hidden field's text. An
        // empty field is still sent.
        requireView().findViewById<CustomTextView>(R.id.tv_log_in).setOnClickListener {
            val sData = StatisticsData(
                screenType = StatisticsScreenTypeEnum.LoginScreen.screenName,
                actionType = StatisticsActionEnum.ButtonClick.actionName,
                data = Bundle().apply {
                    putString("actionDate", CustomTimeUtils.currentDate)
                }.toJsonString()
            )
            addStatistics(sData)
            viewModel.logInToBE(
                requireView().findViewById<CustomPinCodeView>(R.id.otp_code)
                    .findViewById<CustomEditText>(R.id.opt_veritfication_hiden).text.toString()
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // While this fragment exists, the ads and sleep-mode screens stay disabled. onDestroy
        // restores these flags, not onStop, so they remain off even while the fragment is stopped.
        ConnectApplication.canStartAdsScreen = false
        ConnectApplication.canStartSleepModeScreen = false
        try {
            // Registration is wrapped because EventBus throws when the same subscriber registers
            // twice. Such an exception is printed and ignored.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // Unregistering in onStop means LoginAppEvent reaches this screen only while it is
            // started.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
    }

    private fun openAppDirectly() {
        // Marks every setup stage as done, so later screens treat the device as configured. It
        // then opens HomeScreenView, skipping the ConfigurationView that the profile path opens.
        sharedPreferencesUtils.saveIsConfigured(true)
        sharedPreferencesUtils.saveIsLogin(true)
        sharedPreferencesUtils.saveIsForbedden(false)
        sharedPreferencesUtils.saveIsOnBordaingReady(true)
        sharedPreferencesUtils.saveIsReady(true)
        sharedPreferencesUtils.saveIsIntroReady(true)
        sharedPreferencesUtils.saveIsDemoReady(true)
        val view = HomeScreenView()
        val manager = (requireActivity() as BaseActivity).manager!!
        manager.replaceFragment(
            view.javaClass,
            bundle = Bundle()
        )

    }

    /**
     * Delivered on the main thread. It sets justAutoLogin so a success goes straight home. An
     * empty code sends no request, but the flag stays set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRealTimeEvent(loginAppEvent: LoginAppEvent) {
        println("RealTimeManager.loginAndOpenAppDirectly onLoginRealTimeEvent")
        justAutoLogin = true
        if (loginAppEvent.accessCode.isNotEmpty()) {
            this.loginAndOpenAppDirectly(loginAppEvent.accessCode)
        }
    }

}
