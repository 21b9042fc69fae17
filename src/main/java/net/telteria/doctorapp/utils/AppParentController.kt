/*
 * Acts as the open base activity for the app's screens: it handles start-up setup, real-time
 * commands delivered over EventBus, error alerts, licence and device checks, and logout followed
 * by an app restart. Commands such as screenshot, file or package deletion, APK install and dialog
 * hiding arrive as events, and only while the activity is between onStart and onStop. The licence
 * and device checks show blocking dialogs kept in static fields of ConnectApplication, so every
 * activity built on this class shares the same two dialogs, and the hide events and later checks
 * act on them. Logout goes through onLogout, which either clears local state at once or waits for
 * a view model's server result. Either way it ends in removeCurrentUserAndRestart, which wipes
 * preferences and relaunches the entry activity in a fresh task.
 */
package net.telteria.doctorapp.utils

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.offline.DownloadService
import com.google.firebase.messaging.FirebaseMessaging
import com.yariksoffice.lingver.store.PreferenceLocaleStore
import java.io.File
import java.util.Locale
import kotlin.system.exitProcess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ErrorResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import telteria.apps.vimeoUpload.UploadInstance
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.FlavorUtils
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.events.DeleteFile
import net.telteria.doctorapp.events.DeletePackage
import net.telteria.doctorapp.events.HideDeactivatedDialogEvent
import net.telteria.doctorapp.events.HideExpiryDialogEvent
import net.telteria.doctorapp.events.SendLogoutLog
import net.telteria.doctorapp.events.TakeScreenShotEvent
import net.telteria.doctorapp.events.UpdateAndroidAppEvent
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.autoUpdate.DownloadingStartedEvent
import net.telteria.doctorapp.utils.autoUpdate.InstallationUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.playerUtils.VideoDownloadService
import net.telteria.doctorapp.utils.screenShotUtils.ScreenShotUtils
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.configurationView.ConfigurationsInstance
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.loginTvView.LoginTvViewModel
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.workers.UpdateDeviceJobWorker
import net.telteria.doctorapp.workers.networkTracker.NetworkingIssueTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Implements KoinComponent so that inject() can resolve dependencies outside a constructor; these
 * delegates and the viewModel() delegates below are resolved lazily on first access.
 */
open class AppParentController: FragmentActivity(), KoinComponent {

