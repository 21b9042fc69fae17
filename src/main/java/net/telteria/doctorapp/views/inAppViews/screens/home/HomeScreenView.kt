/*
 * Drives the doctor-side home dashboard fragment: it fills a header with the user's name and the
 * date, builds a grid of module tiles and opens the matching module screen when a tile is tapped.
 * onReady posts doNonUiThings, which fires the startup requests and launches a timed coroutine
 * that resumes queued uploads, checks the device record and starts workers. Badge counts pass
 * through shared preferences: the notification and pharma observers here store unread totals, and
 * updateBadge reads the stored counts back into the adapter and the activity. Queued video uploads
 * are followed through the shared UploadInstance, whose progress LiveData drives the uploading
 * cell until the post to the server resolves. EventBus subscribers, registered from onStart to
 * onStop, rebuild the grid, refresh badges, restart upload observing or close the app.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import carbon.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import de.hdodenhof.circleimageview.CircleImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.models.Action
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.models.VideoObject
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.models.deviceModels.TelteriaDeviceStateEnum
import telteria.apps.services.repository.pharma.model.response.Media
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage
import telteria.apps.vimeoUpload.UploadInstance
import telteria.apps.vimeoUpload.model.VimeoUploadStatus
import telteria.apps.vimeoUpload.retrofit.model.Video
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.CloseAppEvent
import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.events.ListingViewClosed
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.UpdatePrescribeListBadge
import net.telteria.doctorapp.events.UpdateView
import net.telteria.doctorapp.interfaces.OnLanguageActionDialog
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.DeviceUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.cameraUtils.CameraHelper
import net.telteria.doctorapp.utils.constansts.HomeScreenTags
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.customViews.TelteriaDigitalClock
import net.telteria.doctorapp.utils.dataUtils.LikeManager
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.DrawnListener
import net.telteria.doctorapp.utils.extensions.getBaseActivity
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.campaign.CampaignView
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView
import net.telteria.doctorapp.views.consultations.ConsultationView
import net.telteria.doctorapp.views.devicesController.AddPairDeviceBottomSheetFragment
import net.telteria.doctorapp.views.devicesController.DeviceDetailsActivity
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import net.telteria.doctorapp.views.doctorVideosSource.DoctorVideoSourceView
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.humanBody.HumanBodyView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import net.telteria.doctorapp.views.notification.NotificationView
import net.telteria.doctorapp.views.notification.NotificationViewModel
import net.telteria.doctorapp.views.patientManagement.PatientManagementView
import net.telteria.doctorapp.views.pharma.PharmaView
import net.telteria.doctorapp.views.pharma.PharmaViewModel
import net.telteria.doctorapp.views.profile.ProfileView
import net.telteria.doctorapp.views.profile.ProfileViewModel
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardFragment
import net.telteria.doctorapp.views.whiteBoard.WhiteBoardMobileView
import net.telteria.doctorapp.views.adsController.ScreenSaverViewModel
import net.telteria.doctorapp.views.appSettings.AppSettingsView
import net.telteria.doctorapp.workers.UpdateDeviceJobWorker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results that
 * carry this value.
 */
private const val PERMISSIONS_REQUEST_CODE = 10
/**
 * Recording needs both camera and microphone; hasPermissions lets the camera open only when every
 * entry here is granted.
 */
private val PERMISSIONS_REQUIRED = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO
    )

@ALayoutableView(layoutId = R.layout.home_view_layout)
class HomeScreenView : BaseView() {
    // Root view handed to viewIsReadyNow; doNonUiThings reads the content recycler from it, and
    // onDestroy drops it.
    private var parentView: View? = null
    // inject resolves these from Koin's global container, while the viewModel delegates bind a
    // ViewModel to this fragment's lifecycle.
    private val notificationViewModel by inject<NotificationViewModel>()
    private val pharmaViewModel by inject<PharmaViewModel>()
    private val screenSaverViewModel by viewModel<ScreenSaverViewModel>()
    private val viewModel: ProfileViewModel by inject { parametersOf() }
    private val myGalleryViewModel by viewModel<MyGalleryViewModel>()
    internal val educationViewModel by viewModel<EducationViewModel>()
    private val devicesViewModel by viewModel<DeviceDetailsViewModel>()
    // Set when checkDeviceRequirement runs with no logged-in user. The next successful device
    // lookup that reports the Paired state then shows the pairing check sheet once and clears the
    // flag.
    private var checkConnectedDevices = false
    // Start of the current 20-second tap window, shared by the logo and the time layout.
    // implementCloseAppTip sets both calendars before it attaches the listeners that read them, so
    // they are never read uninitialised.
    private lateinit var firstClickTime: Calendar
    private lateinit var clinicClickTime: Calendar
    // Taps on the version label inside the clinicClickTime window; the sixth tap opens the device
    // details activity.
    private var clinicNameClickOnTheLogo = 0
    // Taps on the logo or the time layout inside the current window; the sixth tap closes the app.
    private var numberOfClickOnTheLogo = 0
    // Tiles for the grid, cleared and refilled by initDashboardItems. While it is empty,
    // updateBadge returns before touching any tile.
    private val homeCategoriesItems = ArrayList<HomeItem>()
    // Days an uploaded gallery video is kept, used only in the success message; each successful
    // gallery post replaces it with the profile's value.
    private var videoExpiration: Int? = 7
    private var contentRecycler: RecyclerView? = null
    private var isExpiryShowing = false
    // Becomes true in onReady. onResume refreshes the header and grid only after that, so a resume
    // before setup touches no views.
    private var viewIsReady = false
    // Built by initDashboardItems and null until then; updateBadge reaches it only through safe
    // calls.
    private var homeItemAdapter: HomeRecyclerAdapter? = null

    override fun onDestroy() {
        super.onDestroy()
        parentView = null
    }

