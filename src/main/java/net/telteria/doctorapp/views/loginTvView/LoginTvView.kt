/*
 * Drives a TV login screen. The user types a serial code, the view model looks up the devices for
 * that code, the device whose MAC address matches this box is activated, and then the TV user is
 * logged in and its profile is fetched. Each step is a view-model call whose LiveData result is
 * handled in initObserver, and each success handler fires the next call: getAvailableDevice, then
 * activateDevice, then loginTvUser, then getTvUserProfile. The chain can also start at
 * loginTvUser, either from saved credentials when the forbidden flag is set or from a
 * LoginAppEvent on the event bus. The shared flags justAutoLogin and loginFromRealTimeUpdate
 * decide which loader shows, what data retries use, and whether the screen ends by opening the app
 * directly or by going to ConfigurationView.
 */
package net.telteria.doctorapp.views.loginTvView

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.login_tv_view.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.LoginAppEvent
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomPinCodeView4Serial5Digit
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

@ALayoutableView(layoutId = R.layout.login_tv_view)
class LoginTvView : BaseView() {

    /**
     * Injected lazily by Koin, so the view model is created on first access in initObserver.
     */
    private val loginTvViewModel: LoginTvViewModel by viewModel()

    /**
     * Set only when a listed device's MAC matches this box. Activation, and retries for logins
     * that are not automatic, dereference it with !!, so they rely on a match having happened
     * first.
     */
    private var selectedDevice: TelteriaDevice? = null
    /**
     * True only while a login started from stored credentials in handleAutoLogin.
     */
    private var justAutoLogin = false
    /**
     * Set by onLoginRealTimeEvent and never cleared here. Once it is true, every successful login
     * overwrites the stored credentials with loginData.
     */
    private var loginFromRealTimeUpdate = false
    /**
     * Holds the serial code first and the device id second. It is filled from preferences or from
     * the event, and retries use it whenever either flag above is set.
     */
    private var loginData: Pair<String, String>? = null

    /**
     * Order matters here: initObserver must register the observers before handleAutoLogin can
     * start a login whose result they handle.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        initLayout()
        initObserver()
        initView()
        handleLogoutTrick()
        handleInternetConnectionStatus()
        handleAutoLogin()
    }

    private fun initLayout() {
        scrollView.isEnabled = false
        serial.mainEditText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && serial.mainEditText != null) {
                // The 100 ms delay gives the keyboard time to open before the view scrolls to the
                // bottom. The current text length is passed to setActive. A NullPointerException
                // thrown when the delayed task runs after the views are gone is silently dropped.
                scrollView.postDelayed({
                    try {
                        serial.mainEditText?.text?.let {
                            serial.setActive(
                                it.length
                            )
                            scrollView.apply {
                                this.smoothScrollTo(0, this.height)
                            }
                        }
                    } catch (e: NullPointerException) {
                    }
                }, 100)
            }
        }
        // Each change in completeness enables or disables the login button. A complete code also
        // clicks the button, so the device lookup starts without a manual press.
        serial.handleCode(object :
            CustomPinCodeView4Serial5Digit.CodeInterFace {
            override fun isCodeComplete(isComplete: Boolean) {
                scrollView.postDelayed({
                    scrollView.apply {
                        this.smoothScrollTo(0, this.height)
                    }
                }, 100)

                tv_log_in.isEnabled = isComplete
                if (isComplete) {
                    tv_log_in.callOnClick()
                }
            }

        })
        // Pressing Done on the keyboard goes through the same click handler, so the internet check
        // still applies.
        serial.mainEditText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                tv_log_in.callOnClick()
                true // Consume the event
            } else {
                false // Do not consume the event
            }
        }
    }

    /**
     * Runs only when the forbidden flag is set. With a saved serial it skips device lookup and
     * activation and logs in straight away. Without one, it hides the overlay and leaves the
     * screen for manual entry.
     */
    private fun handleAutoLogin() {
        if (sharedPreferencesUtils.getIsForbedden()) {
            loginData = getLoginData()
            loginData?.let {
                justAutoLogin = true
                // we have to login directly unless any error happened
                LogUtils.logLogoutOperation("on app, we are fixing issue")
                autoLoginLoadingView.visibility = View.VISIBLE
                loginAndOpenAppDirectly(loginData!!)
            } ?: run {
                justAutoLogin = false
                LogUtils.logLogoutOperation("on login page, we don't have the credentials   ")
                autoLoginLoadingView.visibility = View.GONE
            }
        }
    }