    /**
     * Resolved on first access; on a TV that first access happens in attachBaseContext, before
     * onCreate, and a failure there is caught by that method's catch block. Open so subclasses can
     * override it.
     */
    open val sharedPreferencesUtils: SharedPreferencesUtils by inject()



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the process-wide default handler for threads that have no handler of their own,
        // so each activity built on this class reinstalls it with itself as the context when it is
        // created.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionAnrHandler(this,application))
        // Stores the screen width in a static field on ConnectApplication, refreshed on every
        // activity creation, for other code to read.
        ConnectApplication.deviceWidth= ScreenUtils.getScreenWidth(this)
        // Dispatchers.Main posts this block instead of running it inline, so the navigation bar
        // hiding and kiosk setup run after onCreate has returned.
        CoroutineScope(Dispatchers.Main).launch {
            if(ConnectApplication.isTablet||ScreenUtils.isTv()) {
                // This will hid bottom navigation bar from tablet and Tv
                ScreenUtils.hideBottomNaviagationBar(this@AppParentController)
            }
            FlavorUtils.initKioskMode(this@AppParentController)
        }
       print("onCreate")
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Only gaining focus is forwarded; losing focus does nothing here, so the flavour-specific
        // handling is reapplied each time the window gets focus back, for example after a dialog
        // closes.
        if (hasFocus) {
            FlavorUtils.handleWindowFocusChanged(this)
        }
    }

    /**
     * Called with false from removeCurrentUserAndRestart, so kiosk mode is switched off during
     * logout.
     */
    fun enableKioskMode(enabled: Boolean) {
        // Enables or disables the kiosk mode
        FlavorUtils.enableKioskMode(this, enabled)
    }

    fun sendNetworkReport(){
        NetworkingIssueTracker.addFixReport()
    }

    override fun onStart() {
        try {
            // Registering in onStart and unregistering in onStop means the @Subscribe handlers
            // below receive events only while this activity is visible; EventBus throws if the
            // same subscriber is registered twice, and the catch absorbs that.
            super.onStart()
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onStop() {
        super.onStop()
        try {
            // Pairs with the registration in onStart; the try block keeps a failed unregister from
            // interrupting onStop.
            EventBus.getDefault().unregister(this)
        }catch (ex:Exception){
            ex.printStackTrace()
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadAppUpdateEvent(event: DownloadingStartedEvent) {
        // Delivered on the main thread; getBaseActivity is given a lambda that calls
        // initReleaseUpdateObserver on the activity it receives.
        getBaseActivity { it.initReleaseUpdateObserver() }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTakeScreenShot(event: TakeScreenShotEvent) {
        /* Take screenshot for this activity and upload it to the server so that the admin can view it */
        Log.d("#RealTime", " #Devices (MainActivity) onTakeScreenShot from the dashboard")
        Log.d("SleepManagerAction", "(Dashboard) KioskSleepService triggered to start the idle ads again")
        // The static isTakingScreenShot flag stops a second request from starting while one is in
        // progress, and isDestroyed stops a capture on an activity that has already been torn
        // down.
        if (!ConnectApplication.isTakingScreenShot) {
            if (!isDestroyed) {
                ConnectApplication.resetScreenShot()
                // The captured view is the first child of android.R.id.content, which is the root
                // of the layout set with setContentView; the as? cast and ?. pass null when the
                // content frame has no child.
                ScreenShotUtils.takeScreenshotAndUploadItToServer(
                    this, (this.findViewById<View>(android.R.id.content) as? ViewGroup)?.getChildAt(0)
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAndroidAppEvent) {
        // Hands the whole event to the flavour-specific installer, so how the APK is obtained and
        // installed depends on the build flavour.
        FlavorUtils.installNewApk(this, event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteFile(deleteFile: DeleteFile) {
        Log.d("#RealTime", "#Devices (MainActivity) onDeleteFile from the dashboard path " + deleteFile.path)
        // The path comes straight from the real-time event and is passed to FilesUtils as
        // received.
        FilesUtils.deleteFile(deleteFile.path)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletePackage(deletePackage: DeletePackage) {
        Log.d("#RealTime", "#Devices (MainActivity) onDeletePackage from the dashboard path " + deletePackage.packageName)
        // Starts an uninstall of the package named in the event through InstallationUtils, with
        // this activity as the context.
        InstallationUtils.unInstallApk(this, deletePackage.packageName)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ContentUpdatedEvent) {
        // Only logs; this class takes no other action on ContentUpdatedEvent.
        Log.d("#RealTime", " #Devices (AppParentView) ContentUpdatedEvent triggered to refresh the app data ")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateSendLogoutLog(event: SendLogoutLog) {
        // Only logs; no logout log is sent from this handler.
        Log.d("#RealTime", " #Devices (AppParentView) ContentUpdatedEvent triggered to refresh the app data ")
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateHideDialog(event: HideDeactivatedDialogEvent) {
        Log.d("#RealTime", " #Devices (AppParentView) Hide Dialog")
        // hide() leaves the dialog object in ConnectApplication. A later checkDeviceAvailability
        // finds it not showing and builds a replacement.
        ConnectApplication.deviceNotFoundOrDeactivated?.hide()
    }

    /**
     * Overloads the handler above by parameter type. EventBus picks subscriber methods by event
     * class, so HideExpiryDialogEvent reaches only this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateHideDialog(event: HideExpiryDialogEvent) {
        Log.d("#RealTime", " #Devices (AppParentView) Hide Dialog")
        // Hides the shared licence dialog that checkTheProductValidity shows; because it is only
        // hidden, the next failed check builds a new one.
        ConnectApplication.productExpiry?.hide()
    }



    // Hook for subclasses that connect to a device
    open fun connectToDeviceNow() {}
    // Timer that notifies onTimeIsOver when it finishes
    inner class MyCountDownTimer(startTime: Long, interval: Long, private val onTimeIsOver: OnTimeIsOver) :
        CountDownTimer(startTime, interval) {

        /**
         * Called once when the countdown ends; with startTime 10000 and interval 1000, onTick
         * fires about once a second and timeIsOver runs after roughly ten seconds.
         */
        override fun onFinish() {
            onTimeIsOver.timeIsOver()
        }

        /**
         * Only logs the remaining milliseconds; no state changes on a tick.
         */
        override fun onTick(millisUntilFinished: Long) {
            Log.d("tiks", "$millisUntilFinished")
        }

    }

    /**
     * Callback passed to MyCountDownTimer; its single method runs when the countdown finishes.
     */
    interface OnTimeIsOver{
        fun timeIsOver()
    }

    /**
     * Created by Koin on first use; it serves both the device availability check and the non-TV
     * logout request.
     */
    private val devicesViewModel: DeviceDetailsViewModel by viewModel()
    /**
     * In this class it is used only on the TV logout path of onLogout; unlike devicesViewModel it
     * is public.
     */
    val loginTvViewModel: LoginTvViewModel by viewModel()
    fun showLoader() {
        println("#showLoader 3")
        // Shows the loading indicator through AlertUtils with this activity; dismissLoader passes
        // false to the same call to hide it.
        AlertUtils.showOrHideLoading(this, true)
    }

    fun dismissLoader() {
        AlertUtils.showOrHideLoading(this, false)
    }

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the resources of the whole activity load with the locale chosen
        // here.
        try {
            // This line for the Tv App Only to set the Local Language
            if(ScreenUtils.isTv()){
                // On TV the stored user's language decides the app language: "ar" selects Arabic
                // and any other value selects English.
                ConnectApplication.appLocalization = if(sharedPreferencesUtils.getUser().getTvLanguage() == "ar") AppLanguage.ARABIC else AppLanguage.ENGLISH
            }
            // Wrap the context with the stored locale language
            val preference = PreferenceLocaleStore(newBase, Locale(ConnectApplication.appLocalization.localValue))
            val prefLang = preference.getLocale().language
            super.attachBaseContext(MyContextWrapper.wrap(newBase, prefLang))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun onError(
        errorResponse: ErrorResponse?,
        message: String?,
        isCancelable: Boolean,
        retryCallback: () -> Unit
    ) {

        // Shows a two-button alert whose cancel action is an empty lambda and whose retry action
        // calls retryCallback; isCancelable is passed straight through to AlertUtils.
        AlertUtils.showOrHideAlert(this,
            message,
            true,
            isCancelable,
            getString(R.string.cancel),
            getString(R.string.retry),
            { },
            {
                retryCallback()
            })
        try {
            // With a null errorResponse every field prints as the text null, so a log entry is
            // still written. Any exception while building or storing it is swallowed, and the
            // alert already shown is unaffected.
            val errorsLogs = "detail is -> ${errorResponse?.detail}::\n" +
                    "\"message is -> ${errorResponse?.message}::\n" +
                    "\"total message is -> ${errorResponse?.totalMsg}\n" +
                    "\"error is -> ${errorResponse?.errors}\n\"" +
                    "status is -> ${errorResponse?.status}"
            LogUtils.addLog("api error", errorsLogs, sharedPreferencesUtils)
        } catch (ease: Exception) {
        }
    }

    protected fun checkDeviceAvailability(manager: AppFragmentManager?) {
        // The callback receives a Boolean; only true leads to the deactivated dialog, and false
        // leaves any existing dialog as it is.
        devicesViewModel.checkDeviceAvailability {
            if(it){
                try {
                    // The dialog is shown only when a device id is stored, so a device with no
                    // stored id sees no message.
                    if (sharedPreferencesUtils.getStringValue("device_id_key", "").length > 0) {
                        // One shared dialog is kept in ConnectApplication. A new one is built only
                        // when none exists or the old one is not showing; otherwise the visible
                        // one just gets its message updated, so repeated checks never stack
                        // dialogs.
                        if (ConnectApplication.deviceNotFoundOrDeactivated == null || !ConnectApplication.deviceNotFoundOrDeactivated!!.isShowing) {
                            ConnectApplication.deviceNotFoundOrDeactivated = AlertDialog.Builder(this)
                                .setTitle(getString(R.string.sorry))
                                .setCancelable(false)
                                .setMessage(getString(R.string.expired2))
                                .show()
                        } else {
                            ConnectApplication.deviceNotFoundOrDeactivated?.setMessage(getString(R.string.expired2))
                        }
                    }

                    // Looks up the platform id of the AlertDialog title view by name. 0 means it
                    // was not found, and then no tap handler is installed.
                    val textViewId = this.resources.getIdentifier("alertTitle", "id", "android")
                    if (textViewId > 0) {
                        val textView: TextView? =
                            ConnectApplication.deviceNotFoundOrDeactivated?.findViewById(textViewId)

                        // Tapping the dialog title more than three times dismisses it
                        if (textView != null) {
                            // The counter lives in this closure, so each call to
                            // checkDeviceAvailability installs a fresh listener that starts again
                            // at zero.
                            var clicked = 0
                            textView.setOnClickListener {
                                // Taps one to three each raise the count and flash the title black
                                // for 50 ms. The fourth tap resets the count and dismisses the
                                // dialog, even though it was built as non-cancelable.
                                if (clicked < 3) {
                                    try {
                                        clicked += 1
                                        textView.setBackgroundColor(Color.BLACK)
                                        // Handler() with no arguments binds to the current
                                        // thread's looper; click listeners run on the main thread,
                                        // so the colour is restored there.
                                        Handler().postDelayed({ textView.setBackgroundColor(Color.TRANSPARENT) }, 50)
                                    } catch (ex: java.lang.Exception) {
                                        ex.printStackTrace()
                                    }
                                } else {
                                    clicked = 0
                                    ConnectApplication.deviceNotFoundOrDeactivated?.dismiss()
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }




    fun startEngine(){
        println("#EngineStatue: AppParentController.startEngine enable it now")
        // Only stores the launch flag in preferences; nothing else is started here.
        sharedPreferencesUtils.saveEngineStatsForLaunching(true)
    }

    fun checkKioskMode():Boolean{
        // Returns true unconditionally; no kiosk state is read.
        return true
    }

    fun getFirebaseMessagingToken(forPopup:Boolean = false){
        // Only a success listener is attached, so when fetching the token fails nothing is stored
        // or shown.
        FirebaseMessaging.getInstance().token.addOnSuccessListener{
            if(it != null){
                println("#Devices #firebase #RealTime: AppParentController.getFirebaseMessagingToken = $it")
                // The token is saved first, then UpdateDeviceJobWorker is started with this
                // activity as context; forPopup additionally shows the raw token in a
                // single-button alert.
                sharedPreferencesUtils.putStringValue("firebase_messaging_token", it)
                UpdateDeviceJobWorker.startUpdateApplicationWorker(this)
                if(forPopup) {
                    AlertUtils.showOrHideAlert(this, it, true, false, null, getString(R.string.ok), {}, {})
                }
            }
        }
    }


    fun onLogout(
        manager: AppFragmentManager?,
        destination:String,
        forceLogout: Boolean = false,
        isFromRealTimeUpdate: Boolean = false
    ) {
        // Every logout is recorded first, with the destination and both flags, before any branch
        // runs.
        sharedPreferencesUtils.logLogout("onLogout:: destination:${destination} ,  forceLogout: $forceLogout ,  isFromRealTimeUpdate:$isFromRealTimeUpdate", 402, this::class.java.name)
        // There are three paths. A forced logout clears local state and restarts at once.
        // Otherwise a stored device id leads to a server logout whose result triggers the restart,
        // and with no device id local state is cleared directly.
        if(forceLogout) {

            // Stop and clear configuration if is Tablet or TV
            if(ScreenUtils.isTablet() || ScreenUtils.isTv() ) {
                // Clearing the configurations and removing this activity's observers of the
                // progress LiveData stops configuration progress from reaching this activity after
                // logout.
                ConfigurationsInstance.getInstance()?.clearConfigurations()
                ConfigurationsInstance.getInstance()?.configurationsInstanceProgressLiveData?.removeObservers(this)
            }
            // Log out directly without waiting for the server logout API
            sharedPreferencesUtils.saveIsLogin(false)
            sharedPreferencesUtils.removeValue("device_id_key")
            sharedPreferencesUtils.savePinCodeCodeActivate(false)
            sharedPreferencesUtils.saveIsConfigured(false)
            sharedPreferencesUtils.savePinCode("")
            if(isFromRealTimeUpdate){
                // The statistic is recorded only when the logout came from a real-time update; it
                // carries the current date and a SUCCESS result, serialised from a Bundle to JSON.
                PinCodeUtils.addStatistics(StatisticsData(StatisticsScreenTypeEnum.RealTimeUpdate.screenName, StatisticsActionEnum.LogOut.actionName, Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString("actionResult", "SUCCESS")
                }.toJsonString()))
            }
            // Stop downloading any files in progress
            DownloadService.sendRemoveAllDownloads(this,VideoDownloadService::class.java,false)
            // Reached after all downloads were asked to stop. removeCurrentUserAndRestart can
            // still return early when the application is not focussed, leaving the preferences
            // above cleared without a restart.
            this.removeCurrentUserAndRestart(manager)
        }else {
            val deviceId = sharedPreferencesUtils.getStringValue("device_id_key")
            if (deviceId.length > 0) {

                if (ScreenUtils.isTv()) {
                    // The observer is attached before logoutTvUser is called, so the result of
                    // that request is not missed; it is tied to this activity's lifecycle.
                    loginTvViewModel.logoutTvUserLiveData.observe(
                        this,
                        ViewObserver(callback = {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    // Only the device id is removed here; the rest of the clean-up
                                    // is left to removeCurrentUserAndRestart.
                                    sharedPreferencesUtils.removeValue("device_id_key")
                                    if(isFromRealTimeUpdate){
                                        PinCodeUtils.addStatistics(StatisticsData(StatisticsScreenTypeEnum.RealTimeUpdate.screenName, StatisticsActionEnum.LogOut.actionName, Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                                            putString("actionResult", "SUCCESS")
                                        }.toJsonString()))
                                    }
                                    removeCurrentUserAndRestart(manager)
                                }
                                // On ERROR the user stays logged in locally. A statistic with an
                                // ERROR result is recorded, and only for real-time updates.
                                Status.ERROR -> {
                                    if(isFromRealTimeUpdate){
                                        PinCodeUtils.addStatistics(StatisticsData(StatisticsScreenTypeEnum.RealTimeUpdate.screenName, StatisticsActionEnum.LogOut.actionName, Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                                            putString("actionResult", "ERROR")
                                        }.toJsonString()))
                                    }
                                }
                                else -> {
                                }
                            }
                        })
                    )
                    loginTvViewModel.logoutTvUser()
                } else {
                    // Every outcome, whether data, an error or neither, removes the device id and
                    // restarts, so a failed server logout still logs the device out locally.
                    devicesViewModel.logoutDeviceResult.observe(this, ViewObserver(callback = {
                        if (it.data != null) {
                            sharedPreferencesUtils.removeValue("device_id_key")
                            removeCurrentUserAndRestart(manager)
                        } else if (it.data == null && it.error != null) {
                            sharedPreferencesUtils.removeValue("device_id_key")
                            removeCurrentUserAndRestart(manager)
                        } else {
                            sharedPreferencesUtils.removeValue("device_id_key")
                            removeCurrentUserAndRestart(manager)
                        }
                    }))

                    // Sends the device logout request after the observer above is attached, using
                    // the deviceId read at the start.
                    devicesViewModel.clearDeviceDetails(deviceId)
                }

            } else {
                // Log out directly without waiting for the server logout API
                if(ScreenUtils.isTablet() || ScreenUtils.isTv()) {
                    ConfigurationsInstance.getInstance()?.clearConfigurations()
                    ConfigurationsInstance.getInstance()?.configurationsInstanceProgressLiveData?.removeObservers(this)
                }
                sharedPreferencesUtils.saveIsLogin(false)
                sharedPreferencesUtils.removeValue("device_id_key")
                sharedPreferencesUtils.savePinCodeCodeActivate(false)
                sharedPreferencesUtils.saveIsConfigured(false)
                sharedPreferencesUtils.savePinCode("")

                // Sends any stored TV logout log before the restart starts.
                sendLogoutLog()
                this.removeCurrentUserAndRestart(manager)
            }

            // Runs on both server-logout paths right after the request is sent, and on the local
            // path again after the call above. sendLogoutLog clears the stored log after sending,
            // so a second call finds nothing to send.
            sendLogoutLog()
            // Stop downloading any files in progress
            DownloadService.sendRemoveAllDownloads(this,VideoDownloadService::class.java,false)
    }
    }


    fun sendLogoutLog() {
        // Only TV devices send the log; on other devices "LogoutLog" is left untouched.
        if (ScreenUtils.isTv()) {
            val logDetails = sharedPreferencesUtils.getStringValue("LogoutLog", "")
            if (logDetails.length > 0) {
                // Passes the stored text to LogUtils.logFirebase under the event name
                // LogoutDeviceLog. The preference is then cleared, so the same log is not sent
                // twice.
                LogUtils.logFirebase(this, "LogoutDeviceLog", bundleOf(Pair("LogDetails", logDetails)))
                sharedPreferencesUtils.putStringValue("LogoutLog", "")
            }
        }
    }

    fun checkTheProductValidity(manager: AppFragmentManager?) {
        // Read up front on the calling thread; the user itself is loaded inside doAsync on a
        // background thread.
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
        doAsync{
            val user = sharedPreferencesUtils.getUser()
            // The TV path acts only when the user's poc has at least one product; with no products
            // nothing is shown or dismissed.
            if (ScreenUtils.isTv() ) {
                if(user.poc?.products != null && (user.poc?.products?: listOf()).isNotEmpty()) {
                    // Skipped while the configuration screen is current, so the licence dialog
                    // does not cover configuration.
                    if(manager?.currentFragment !is ConfigurationView) {
                        // The product is expired if not valid or not the correct license
                        user.poc?.products?.firstOrNull { it.isValidLicense && it.licenseId == "telteria_tv" }?.also {
                            ConnectApplication.productExpiry?.dismiss()
                        } ?:run {
                            doAsync {
                                uiThread{
                                    try {
                                        Looper.prepare()
                                    }catch (ex:Exception){
                                        try {
                                            ex.printStackTrace()
                                        }catch (easee:Exception){
                                            easee.printStackTrace()
                                            return@uiThread
                                        }
                                    }
                                    try {
                                        // A dialog is built only when none exists or the old one
                                        // is hidden, so repeated checks reuse the visible dialog
                                        // instead of stacking new ones.
                                        if (ConnectApplication.productExpiry == null || !ConnectApplication.productExpiry!!.isShowing) {
                                            ConnectApplication.productExpiry = AlertDialog.Builder(this@AppParentController)
                                                .setTitle(getString(R.string.sorry))
                                                .setCancelable(false)
                                                .setMessage(getString(R.string.expired))
                                                .show()
                                            // Installs the hidden tap-to-dismiss handler on the
                                            // title of the newly shown dialog.
                                            hidePopupClick()
                                        }
                                    }catch (ex:Exception){
                                        ex.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                }
            } else{
                try {
                    // lifecycleScope runs the check on the main thread and cancels it if the
                    // activity is destroyed during the delay.
                    this@AppParentController.lifecycleScope.launch {
                        // The current fragment is read after this half-second wait, not when the
                        // check was requested.
                        delay(500)
                        // Neither the configuration nor the onboarding screen shows licence
                        // dialogs; the final else branch dismisses both shared dialogs there
                        // instead.
                        if (manager?.currentFragment !is ConfigurationView && manager?.currentFragment !is OnBoardingView) {
                            if (user.pocUserProfile?.products != null && user.pocUserProfile!!.products.size > 0) {
                                // This will check if the user has the right product
                                val product = user.pocUserProfile!!.products.firstOrNull {
                                    // Example: products [expired telteria_connect, valid
                                    // telteria_tv] gives null, so with a stored device id the
                                    // expired dialog is shown. A valid telteria_connect entry
                                    // would dismiss it.
                                    it.isValid && it.licenseId == "telteria_connect"
                                }
                                // product.isValid repeats the filter above, so only the null check
                                // decides here.
                                if (product != null && product.isValid) {
                                    // This means you have active product
                                    ConnectApplication.productExpiry?.dismiss()
                                } else {
                                    // With no stored device id, an expired licence shows nothing.
                                    if (deviceId.length > 0) {
                                        val isBaseActivity = this@AppParentController is BaseActivity
                                        // When a dialog is already visible, only the tap handler
                                        // is reinstalled on it, which resets the tap count to
                                        // zero.
                                        if (ConnectApplication.productExpiry == null || !ConnectApplication.productExpiry!!.isShowing) {
                                            doAsync {
                                                uiThread {
                                                    ConnectApplication.productExpiry = AlertDialog.Builder(this@AppParentController)
                                                        .setTitle(getString(R.string.sorry))
                                                        .setCancelable(false)
                                                        .setMessage(getString(R.string.expired))
                                                        .show()
                                                    hidePopupClick()
                                                }
                                            }
                                        } else {
                                            hidePopupClick()
                                        }
                                    }
                                }
                            } else {
                                // The user has no products
                                if (deviceId.length > 0) {
                                    if (ConnectApplication.productExpiry == null || !ConnectApplication.productExpiry!!.isShowing) {
                                        // getUser() is read again here; the not-found dialog is
                                        // shown only when it is not null and the configuration
                                        // screen is not current.
                                        if (sharedPreferencesUtils.getUser() != null && manager?.currentFragment !is ConfigurationView) {
                                            doAsync {
                                                uiThread {
                                                    try {
                                                        ConnectApplication.productExpiry = AlertDialog.Builder(this@AppParentController)
                                                            .setTitle(getString(R.string.sorry))
                                                            .setCancelable(false)
                                                            .setMessage(getString(R.string.notFound))
                                                            .show()
                                                        hidePopupClick()
                                                    } catch (ex: Exception) {
                                                        ex.printStackTrace()
                                                    }
                                                }
                                            }

                                        }
                                    } else {
                                        hidePopupClick()
                                    }
                                }
                            }
                        } else {
                            // On the configuration or onboarding screen both shared dialogs are
                            // dismissed, whichever check showed them.
                            ConnectApplication.productExpiry?.dismiss()
                            ConnectApplication.deviceNotFoundOrDeactivated?.dismiss()
                        }
                    }
                } catch (ex:Exception){
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Does the same tap counting as checkDeviceAvailability, but on
     * ConnectApplication.productExpiry. All three licence-dialog paths call it, and it is internal
     * so other classes in the module can too.
     */
    internal fun hidePopupClick() {
        try {
            if (ConnectApplication.productExpiry != null) {
                // The title view is found through the platform's alertTitle id; when the lookup
                // gives 0 or the dialog has no such view, no handler is set.
                val textViewId = this.resources.getIdentifier("alertTitle", "id", "android")
                if (textViewId > 0) {
                    val textView: TextView? = ConnectApplication.productExpiry?.findViewById(textViewId)

                    // Tapping the dialog title more than three times dismisses it
                    if (textView != null) {
                        var clicked = 0

                        textView.setOnClickListener {
                            // Counting works as in checkDeviceAvailability: three taps flash the
                            // title, and the fourth dismisses the dialog and resets the count.
                            if (clicked < 3) {
                                try {
                                    clicked += 1
                                    textView.setBackgroundColor(Color.BLACK)
                                    Handler().postDelayed({ textView.setBackgroundColor(Color.TRANSPARENT) }, 50)
                                } catch (ex: java.lang.Exception) {
                                    ex.printStackTrace()
                                }
                            } else {
                                clicked = 0
                                ConnectApplication.productExpiry?.dismiss()

                            }
                        }

                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    // Clears the user data and restarts the app; skipped when the application is not focussed
    private fun removeCurrentUserAndRestart(manager: AppFragmentManager?) {
        // Read before any clearing, because the preference wipes below would erase it; it is
        // written back inside the coroutine.
        val deviceIdLogoutLog = sharedPreferencesUtils.getStringValue("LogoutLogLocal", "")
        if(application != null) {
            // When the application reports it is not focussed, the method returns before anything
            // is cleared or restarted.
            if (!(application as ConnectApplication).focussed) {
                return
            }
        }
        val user = User()
        // Uploads and local images are cleared only when this activity is a BaseActivity.
        if(this is BaseActivity) {
            // Remove all videos when log out
            UploadInstance.getInstance()?.removeVideoAfterFinished()
            clearLocalImagesFiles()
        }
        sharedPreferencesUtils.saveIsLogin(false)
        sharedPreferencesUtils.saveIsReady(false)
        // An empty User replaces the stored one before the caches and preferences are cleared.
        sharedPreferencesUtils.saveUser(user)
        sharedPreferencesUtils.saveIsUpdateProcess(false)
        sharedPreferencesUtils.emptyAllCache()
        // Tablets and TVs use the full clear and phones the mobile variant; both run after
        // emptyAllCache.
        if(ScreenUtils.isTablet() || ScreenUtils.isTv()){
            sharedPreferencesUtils.clearSharedPreferences()
        } else{
            sharedPreferencesUtils.clearSharedPreferencesForMobile()
        }
        // These values are written after the clear, so they survive it: configured is false and
        // skip_ad_id is an empty string.
        sharedPreferencesUtils.saveIsConfigured(false)
        sharedPreferencesUtils.putStringValue("skip_ad_id", "")
        // Kiosk mode is switched off before the activity finishes.
        enableKioskMode(false)
        try {
            // Clear the TV broadcast home screen if it is shown
            if (manager?.currentFragment is BroadcastHomeScreenView) {
                (manager.currentFragment as BroadcastHomeScreenView).clearAllView()
            }
        }catch (ex:Exception){

        }
        // Runs on the main thread after the synchronous clean-up. The fragment stack is emptied
        // first, and the activity finishes only after a 500 ms delay.
        this.lifecycleScope.launch {
            // Restores the log text saved at the start, which the preference clear removed.
            sharedPreferencesUtils.putStringValue("LogoutLogLocal",deviceIdLogoutLog)
            manager?.removeFragment()
            manager?.emptyStack()
            delay(500)

            // A TvBroadcastView relaunches itself; every other subclass relaunches BaseActivity.
            if (this@AppParentController is TvBroadcastView) {
                val backIntent = Intent(applicationContext, TvBroadcastView::class.java)
                // NEW_TASK with CLEAR_TASK starts the activity in a fresh task, with every
                // existing activity of that task removed.
                backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                try {
                    this@AppParentController.finish()
                    // The activity finishes first, and the relaunch is posted to the main looper
                    // 2000 ms later.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            startActivity(backIntent)
                        }, 2000
                    )
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    // Fallback: an alarm fires the launch about one second later and the process
                    // exits at once, so the app comes back in a new process. FLAG_CANCEL_CURRENT
                    // drops any earlier PendingIntent with the same request code first.
                    val backPendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        11234,
                        backIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    val backmanager =
                        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    backmanager[AlarmManager.RTC, System.currentTimeMillis() + 1000] =
                        backPendingIntent
                    exitProcess(2)
                }


            } else {
                // Same relaunch as the TV branch, only with BaseActivity as the target.
                val backIntent = Intent(applicationContext, BaseActivity::class.java)
                backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                try {
                    this@AppParentController.finish()

                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            startActivity(backIntent)
                        }, 2000
                    )

                } catch (exception: Exception) {
                    exception.printStackTrace()
                    val backPendingIntent = PendingIntent.getActivity(
                        applicationContext,
                        11234,
                        backIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )
                    val backmanager =
                        applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    backmanager[AlarmManager.RTC, System.currentTimeMillis() + 1000] =
                        backPendingIntent
                    exitProcess(2)
                }


            }
        }
    }

    /**
     * Schedules a launch of the TV or standard entry activity 300 ms later and ends the process,
     * so the app starts over in a new process; when baseContext is null nothing happens.
     */
    fun restartApp(application: ConnectApplication) {
        // Restart the application
        if (application.baseContext != null) {
            val intent = if(ScreenUtils.isTv()){
                Intent(application.baseContext, TvBroadcastView::class.java)
            } else{
                Intent(application.baseContext, BaseActivity::class.java)
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            // FLAG_ONE_SHOT lets this PendingIntent be used only once.
            val pendingIntent = PendingIntent.getActivity(
                application.baseContext,
                0,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
            val mgr =
                application.baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // AlarmManager.RTC does not wake a sleeping device, so the launch can wait until the
            // device is awake.
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 300] = pendingIntent
           exitProcess(2)
        }
    }

     /**
      * Uses the same alarm-and-exit restart as restartApp, but always targets TvBroadcastView and
      * waits 1000 ms. It reuses the request code from removeCurrentUserAndRestart, whose
      * FLAG_CANCEL_CURRENT replaces any pending intent with that code.
      */
     fun restartTv() {
         println("#logoutlogin restart App")
         val backIntent = Intent(applicationContext, TvBroadcastView::class.java)
         backIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
         val backPendingIntent = PendingIntent.getActivity(
             applicationContext,
             11234,
             backIntent,
             PendingIntent.FLAG_CANCEL_CURRENT
         )
         val backmanager =
             applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
         backmanager[AlarmManager.RTC, System.currentTimeMillis() + 1000] =
             backPendingIntent
         exitProcess(2)
    }

    // This method removes the locally stored images directory
    private fun clearLocalImagesFiles(){
        try {
            // The images_local_storage folder sits under the path GeneralUtils reports as the
            // storage location.
            val storageDir = GeneralUtils.getStorageSuitableLocation().path + "//images_local_storage"
            val directory = File(storageDir)
            // Deletion runs only when the directory exists and File.length() reports more than
            // zero; failures are printed and ignored.
            if(directory.exists() && directory.length() > 0) directory.deleteRecursively()
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

}
