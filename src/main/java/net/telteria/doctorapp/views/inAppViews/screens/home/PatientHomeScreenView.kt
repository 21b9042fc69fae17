/*
 * Patient-facing home fragment that shows the clinic header and, once given a server address,
 * turns the screen into a viewer for a mirrored stream. An address from ConnectToIpAddressEvent
 * plus a valid surface let init open a socket client on port 9090 in a background thread and start
 * video, voice and action play threads that read its shared packet list. connectId and a lock on
 * this fragment let clear cancel a connect still in progress, and clear runs on disconnect,
 * surface loss and destroy. The rest follows the doctor home screen: deferred startup, profile
 * refresh, device checks, hidden logout and close gestures, and EventBus subscriptions from
 * onStart to onStop.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.concurrent.thread

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.CloseAppEvent
import net.telteria.doctorapp.events.ConnectToIpAddressEvent
import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.events.DisConnectFromScreen
import net.telteria.doctorapp.events.ListingViewClosed
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.TelteriaDigitalClock
import net.telteria.doctorapp.utils.dataUtils.LikeManager
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.adsController.ScreenSaverViewModel
import net.telteria.doctorapp.views.devicesController.DeviceDetailsActivity
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.profile.ProfileViewModel
import net.telteria.doctorapp.workers.SyncDeviceDetailsJobWorker
import net.telteria.doctorapp.workers.UpdateDeviceJobWorker
import net.telteria.mirroring.jlib.server.SocketClientThread
import net.telteria.mirroring.jlib.threads.ActionPlayThread
import net.telteria.mirroring.jlib.threads.VideoPlayThread
import net.telteria.mirroring.jlib.threads.VoicePlayThread

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * Request code that onRequestPermissionsResult matches for this screen's permission request.
 */
private const val PERMISSIONS_REQUEST_CODE = 10
private val PERMISSIONS_REQUIRED = arrayOf(Manifest.permission.GET_ACCOUNTS)

@ALayoutableView(layoutId = R.layout.patient_home_view_layout)
class PatientHomeScreenView : BaseView(), SurfaceHolder.Callback{
    private val devicesViewModel: DeviceDetailsViewModel by viewModel()

    private var parentView: View? = null
    private val viewModel : ProfileViewModel by inject { parametersOf() }
    private val screenSaverViewModel: ScreenSaverViewModel by viewModel()
    private var viewIsReady: Boolean = false
    private lateinit var firstClickTime: Calendar
    private lateinit var clinicClickTime : Calendar
    private var clinicNameClickOnTheLogo: Int = 0
    private var numberOfClickOnTheLogo: Int = 0

    private var checkConnectedDevices: Boolean = false



    // Surface the video thread draws into; its holder calls back into this fragment, so streaming
    // starts and stops with the surface.
    private lateinit var mSurfaceView: SurfaceView
    lateinit var mSurfaceHolder: SurfaceHolder
    // Server address from the last ConnectToIpAddressEvent. It stays uninitialised until one
    // arrives, which surfaceCreated checks before calling init.
    lateinit var ip: String
    // Playback threads created for each connection, each reading the socket client's dataPackList;
    // clear exits them.
    var mdiaPlayThread: VideoPlayThread? = null
    var voicePlayThread: VoicePlayThread? = null
    var actionPlayThread: ActionPlayThread? = null
    // Assigned before connecting, so clear can exit a client whose connect is still running.
    // isInitialized guards clear when no connection has been made yet.
    lateinit var socketClientThread : SocketClientThread
    // Generation number of the current connection. init and clear both raise it, so a connect that
    // finishes after either one finds a different value and exits. @Volatile and the lock make the
    // new value visible to the connecting thread.
    @Volatile private var connectId = 0


    // Allows the ads and sleep mode screens and subscribes to events; a duplicate registration
    // throws in EventBus and is printed.
    override fun onStart() {
        super.onStart()
        BaseActivity.setPlaying(false)
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
        try {
            EventBus.getDefault().register(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    // Refreshes the header only after onReady has run.
    override fun onResume() {
        super.onResume()
        BaseActivity.setPlaying(false)
        if(viewIsReady){
            setData()
        }
    }
    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        }catch (e: Exception){
            e.printStackTrace()
        }

    }

    // The connection and the play threads are stopped before the fragment is destroyed.
    override fun onDestroy() {
        clear()
        super.onDestroy()
        parentView = null
    }


    // Registers this fragment for surface callbacks before onReady, so surfaceCreated can start
    // streaming as soon as a surface exists.
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        mSurfaceView = requireView().findViewById<SurfaceView>(R.id.surfaceView_watch)
        mSurfaceHolder = mSurfaceView.holder
        mSurfaceHolder.addCallback(this)
        parentView = view
        onReady()
    }

