/*
 * Runs the TV broadcast screen: an activity that picks its first fragment (login, configuration or
 * broadcast home) from stored flags and swaps fragments through an AppFragmentManager bound to the
 * layout container. On creation it loads the layout, requests storage permission, watches internet
 * status and, when offline, tries to rejoin the last saved Wi-Fi network. A background coroutine
 * then starts presence, messaging, engine, device-info sync and statistics work at staggered
 * delays. Between onStart and onStop it takes EventBus events for language, logout, session,
 * sleep, device status and restart, and each one redraws the home fragment, logs out, restarts the
 * process or finishes with a result. A receiver for HDMI and related broadcasts is registered in
 * onResume and removed in onPause.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import com.thanosfisherman.wifiutils.WifiUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.NetworkUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.FlavorUtils
import net.telteria.doctorapp.R
import net.telteria.doctorapp.connection.GeneralViewModel
import net.telteria.doctorapp.databinding.ActivityTvBinding
import net.telteria.doctorapp.events.AdsUpdateEvent
import net.telteria.doctorapp.events.CloseAdsEvent
import net.telteria.doctorapp.events.DeviceStatusUpdatedEvent
import net.telteria.doctorapp.events.EndOfTheDayEvent
import net.telteria.doctorapp.events.LanguageChangeEvent
import net.telteria.doctorapp.events.LogoutAppEvent
import net.telteria.doctorapp.events.LogoutLoginAgainEvent
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.RestartTabletEvent
import net.telteria.doctorapp.events.SessionExpiryEvent
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.events.TvLangChanged
import net.telteria.doctorapp.events.UpdateTvFeedEvent
import net.telteria.doctorapp.utils.AppFragmentManager
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.MyContextWrapper
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.autoUpdate.AutoUpdateManager
import net.telteria.doctorapp.utils.autoUpdate.DownloadStatus
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.hdmiUtils.HdmiTracker2
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeHelper
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.loginTvView.LoginTvView
import net.telteria.doctorapp.views.tvBroadcast.tvSettingsPopup.TvSettingsPopup

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Activity that holds the view binding, the fragment manager and the connection flags that the
 * lifecycle callbacks, the event handlers and the Wi-Fi reconnect logic share.
 */
class TvBroadcastView : AppParentController() {
    /**
     * Passed to requestPermissions in checkPermission and matched in onRequestPermissionsResult,
     * so both places must use the same value.
     */
    private val permissionRequestCode = 10
    /**
     * Stays null until initAppFragmentManager runs inside initTvScreen's main-thread coroutine.
     * Most callers pass it on as nullable, but onLanguageChangeEvent dereferences it with !! and
     * needs it to exist by then.
     */
    var manager: AppFragmentManager? = null
    /**
     * Set to true by checkPermission when read storage is already granted; otherwise it takes the
     * first grant result once the user answers the request.
     */
    var isPermissionGranted = false
    /**
     * Created and registered by checkSleepModeTime; each call replaces this reference with a new
     * receiver.
     */
    private var onSleepStartStopRequiredReceiver: BroadcastReceiver? = null
    /**
     * Keeps syncDeviceInfo to one device patch per activity instance; it is set before the request
     * is sent, so a request that fails is not sent again.
     */
    var isDeviceInfoSyneced = false
    /**
     * Null until setContentView succeeds in onCreate; the ?. accesses turn view updates into
     * no-ops while it is null, except the !! checks in the blinking-view methods.
     */
    private var tvBinding: ActivityTvBinding? = null
    /**
     * startTime and startDate are stamped in onCreate, and endTime and endDate in onDestroy.
     */
    private var startTime = 0L
    private var endTime = 0L
    private var startDate = ""
    private var endDate = ""
    /**
     * When true, the next Connected status shows a success toast and then clears this flag, so the
     * toast appears once per local reconnect.
     */
    var isConnectedLocally = false