    fun loginAndOpenAppDirectly(loginData: Pair<String, String>) {
        loginTvViewModel.loginTvUser(
            loginData.first,
            loginData.second
        )
    }

    /**
     * Reads the same keys that a successful activation writes. Only the serial is checked for
     * emptiness; the device id is passed through as read.
     */
    private fun getLoginData(): Pair<String, String>? {

        val code = sharedPreferencesUtils.getStringFromPreference("tv_serial_key")
        val deviceId = sharedPreferencesUtils.getStringFromPreference("device_id_key")
        return if (code.isNotEmpty()) {
            Pair(first = code, second = deviceId)
        } else {
            null
        }
    }

    /**
     * Automatic logins use the full-screen autoLoginLoadingView together with loginLoader, while
     * manual ones use the base view's loader. hideLoginLoader applies the same test, so the
     * matching loader gets hidden.
     */
    private fun showLoginLoader() {

        if (justAutoLogin || loginFromRealTimeUpdate) {
            autoLoginLoadingView.visibility = View.VISIBLE
            loginLoader.show()
        } else {
            showLoader()
        }
    }

    private fun hideLoginLoader() {

        if (justAutoLogin || loginFromRealTimeUpdate) {
            autoLoginLoadingView.visibility = View.GONE
            loginLoader.hide()
        } else {
            dismissLoader()
        }

    }