    // Streams only with a non-empty address and a valid surface, so whichever of surfaceCreated or
    // the connect event comes second finds both. The header, background and logo are hidden before
    // connecting.
    private fun init() {

        if (ip.isNotEmpty() && mSurfaceHolder.surface.isValid) {
            requireView().findViewById<RelativeLayout>(R.id.headerDetails).visibility = GONE
            requireView().findViewById<View>(R.id.background).visibility = View.GONE
            requireView().findViewById<ImageView>(R.id.telteriaLogo).visibility = View.GONE

            // Trace: init takes id 1; if clear runs during the connect, connectId becomes 2, so
            // the check below finds 1 != 2 and exits the new client instead of starting playback.
            val id = ++connectId
            thread {
                val client = ClientThread(ip)
                socketClientThread = client
                try {
                    // connect blocks this background thread; an IOException shows a toast on the
                    // UI thread and ends the attempt.
                    client.connect()
                } catch (e: IOException) {
                    e.printStackTrace()
                    this@PatientHomeScreenView.activity?.runOnUiThread {
                        Toast.makeText(
                            requireContext(),
                            "Error during connecting...:" + e.message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return@thread
                }
                // Takes the same lock as clear, so a clear cannot run between the id check and the
                // start of the threads.
                synchronized(this@PatientHomeScreenView) {
                if (id != connectId) {
                    client.exit()
                    return@thread
                }
                socketClientThread = client
                socketClientThread.start()
                // The three play threads share the client's dataPackList; the video thread draws
                // onto the surface held at this moment.
                mdiaPlayThread = VideoPlayThread(
                    mSurfaceHolder.surface,
                    socketClientThread.dataPackList
                )
                mdiaPlayThread!!.start()
                voicePlayThread = VoicePlayThread(socketClientThread.dataPackList)
                voicePlayThread!!.start()
                actionPlayThread = ActionPlayThread(socketClientThread.dataPackList)
                actionPlayThread!!.start()
                }
            }
        }

    }

    // Socket client fixed to port 9090 whose errors are shown as a toast on the UI thread.
    private inner class ClientThread(ip: String) : SocketClientThread(ip, 9090) {
        override fun onError(e: Throwable) {
            this@PatientHomeScreenView.activity?.runOnUiThread {
                Toast.makeText(
                    requireContext(),
                    "Error during tracking...:" + e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
    // Invalidates any connect in flight by raising connectId, then exits the client and all play
    // threads under the same lock init uses. It can run before any connection: the client is
    // checked with isInitialized and the threads are null-checked.
    fun clear() {
        synchronized(this) {
        connectId++
        if (::socketClientThread.isInitialized) {
            socketClientThread.exit()
        }
        mdiaPlayThread?.exit()
        voicePlayThread?.exit()
        actionPlayThread?.exit()
        }
    }

    // Stops streaming and shows again the header, background and logo that init hid.
    private fun disconnectFromTheServer() {
        clear()
        requireView().findViewById<RelativeLayout>(R.id.headerDetails).visibility = VISIBLE
        requireView().findViewById<View>(R.id.background).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.telteriaLogo).visibility = View.VISIBLE

    }

    // Streaming starts here if an address arrived before the surface existed.
    override fun surfaceCreated(holder: SurfaceHolder) {
        if (::ip.isInitialized) init()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    // Losing the surface stops the connection and the play threads; a new surface restarts them
    // through surfaceCreated once an address is set.
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        clear()
    }
    // Deferred startup like the doctor screen's, without the grid or uploads; it also hides the
    // activity's notification area.
    private fun doNonUiThings() {

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            (requireActivity() as AppParentController).enableKioskMode(true)
            LikeManager.instance?.fillHashMap(requireContext())
        }
        activity?.getBaseActivity {
            it.viewModel.getDataTree(requireActivity(), true)
        }
        screenSaverViewModel.getScreenSaverData(requireActivity())
        viewModel.getUserProfile()
        activity?.getBaseActivity {
            it.viewModel.getAnatomyTags()
        }
        activity?.getBaseActivity {
            it.findViewById<RelativeLayout>(R.id.notificationRelative).visibility = GONE
        }
        handleLogoutTrick()
        // Close App Tip
        implementCloseAppTip()

        // Timed follow-ups, measured from launch: the update worker at 5 s, the device check at 6
        // s and device availability at 8 s, all cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
            delay(3000)
            delay(2000)
            UpdateDeviceJobWorker.startUpdateApplicationWorker(requireActivity())
            delay(1000)
            checkDeviceRequirement()
            delay(2000)
            (requireActivity() as BaseActivity).checkDeviceAvailability()
        }
        setDateTime()

        if(sharedPreferencesUtils.getDeviceIsLocked()){
            activity?.runOnUiThread {
                (activity as BaseActivity).loackScreen()
            }
        }

    }
    // Tablets show the date line in place of the logo; other devices show both logos instead. Day
    // values 1 to 7 match Calendar.SUNDAY through Calendar.SATURDAY.
    private fun setDateTime() {
        if(ScreenUtils.isTablet()) {
            requireView().findViewById<ConstraintLayout>(R.id.timeLayout).visibility = VISIBLE
            requireView().findViewById<ImageView>(R.id.logo).visibility = GONE
            val currentTime = Calendar.getInstance().time
            val today = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            val monthName = SimpleDateFormat("MMMM", Locale.getDefault()).format(currentTime)
            val month = Calendar.getInstance().get(Calendar.MONTH)
            val dayOfMonth = SimpleDateFormat("dd", Locale.ENGLISH).format(currentTime)
            val dayName: String = when (today) {
                1 -> getString(R.string.sunday)
                2 -> getString(R.string.monday)
                3 -> getString(R.string.tuesday)
                4 -> getString(R.string.wednesday)
                5 -> getString(R.string.thursday)
                6 -> getString(R.string.friday)
                7 -> getString(R.string.saturday)
                else -> ""
            }

            val textView = requireView().findViewById<CustomTextView>(R.id.dateTimeText)


            val typeFont =
                Typeface.createFromAsset(context?.assets, "Tajawal-Medium.ttf")
            textView.typeface = typeFont

            // Arabic separates the day name from the number with the Arabic comma; both forms end
            // with a space.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                textView.text = "$dayName، $dayOfMonth $monthName "

            } else {
                textView.text = "$dayName, $dayOfMonth $monthName "

            }
        }else{
            requireView().findViewById<ConstraintLayout>(R.id.timeLayout).visibility = GONE
            requireView().findViewById<ImageView>(R.id.logo).visibility = VISIBLE
            requireView().findViewById<ImageView>(R.id.telteriaLogo).visibility = VISIBLE
        }
    }
    private fun onReady() {

        requireView().findViewById<TelteriaDigitalClock>(R.id.time).changeFormat()
        viewIsReady = true
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {
            requireView().findViewById<RelativeLayout>(R.id.drDetailsSection).visibility = VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.drDetailsSection).visibility = GONE

        }
        // The rest of startup is posted to the main looper, so it runs after the current work.
        Handler().post {
            doNonUiThings()
            addStatistics(
                StatisticsData(
                    screenType = StatisticsScreenTypeEnum.HomeViewScreen.screenName,
                    actionType = StatisticsActionEnum.OpenScreen.actionName,
                    data = Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                    }.toJsonString()
                )
            )
            (requireActivity() as BaseActivity).initLayout()
            (requireActivity() as BaseActivity).findViewById<ConstraintLayout>(R.id.shareMainCardView)?.apply {
                visibility= VISIBLE
            }


            if (sharedPreferencesUtils.getUser().userId.isNotEmpty()) {
                setData()
            }
            initOptionsDialog()
            getProfile()
        }
    }