    companion object {
        /**
         * NEW_TASK together with CLEAR_TASK starts this activity as the root of a fresh task and
         * clears any activities already in it, so callers outside an activity can launch it.
         */
        fun newIntent(activity: Context): Intent {
            System.out.println("#Channel: TvBroadcastView.newIntent")
            val intent = Intent(activity, TvBroadcastView::class.java)
            // Assigning flags replaces any existing flags, and addFlags then ORs CLEAR_TASK on
            // top.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    /**
     * Koin supplies this view model lazily, on first access, which happens in syncDeviceInfo.
     */
    internal val devicesViewModel: DeviceDetailsViewModel by viewModel()

    /** Init hdmi tracker in case there has a plugged in hdmi receiver */
    private var hdmiTracker2: HdmiTracker2 = HdmiTracker2()

    override fun onPause() {
        try {
            super.onPause()
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example if onPause runs without a matching registration; the catch
            // absorbs that.
            unregisterReceiver(hdmiTracker2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            FlavorUtils.handleWindowFocusChanged(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Counts repeated creations while BaseActivity reports broadcast mode. Any creation
        // outside that mode resets the count to zero.
        if (BaseActivity.isBroadcast()) BaseActivity.adsOpenTimesFromBroadcast++ else BaseActivity.adsOpenTimesFromBroadcast = 0


        // Overwrites the value stored under this preference key every time the activity is
        // created.
        sharedPreferencesUtils.saveStringToSharedPreference("phases_shared_preference_v9.08", "")

        System.out.println("#TrackCrash: TvBroadcastView.onCreate 2")
        // Calls the private no-argument registerReceiver declared at the bottom of this class, not
        // the Context method.
        registerReceiver()
        try {
            // If inflation throws, the catch leaves tvBinding null; the steps after the try block
            // still run, and their view updates become no-ops.
            tvBinding = DataBindingUtil.setContentView(this, R.layout.activity_tv)
            System.out.println("#TrackCrash: TvBroadcastView.onCreate 3")
            // Stores the screen width in a global field on ConnectApplication for other code to
            // read.
            ConnectApplication.deviceWidth = ScreenUtils.getScreenWidth(this)
            System.out.println("#TrackCrash: TvBroadcastView.onCreate 4")
            startTime = System.currentTimeMillis()
            startDate = CustomTimeUtils.getCurrentDate()
            System.out.println("#TrackCrash: TvBroadcastView.onCreate 5")
            // checkPermission runs here and again at the start of initTvScreen's IO coroutine.
            checkPermission()
            System.out.println("#TrackCrash: TvBroadcastView.onCreate 6")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The order that follows matters: initTvScreen chooses the first fragment and starts
        // background work, tryToAutoConnect installs the connectivity observer, and
        // sendNetworkReport runs last.
        ScreenUtil.setScreenBrightness(255, this)
        initTvScreen()
        tryToAutoConnect()
        sendNetworkReport()
    }


    /**
     * The deploy popup is visible only while the deploy-mode preference is set. Confirming with a
     * non-empty name reports the device, clears deploy mode and hides the popup; clearing deploy
     * mode lets addStatistics record again.
     */
    fun initDeployPopup() {
        if (sharedPreferencesUtils.getIsDeployMode())
            tvBinding?.deployPopup?.visibility = View.VISIBLE
        else tvBinding?.deployPopup?.visibility = View.GONE
        tvBinding?.markAsDeploy?.setOnClickListener {
            println("##TVBROADCAST name is ${tvBinding?.deploymentName?.text}")
            // Only null or empty text is rejected, so a name made only of spaces passes this
            // check.
            if (!tvBinding?.deploymentName?.text.isNullOrEmpty()) {
                GeneralUtils.hideKeyboard(this)
                GeneralViewModel.deployedDevice(tvBinding?.deploymentName?.text.toString())
                sharedPreferencesUtils.saveIsDeployMode(false)
                tvBinding?.deployPopup?.visibility = View.GONE
            } else
                Toast.makeText(
                    this,
                    "Please enter your name",
                    Toast.LENGTH_SHORT
                ).show()
        }
    }

    private fun tryToAutoConnect() {
        System.out.println("#TrackAutoConnect")
        // Tapping the no-Wi-Fi banner turns kiosk mode off before it opens the system Wi-Fi
        // settings screen.
        tvBinding?.noWifi?.setOnClickListener {
            enableKioskMode(false)
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        // A new MutableLiveData replaces the shared one on every call, here and on each onResume,
        // and the observer below is attached to the new instance. Observers added by earlier calls
        // stay attached to the replaced object.
        InternetCheck.internetCheckLiveData = MutableLiveData()
        // The observer is bound to this activity's lifecycle, so it gets values only while the
        // activity is started and is removed on destroy.
        InternetCheck.internetCheckLiveData.observe(this, { state: InternetStatus ->
            System.out.println("#TrackAutoConnect observer internet status ${state.name}")
            // Both NotConnected and NoInternetConnection show the banner and start a local Wi-Fi
            // reconnect. The callback object then receives whether the user has to connect
            // manually.
            if (state == InternetStatus.NotConnected || state == InternetStatus.NoInternetConnection) {
                tvBinding?.noWifi?.let {
                    it.visibility = View.VISIBLE
                }
                tryConnectingLocally(TvBroadcastViewAutoConnectCallback(this))
            } else if (state == InternetStatus.Connected) {
                System.out.println("#TrackAutoConnect TvBroadcastView.onCreate 2  ${state}")
                System.out.println("#TrackAutoConnect TvBroadcastView.onCreate isConnectedLocally  ${isConnectedLocally}")
                tvBinding?.noWifi?.let {
                    it.visibility = View.GONE
                }
                if (isConnectedLocally) {
                    Toast.makeText(this, "Connected To The Internet Successfully", Toast.LENGTH_LONG)
                        .show()
                    isConnectedLocally = false
                }
            }
        })
        // Starts the connectivity check that feeds the LiveData observed above.
        InternetCheck.checkConnection(this)
    }


    /**
     * Handles only this activity's own request code. An empty grantResults array, as when the
     * request is cancelled, counts as denied. Only the first result, READ_EXTERNAL_STORAGE (listed
     * first in checkPermission), decides the flag.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            permissionRequestCode -> {
                isPermissionGranted = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            }
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registering in onStart and unregistering in onStop means the @Subscribe handlers run
            // only while the activity is visible. The isRegistered check avoids EventBus throwing
            // on a second registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // After a 2-second delay, checks device availability and product validity with whatever
        // manager exists by then; lifecycleScope cancels this if the activity is destroyed first.
        lifecycleScope.launch {
            kotlinx.coroutines.delay(2000)
            checkDeviceAvailability(manager)
            checkTheProductValidity(manager)
        }


        // These actions cover HDMI, TV-out, headset, volume and vendor external-display
        // broadcasts; the matching unregister is in onPause.
        val ifilter = IntentFilter()
        ifilter.addAction("android.intent.action.HDMI_PLUG")
        ifilter.addAction("android.intent.action.HDMI_PLUGGED")
        ifilter.addAction("android.intent.action.TVOUT_PLUG")
        ifilter.addAction("com.samsung.intent.action.EMERGENCY_STATE_CHANGED")
        ifilter.addAction("android.intent.action.HEADSET_PLUG")
        ifilter.addAction("android.intent.action.USER_SWITCHED")
        ifilter.addAction("com.sec.android.fm.return_back_volume")
        ifilter.addAction("android.media.VOLUME_CHANGED_ACTION")
        ifilter.addAction("com.sec.android.fm.volume_lock")
        ifilter.addAction("com.sonyericsson.intent.action.HDMI_EVENT")
        ifilter.addAction("com.motorola.intent.action.externaldisplaystate")
        ifilter.addAction("com.motorola.intent.action.EXTDISP_STATUSCHANGED")
        registerReceiver(hdmiTracker2, ifilter)
        // Rebuilds the connectivity observer on every resume, so the banner and the reconnect
        // reflect the current state after returning from Wi-Fi settings.
        tryToAutoConnect()
    }


    override fun onDestroy() {
        System.out.println("#SleepModeTrack TvBroadcastView.onDestroy")
        // End time and end date are captured before super.onDestroy runs.
        endTime = System.currentTimeMillis()
        endDate = CustomTimeUtils.getCurrentDate()
        try {
            // The playing flag is cleared only on non-TV devices.
            if (!ScreenUtils.isTv()) BaseActivity.setPlaying(false)
            super.onDestroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        try {
            // Wraps the base context with the current localization value, so resources resolve in
            // the app language chosen through onLanguageChange.
            super.attachBaseContext(MyContextWrapper.wrap(newBase, ConnectApplication.appLocalization.localValue))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkPermission() {
        // Only READ_EXTERNAL_STORAGE is checked, but when it is missing both read and write are
        // requested together under permissionRequestCode.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            isPermissionGranted = false
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                permissionRequestCode
            )
        } else {
            isPermissionGranted = true
        }
    }


    /**
     * Close TvScreen
     */
    fun closeTvScreen() {
        // The result is set before finish so the calling activity receives RESULT_OK; the exit
        // transition is applied both before and after finish.
        setResult(RESULT_OK)
        overridePendingTransition(R.anim.default_exit, R.anim.left_out)
        finish()
        overridePendingTransition(R.anim.default_exit, R.anim.left_out)
    }

    private fun initSettingsView() {
        // The counter lives in this call's closure, so each call starts a new count. Taps one to
        // six raise it to 6 and flash the view black; the seventh tap sees 6 > 5, resets it and
        // opens TvSettingsPopup.
        var clickCount = 0
        tvBinding?.settingsView?.setOnClickListener {
            if (clickCount > 5) {
                clickCount = 0
                val fragment = TvSettingsPopup(TvBroadcastViewSettingsListener(this))
                fragment.show(supportFragmentManager, "SETTINGS_DIALOG")
            } else {
                try {
                    clickCount++
                    tvBinding?.settingsView?.setBackgroundColor(resources.getColor(android.R.color.black))
                    // The no-argument Handler uses the current main looper and restores the
                    // transparent background after 50 ms, which produces a short flash as
                    // feedback.
                    Handler().postDelayed({
                        tvBinding?.let {
                            it.settingsView?.setBackgroundColor(resources.getColor(android.R.color.transparent))
                        }
                    }, 50)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /** check sleep mode time **/
    fun checkSleepModeTime() {
        // Each call registers a new receiver for the custom "SLEEP_MODE.CHECKUP" action, and every
        // broadcast of that action runs checkSleepModeProcess.
        val ifilter = IntentFilter()
        System.out.println("#SleepModeTrack #Player DashboardActivity.registerToSleepModeProcess.KioskSleepService")
        ifilter.addAction("SLEEP_MODE.CHECKUP")
        onSleepStartStopRequiredReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                checkSleepModeProcess()
            }
        }
        try {
            this.registerReceiver(onSleepStartStopRequiredReceiver, ifilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun checkSleepModeProcess() {
        // Runs off the main thread. On TV it posts START_SLEEP_MODE when canWeOpenSleepModeScreen
        // allows it and STOP_SLEEP_MODE otherwise; other devices take the connect path.
        doAsync {
            System.out.println("#SleepModeTrack #BaseActivity.checkSleepModeProcess")
            if (ScreenUtils.isTv()) {
                if (canWeOpenSleepModeScreen())
                    EventBus.getDefault().post(SleepModeEvent().apply {
                        sleepModeAction = SleepModeAction.START_SLEEP_MODE
                    })
                else closeTheSleepModeIfItsOpened()
            } else {
                checkSleepModeProcessForConnect()
            }
        }
    }


    private fun checkSleepModeProcessForConnect() {
        // During sleep-mode time this finishes with result code 1 and the IS_CLOSED_FOR_SLEEP_MODE
        // extra, so the caller can tell why the screen closed.
        doAsync {
            if (SleepModeHelper.isSleepModeTime()) {
                val resultIntent = Intent()
                resultIntent.putExtra("IS_CLOSED_FOR_SLEEP_MODE", true)
                setResult(1, resultIntent)
                finish()
            }
        }
    }

    /**
     *  this method to define the object of AppFragmentManager class
     */
    private fun initAppFragmentManager() {
        // Binds fragment replacement to R.id.container, and manager callbacks go to a
        // TvBroadcastViewFragmentManagerActions instance.
        manager = AppFragmentManager(
            this,
            supportFragmentManager,
            R.id.container
        ).apply {
            setFragmentManagerActions(TvBroadcastViewFragmentManagerActions())
        }
    }

    private fun removeFragments() {
        manager?.removeFragment()
    }

    private fun addConfigureScreenView() {
        // Returns early when the application's focussed flag is false; the cast assumes the
        // application object is a ConnectApplication.
        if ((application != null && !(application as ConnectApplication).focussed))
            return
        lifecycleScope.launch(Dispatchers.Main) {
            initSettingsView()
            // Only the class of this new instance is passed to replaceFragment.
            val view =ConfigurationView()
            manager?.replaceFragment(
                view::class.java,
                Bundle(),
                true
            )
        }
    }

    private fun addLoginScreenView() {
        // Uses the same focus check as addConfigureScreenView before showing the login fragment.
        if ((application != null && !(application as ConnectApplication).focussed))
            return
        lifecycleScope.launch(Dispatchers.Main) {
            val view =LoginTvView()
            manager?.replaceFragment(
                view::class.java,
                Bundle(),
                true
            )
            // The long-press counter is separate from initSettingsView's tap counter. Long presses
            // one to six flash the view; the seventh opens the logout log dialog and resets the
            // count.
            var clickCount = 0
            tvBinding?.settingsView?.setOnLongClickListener {
                if (clickCount > 5) {
                    clickCount = 0
                    AlertUtils.showLogoutLog(this@TvBroadcastView, sharedPreferencesUtils).show()
                } else {
                    try {
                        clickCount++
                        tvBinding?.settingsView?.setBackgroundColor(resources.getColor(android.R.color.black))
                        Handler().postDelayed({
                            tvBinding?.let {
                                it.settingsView?.setBackgroundColor(resources.getColor(android.R.color.transparent))
                            }
                        }, 50)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Returning true consumes the long press, so no click is also delivered.
                true
            }
        }
    }

    private fun addHomeScreenView() {
        System.out.println("#Channel: TvBroadcastView.addHomeScreenView")
        lifecycleScope.launch(Dispatchers.Main) {
            BroadcastHomeScreenView().let {
                // Removes any BroadcastHomeScreenView already attached before replacing, so only
                // one home fragment remains. commitAllowingStateLoss lets the removal go through
                // even after the state has been saved. The !! is reached only when manager is
                // non-null, because the ?. chain skips forEach otherwise.
                manager?.fragmentManger?.fragments?.forEach {
                    if (it is BroadcastHomeScreenView) {
                        manager?.fragmentManger!!.beginTransaction().remove(it).commitAllowingStateLoss()
                    }
                }
                manager?.replaceFragment(
                    it::class.java,
                    Bundle(),
                    true
                )
                // The settings tap handler is installed 1 second after the swap, and the
                // auto-update check runs 5 seconds after that.
                delay(1000)
                initSettingsView()
                delay(5000)
                checkAutoUpdateProcess()
            }
        }
    }


    fun addStatistics(statisticsData: StatisticsData) {
        // Statistics are dropped while deploy mode is on. Otherwise each record is stamped with
        // the source type and the stored device id, which defaults to an empty value when none is
        // saved, and then written through StatisticsInstance.
        if (!sharedPreferencesUtils.getIsDeployMode()) {
            var deviceId = sharedPreferencesUtils.getStringValue(
                "device_id_key",
                ""
            )
            statisticsData.srcType = "Telteria-Tv"
            statisticsData.deviceId = deviceId

            // The !! throws if StatisticsInstance has no instance yet.
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
            StatisticsInstance.getInstance()!!.printResult(this)
        } else {
            println("TvBroadcastView.addStatistics we are in deploy mode")
        }
    }

    private fun initTvScreen() {
        // Flags are read on the calling thread before the coroutine starts, so the fragment choice
        // uses the values as they are at this moment.
        val user = sharedPreferencesUtils.getUser()
        val isReady = sharedPreferencesUtils.getIsReady()
        val isLogin = sharedPreferencesUtils.getIsLogin()
        val isConfigured = sharedPreferencesUtils.getIsConfigured()
        val isForbedden = sharedPreferencesUtils.getIsForbedden()
        lifecycleScope.launch(Dispatchers.Main) {
            initAppFragmentManager()
            // Checks run in order: forbidden and not logged in, or forbidden with a user id, leads
            // to login; ready with a user and configured leads to home; not logged in leads to
            // login; unconfigured on TV leads to configuration. For example, logged in, not ready
            // and unconfigured on a non-TV device matches no branch, and no fragment is added.
            if (isForbedden && !isLogin) {
                //if user is forbedden, go to login page
                addLoginScreenView()
            } else if (isForbedden && user.userId.isNotEmpty()) {
                addLoginScreenView()
            } else if (isReady && user.userId.isNotEmpty() && isConfigured) {
                addHomeScreenView()
            } else if (!isLogin) { //Check for login
                addLoginScreenView()
            } else if (!isConfigured && ScreenUtils.isTv()) { //Check for config
                addConfigureScreenView()
            }
        }
        // Background start-up runs in fixed steps: permission check, presence service after 5 s,
        // messaging token and engine after another 5 s, device sync after 2 s, and statistics
        // after 2 s more, about 14 s in total.
        lifecycleScope.launch(Dispatchers.IO) {
            checkPermission()
            delay(5000)
            FlavorUtils.startPresenceService(this@TvBroadcastView)
            delay(5000)
            getFirebaseMessagingToken()
            startEngine()
            delay(2000)
            syncDeviceInfo()
            delay(2000)
            sendStats()
        }
    }

    private fun syncDeviceInfo() {
        // The app's own PackageInfo is sent in the device patch, and the result goes to
        // TvBroadcastViewSyncDeviceInfoCallback.
        if (!isDeviceInfoSyneced) {
            isDeviceInfoSyneced = true
            val info = packageManager.getPackageInfo(packageName, 0)
            println("#showLoader 6")
            devicesViewModel.patchDeviceUpdate(
                pInfo = info,
                context = this@TvBroadcastView,
                callback = TvBroadcastViewSyncDeviceInfoCallback
            )
        }
    }

    fun sendStats() {
        // Starts the statistics job worker with this activity as context.
        StatisticsJobWorker.startTheJobWorker(
            this, true, false
        )

    }

    fun initReleaseUpdateObserver() {
        // No observer is attached when updateVersionData is null. The label shows the details text
        // only while a download is in progress with details present; any other status, or null
        // details, hides and clears it.
        AutoUpdateManager.updateVersionData?.observe(this, { status ->
            status?.let {
                tvBinding?.versionUpdate?.let {
                    if (status.status == DownloadStatus.DownloadStatusEnum.DOWNLOADING && status.statusDetails != null) {
                        println("TvBroadcastView.initReleaseUpdateObserver ${status.statusDetails} ")
                        tvBinding?.versionUpdate?.visibility = View.VISIBLE
                        tvBinding?.versionUpdate?.text = status.statusDetails
                    } else {
                        println("TvBroadcastView.initReleaseUpdateObserver gone ")
                        tvBinding?.versionUpdate?.visibility = View.GONE
                        tvBinding?.versionUpdate?.text = ""
                    }
                }
            }
        })

    }

    /**
     * TV only: fades the overlay in, waits 1 second, clears the current home fragment's views and
     * replaces it with a new BroadcastHomeScreenView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLanguageChangeEvent(event: LanguageChangeEvent) {
        System.out.println("#SleepModeTrack TvBroadcastView.onLanguageChangeEvent")
        if (ScreenUtils.isTv()) {
            lifecycleScope.launch(Dispatchers.Main) {
                showAnimateTheBlinkingView()
                delay(1000)
                if (manager?.currentFragment is BroadcastHomeScreenView) {
                    (manager?.currentFragment as BroadcastHomeScreenView).clearAllView()
                }
                val view = BroadcastHomeScreenView()
                manager!!.replaceFragment(
                    view::class.java,
                    Bundle(),
                    true
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLogoutLoginEvent(event: LogoutLoginAgainEvent) {
        println("#logoutlogin get the evnet from the activity")
        // Only TV devices handle this event, and they hand it to handleLogoutLoginEvent on the
        // main thread.
        if (ScreenUtils.isTv()) {
            lifecycleScope.launch(Dispatchers.Main) {
                handleLogoutLoginEvent(event)
            }
        }
    }


    fun restartTheHomeScreenView() {
        println("#SleepModeTrack TvBroadcastView.onLanguageChangeEvent")
        // After the overlay starts and 1 second passes, two doAsync tasks are submitted separately
        // to Anko's background executor, so nothing orders them against each other.
        lifecycleScope.launch(Dispatchers.Main) {
            showAnimateTheBlinkingView()
            delay(1000)
            doAsync(task = RestartHomeScreenAsyncAction(this@TvBroadcastView))
            doAsync(task = TvBroadcastViewRestartHomeScreenDoAsync(this@TvBroadcastView))
        }
    }

    fun showAnimateTheBlinkingView() {
        // Starts only when the overlay is not already shown: alpha is set to 0, the view is made
        // visible and then fades to opaque over 2500 ms. Callers wait 1000 ms, so the view swap
        // happens partway through the fade. The !! throws if the binding is null.
        if (!tvBinding?.blinkingView?.isShown!!) {
            tvBinding?.blinkingView?.alpha = 0f
            tvBinding?.blinkingView?.visibility = View.VISIBLE
            tvBinding?.blinkingView?.animate()?.alpha(1.0f)?.setDuration(2500)?.start()
        }
    }

    fun hideAnimateTheBlinkingView() {
        // Visibility is set to GONE only when the 2500 ms fade-out ends, so isShown stays true
        // during the fade and a show request in that window is skipped.
        if (tvBinding?.blinkingView?.isShown!!) {
            tvBinding?.blinkingView?.animate()?.alpha(0.0f)?.setDuration(2500)?.withEndAction {
                tvBinding?.blinkingView?.visibility = View.GONE
            }?.start()
        }
    }

    fun onLanguageChange(language: AppLanguage, instant: Boolean = false, needStoreContext: Boolean = false) {
        lifecycleScope.launch {
            // Kiosk mode is turned off and the global localization is set before GeneralUtils
            // applies the locale, so attachBaseContext reads the new value after the restart.
            enableKioskMode(false)
            ConnectApplication.appLocalization = language
            ConnectApplication.appLocalization = language
            GeneralUtils.updateUserLocalAndRestart(language, this@TvBroadcastView, instant, needStoreContext)
        }
    }

    /** session expiry **/
    private fun sessionExpiry() {
        // Marking the session forbidden makes the next initTvScreen go to login, and it stops
        // onRealTimeUpdateOrderUpdateData from running this again.
        sharedPreferencesUtils.saveIsForbedden(true)
        sharedPreferencesUtils.logLogout(
            "onLogout:: destination:SessionExpiryEvent ," + "  isForbedden:true ",
            672,
            this@TvBroadcastView.javaClass.name
        )
        sendLogoutLog()
        enableKioskMode(false)
        // The intent is built before finish, and the new instance starts 1.5 s later through a
        // main-looper Handler.
        val intent = Intent(this, TvBroadcastView::class.java)
        finish()
        Handler().postDelayed({
            startActivity(intent)
        }, 1500L)
    }

    /** logout trick **/
    fun handleLogoutTrick(imageView: ImageView?) {
        // Only tablets respond. Long presses one to five raise the count to 5, and the sixth opens
        // the dialog. Cancel resets the count, but dismissing with back keeps it, so the next long
        // press reopens the dialog.
        var clickCount = 0
        imageView?.setOnLongClickListener {
            if (ScreenUtils.isTablet()) {
                if (clickCount < 5) {
                    clickCount++
                } else {
                    AlertDialog.Builder(this)
                        .setTitle(getString(R.string.logout))
                        .setCancelable(true)
                        .setMessage(getString(R.string.would_you_like_to_logout))
                        .setNegativeButton(getString(R.string.cancel)) { _, _ ->
                            clickCount = 0
                        }
                        .setPositiveButton(getString(R.string.ok)) { _, _ ->
                            sharedPreferencesUtils.saveBooleanToSharedPreference(
                                "isLogout", false
                            )
                            // Confirming saves isLogout as false, resets the count and logs out
                            // through onLogout with the current manager.
                            clickCount = 0
                            onLogout(
                                manager,
                                "handleLogoutTrick",
                                false
                            )
                        }.show()
                }
            }
            true
        }
    }

    private fun canWeOpenSleepModeScreen(): Boolean {
        System.out.println("#SleepModeTrack #TVActivity.canWeOpenSleepModeScreen")
        // All three must hold: it is sleep-mode time, the application allows the sleep screen, and
        // a user id is stored.
        return SleepModeHelper.isSleepModeTime() && ConnectApplication.canStartSleepModeScreen && sharedPreferencesUtils.getUser().userId.isNotEmpty()
    }

    /** method used to connect to the last wifi network **/
    private fun tryConnectingLocally(
        connectManually: (Boolean) -> Unit
    ) {
        // The callback gets true when the user has to connect manually and false after a
        // successful reconnect. Being already on a network without internet goes straight to true.
        System.out.println("#TrackAutoConnect TvBroadcastView.tryConnectingLocally")
        if (!NetworkUtils.isConnectedToNetwork(this)) {
            WifiUtils.withContext(this).enableWifi()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // On Android 10 and later, the password is read from the preference whose key is
                // the last SSID itself, so both values must be stored for this path.
                val lastSelectedSSID = sharedPreferencesUtils.getStringValue("last_ssid")
                System.out.println("#TrackAutoConnect lastSelectedSSID $lastSelectedSSID")
                if (lastSelectedSSID.isNotEmpty()) {
                    val lastSelectedSSIDPass = sharedPreferencesUtils.getStringValue(lastSelectedSSID)
                    if (lastSelectedSSIDPass.isNotBlank()) {
                        System.out.println("#TrackAutoConnect lastSelectedSSIDPass found")
                        val wifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                        val wifiConfig = WifiConfiguration()
                        // WifiConfiguration expects quoted SSID and key strings: an SSID of Home
                        // becomes "Home" with the quotes included.
                        wifiConfig.SSID = String.format("\"%s\"", lastSelectedSSID)
                        wifiConfig.preSharedKey = String.format("\"%s\"", lastSelectedSSIDPass)
                        var netId = wifiManager.addNetwork(wifiConfig)
                        // addNetwork returns -1 when it fails; the id of an existing network with
                        // the same quoted SSID is looked up instead.
                        if (netId == -1) netId = NetworkUtils.getExistingNetworkId(wifiManager, wifiConfig.SSID)
                        wifiManager.disconnect()
                        wifiManager.saveConfiguration()
                        wifiManager.enableNetwork(netId, true)
                        wifiManager.reconnect()
                        lifecycleScope.launch(Dispatchers.Main) {
                            // Connectivity is checked 12 s after reconnect. On success the
                            // callback gets false after 2 more seconds; otherwise the connected
                            // message is hidden and the callback gets true.
                            delay(12000)
                            if (NetworkUtils.isConnectedToNetwork(this@TvBroadcastView)) {
                                delay(2000)
                                System.out.println("#TrackAutoConnect connectManually1 ${false}")
                                connectManually(false)
                            } else {
                                System.out.println("#TrackAutoConnect connectManually2 ${true}")
                                findViewById<CustomTextView>(R.id.connectedMessage).visibility = View.GONE
                                connectManually(true)
                            }
                        }
                    } else {
                        System.out.println("#TrackAutoConnect connectManually3 ${true}")
                        connectManually(true)
                    }

                } else {
                    System.out.println("#TrackAutoConnect connectManually4 ${true}")
                    connectManually(true)
                }

            } else {
                System.out.println("#TrackAutoConnect #Connecting: BaseActivity.tryConnectingLocally, connecting now --> don't show message")
                System.out.println("#TrackAutoConnect #Connecting: BaseActivity.tryConnectingLocally, enabling wifi")
                // Below Android 10, an empty scan result means manual connection. Otherwise
                // checkLocalConnection runs on the main thread with the app exception handler
                // attached.
                WifiUtils.withContext(this).scanWifi { scanResults ->
                    if (scanResults.isEmpty()) {
                        System.out.println("#TrackAutoConnect #Connecting: BaseActivity.tryConnectingLocally, No networks --> show message")
                        System.out.println("#TrackAutoConnect connectManually5 ${true}")
                        connectManually(true)
                    } else {
                        lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                            checkLocalConnection(connectManually)
                        }

                    }
                }.start()
            }
        } else {
            System.out.println("#TrackAutoConnect #Connecting: BaseActivity.tryConnectingLocally, connected without internet --> show message")
            System.out.println("#TrackAutoConnect connectManually8 ${true}")
            connectManually(true)
        }
    }

    /** check the close sleep mode **/
    private fun closeTheSleepModeIfItsOpened() {
        // Only posts STOP_SLEEP_MODE; the subscribers decide whether a sleep screen is open to
        // close.
        println("#SleepModeTrack TvBroadcastView.closeTheSleepModeIfItsOpened")
        EventBus.getDefault().post(SleepModeEvent().apply {
            sleepModeAction = SleepModeAction.STOP_SLEEP_MODE
        })
    }

    private fun updateLanguage(tvLanguage: TvLangChanged) {
        val user = sharedPreferencesUtils.getUser()
        // The stored TV language is compared with the current localValue. Only when they differ
        // does it record a SwitchLanguage statistic and restart the locale: "ar" selects Arabic,
        // and any other value selects English.
        val newLanguage = user.getTvLanguage()
        println("#TrackLanguage: TvBroadcastView.updateLanguage update it to the new one")
        if (ConnectApplication.appLocalization.localValue != user.getTvLanguage()) {//change it now
            println("#TrackLanguage: TvBroadcastView.updateLanguage change it now tv lang = ${user.getTvLanguage()}")
            println("#TrackLanguage: TvBroadcastView.updateLanguage change it now tv lang = ${ConnectApplication.appLocalization.localValue}")
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.AppSettingsScreen.screenName,
                    StatisticsActionEnum.SwitchLanguage.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("language", newLanguage)
                    }.toJsonString()
                )
            )
            if (newLanguage == "ar") onLanguageChange(AppLanguage.ARABIC, true, true)
            else onLanguageChange(AppLanguage.ENGLISH, true, true)
        } else println("#TrackLanguage: TvBroadcastView.updateLanguage it's the same lang")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTvLanguageUpdate(tvLanguage: TvLangChanged) {
        println("#TrackLanguage:  TvBroadcastView.onTvLanguageUpdate")
        // The event object is passed on, but updateLanguage reads the language from the stored
        // user.
        updateLanguage(tvLanguage)
    }


    /** Update the device status when it's updated **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusUpdatedEvent(event: DeviceStatusUpdatedEvent) {
        Log.d("#RealTime", " #Devices (MainActivity) ContentUpdatedEvent triggered to refresh the app data ")
        // TV devices re-check availability. Other devices read the last real-time status message
        // from preferences and close only on deactivate or delete.
        if (ScreenUtils.isTv())
            checkDeviceAvailability(this.manager)
        else {
            val message = sharedPreferencesUtils.getStringValue("real_time_update_device_status", "")
            if (message == "real_time_update_device_deactivate" || message == "real_time_update_device_delete")
                closeTvScreen()
        }
    }

    /** session expiry event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: SessionExpiryEvent) {
        val isForbedden = sharedPreferencesUtils.getIsForbedden()
        Log.d("#RealTime", "#ADS Activity #SessionExpiryEvent (AppParentController) ")
        // On TV the expiry runs only once, because sessionExpiry sets the forbidden flag checked
        // here; other devices just close the screen.
        if (ScreenUtils.isTv()) {
            if (!isForbedden) {
                dismissLoader()
                sessionExpiry()
            }
        } else {
            closeTvScreen()
        }
    }

    /** close ads event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseAdsEvent(event: CloseAdsEvent) {
        Log.d("#RealTime", "#ADS Activity #SessionExpiryEvent (AppParentController) ")
        // onRestartApp posts this event, so a restart also finishes this screen through this
        // handler.
        closeTvScreen()
    }


    /** product validity event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ProfileUpdatedEvent) {
        Log.d("#RealTime", " #Devices (AppParentController) ProfileUpdatedEvent triggered to refresh the app data ")
        // A profile update re-runs the product validity check with the current fragment manager.
        checkTheProductValidity(manager)
    }


    /** update ads list event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdsListUpdate(event: AdsUpdateEvent) {
    }

    /** logout event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(logoutEvent: LogoutAppEvent) {
        println("BaseActivity.logoutEvent")
        // TV devices log out in place and pass on whether the event came from a real-time update;
        // other devices finish with result code 1 and the IS_CLOSED_FOR_FORCE_LOGOUT extra.
        if (ScreenUtils.isTv()) {
            onLogout(
                manager,
                "Tv logoutEvent",
                true,
                logoutEvent.isFromRealTimeUpdate
            )
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("IS_CLOSED_FOR_FORCE_LOGOUT", true)
            setResult(1, resultIntent)
            finish()
        }
    }

    /** end of the day event **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndOfTheDayEvent(event: EndOfTheDayEvent) {
        Log.d("SleepManagerAction", "(MainActivity) triggered to close the app")
        // End of the day only stops sleep mode by posting STOP_SLEEP_MODE.
        EventBus.getDefault().post(SleepModeEvent().apply {
            sleepModeAction = SleepModeAction.STOP_SLEEP_MODE
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRestartApp(event: RestartTabletEvent) {
        Log.d("#RealTime", " #Devices (MainActivity) ContentUpdatedEvent triggered to refresh the app data ")
        // The restart is recorded as a statistic only when the real-time update triggered it.
        if (event.fromRealTimeUpdate) {
            PinCodeUtils.addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.RealTimeUpdate.screenName,
                    StatisticsActionEnum.RestartApp.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putString("actionResult", "SUCCESS")
                    }.toJsonString()
                )
            )
        }
        enableKioskMode(false)
        EventBus.getDefault().post(CloseAdsEvent())
        // Kiosk mode is turned off, the ads screen is closed and the fragment stack is emptied
        // before the process ends.
        manager?.emptyStack()

        val mStartActivity = Intent(applicationContext, TvBroadcastView::class.java)
        val mPendingIntentId = 11234
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_CANCEL_CURRENT replaces any pending intent with the same request code, so only the
        // latest relaunch is scheduled.
        val mPendingIntent = PendingIntent.getActivity(applicationContext, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT)
        val mgr = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The indexed assignment calls AlarmManager.set(RTC, now + 1000, intent). It must come
        // before System.exit, because the alarm is what starts the activity again 1 s after the
        // process exits.
        mgr[AlarmManager.RTC, System.currentTimeMillis() + 1000] = mPendingIntent
        System.exit(2)
    }

    /** for updating live feed **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTvFeedEvent(updateTvFeedEvent: UpdateTvFeedEvent) {
        // The feed update event is only logged here.
        println("BaseActivity.updateTvFeedEvent")
    }


    private fun registerReceiver() {}

    fun checkAutoUpdateProcess() {}
}