    private fun initObserver() {

        loginTvViewModel.availableDeviceLiveData.observe(this@LoginTvView, ViewObserver({
            when (it.status) {
                Status.LOADING -> {
                    // The loader is shown only for logins that are not automatic.
                    if (!justAutoLogin)
                        showLoginLoader()
                }
                Status.SUCCESS -> {

                    if (!it.data.isNullOrEmpty()) {
                        // Tries getMacAddress, falls back to getMacAddr, and then to an empty
                        // string. The result is compared with each device without dashes and
                        // ignoring case, and an empty MAC never matches.
                        val macAddress = ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr() ?: ""
                        val deviceMacAddressWithoutDash =
                            GeneralUtils.macAddressWithoutDash(macAddress)
                        var deviceAdded = false
                        // The loop never breaks. If several devices match, activateDevice is
                        // called for each one, and selectedDevice ends up as the last match.
                        for (device in it.data!!) {
                            if (deviceMacAddressWithoutDash?.isNullOrEmpty() == false && deviceMacAddressWithoutDash.equals(
                                    device.macAddressWithoutDash(), ignoreCase = true
                                )
                            ) {
                                deviceAdded = true
                                selectedDevice = device
                                // Before activation the device gets the product name and a
                                // description made of the current epoch milliseconds followed by "
                                // TV".
                                selectedDevice!!.currentProductName = "telteria_tv"
                                selectedDevice!!.description =
                                    "${System.currentTimeMillis()} TV"
                                loginTvViewModel.activateDevice(
                                    serial.getTextWithDash(), selectedDevice!!.id.toString()
                                )
                            }
                        }

                        // The message adds this box's dashless MAC so it can be compared with the
                        // registered devices. Retrying repeats the lookup with the current serial.
                        if (!deviceAdded) {
                            hideLoginLoader()
                            onError(
                                it.error,
                                getString(R.string.no_devices) + "\n your mac is $deviceMacAddressWithoutDash",
                                false
                            ) { getAvailableDevice() }
                        }

                    } else {
                        hideLoginLoader()
                        onError(
                            it.error,
                            getString(R.string.no_devices),
                            false
                        ) { getAvailableDevice() }
                    }
                }
                Status.ERROR -> {
                    hideLoginLoader()
                    onError(it.error, it.error?.message ?: it.message, false, true) { getAvailableDevice() }
                }
                else -> {}
            }
        }))

        loginTvViewModel.activateDeviceLiveData.observe(this@LoginTvView, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // Success requires this exact message text. Any other message is shown as an
                    // error, and its retry re-activates the same device.
                    if (it.data!!.message == "device activated successfully") {
                        // Stores the device id and serial under the keys getLoginData reads, so a
                        // later start with the forbidden flag set can log in without a lookup.
                        sharedPreferencesUtils.putStringValue(
                            "device_id_key", selectedDevice!!.id.toString()
                        )
                        sharedPreferencesUtils.putStringValue(
                            "tv_serial_key", serial.getTextWithDash()
                        )
                        sharedPreferencesUtils.putStringValue(
                            "device_details_setup_required_status",
                            "device_status_added"
                        )
                        loginTvViewModel.loginTvUser(
                            serial.getTextWithDash(),
                            selectedDevice!!.id.toString()
                        )

                        // The statistic is recorded as soon as the login request is issued,
                        // whatever the login's outcome.
                        val statisticsData = StatisticsData(
                            screenType = StatisticsScreenTypeEnum.LoginScreenTv.screenName,
                            actionType = StatisticsActionEnum.DeviceActivatedSuccessfully.actionName,
                            data = Bundle().apply {
                                this.putString("actionDate", CustomTimeUtils.getCurrentDate())
                            }.toJsonString()
                        )

                        addStatistics(statisticsData)

                    } else {
                        hideLoginLoader()
                        onError(it.error, it.message, false) {
                            loginTvViewModel.activateDevice(
                                serial.getTextWithDash(), selectedDevice!!.id.toString()
                            )
                        }
                    }
                }
                Status.ERROR -> {
                    hideLoginLoader()
                    onError(it.error, it.error?.message ?: it.message, false, true) {
                        loginTvViewModel.activateDevice(
                            serial.getTextWithDash(), selectedDevice!!.id.toString()
                        )
                    }
                }
                else -> {}
            }
        }))

        loginTvViewModel.loginTvUserLiveData.observe(this@LoginTvView, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // Credentials from a real-time event are saved only after the server has
                    // accepted the login.
                    if (loginFromRealTimeUpdate) {
                        sharedPreferencesUtils.putStringValue(
                            "tv_serial_key", loginData!!.first
                        )
                        sharedPreferencesUtils.putStringValue(
                            "device_id_key", loginData!!.second
                        )
                    }

                    getTvUserProfile()

                }
                Status.ERROR -> {
                    hideLoginLoader()
                    onError(it.error, it.message, false, true) {

                        // Automatic routes retry with loginData, because selectedDevice is only
                        // set by the manual lookup path.
                        if (loginFromRealTimeUpdate || justAutoLogin)
                            loginAndOpenAppDirectly(loginData!!)
                        else
                            loginTvViewModel.loginTvUser(
                                serial.getTextWithDash(), selectedDevice!!.id.toString()
                            )

                    }
                }
                else -> {}
            }
        }))

        // Handled like the login result: success moves on to fetching the profile, and errors
        // retry the login from the same credential source.
        loginTvViewModel.refreshTvUserLiveData.observe(this@LoginTvView, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    getTvUserProfile()
                }
                Status.ERROR -> {
                    hideLoginLoader()
                    onError(it.error, it.message, false, true) {

                        if (loginFromRealTimeUpdate || justAutoLogin)
                            loginAndOpenAppDirectly(loginData!!)
                        else
                            loginTvViewModel.loginTvUser(
                                serial.getTextWithDash(), selectedDevice!!.id.toString()
                            )


                    }
                }
                else -> {}
            }
        }))

        loginTvViewModel.userProfileLiveData.observe(this@LoginTvView, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    // The loader is hidden before the 500 ms pause. The isAdded check stops
                    // requireActivity from throwing if the fragment is detached during the pause.
                    hideLoginLoader()
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(500)
                        if (!isAdded) return@launch
                        // Automatic routes skip configuration and mark setup as done. Manual login
                        // continues to ConfigurationView with an empty bundle.
                        if (justAutoLogin || loginFromRealTimeUpdate)
                            openAppDirectly()
                        else
                            (requireActivity() as TvBroadcastView).manager!!.replaceFragment(
                                ConfigurationView::class.java, Bundle()
                            )

                    }
                }
                Status.ERROR -> {
                    hideLoginLoader()
                    onError(it.error, it.message, false, true) {
                        getTvUserProfile()
                    }
                }
                else -> {}
            }
        }))
    }

    /**
     * Marks every setup stage as ready and clears the forbidden flag, so handleAutoLogin does
     * nothing on the next start. It then switches the host TvBroadcastView to Arabic.
     */
    fun openAppDirectly() {

        sharedPreferencesUtils.saveIsConfigured(true)
        sharedPreferencesUtils.saveIsLogin(true)
        sharedPreferencesUtils.saveIsForbedden(false)
        sharedPreferencesUtils.saveIsOnBordaingReady(true)
        sharedPreferencesUtils.saveIsReady(true)
        sharedPreferencesUtils.saveIsIntroReady(true)
        sharedPreferencesUtils.saveIsDemoReady(true)
        (requireActivity() as TvBroadcastView).onLanguageChange(AppLanguage.ARABIC)
    }


    private fun initView() {
        tv_log_in.setOnClickListener {
            // Connectivity is checked only when the button is clicked. Without a connection, an
            // alert is shown and no request is made.
            if (InternetCheck.hasNetworkAvailable(requireContext()) == InternetStatus.Connected) {
                getAvailableDevice()
            } else {
                showAlert(
                    title = getString(R.string.noInternetConnectionMessageForMobile),
                    actionText = getString(R.string.ok),
                    isCancelable = true
                )
            }
        }
    }

    fun getAvailableDevice() {
        // An empty field shakes the code view instead of sending a request. The serial sent to the
        // server includes dashes, as returned by getTextWithDash.
        if (serial.mainEditText?.text.isNullOrEmpty()) {
            YoYo.with(Techniques.Shake).playOn(serial)
        } else {
            loginTvViewModel.getAvailableDevice(serial.getTextWithDash())
        }
    }


    fun getTvUserProfile() {
        loginTvViewModel.getTvUserProfile()
    }


    // After five long presses on the title, kiosk mode is turned off and the app closes
    private fun handleLogoutTrick() {
        // A local counter captured by the listener, so it restarts at zero each time
        // handleLogoutTrick runs, which happens once per viewIsReadyNow.
        var clickCount = 0
        try {
            createTxt.setOnLongClickListener {
                if (clickCount < 5) {
                    clickCount++
                    blinkTheImage()
                } else {
                    (requireActivity() as AppParentController).enableKioskMode(false)
                    requireActivity().finish()
                }
                true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun blinkTheImage() {
        try {
            createTxt!!.setBackgroundColor(Color.BLACK)
            // Flashes the title black for 50 ms. Handler() without arguments binds to the calling
            // thread's looper, which is the main thread here.
            Handler().postDelayed(
                {
                    createTxt!!.setBackgroundColor(Color.TRANSPARENT)
                }, 50
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun handleInternetConnectionStatus() {
        // Kiosk mode is turned off before the system Wi-Fi settings screen is opened.
        connectToWifi.setOnClickListener {
            (requireActivity() as AppParentController).enableKioskMode(false)
            requireActivity().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
    }

    /**
     * Delivered on the main thread, and only between onStart and onStop while the view is
     * registered. Any open alert is dismissed first so an earlier error does not cover the new
     * login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRealTimeEvent(loginAppEvent: LoginAppEvent) {
        loginFromRealTimeUpdate = true
        AlertDialog.dismissAlertDialog()
        loginData = Pair(first = loginAppEvent.serialCode, second = loginAppEvent.deviceId)
        loginAndOpenAppDirectly(loginData!!)
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registration is tied to onStart and undone in onStop. Exceptions from either call
            // are printed and otherwise ignored.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