    // Every status, loading included, first runs the device check and the favourites request.
    // Success and error both refresh the header; on error the validity check waits 200 ms and is
    // skipped once the fragment is detached.
    private fun getProfile() {
        viewModel.profileApiResult.observe(viewLifecycleOwner, ViewObserver({
            checkDeviceRequirement()
            val activity = activity as BaseActivity
            activity.viewModel.getFavoriteModules(requireActivity())

            when (it.status) {
                Status.SUCCESS -> {
                    setData()
                    (requireActivity() as BaseActivity).apply {
                        checkTheProductValidity()
                    }
                }
                Status.ERROR -> {
                    setData()
                    Handler().postDelayed({
                        if (isAdded) {
                            (requireActivity() as BaseActivity).apply {
                                checkTheProductValidity()
                            }
                        }
                    }, 200)
                }
                else -> {
                }
            }
        }))
        viewModel.getUserProfile()
        if (activity != null && isAdded) {
            patchDeviceInfo()
        }
    }
    // Sends package info for the stored device id. Integer.parseInt throws if the stored id is not
    // a decimal integer, and nothing is sent when no id is saved.
    private fun patchDeviceInfo() {
        val pInfo: PackageInfo =
            requireActivity().packageManager.getPackageInfo(
                requireActivity().packageName,
                0
            )
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
        if (deviceId.isNotEmpty()) {
            val device = TelteriaDevice()
            device.id = Integer.parseInt(deviceId)
            devicesViewModel.patchDeviceDetails.observe(
                this,
                ViewObserver({})
            )
            devicesViewModel.patchDeviceUpdate(pInfo = pInfo, selectedDevice = device, context = requireContext())
        }
    }