    // The root view is stored before onReady, so code that onReady starts can read parentView.
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        parentView = view
        onReady()
    }

    // On tablets the date line replaces the logo; on other devices the time layout is hidden and
    // the logo shown.
    private fun setDateTime() {
        if (ScreenUtils.isTablet()) {
            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.timeLayout).visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.logo).visibility =
                View.GONE
            val currentDateTime = Calendar.getInstance().time
            // Calendar numbers weekdays starting from SUNDAY; each value maps to a localised day
            // name, and any other value gives an empty name.
            val day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK)
            val dayName = when (day) {
                Calendar.SUNDAY -> getString(R.string.sunday)
                Calendar.MONDAY -> getString(R.string.monday)
                Calendar.TUESDAY -> getString(R.string.tuesday)
                Calendar.WEDNESDAY -> getString(R.string.wednesday)
                Calendar.THURSDAY -> getString(R.string.thursday)
                Calendar.FRIDAY -> getString(R.string.friday)
                Calendar.SATURDAY -> getString(R.string.saturday)
                else -> ""
            }
            // The month name follows the device's default locale, while the day number is
            // formatted with the English locale so its digits do not follow the default locale.
            val monthName =
                SimpleDateFormat("MMMM", Locale.getDefault()).format(currentDateTime)
            val month = Calendar.getInstance().get(Calendar.MONTH)
            val newDate: String =
                SimpleDateFormat("dd", Locale.ENGLISH).format(currentDateTime)

            requireView().findViewById<CustomTextView>(R.id.dateTimeText).typeface =
                Typeface.createFromAsset(context?.assets, "Tajawal-Medium.ttf")

            // Arabic separates the day name from the number with the Arabic comma, other languages
            // with a plain comma. For day 5 of a month the English text reads like Monday, 05
            // March, with a trailing space.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                requireView().findViewById<CustomTextView>(R.id.dateTimeText).text =
                    "$dayName، $newDate $monthName "
            } else {
                requireView().findViewById<CustomTextView>(R.id.dateTimeText).text =
                    "$dayName, $newDate $monthName "
            }

        } else {
            requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.timeLayout).visibility =
                View.GONE
            requireView().findViewById<ImageView>(R.id.logo).visibility =
                View.VISIBLE

        }
    }

    // Sets up the layout variants at once, then posts the rest of startup to the main looper so it
    // runs after the current work instead of inside viewIsReadyNow.
    private fun onReady() {
        requireView().findViewById<TelteriaDigitalClock>(R.id.time).changeFormat()
        viewIsReady = true
        // On prescribe tablets the grid sits between the 15% and 85% vertical guidelines with its
        // top at 10% of the height, and the consultation shortcut is relabelled as prescribe
        // content with the education icon.
        if (ScreenUtils.isPrescribeTablet()) {
            requireView().findViewById<Guideline>(R.id.startGuideline)
                .setGuidelinePercent(0.15f)
            requireView().findViewById<Guideline>(R.id.endGuideline)
                .setGuidelinePercent(0.85f)
            requireView().findViewById<Guideline>(R.id.topGuideline)
                .setGuidelinePercent(0.10f)
            requireView().findViewById<ImageView>(R.id.consultationIcon)
                .setImageResource(R.drawable.dashboard_education)
            requireView().findViewById<CustomTextView>(R.id.consultationTextView).text =
                getString(R.string.prescibeContent)
        }
        // The doctor details header is shown when either tablet test passes and hidden otherwise.
        if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(requireContext())) {
            requireView().findViewById<RelativeLayout>(R.id.drDetailsSection).visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<RelativeLayout>(R.id.drDetailsSection).visibility =
                View.GONE
        }

        // Handler() with no argument binds to the current thread's looper, here the main thread,
        // so the block runs later on the main thread.
        Handler().post {
            doNonUiThings()
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.HomeViewScreen.screenName,
                    StatisticsActionEnum.OpenScreen.actionName,
                    bundleOf(
                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                    ).toJsonString()
                )
            )
            (requireActivity() as BaseActivity).initLayout()
            (requireActivity() as BaseActivity).findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.shareMainCardView)
                ?.visibility = View.VISIBLE
            // The header is filled only when a stored user has an id; getProfile's observer calls
            // setData again once the profile request resolves.
            if (sharedPreferencesUtils.getUser().userId.isNotEmpty()) {
                setData()
            }
            initOptionsDialog()
            getProfile()
            // Deep-link handling waits 3000 ms on the main thread. It runs in the fragment's
            // lifecycleScope, so it is cancelled if the fragment is destroyed first.
            this@HomeScreenView.lifecycleScope.launch(Dispatchers.Main) {
                delay(3000)
                checkPendingDeepLinking(requireActivity() as BaseActivity)
            }
            // Asks for the gallery content from the remote source in the current app language.
            myGalleryViewModel.getListOfPocContent(
                DataSourceType.Remote,
                language = ConnectApplication.appLocalization
            )
            educationBadge()
        }
    }

    // Registers the observer on the education badge result and then requests it. Each successful
    // result refreshes only the education tile's badge from its stored count.
    private fun educationBadge() {
        educationViewModel.educationBadge.observe(
            viewLifecycleOwner,
            ViewObserver ({
                if(it.status == Status.SUCCESS){
                    updateBadge(HomeScreenTags.EDUCATION)
                }
            })
        )
        educationViewModel.getEducationBadge()
    }

    // Each pull repeats the startup requests: profile, pharma badge, gallery content, anatomy tags
    // and education badge.
    private fun handlePullToRefreshView() {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
            .setOnRefreshListener {
                getProfile()
                initPharmaBadgeView()
                lifecycleScope.launch(Dispatchers.Main) {
                    myGalleryViewModel.getListOfPocContent(
                        DataSourceType.Remote,
                        language = ConnectApplication.appLocalization
                    )
                }
                (activity as BaseActivity).viewModel.getAnatomyTags()
                educationViewModel.getEducationBadge()
                // The spinner stops only when the data tree callback returns, and the dashboard
                // is rebuilt at the same point (PullToRefreshResultListener).
                (activity as BaseActivity).viewModel.getDataTree(
                    requireActivity(),
                    true,
                    PullToRefreshResultListener(this@HomeScreenView)
                )
            }
    }

    // Runs the deferred startup: background preparation, data requests, listener setup and a timed
    // chain of follow-up checks.
    private fun doNonUiThings() {
        // Kiosk mode and the likes map are set up off the main thread. AppExceptionHandler's
        // handler receives failures from this coroutine, and the view lifecycle scope cancels it
        // when the view is destroyed.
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
        handlePullToRefreshView()
        // The recycler comes from the stored root view. When DrawnListener calls back for it, the
        // grid is built with forceDrawing, which skips the top-fragment check in
        // initDashboardItems.
        contentRecycler = parentView?.findViewById(R.id.contentDetailsRecycler)
        contentRecycler?.DrawnListener {
            initDashboardItems(true)
        }
        handleLogoutTrick()
        implementCloseAppTip()
        // Timed follow-ups, measured from launch: the data tree fetch is asked for again at once,
        // upload resumption runs at 5 s, the update worker starts at 7 s, the device check runs at
        // 8 s and device availability at 10 s. All of it is cancelled with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
            activity?.getBaseActivity {
                it.viewModel.getDataTree(requireActivity(), true)
            }
            delay(3000) //3 seconds
            delay(2000L)
            // Upload resumption attaches the progress observer first, then inspects the first
            // queued video.
            initUploadVideo()
            checkLocalUploadToAdd()
            delay(2000L)
            UpdateDeviceJobWorker.startUpdateApplicationWorker(requireActivity())
            delay(1000L)
            checkDeviceRequirement()
            delay(2000L)
            (requireActivity() as BaseActivity).checkDeviceAvailability()
        }
        requireView().findViewById<ConstraintLayout>(R.id.consultationView).setOnClickListener {
            (context as BaseActivity).addFullScreenFragmentHome(ConsultationView(), Bundle())
        }

        requireView().findViewById<ConstraintLayout>(R.id.campaginView).setOnClickListener {
            (context as BaseActivity).addFullScreenFragmentHome(CampaignView(), Bundle())
        }

        setDateTime()

        // A device stored as locked is locked again at startup, on the UI thread.
        if (sharedPreferencesUtils.getDeviceIsLocked()) {
            activity?.runOnUiThread {
                (activity as BaseActivity).loackScreen()
            }
        }
    }

    // Consumes one pending deep link saved in preferences. The stored Action is handed to
    // DeepLinkingManger, then the action and the notification id are removed and that notification
    // is marked read. If processing throws, the removals are skipped and the exception is printed,
    // so the saved action stays in place for a later call.
    internal fun checkPendingDeepLinking(activity: BaseActivity) {
        try {
            val deepLinkingObj: Action? =
                sharedPreferencesUtils.getSavedObjectFromPreference(
                    "deep_linking_shared_preference",
                    Action::class.java
                )
            val notificationIdObj = sharedPreferencesUtils.getStringValue(
                "Notification_id"
            )
            // When no action is saved, nothing happens and the stored notification id is left in
            // place.
            if (deepLinkingObj != null) {
                DeepLinkingManger.checkDeepLinkingProcess(
                    deepLinkingObj, requireActivity() as BaseActivity
                )
                sharedPreferencesUtils.removeValue("deep_linking_shared_preference")
                activity.readNotification(notificationIdObj)
                sharedPreferencesUtils.removeValue("Notification_id")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Observes profile results and then requests a fresh profile. Old observers are removed first,
    // so repeated calls from onReady and pull-to-refresh keep a single observer.
    private fun getProfile() {
        viewModel.profileApiResult.removeObservers(viewLifecycleOwner)
        viewModel.profileApiResult.observe(viewLifecycleOwner, ViewObserver ({
            // These two calls run for every status the observer receives, loading included, before
            // the status switch.
            checkDeviceRequirement()
            (activity as BaseActivity).viewModel.getFavoriteModules(
                requireActivity()
            )
            when (it.status) {
                Status.SUCCESS -> {
                    setData()
                    (requireActivity() as BaseActivity).checkTheProductValidity()
                }
                // On error the header still shows the stored data; the product validity check
                // waits 200 ms and runs only if the fragment is still added by then.
                Status.ERROR -> {
                    setData()
                    Handler().postDelayed({
                        if (isAdded) {
                            (requireActivity() as BaseActivity).checkTheProductValidity()
                        }
                    }, 200)
                }
                else -> {
                }
            }
        }))
        viewModel.getUserProfile()
        // Device info is patched only while the fragment is attached, because patchDeviceInfo
        // calls requireActivity.
        if (activity != null && isAdded) {
            patchDeviceInfo()
        }
    }

    // Sends the app's package info for the stored device id. Nothing is sent when no device id is
    // saved.
    private fun patchDeviceInfo() {
        val packageInfo = requireActivity().packageManager.getPackageInfo(
            requireActivity().packageName, 0
        )
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
        if (deviceId.isNotEmpty()) {
            val device = TelteriaDevice().apply {
                // toInt needs the stored id to be a decimal integer; any other text throws
                // NumberFormatException here.
                id = deviceId.toInt()
            }
            // The observer is bound to the fragment itself rather than its view lifecycle, and it
            // ignores every status.
            devicesViewModel.patchDeviceDetails.observe(this,
                ViewObserver ({
                    when (it.status) {
                        Status.SUCCESS -> {
                        }
                        else -> {
                        }
                    }
                }))
            devicesViewModel.patchDeviceUpdate(
                pInfo = packageInfo, selectedDevice = device, context = requireContext()
            )
        }
    }


    // Checks on a background thread whether this install has a device record, and prompts through
    // AddPairDeviceBottomSheetFragment when the device needs adding, pairing or activation. UI
    // work moves back to the main thread through uiThread.
    private fun checkDeviceRequirement() {
        doAsync {
            if (activity == null) {
                return@doAsync
            }
            val user = sharedPreferencesUtils.getUser()
            // With no user nothing is shown. The flag makes the next successful lookup that
            // reports a Paired device show the check sheet.
            if (user == null || user.userId.isNullOrEmpty()) {
                checkConnectedDevices = true
                return@doAsync
            }
            val deviceId = sharedPreferencesUtils.getStringValue(
                "device_id_key",
                ""
            )
            // With no stored device id, the add-and-pair sheet is shown, built with the activity.
            if (deviceId.isEmpty()) {
                uiThread {
                    val bottomSheetFragment = (it.requireActivity() as BaseActivity).let { baseActivity ->
                        AddPairDeviceBottomSheetFragment(
                            baseActivity
                        )
                    }
                    bottomSheetFragment.show(
                        it.requireActivity().supportFragmentManager, bottomSheetFragment.tag
                    )
                }
            } else {
                uiThread {
                    devicesViewModel.getDeviceDetails(deviceId)
                        .observe(this@HomeScreenView, ViewObserver ({
                            when (it.status) {
                                Status.SUCCESS -> {
                                    // Paired shows the check sheet only while the flag is set.
                                    // NotActivated shows a sheet with shouldAdd false for this
                                    // device's UUID, and nothing if no UUID is available. Any
                                    // other state shows nothing.
                                    when (it.data?.state) {
                                        TelteriaDeviceStateEnum.Paired.state -> {
                                            if (checkConnectedDevices) {
                                                checkConnectedDevices = false
                                                AddPairDeviceBottomSheetFragment().let { bottomSheetFragment ->
                                                    bottomSheetFragment.initialSetup(
                                                        requireActivity(),
                                                        isLocal = false,
                                                        isCheck = true
                                                    )
                                                    bottomSheetFragment.show(
                                                        (requireActivity() as BaseActivity).supportFragmentManager,
                                                        bottomSheetFragment.tag
                                                    )
                                                }
                                            }
                                        }
                                        TelteriaDeviceStateEnum.NotActivated.state -> {
                                            DeviceUtils.getDeviceUUID(requireContext())
                                                ?.let { deviceUUID ->
                                                    AddPairDeviceBottomSheetFragment().let { bottomSheetFragment ->
                                                        bottomSheetFragment.initialSetup(
                                                            requireActivity(),
                                                            shouldAdd = false,
                                                            deviceUUID = deviceUUID,
                                                            isCheck = true
                                                        )
                                                        bottomSheetFragment.show(
                                                            (requireActivity() as BaseActivity).supportFragmentManager,
                                                            bottomSheetFragment.tag
                                                        )
                                                    }
                                                }
                                        }
                                    }
                                    // Any successful lookup clears the flag. Trace: a first call
                                    // with no user sets it; a later call with a user and a Paired
                                    // device shows the sheet once; after that, Paired results show
                                    // nothing.
                                    checkConnectedDevices = false
                                }
                                else -> {
                                }
                            }
                        }))
                }
            }
        }
    }

    // Hidden logout gesture on the activity's version label. pressCount lives in this closure, so
    // it keeps counting across long presses until the dialog is answered. Long presses one to five
    // each add one and blink the clinic name; the sixth opens the logout dialog. Cancel and OK
    // both reset the count.
    private fun handleLogoutTrick() {
        var pressCount = 0
        (activity as BaseActivity).findViewById<CustomTextView>(R.id.version_name)
            .setOnLongClickListener {
                if (pressCount < 5) {
                    pressCount++
                    blinkTheImage()
                } else {
                    AlertDialog.Builder(requireActivity()).setTitle(getString(R.string.logout))
                        .setCancelable(true).setMessage(getString(R.string.would_you_like_to_logout))
                        .setNegativeButton(
                            getString(R.string.cancel)
                        ) { _, _ ->
                            pressCount = 0
                        }.setPositiveButton(getString(R.string.ok)) { _, _ ->
                            sharedPreferencesUtils.saveBooleanToSharedPreference(
                                "isLogout", false
                            )
                            pressCount = 0
                            (requireActivity() as AppParentController).onLogout(
                                (requireActivity() as BaseActivity).manager, "version name pattern"
                            )
                        }.show()
                }
                // Returning true consumes the long press, so the click listener that
                // implementCloseAppTip sets on the same label does not also count it.
                true
            }
    }

    // Flashes the clinic name's background for 50 ms as feedback for each counted long press.
    // -0x1000000 is the ARGB int 0xFF000000, opaque black, and 0 is fully transparent. The try
    // covers only the first call and the scheduling, not the delayed reset.
    private fun blinkTheImage() {
        try {
            requireView().findViewById<CustomTextView>(
                R.id.clinicName
            ).setBackgroundColor(-0x1000000)
            Handler().postDelayed({
                requireView().findViewById<CustomTextView>(R.id.clinicName)
                    .setBackgroundColor(0x00000000)
            }, 50)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Attaches two hidden tap gestures. Both calendars start at the current time, so taps in the
    // first 20 s count up from zero.
    private fun implementCloseAppTip() {
        firstClickTime = Calendar.getInstance()
        clinicClickTime = Calendar.getInstance()
        requireView().findViewById<ImageView>(R.id.logo)?.setOnClickListener {
            val tmpTime = Calendar.getInstance()
            // A tap more than 20000 ms after the window start opens a new window that counts this
            // tap as one; otherwise the count rises until it exceeds 4. Trace: taps 1 to 5 leave
            // the count at 5, and a sixth tap inside the window closes the app. The window is
            // measured from its first tap, not from the latest one.
            val diff = tmpTime.timeInMillis - firstClickTime.timeInMillis
            if (diff > 20000) {
                firstClickTime = Calendar.getInstance()
                firstClickTime.timeInMillis = tmpTime.timeInMillis
                numberOfClickOnTheLogo = 1
            } else {
                if (numberOfClickOnTheLogo > 4) {
                    closeTheApp()
                } else {
                    numberOfClickOnTheLogo++
                }
            }
        }
        // The time layout shares firstClickTime and the counter with the logo, so taps on either
        // one add to the same count.
        requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.timeLayout)?.setOnClickListener {
            val tmpTime = Calendar.getInstance()
            val diff = tmpTime.timeInMillis - firstClickTime.timeInMillis
            if (diff > 20000) {
                firstClickTime = Calendar.getInstance()
                firstClickTime.timeInMillis = tmpTime.timeInMillis
                numberOfClickOnTheLogo = 1
            } else {
                if (numberOfClickOnTheLogo > 4) {
                    closeTheApp()
                } else {
                    numberOfClickOnTheLogo++
                }
            }
        }
        // Version label taps use their own window and counter. The sixth tap within 20 s opens
        // device details, and because the count is not reset then, each further tap inside that
        // window opens it again.
        if (activity is BaseActivity) {
            (activity as BaseActivity).findViewById<CustomTextView>(R.id.version_name)
                ?.setOnClickListener {
                    val tmpTime = Calendar.getInstance()
                    val diff = tmpTime.timeInMillis - clinicClickTime.timeInMillis
                    if (diff > 20000) {
                        clinicClickTime = Calendar.getInstance()
                        clinicClickTime.timeInMillis = tmpTime.timeInMillis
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

    private fun startDevicesController() {
        startActivity(
            Intent(requireActivity(), DeviceDetailsActivity::class.java)
        )
    }

    // Kiosk mode is turned off before the activity finishes.
    private fun closeTheApp() {
        with(requireActivity()) {
            (requireActivity() as AppParentController).enableKioskMode(false)
            this.finish()
        }
    }

    // Both doctor sections open ProfileView from a touch listener. The listener runs for each
    // touch event that reaches the view, not only for a finished tap, and returning false leaves
    // the event to the view's own handling.
    private fun initOptionsDialog() {
        requireView().findViewById<RelativeLayout>(R.id.drDetailsSection)
            .setOnTouchListener { _, _ ->
                requireActivity().runOnUiThread {
                    (context as BaseActivity).addFullScreenFragment(
                        ProfileView(), Bundle()
                    )
                }
                false
            }
        requireView().findViewById<carbon.widget.RelativeLayout>(R.id.drSection)
            .setOnTouchListener { _, _ ->
                requireActivity().runOnUiThread {
                    (context as BaseActivity).addFullScreenFragment(
                        ProfileView(), Bundle()
                    )
                }
                false
            }
    }

    // Writes the user's full name at once, then picks the doctor header background on the UI
    // thread after a doAsync hop.
    private fun setData() {
        val user = sharedPreferencesUtils.getUser()
        requireView().findViewById<CustomTextView>(R.id.clinicName).text =
            user.getFullName(ConnectApplication.appLocalization)
        doAsync {
            uiThread {
                // A logout can remove the screen before this runs
                if (!isAdded) return@uiThread
                // The default profile picture value is reduced to a single keyword before the
                // colour is chosen.
                var userGender = GeneralUtils.getDefaultProfilePic(
                    user.profile?.gender,
                    requireContext()
                )
                // Order matters. A value containing female also contains male, so female is tested
                // before male, and children is tested first of all. A value that matches none
                // keeps its full text and falls to the else colour below.
                when {
                    userGender.contains("children") -> {
                        userGender = "children"
                    }
                    userGender.contains("female") -> {
                        userGender = "female"
                    }
                    userGender.contains("male") -> {
                        userGender = "male"
                    }
                }

                // Male and female get white; children and any other value get drBackground.
                requireView().findViewById<RelativeLayout>(R.id.drDetailsSection)
                    .setBackgroundColor(
                        when (userGender) {
                            "children" ->
                                ContextCompat.getColor(
                                    requireContext(), R.color.drBackground
                                )
                            "female" -> Color.WHITE
                            "male" -> Color.WHITE
                            else -> ContextCompat.getColor(
                                requireContext(), R.color.drBackground
                            )
                        }
                    )
            }
        }
    }

    // Runs on the main thread. Without forceDrawing, the grid is rebuilt only while this screen is
    // the activity's top fragment.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ContentUpdatedEvent) {
        Log.d("#RealTime", " #Devices (HomeScreenView) ContentUpdatedEvent triggered to refresh the app data ")
        initDashboardItems()
    }

    // Shows a loading dialog and dismisses it at once, then rebuilds the grid under the same
    // top-fragment check.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onModuleViewClosed(event: ListingViewClosed) {
        requireActivity().runOnUiThread {
            try {
                val loading = GeneralUtils.Loading(
                    requireActivity(), false
                )
                loading.show()
                loading.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            initDashboardItems()
        }
    }

    // An event with an id and a percentage of at least 1 reports that pharma item as read, with
    // the current date. Badges refresh on every event: both tiles at once, education again after
    // 300 ms, and education once more when the getEducationBadge result reaches the observer set
    // in educationBadge.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateBadgeEventPhrama(event: UpdateBadgeEvent) {
        if (event.id != null && event.percentage >= 1) {
            pharmaViewModel.readPhramaAds(
                event.id.toString(), event.percentage, CustomTimeUtils.getCurrentDate()
            )
        }
        lifecycleScope.launch(Dispatchers.Main) {
            delay(300)
            updateBadge(HomeScreenTags.EDUCATION)
        }
        educationViewModel.getEducationBadge()
        updateBadge()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileDataChanged(event: ProfileUpdatedEvent) {
        setData()
    }

    // An upload start attaches progress observing and runs the queue check right away.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUploadStart(event: UploadStart) {
        initUploadVideo(true)
    }

    // Closing waits 500 ms. The try prints failures such as requireActivity throwing once the
    // fragment is detached.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseApp(event: CloseAppEvent) {
        Handler().postDelayed({
            try {
                closeTheApp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 500)
    }

    // Fetches page 1 of notifications remotely and stores the unread total from the response meta.
    // unread is force-unwrapped, so a meta without it throws inside the observer. After storing
    // the total, the method posts an UpdateBadgeEvent, which this screen's own subscriber also
    // receives while registered.
    internal fun initNotificationBadgeView() {
        notificationViewModel.notificationResultLiveData.observe(viewLifecycleOwner, ViewObserver ({
            when (it.status) {
                Status.SUCCESS -> {
                    if (it.data != null && it.data!!.meta != null) {
                        sharedPreferencesUtils.putIntegerValue(
                            "notification_badge_shared_preference", it.data!!.meta!!.unread!!
                        )
                        EventBus.getDefault().post(UpdateBadgeEvent())
                        updateBadge()
                    }
                }
                else -> {}
            }
        }))
        notificationViewModel.getListOfNotification(DataSourceType.Remote, 1)
    }

    // Requests the pharma list and stores its unread total for the pharma tile's badge.
    private fun initPharmaBadgeView() {
        pharmaViewModel.pharmaResultLiveData.observe(viewLifecycleOwner, ViewObserver<PharmaLibraryResponse> ({
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { data ->
                        sharedPreferencesUtils.putIntegerValue(
                            "phrama_badge_shared_preference", data.totalUnreadCount
                        )
                        updateBadge(HomeScreenTags.PHARMA)
                        // After a success, a fresh MutableLiveData replaces the observed one, so a
                        // later call observes an object that holds no earlier result. The observer
                        // added here stays attached to the replaced object.
                        pharmaViewModel.pharmaResultLiveData = MutableLiveData()

                    }
                }
                else -> {}
            }
        }))
        pharmaViewModel.getListOfPharma(DataSourceType.Remote, ConnectApplication.appLocalization)
    }

    // Rebuilds the grid from scratch and refreshes every badge source. The work runs when
    // forceDrawing is set, or when the recycler exists and the activity's top fragment is this
    // screen; && binds tighter than ||, so forceDrawing alone is enough. Failures while building
    // the grid are printed and do not stop the logo update at the end.
    internal fun initDashboardItems(forceDrawing: Boolean = false) {
        if (ScreenUtils.isPrescribeTablet()) {
            requireView().findViewById<ImageView>(R.id.consultationIcon)
                .setImageResource(R.drawable.dashboard_education)
            requireView().findViewById<CustomTextView>(R.id.consultationTextView).text =
                getString(R.string.prescibeContent)
        }
        try {
            if (forceDrawing || contentRecycler != null && (activity as BaseActivity).manager?.topFragment != null && (activity as BaseActivity).manager?.topFragment is HomeScreenView) {
                initNotificationBadgeView()
                initPharmaBadgeView()

                educationViewModel.getEducationBadge()
                homeCategoriesItems.clear()
                // Tile order and content depend on language and device type. For example, Arabic
                // on a device that is neither a prescribe tablet nor a tablet gives seven tiles:
                // pharma, education, recording, patients, white board, human body and settings.
                if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.PHARMA,
                            getString(R.string.pharma_library),
                            R.drawable.dashboard_pharma,
                            "fourth 2",
                            0
                        )
                    )
                    if (!ScreenUtils.isPrescribeTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.EDUCATION,
                                getString(R.string.prescibeContent),
                                R.drawable.dashboard_education,
                                "third 3",
                                0
                            )
                        )
                    }
                    if (!ScreenUtils.isPrescribeTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.RECORDING,
                                getString(R.string.recording),
                                R.drawable.dashboard_recording,
                                "fifth 5",
                                0
                            )
                        )
                    }
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.PATIENTS,
                            getString(R.string.patients),
                            R.drawable.dashboard_patients,
                            "fifth 5",
                            0
                        )
                    )
                    if (!ScreenUtils.isPrescribeTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.WHITE_BOARD,
                                getString(R.string.white_board),
                                R.drawable.dashboard_whiteboard,
                                "fifth 5",
                                0
                            )
                        )
                    }
                    if (!ScreenUtils.isPrescribeTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.HUMAN_BODY,
                                getString(R.string.humanBodyModule),
                                R.drawable.dashboard_anatomy,
                                "first 2",
                                0
                            )
                        )
                    }
                    // Instructions appear only when ScreenUtils.isTablet is true.
                    if (ScreenUtils.isTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.INSTRUCTIONS,
                                getString(R.string.instructions),
                                R.drawable.dashboard_instruction,
                                "fifth 5",
                                0
                            )
                        )
                    }
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.SETTINGS,
                            getString(R.string.app_settings),
                            R.drawable.ic_settings,
                            "fifth 5",
                            0
                        )
                    )
                } else {
                    // The non-Arabic order starts with recording. In this branch only recording
                    // and human body depend on the prescribe-tablet test; education, pharma, white
                    // board, patients and settings are always added.
                    if (!ScreenUtils.isPrescribeTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.RECORDING,
                                getString(R.string.recording),
                                R.drawable.dashboard_recording,
                                "fifth 5",
                                0
                            )
                        )
                    }
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.EDUCATION,
                            getString(R.string.prescibeContent),
                            R.drawable.dashboard_education,
                            "third 3",
                            0
                        )
                    )
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.PHARMA,
                            getString(R.string.pharma_library),
                            R.drawable.dashboard_pharma,
                            "fourth 2",
                            0
                        )
                    )
                    if (!ScreenUtils.isPrescribeTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.HUMAN_BODY,
                                getString(R.string.humanBodyModule),
                                R.drawable.dashboard_anatomy,
                                "first 2",
                                0
                            )
                        )
                    }
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.WHITE_BOARD,
                            getString(R.string.white_board),
                            R.drawable.dashboard_whiteboard,
                            "fifth 5",
                            0
                        )
                    )
                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.PATIENTS,
                            getString(R.string.patients),
                            R.drawable.dashboard_patients,
                            "fifth 5",
                            0
                        )
                    )
                    if (ScreenUtils.isTablet()) {
                        homeCategoriesItems.add(
                            HomeItem(
                                HomeScreenTags.INSTRUCTIONS,
                                getString(R.string.instructions),
                                R.drawable.dashboard_instruction,
                                "fifth 5",
                                0
                            )
                        )
                    }

                    homeCategoriesItems.add(
                        HomeItem(
                            HomeScreenTags.SETTINGS,
                            getString(R.string.app_settings),
                            R.drawable.ic_settings,
                            "fifth 5",
                            0
                        )
                    )

                }
                // The stored app language is passed to the adapter together with the tiles and the
                // click handler.
                val currentLanguage = sharedPreferencesUtils.getCurrentAppLanguage()
                val activity = requireActivity()
                homeItemAdapter = HomeRecyclerAdapter(
                    activity, homeCategoriesItems,
                    object : HomeRecyclerAdapter.OnRecyclerItemClicked {
                        // The tile's tag chooses what happens; tags with no branch do nothing.
                        // Most branches open a screen full-screen on the activity.
                        override fun onModuleClicked(module: HomeItem, position: Int, view: View?) {
                            when (module.tag) {
                                HomeScreenTags.HUMAN_BODY -> {
                                    // Tablets always open HumanBodyView. Other devices at API
                                    // level 23 or lower get the compatibility alert instead.
                                    if (ScreenUtils.isTablet()) {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            HumanBodyView(), Bundle()
                                        )
                                    } else if (Build.VERSION.SDK_INT <= 23) {
                                        (this@HomeScreenView as BaseView).showAlert(getString(R.string.compatible_error))
                                    } else {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            HumanBodyView(), Bundle()
                                        )
                                    }
                                }
                                HomeScreenTags.EDUCATION -> (context as BaseActivity).addFullScreenFragmentHome(
                                    EducationView(), Bundle()
                                )
                                HomeScreenTags.CONSULTATION -> (context as BaseActivity).addFullScreenFragmentHome(
                                    ConsultationView(), Bundle()
                                )
                                HomeScreenTags.CAMPAIGN -> (context as BaseActivity).addFullScreenFragmentHome(
                                    CampaignView(), Bundle()
                                )
                                HomeScreenTags.PHARMA -> (context as BaseActivity).addFullScreenFragmentHome(
                                    PharmaView(),
                                    Bundle().apply {
                                        putBoolean("PharmaFlag", true)
                                    }
                                )
                                HomeScreenTags.GALLERY -> (context as BaseActivity).addFullScreenFragmentHome(
                                    VideoView(),
                                    Bundle().apply {
                                        putSerializable(
                                            "VIEW_TYPE",
                                            ViewType.GALLERY
                                        )
                                        putSerializable(
                                            "PARENT_TITLE",
                                            ""
                                        )
                                    }
                                )
                                HomeScreenTags.WHITE_BOARD -> {
                                    requireActivity().runOnUiThread {
                                        // If either tablet test passes, the full white board
                                        // fragment opens; otherwise the mobile white board view
                                        // opens.
                                        if (isTablet || ScreenUtils.isScreenTablet(
                                                requireContext()
                                            )
                                        ) {

                                            (context as BaseActivity).addFullScreenFragmentHome(
                                                WhiteBoardFragment(), Bundle()
                                            )

                                        } else {

                                            (context as BaseActivity).addFullScreenFragmentHome(
                                                WhiteBoardMobileView(), Bundle()
                                            )

                                        }
                                    }

                                }
                                HomeScreenTags.RECORDING -> {
                                    // Only one recording can be in the upload queue at a time: a
                                    // non-empty queue shows an alert, and otherwise permissions
                                    // are checked before the camera opens.
                                    if (uploadInstance?.getContent()
                                            ?.isNotEmpty() == true
                                    ) {
                                        (this@HomeScreenView as BaseView).showAlert(
                                            getString(R.string.youHaveAnUploadingVideoInProgress)
                                        )
                                    } else checkCameraPermissionOrOpenCamera()
                                }
                                // Clears the ready and configured flags and the stored preferred
                                // tablet language; no screen is opened.
                                HomeScreenTags.RESET -> {
                                    sharedPreferencesUtils.saveIsReady(
                                        false
                                    )
                                    sharedPreferencesUtils.saveIsConfigured(
                                        false
                                    )
                                    sharedPreferencesUtils.removeValue(
                                        "tablet_prefered_language"
                                    )
                                }

                                HomeScreenTags.PATIENTS -> {
                                    requireActivity().runOnUiThread {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            PatientManagementView(), Bundle()
                                        )
                                    }
                                }

                                HomeScreenTags.LANGUAGE -> {
                                    requireActivity().runOnUiThread {
                                        // Picking a language clears the configured flag, applies
                                        // the language through the application, sets the logo
                                        // image at 35% height and recreates the activity so that
                                        // the whole screen is rebuilt.
                                        AlertUtils.moreLanguageDialogBottom(requireActivity(), object : OnLanguageActionDialog {
                                            override fun onChangeLanguage(langSelected: AppLanguage) {
                                                sharedPreferencesUtils.saveIsConfigured(false)
                                                (requireActivity().application as ConnectApplication).onLanguageChange(langSelected)
                                                if (ConnectApplication.appLocalization == AppLanguage.ENGLISH) {
                                                    requireView().findViewById<ImageView>(R.id.logo)
                                                        .setImageResource(
                                                            R.drawable.doctorlab_logo
                                                        )
                                                    val params: LayoutParams =
                                                        requireView().findViewById<ImageView>(R.id.logo)
                                                            .layoutParams as LayoutParams
                                                    params.matchConstraintPercentHeight = 0.35f
                                                    requireView().findViewById<ImageView>(R.id.logo)
                                                        .requestLayout()

                                                } else {
                                                    requireView().findViewById<ImageView>(R.id.logo)
                                                        .setImageResource(
                                                            R.drawable.logo
                                                        )
                                                    val params: LayoutParams =
                                                        requireView().findViewById<ImageView>(R.id.logo)
                                                            .layoutParams as LayoutParams
                                                    params.matchConstraintPercentHeight = 0.35f
                                                    requireView().findViewById<ImageView>(R.id.logo)
                                                        .requestLayout()
                                                }
                                                requireActivity().recreate()
                                            }

                                        }, ConnectApplication.appLocalization.localValue).show()
                                    }

                                }

                                HomeScreenTags.PROFILE -> {
                                    requireActivity().runOnUiThread {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            ProfileView(), Bundle()
                                        )
                                    }
                                }
                                HomeScreenTags.NOTIFICATION -> {
                                    requireActivity().runOnUiThread {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            NotificationView(), Bundle()
                                        )
                                    }
                                }

                                HomeScreenTags.INSTRUCTIONS -> {
                                    requireActivity().runOnUiThread {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            VideoView(),
                                            Bundle().apply {
                                                putSerializable(
                                                    "VIEW_TYPE",
                                                    ViewType.INSTRUCTION
                                                )
                                            }
                                        )
                                    }
                                }
                                HomeScreenTags.CAMPAIGNS -> {
                                    requireActivity().runOnUiThread {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            CampaignDetailsView(), Bundle()
                                        )
                                    }
                                }
                                HomeScreenTags.SETTINGS -> {
                                    requireActivity().runOnUiThread {
                                        (context as BaseActivity).addFullScreenFragmentHome(
                                            AppSettingsView(), Bundle()
                                        )
                                    }
                                }
                                else -> {
                                }
                            }
                        }
                    }, currentLanguage
                )
                // The column count comes from getSpanCount with the minimum cell size and the
                // start margin; prescribe tablets ignore it and use two columns.
                val spanCount = getSpanCount(
                    requireActivity(), resources.getDimension(R.dimen.dashborad_cell_min_size),
                    resources.getDimension(R.dimen.marginStart)
                )
                if (ScreenUtils.isPrescribeTablet()) {
                    requireView().findViewById<Guideline>(R.id.startGuideline)
                        .setGuidelinePercent(0.15f)
                    requireView().findViewById<Guideline>(R.id.endGuideline)
                        .setGuidelinePercent(0.85f)
                    requireView().findViewById<Guideline>(R.id.topGuideline)
                        .setGuidelinePercent(0.10f)
                    contentRecycler?.layoutManager =
                        GridLayoutManager(activity, 2, GridLayoutManager.VERTICAL, false)
                } else {
                    contentRecycler?.layoutManager =
                        GridLayoutManager(activity, spanCount, GridLayoutManager.VERTICAL, false)
                }
                // With change animations off, badge-only item updates redraw in place without a
                // cross-fade. The cast to SimpleItemAnimator throws if another animator type is
                // set, and the surrounding catch prints it.
                contentRecycler?.adapter = homeItemAdapter
                (contentRecycler?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                // The education badge is applied once more 300 ms after the adapter is attached.
                lifecycleScope.launch(Dispatchers.Main) {
                    delay(300)
                    updateBadge(HomeScreenTags.EDUCATION)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Arabic switches to the Arabic logo at 32% height; other languages keep the current
            // logo and size.
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                requireView().findViewById<ImageView>(R.id.logo)
                    .setImageResource(
                        R.drawable.ic_telteria_arabic
                    )
                val params: LayoutParams =
                    requireView().findViewById<ImageView>(R.id.logo)
                        .layoutParams as LayoutParams
                params.matchConstraintPercentHeight = 0.32f
                requireView().findViewById<ImageView>(R.id.logo)
                    .requestLayout()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Opens the camera when every required permission is granted and asks for them otherwise;
    // onRequestPermissionsResult returns here after a grant.
    private fun checkCameraPermissionOrOpenCamera() {
        if (hasPermissions(requireContext())) {
            openCameraScreen()
        } else {
            requestPermissions(
                PERMISSIONS_REQUIRED,
                PERMISSIONS_REQUEST_CODE
            )
        }
    }

    // Picks a camera and passes its id, size, frame rate and the allowed recording length to
    // DoctorVideoSourceView.
    private fun openCameraScreen() {
        // The length comes from the first valid product whose licence id matches; with no such
        // product, or no duration, it is 2. pocUserProfile is force-unwrapped, so a user without
        // one throws here.
        val videoDuration =
            sharedPreferencesUtils.getUser().pocUserProfile!!.products.find { it.isValid && it.licenseId == "telteria_connect" }?.contentDuration?.toInt()
                ?: 2
        // The camera2 lookup runs on API M and above; older versions only get a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val cameraInfo = CameraHelper.getBestCameraFit(
                requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            )
            // CameraHelper returns null when no camera fits, and then a toast is shown.
            if (cameraInfo != null) {
                (context as BaseActivity).addFullScreenFragment(
                    DoctorVideoSourceView(),
                    Bundle().apply {
                        putString("camera_params_CAMERA_ID", cameraInfo.cameraId)
                        putInt("camera_params_HEIGHT", cameraInfo.size.height)
                        putInt("camera_params_WIDTH", cameraInfo.size.width)
                        putInt("camera_params_FPS", cameraInfo.fps)
                        putInt("videoDuration", videoDuration)
                    })
            } else {
                Toast.makeText(context, "Camera not found.", Toast.LENGTH_LONG).show()
            }
        } else {
            Toast.makeText(context, "Camera not supported.", Toast.LENGTH_LONG).show()
        }
    }

    // True only when every permission in PERMISSIONS_REQUIRED is granted.
    private fun hasPermissions(context: Context) = PERMISSIONS_REQUIRED.all {
        ContextCompat.checkSelfPermission(
            context,
            it
        ) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result array, as when the request is cancelled, counts as denied.
        if (requestCode == PERMISSIONS_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                // Every result must be granted. Going back through the permission check
                // re-tests every required permission and asks again if any is still missing.
                checkCameraPermissionOrOpenCamera()
            } else {
                Toast.makeText(context, "Permission request denied", Toast.LENGTH_LONG).show()
            }
        }
    }

    // Pushes stored badge counts to the UI. The notification count always goes to the activity;
    // then the pharma tile, the education tile, or both when tag is null or any other tag.
    fun updateBadge(tag: HomeScreenTags? = null) {
        try {
            val notificationBadge = sharedPreferencesUtils.getIntegerValue(
                "notification_badge_shared_preference",
                0
            )
            // A separate try keeps a failure in the activity update from skipping the tile badges.
            try {
                (requireActivity() as BaseActivity).updateNotificationBadge(notificationBadge)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // Before the grid is built there are no tiles to badge.
            if (homeCategoriesItems.isEmpty()) {
                return
            }
            when (tag) {
                HomeScreenTags.PHARMA -> {
                    homeItemAdapter?.updateBadgeByTag(
                        sharedPreferencesUtils.getIntegerValue(
                            "phrama_badge_shared_preference", 0
                        ), HomeScreenTags.PHARMA
                    )
                }
                HomeScreenTags.EDUCATION -> {
                    homeItemAdapter?.updateBadgeByTag(
                        sharedPreferencesUtils.getIntegerValue(
                            "education_badge_shared_preference", 0
                        ), HomeScreenTags.EDUCATION
                    )
                }
                else -> {
                    val pharmaBadgeValue = sharedPreferencesUtils.getIntegerValue(
                        "phrama_badge_shared_preference",
                        0
                    )
                    homeItemAdapter?.updateBadgeByTag(pharmaBadgeValue, HomeScreenTags.PHARMA)
                    val educationBadgeValue = sharedPreferencesUtils.getIntegerValue(
                        "education_badge_shared_preference", 0
                    )
                    homeItemAdapter?.updateBadgeByTag(educationBadgeValue, HomeScreenTags.EDUCATION)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // After the first setup, each resume refreshes the header and rebuilds the grid, which also
    // requests the badges again.
    override fun onResume() {
        super.onResume()
        BaseActivity.setPlaying(false)
        if (viewIsReady) {
            setData()
            initDashboardItems()
        }
    }

    // Allows the ads and sleep mode screens again and subscribes to events. EventBus throws when a
    // subscriber is registered twice, and the try prints that.
    override fun onStart() {
        super.onStart()
        BaseActivity.setPlaying(false)
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
        try {
            EventBus.getDefault().register(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Unsubscribes, so events are not delivered while the screen is stopped.
    override fun onStop() {
        super.onStop()
        try {
            EventBus.getDefault().unregister(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // The shared upload queue. initUploadVideo and the post and check methods fetch or create it
    // while it is still null.
    var uploadInstance: UploadInstance? = null
    // Attaches the progress observer; with upload true, the queue check runs first.
    fun initUploadVideo(upload: Boolean = false) {
        // Uses the existing UploadInstance singleton and creates it with this context only when
        // none exists.
        if (uploadInstance == null)
            uploadInstance =
                if (UploadInstance.getInstance() != null) UploadInstance.getInstance() else {
                    UploadInstance.initInstance(context)
                    UploadInstance.getInstance()
                }
        if (upload) checkLocalUploadToAdd()
        // Old observers are removed first, so repeated calls keep a single one.
        uploadInstance?.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
        // Emissions with no video and a progress of -1 are skipped. Any other emission runs the
        // queue check again, then: a progress value moves the bars, so 40 sets both bars to 40 and
        // the guideline to 0.4; a transcoding video with no progress shows 99; and if the first
        // queued video is PostFinished, the cell hides, the video is removed and observing stops.
        uploadInstance?.uploadingProgressLiveData?.observe(viewLifecycleOwner) { video ->
            if (video.video != null || video.progress != -1) {
                checkLocalUploadToAdd()
                if (video.progress != null) updateProgress(video.progress!!)
                else if (video.video != null && video.video!!.status == VimeoUploadStatus.Transcoding.status) {
                    updateProgress(99)
                } else if (uploadInstance!!.getContent().firstOrNull()?.status == VimeoUploadStatus.PostFinished.status) {
                    hideUploadingCell()
                    uploadInstance!!.removeVideoAfterFinished()
                    uploadInstance!!.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
                }
            }
        }
    }

    var index = 0
    // Posts a finished upload to the gallery and reacts to the post's status. The uploaded-videos
    // counter goes up by one before the post, whatever the post's outcome.
    private fun postMyGalleryContent(categoryContent: ContentVideo) {
        if (uploadInstance == null)
            uploadInstance = UploadInstance.getInstance()!!
        val user = sharedPreferencesUtils.getUser()
        val uploadedCount = sharedPreferencesUtils.getVideosUplaodedCount() + 1
        sharedPreferencesUtils.saveVideosUplaodedCount(uploadedCount)
        myGalleryViewModel.postVideoToServer(
            categoryContent
        ).observe(
            viewLifecycleOwner, ViewObserver ({
                when (it.status) {
                    Status.SUCCESS -> {
                        // Only a remote success completes the upload: the video is marked
                        // PostFinished and removed, the cell is hidden, the gallery reloaded,
                        // UpdateView posted and a statistic recorded.
                        if (it.dataType == DataSourceType.Remote) {
                            uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostFinished)
                            uploadInstance?.removeVideoAfterFinished()
                            hideUploadingCell()
                            myGalleryViewModel.getListOfPocContent(
                                DataSourceType.Remote,
                                language = ConnectApplication.appLocalization
                            )
                            notifyScreenAfterUploadFinish()
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.UploadScreen.screenName,
                                    StatisticsActionEnum.FinishUploadContent.actionName,
                                    Bundle().apply {
                                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                                        val list = it.data?.arrayOfPocLibrary
                                        // contentId is recorded only when the response's first
                                        // item has an id.
                                        if (list != null && list.size > 0 && list[0].id != null) {
                                            putString("contentId", list[0].id.toString())
                                        }
                                        putString(
                                            "uploadSection",
                                            StatisticsActionEnum.MyGalleryAlbumsSelected.actionName
                                        )
                                    }.toJsonString()
                                )
                            )
                            videoExpiration = user.pocUserProfile?.videoExpiration
                            // One day uses the singular string. For example, a videoExpiration of
                            // 7 gives 7 followed by the plural days string in the message.
                            val fullNoteMessage = if (videoExpiration == 1) {
                                String.format(
                                    getString(R.string.note_that_your_video_will_stay_for),
                                    "$videoExpiration ${getString(R.string.one_days)}"
                                )
                            } else {
                                String.format(
                                    getString(R.string.note_that_your_video_will_stay_for),
                                    "$videoExpiration ${getString(R.string.days)}"
                                )
                            }
                            showAlert(
                                getString(R.string.video_uploaded_successfully),
                                fullNoteMessage,
                                true,
                                R.drawable.ic_sucsess_alert
                            )

                        }
                    }

                    Status.LOADING -> {
                        // While the post runs the video stays queued, marked PostCalled, so it is
                        // neither posted again nor dropped; success removes it, an error sets it
                        // back to ReadyToPost.
                        uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostCalled)
                        hideUploadingCell()

                    }

                    // An error puts the video back to ReadyToPost, so the next queue check posts
                    // it again.
                    Status.ERROR -> {
                        uploadInstance?.updateStatusForVideo(VimeoUploadStatus.ReadyToPost)
                    }
                    else -> {}
                }
            })
        )
    }

    // Posts a finished upload as education content with the attached ids. Status handling matches
    // the gallery post, except that success posts an UpdatePrescribeListBadge with those ids and
    // the first returned item's id, and there is no gallery reload, statistic or message.
    private fun postEducationContent(categoryContent: ContentVideo, attachedIds: ArrayList<String>?) {
        if (uploadInstance == null)
            uploadInstance = UploadInstance.getInstance()!!
        val uploadedCount = sharedPreferencesUtils.getVideosUplaodedCount() + 1
        sharedPreferencesUtils.saveVideosUplaodedCount(uploadedCount)
        educationViewModel.postVideoToServer(
            categoryContent,
            attachedIds
        ).observe(
            viewLifecycleOwner,
            ViewObserver ({
                when (it.status) {
                    Status.SUCCESS -> {
                        if (it.dataType == DataSourceType.Remote) {
                            EventBus.getDefault().post(
                                UpdatePrescribeListBadge(
                                    attachedIds = attachedIds,
                                    uploadedPrescribeId = it.data?.arrayOfPocLibrary?.firstOrNull()?.id
                                )
                            )
                            notifyScreenAfterUploadFinish()
                            uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostFinished)
                            uploadInstance?.removeVideoAfterFinished()
                            hideUploadingCell()
                        }
                    }

                    Status.LOADING -> {
                        uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostCalled)
                        hideUploadingCell()
                    }

                    Status.ERROR -> {
                        uploadInstance?.updateStatusForVideo(VimeoUploadStatus.ReadyToPost)
                    }
                    else -> {}
                }
            })
        )
    }

    internal fun notifyScreenAfterUploadFinish() {
        EventBus.getDefault().post(UpdateView())
    }

    // Shows an alert with the title, an OK button, no-op callbacks, the optional description and
    // the optional top icon.
    private fun showAlert(
        title: String,
        description: String? = null,
        isCancelable: Boolean,
        icon: Int? = null
    ) {
        AlertUtils.showOrHideAlert(
            context, title, true, isCancelable, "", getString(R.string.ok),
            {}, {}, description, icon
        )
    }

    // progress is a percentage from 0 to 100, and the guideline moves to progress divided by 100,
    // so 99 places it at 0.99. Nothing changes when the main progress bar is missing.
    private fun updateProgress(progress: Int) {
        requireView().findViewById<ProgressBar>(R.id.pbProgress)?.let {
            it.progress = progress
            requireView().findViewById<ProgressBar>(R.id.progress_countdown)?.let { progressBar ->
                progressBar.progress = progress
            }
            requireView().findViewById<Guideline>(R.id.progressGuide)
                .setGuidelinePercent((progress.toDouble().div(100)).toFloat())
        }
    }

    // Builds the ContentVideo to post from a queued upload, with the user read fresh from
    // preferences.
    private fun convertVideoToContentCategory(video: Video): ContentVideo {
        val user = sharedPreferencesUtils.getUser()
        // With no name, the fallback is the from_doctor string followed by the user's full name in
        // the app language.
        val name = if (video.name != null) video.name
            else getString(R.string.from_doctor) + user.getFullName(ConnectApplication.appLocalization)
        val media = Media()
        media.video = VideoObject(
            name = video.name,
            id = video.vimeoId,
            videoId = video.link,
            // the post's video_code: the Vimeo video's id (the queued video's own videoCode is never set)
            videoCode = video.vimeoId,
            link = video.link
        )
        // arName is force-unwrapped here, so a video missing it throws; a missing name uses the
        // computed fallback. The Arabic title is ContentVideo's title and the English one its
        // enTitle; ContentVideo has no Arabic description.
        return ContentVideo(
            id = -1,
            title = video.arName!!, enTitle = name!!,
            media = media,
            description = video.link, videoUrl = video.link, expiryDate = video.expiry_date, createdAt = video.createdAt
        )
    }

    // Looks only at the first queued video and chooses its next step: record an upload error, drop
    // it when expired, post it when ReadyToPost, clear it when PostFinished, or show it in the
    // uploading cell. An empty queue stops observing and hides the cell.
    private fun checkLocalUploadToAdd() {
        if (uploadInstance == null)
            uploadInstance = UploadInstance.getInstance()!!
        val uploadContent = uploadInstance?.getContent()
        if (uploadContent != null && uploadContent.isNotEmpty()) {
            val video = uploadContent[0]
            if (video.status == VimeoUploadStatus.UploadingError.status) {
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.HomeViewScreen.screenName,
                        StatisticsActionEnum.ErrorInUploadContent.actionName,
                        bundleOf("actionDate" to CustomTimeUtils.getCurrentDate()).toJsonString()
                    )
                )
            }
            // An expired video is removed and never posted, whatever its status.
            if (CustomTimeUtils.checkExpiryDate(video.expiry_date)) {
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.HomeViewScreen.screenName,
                        StatisticsActionEnum.ExpiredUploadContent.actionName,
                        bundleOf("actionDate" to CustomTimeUtils.getCurrentDate()).toJsonString()
                    )
                )
                uploadInstance?.removeVideoAfterFinished()
                uploadInstance?.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
                hideUploadingCell()
                return
            }
            // Progress observing stops before the post because the observer calls back into this
            // method, which would post the same ReadyToPost video again. A source type equal to
            // the education_source string selects the education post; anything else goes to the
            // gallery.
            if (video.status == VimeoUploadStatus.ReadyToPost.status) {
                if (video.sourceType != getString(R.string.education_source)) {
                    uploadInstance?.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
                    postMyGalleryContent(convertVideoToContentCategory(uploadInstance!!.getContent()[0]))
                } else {
                    uploadInstance?.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
                    postEducationContent(
                        convertVideoToContentCategory(uploadInstance!!.getContent()[0]),
                        attachedIds = video.attachedIds
                    )
                }
            } else {
                if (video.status == VimeoUploadStatus.PostFinished.status) {
                    hideUploadingCell()
                    uploadInstance?.removeVideoAfterFinished()
                    uploadInstance?.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
                } else {
                    // Any other status shows the cell with the video's name, a label from
                    // getVideoStatus and the video's file as a round thumbnail.
                    val contentCategoryInstance = convertVideoToContentCategory(video)
                    contentCategoryInstance.isLocalUpload = true
                    contentCategoryInstance.uploadProgress = 0
                    showUploadingCell()
                    requireView().findViewById<CustomTextView>(R.id.uploadingTitle)?.text =
                        getString(R.string.uploading) + " " + video.getName(ConnectApplication.appLocalization.localValue)
                    requireView().findViewById<CustomTextView>(R.id.uploadingStatus)?.text =
                        getVideoStatus(video.status)
                    Glide.with(this).load(video.file).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(requireView().findViewById<CircleImageView>(R.id.videoHolder))
                }
            }
        } else {
            uploadInstance?.uploadingProgressLiveData?.removeObservers(viewLifecycleOwner)
            hideUploadingCell()
        }
    }

    // Maps an upload status to a short label: the available, complete and transcoding states read
    // preparing, Uploading reads uploading, ReadyToPost and PostFinished read finishing, an error
    // records a statistic and reads something_wrong, and unknown statuses also read preparing.
    private fun getVideoStatus(status: String): String {
        return when {
            status == VimeoUploadStatus.Available.status ||
                    status == VimeoUploadStatus.Complete.status ||
                    status == VimeoUploadStatus.Transcoding.status ||
                    status == VimeoUploadStatus.TranscodingStarting.status -> {
                getString(R.string.preparing)
            }
            status == VimeoUploadStatus.Uploading.status -> {
                getString(R.string.uploading)
            }
            status == VimeoUploadStatus.ReadyToPost.status ||
                    status == VimeoUploadStatus.PostFinished.status -> {
                getString(R.string.finishing)
            }
            status == VimeoUploadStatus.UploadingError.status -> {
                addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.HomeViewScreen.screenName,
                        StatisticsActionEnum.ErrorInUploadContent.actionName,
                        bundleOf("actionDate" to CustomTimeUtils.getCurrentDate()).toJsonString()
                    )
                )
                getString(R.string.something_wrong)
            }
            else -> {
                getString(R.string.preparing)
            }
        }
    }

    private fun showUploadingCell() {
        requireView().findViewById<LinearLayout>(R.id.uploadingView)?.visibility = View.VISIBLE
    }

    internal fun hideUploadingCell() {
        requireView().findViewById<LinearLayout>(R.id.uploadingView)?.visibility = View.GONE
    }
}