    // Off the main thread: for a user with a stored device id, the update worker and the device
    // sync worker are started back on the UI thread; with no user, the flag is set.
    private fun checkDeviceRequirement() {

        doAsync {
            if (activity != null) {
                val user = sharedPreferencesUtils.getUser()
                if (user?.userId?.isNotEmpty() == true) {
                    val localDeviceId =
                        sharedPreferencesUtils.getStringValue("device_id_key", "")
                    if (localDeviceId.isNotEmpty()) {
                        uiThread {
                            if (activity != null) {
                                UpdateDeviceJobWorker.startUpdateApplicationWorker(requireActivity())
                                SyncDeviceDetailsJobWorker.startWorker(
                                    activity as Context,
                                    localDeviceId.toString(),
                                    this::class.java.name
                                )
                            }
                        }
                    }
                } else {
                    checkConnectedDevices = true
                }
            }

        }

    }

    // Same hidden logout as the doctor screen: long presses one to five on the version label blink
    // the clinic name, the sixth opens the dialog, and returning true keeps the label's click
    // counter from also counting the press.
    private fun handleLogoutTrick() {
        var logoutNumber = 0
        (activity as BaseActivity).findViewById<CustomTextView>(R.id.version_name)
            .setOnLongClickListener{
                if(logoutNumber < 5){
                    logoutNumber++
                    blinkTheImage();
                }else{
                    val alert = AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.logout)).setCancelable(true)
                        .setMessage(getString(R.string.would_you_like_to_logout))
                        .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                            logoutNumber = 0
                        }
                        .setPositiveButton(getString(R.string.ok)) { dialog, which ->
                            sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout",false)
                            logoutNumber = 0
                            (requireActivity() as AppParentController).onLogout((activity as BaseActivity).manager,"version name pattern")
                        }
                        .show()
                }
                true
            }
    }

    // Black for 50 ms, then transparent; the restore goes through the nullable view, so it does
    // nothing once the view is gone.
    private fun blinkTheImage() {
    try {
    requireView().findViewById<CustomTextView>(R.id.clinicName)
    .setBackgroundColor(Color.BLACK)
    Handler().postDelayed({
    view?.findViewById<CustomTextView>(R.id.clinicName)
    ?.setBackgroundColor(Color.TRANSPARENT)
    }, 50)
    } catch (e: java.lang.Exception) {
    e.printStackTrace()
    }
        }

    // Six taps on the logo or the time layout within 20 s of the window's first tap close the app;
    // six taps on the version label open device details. Both windows start at setup time.
    private fun implementCloseAppTip() {
        firstClickTime = Calendar.getInstance()
        clinicClickTime = Calendar.getInstance()
        requireView().findViewById<ImageView>(R.id.logo)?.apply {
            setOnClickListener {
                val clickTime = Calendar.getInstance()
                if (clickTime.timeInMillis - firstClickTime.timeInMillis > 20000) {
                    firstClickTime = Calendar.getInstance()
                    firstClickTime.timeInMillis = clickTime.timeInMillis
                    numberOfClickOnTheLogo = 1
                } else {
                    if (numberOfClickOnTheLogo > 4) {
                        closeTheApp()
                    } else {
                        numberOfClickOnTheLogo++
                    }
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.timeLayout)?.apply {
            setOnClickListener {
                val clickTime = Calendar.getInstance()
                if (clickTime.timeInMillis - firstClickTime.timeInMillis > 20000) {
                    firstClickTime = Calendar.getInstance()
                    firstClickTime.timeInMillis = clickTime.timeInMillis
                    numberOfClickOnTheLogo = 1
                } else {
                    if (numberOfClickOnTheLogo > 4) {
                        closeTheApp()
                    } else {
                        numberOfClickOnTheLogo++
                    }
                }
            }
        }

        if(activity is BaseActivity) {
            (activity as BaseActivity).findViewById<CustomTextView>(R.id.version_name)?.apply {
                setOnClickListener {
                    val clickTime = Calendar.getInstance()
                    if (clickTime.timeInMillis - clinicClickTime.timeInMillis > 20000) {
                        clinicClickTime = Calendar.getInstance()
                        clinicClickTime.timeInMillis = clickTime.timeInMillis
                        clinicNameClickOnTheLogo = 1
                    } else {
                        if (clinicNameClickOnTheLogo > 4) {
                            startDevicesController()
                        } else {
                            clinicNameClickOnTheLogo++
                        }
                    }
                }
            }
        }
    }

    private fun startDevicesController() {
        startActivity(Intent(requireActivity(), DeviceDetailsActivity::class.java))

    }

    // Kiosk mode is turned off before the activity finishes.
    private fun closeTheApp() {
        (requireActivity() as AppParentController).enableKioskMode(false)
        requireActivity().finish()
    }

    private fun initOptionsDialog() {
        requireView().findViewById<RelativeLayout>(R.id.drDetailsSection).apply {
            setOnTouchListener { view, motionEvent ->
                requireActivity().runOnUiThread {

                }
                false
            }
        }

        requireView().findViewById<carbon.widget.RelativeLayout>(R.id.drSection)
            .apply {
                setOnTouchListener { view, motionEvent ->
                    requireActivity().runOnUiThread {

                    }
                    false
                }
            }
    }

    // Shows the name right away, then loads the profile image with Glide on the UI thread, caching
    // all versions on disk, applying no transformation and showing doctor_profile while loading or
    // on failure.
    private fun setData() {
        val user = sharedPreferencesUtils.getUser()
        (requireView().findViewById<CustomTextView>(R.id.clinicName)).text =
            user.getFullName(ConnectApplication.appLocalization)

        doAsync {
            uiThread {
                if (requireView().findViewById<ImageView>(R.id.doctorImage) != null) {
                    Glide.with(this@PatientHomeScreenView.requireView().findViewById<ImageView>(R.id.doctorImage).context)
                        .load(
                            user.getProfileImageUrl()
                        )
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.doctor_profile)
                        .dontTransform()
                        .placeholder(R.drawable.doctor_profile)
                        .into(requireView().findViewById<ImageView>(R.id.doctorImage))
                }
            }
        }
    }



    // Only logs the event.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ContentUpdatedEvent) {
        Log.d(
            "#RealTime",
            " #Devices (HomeScreenView) ContentUpdatedEvent triggered to refresh the app data "
        )


    }

    // Shows a loading dialog and dismisses it at once, on the UI thread.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModuleViewClosed(event: ListingViewClosed) {

        requireActivity().runOnUiThread {
            try {
                GeneralUtils.Loading(requireActivity(), false).apply {
                    show()
                    dismiss()
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileDataChanged(event: ProfileUpdatedEvent) {
        setData()
    }

    // A blank address is ignored; otherwise the old connection is cleared before init uses the new
    // address.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectToServerIp(event: ConnectToIpAddressEvent) {
        if(!event.ipAddress.isBlank()) {
            clear()
            ip = event.ipAddress
            init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDisConnectToServer(event: DisConnectFromScreen) {
        disconnectFromTheServer()
    }

    // Closing waits 500 ms, and failures such as a detached fragment are printed.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseApp(event: CloseAppEvent) {
        Handler().postDelayed({
            try {
                closeTheApp()
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }, 500)
    }


    private fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all{
        ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE ->
                if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG).show()
                }
        }
    }

    private fun notifyScreenAfterUploadFinish(){
        EventBus.getDefault().post(UpdateView())
    }



    // Shows an alert with the title as its message, an OK button, no-op actions, the optional
    // description and the optional top icon.
    private fun showAlert(
        title: String,
        description: String? = null,
        isCancelable: Boolean,
        icon: Int? = null
    ) {
        AlertUtils.showOrHideAlert(
            addMessageTitle = true,
            message = title,
            description = description,
            showCancel = isCancelable, drawableForTop = icon, context = context,
            nameForOk = getString(R.string.ok),
            action3 = {

            },
            action1 = "",
            action2 = {

            })

    }

}
