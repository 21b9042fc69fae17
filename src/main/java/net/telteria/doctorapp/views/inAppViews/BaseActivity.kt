package net.telteria.doctorapp.views.inAppViews

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import telteria.apps.services.models.Action
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.notificationRepository.NotificationResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.BuildConfig
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.DataViewModel
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.ActivityBaseBinding
import net.telteria.doctorapp.events.AddToCartEvent
import net.telteria.doctorapp.events.DeviceStatusUpdatedEvent
import net.telteria.doctorapp.events.EndOfTheDayEvent
import net.telteria.doctorapp.events.LogoutAppEvent
import net.telteria.doctorapp.events.NotificationsUpdatedEvent
import net.telteria.doctorapp.events.OnUserInteraction
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.RemoveFromCartEvent
import net.telteria.doctorapp.events.SessionExpiryEvent
import net.telteria.doctorapp.events.SharedItemChangeEvent
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.events.StartIdleAdsEvent
import net.telteria.doctorapp.utils.AppFragmentManager
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.alertUtils.PinCodeTypeEnum
import net.telteria.doctorapp.utils.autoUpdate.AutoUpdateManager
import net.telteria.doctorapp.utils.autoUpdate.DownloadStatus
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkingManger
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeHelper
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeManager
import net.telteria.doctorapp.views.broadcastView.BroadcastView
import net.telteria.doctorapp.views.cart.CartView
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.logIn.LogInMobileView
import net.telteria.doctorapp.views.logIn.LogInView
import net.telteria.doctorapp.views.notification.NotificationView
import net.telteria.doctorapp.views.notification.NotificationViewModel
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import net.telteria.doctorapp.views.sleepView.SleepActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView

/**
 * The activity of the phone and tablet app. It picks the login, set-up or home screen from the
 * stored flags, keeps the screens in a stack, holds the share cart and the screen modes.
 */
class BaseActivity : AppParentController() {

    companion object {
        private const val IDLE_ADS_REQUEST = 7
        private var broadcast = false
        private var playing = false
        var adsOpenTimesFromBroadcast = 0

        // A BroadcastView (campaign or consultation) is on screen
        fun isBroadcast(): Boolean = broadcast

        fun setBroadcast(isBroadcast: Boolean) {
            broadcast = isBroadcast
        }

        // A video is playing
        fun setPlaying(isPlaying: Boolean) {
            playing = isPlaying
        }

        /** NEW_TASK with CLEAR_TASK makes this activity the only one of its task. */
        fun newIntent(context: Context): Intent {
            val intent = Intent(context, BaseActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }

    private lateinit var binding: ActivityBaseBinding
    var manager: AppFragmentManager? = null
    val viewModel: DataViewModel by viewModel()
    private val notificationViewModel: NotificationViewModel by viewModel()

    // The share cart, keyed by the id of each shared item
    var sharingThings = HashMap<String, SharedItemModel>()

    private var consultation = false
    private var campaign = false
    private var whiteBoard = false
    var tapOpen = false

    // The idle timer and what holds it back
    var countDownTimer: CountDownTimer? = null
    var timerIsCanceledForDevice = false
    var timerIsCanceledForProduct = false
    private var timerIsCanceledForPrescribeVideoPopup = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        manager = AppFragmentManager(this, supportFragmentManager, R.id.container)
        binding.homeRelative.setOnClickListener {
            if (manager?.currentFragment?.onHome() != true) backToHome()
        }
        binding.notificationRelative.setOnClickListener {
            if (manager?.currentFragment?.onNotification() != true) openNotifications()
        }
        binding.openCartView.setOnClickListener { if (manager?.topFragment !is CartView) addFullScreenFragment(CartView(), Bundle()) }
        binding.triggerSending.setOnClickListener { binding.openCartView.performClick() }
        // A push's link that started the app waits for the home, which opens it
        (intent.getSerializableExtra("ACTION") as? Action)?.let {
            sharedPreferencesUtils.saveObjectToSharedPreference("deep_linking_shared_preference", it)
            sharedPreferencesUtils.putStringValue("Notification_id", intent.getStringExtra("Notification_id") ?: "")
        }
        initScreen()
    }

    // A push's link tapped while the app runs
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        DeepLinkingManger.checkDeepLinkingProcess(intent, this)
        readNotification(intent.getStringExtra("Notification_id") ?: "")
    }

    // The idle-ads screen closes with the link its user chose
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IDLE_ADS_REQUEST && resultCode == Activity.RESULT_OK) DeepLinkingManger.checkDeepLinkingProcess(data, this)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        EventBus.getDefault().post(OnUserInteraction())
    }

    /**
     * The same choice as TvBroadcastView's: a tablet logs in by its access code (its doctor is known
     * already) and sets itself up, a phone logs in by mobile number; both then take their onboarding.
     */
    private fun initScreen() {
        val user = sharedPreferencesUtils.getUser()
        val isLogin = sharedPreferencesUtils.getIsLogin()
        val isReady = sharedPreferencesUtils.getIsReady()
        val isConfigured = sharedPreferencesUtils.getIsConfigured()
        val isForbedden = sharedPreferencesUtils.getIsForbedden()
        if (!isLogin || (isForbedden && user.userId.isNotEmpty())) {
            manager?.replaceFragment(if (ScreenUtils.isTablet()) LogInView::class.java else LogInMobileView::class.java, Bundle(), true)
        } else if (isReady && isConfigured && user.userId.isNotEmpty()) {
            addFullScreenFragmentHome(HomeScreenView(), Bundle())
        } else if (ScreenUtils.isTablet() && !isConfigured) {
            manager?.replaceFragment(ConfigurationView::class.java, Bundle(), true)
        } else {
            manager?.replaceFragment(OnBoardingView::class.java, Bundle(), true)
        }
    }

    //region navigation
    /** Opens the fragment over the screen on show. */
    fun addFullScreenFragment(fragment: Fragment, bundle: Bundle) {
        manager?.addFragment(fragment, bundle)
    }

    /** Opens the fragment over the first screen, closing the ones above it. */
    fun addFullScreenFragmentHome(fragment: Fragment, bundle: Bundle) {
        backToHome()
        manager?.addFragment(fragment, bundle)
    }

    /** Takes a view on show into the stack. */
    fun validateFragment(view: BaseView) {
        manager?.validateFragment(view)
    }

    /** Closes the screen on top. */
    fun removeFragments() {
        manager?.removeFragment()
    }

    /** Closes every screen above the first one. */
    fun backToHome() {
        while ((manager?.stackSize ?: 0) > 1) {
            manager?.removeFragment()
        }
    }

    fun openNotifications() {
        addFullScreenFragmentHome(NotificationView(), Bundle())
    }

    /**
     * Tells the server that the notification the app was opened from has been read. No saved id
     * gives "", which the server would take as every notification, so it is skipped.
     */
    fun readNotification(id: String) {
        if (id.isNotEmpty()) notificationViewModel.readNotification(id).observe(this) {}
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The screen on top may take the back press itself
        if (manager?.currentFragment?.onBack() == true) return
        if ((manager?.stackSize ?: 0) > 1) {
            manager?.removeFragment()
        } else {
            super.onBackPressed()
        }
    }
    //endregion

    //region share cart
    val imageDestination: View
        get() = binding.boxImage

    /**
     * Puts the item in the cart when share is set, else takes it out; the cart's badge follows
     * after delay ms (the flight of the item to the cart).
     */
    fun addToSharingBox(item: Any, shareType: ShareTypeEnum, delay: Long, share: Boolean) {
        val key = when (item) {
            is ContentResult -> item.id
            is ContentVideo -> if (shareType == ShareTypeEnum.TELTERIA_VIDEO) item.subjectId else item.id?.toString()
            else -> null
        } ?: return
        if (share) {
            sharingThings[key] = SharedItemModel().apply {
                shareTypeEnum = shareType
                isSelected = true
                when (item) {
                    is ContentResult -> if (shareType == ShareTypeEnum.TELTERIA_CATEGORY) selectedCategory = item else selectedAlbum = item
                    is ContentVideo -> categoryContent = item
                }
            }
            EventBus.getDefault().post(AddToCartEvent())
        } else {
            sharingThings.remove(key)
            EventBus.getDefault().post(RemoveFromCartEvent())
        }
        Handler(Looper.getMainLooper()).postDelayed({ validateBox() }, delay)
    }

    /** Shows the number of items in the cart, and the send bar while it holds any. */
    fun validateBox() {
        val count = sharingThings.size
        binding.shareFloatingBadgeImage.text = count.toString()
        binding.shareFloatingBadgeImage.visibility = if (count > 0) View.VISIBLE else View.GONE
        binding.triggerSending.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Tells the screens the cart changed; isToAll marks a cart sent to all patients from the cart. */
    fun sendUpdateEvent(isToAll: Boolean = false) {
        EventBus.getDefault().post(SharedItemChangeEvent().apply {
            finalList = HashMap(sharingThings)
            isFromCart = isToAll
        })
    }

    /** Tells the screens the cart changed within one category. */
    fun sendUpdateEventWithId(id: String? = null, parentId: String? = null) {
        EventBus.getDefault().post(SharedItemChangeEvent().apply {
            finalList = HashMap(sharingThings)
            categoryId = parentId ?: id
        })
    }

    fun showSuccessSendPopup(message: String) {
        AlertUtils.showOrHideAlert(this, message, true, true, null, getString(R.string.ok), {}, {})
    }
    //endregion

    //region screen modes
    fun isConsultation(): Boolean = consultation

    fun setConsultation(isConsultation: Boolean) {
        consultation = isConsultation
    }

    fun isCampaign(): Boolean = campaign

    fun setCampaign(isCampaign: Boolean) {
        campaign = isCampaign
    }

    fun isWhiteBoard(): Boolean = whiteBoard

    fun setWhiteBoard(isWhiteBoard: Boolean) {
        whiteBoard = isWhiteBoard
    }

    // The consultation or campaign on screen
    val broadcastView: BroadcastView?
        get() = manager?.topFragment as? BroadcastView

    fun hideScreenItems() {
        binding.topView.visibility = View.GONE
        binding.shareMainCardView.visibility = View.GONE
    }

    fun showScreenItems() {
        binding.topView.visibility = View.VISIBLE
        binding.shareMainCardView.visibility = View.VISIBLE
    }
    //endregion

    //region home screen
    fun initLayout() {
        binding.topView.visibility = View.VISIBLE
        binding.versionName.text = BuildConfig.VERSION_NAME
        validateBox()
        // the day's working hours set the alarms that end and start the day
        SleepModeManager.initSleepManagerIfRequired(SleepModeHelper.getSleepModeRules(), this)
    }

    fun updateNotificationBadge(count: Int) {
        binding.notificationBadge.text = count.toString()
        binding.notificationBadge.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    /** Covers the screen until the PIN code is entered. */
    fun loackScreen() {
        binding.lockScreen.visibility = View.VISIBLE
        AlertUtils.showOrHidePinCode(
            context = this,
            show = true,
            cancellable = false,
            pinCodeTypeEnum = PinCodeTypeEnum.UNLOCKPINCODE,
            onDismiss = {},
            onConfirm = { binding.lockScreen.visibility = View.GONE },
            activity = this,
            hasFinger = true
        )
    }

    // Sends the favourites changed on this device to the server
    fun sync() {
        viewModel.addToFavorite(this)
        viewModel.removeFromFavorite(this)
    }

    fun setTimerIsCanceledForPrescribeVideoPopup(isCanceled: Boolean) {
        timerIsCanceledForPrescribeVideoPopup = isCanceled
    }

    fun initReleaseUpdateObserver() {
        AutoUpdateManager.updateVersionData?.observe(this, { status ->
            // The bar shows only while the update downloads with details
            if (status != null && status.status == DownloadStatus.DownloadStatusEnum.DOWNLOADING && status.statusDetails != null) {
                binding.versionUpdate.visibility = View.VISIBLE
                binding.versionUpdate.text = status.statusDetails
            } else {
                binding.versionUpdate.visibility = View.GONE
                binding.versionUpdate.text = ""
            }
        })
    }
    //endregion

    //region checks
    fun checkTheProductValidity() {
        checkTheProductValidity(manager)
    }

    fun checkDeviceAvailability() {
        checkDeviceAvailability(manager)
    }

    fun onLanguageChange(language: AppLanguage, instant: Boolean = false, needStoreContext: Boolean = false) {
        lifecycleScope.launch {
            // Kiosk mode is turned off before the language change restarts the app
            enableKioskMode(false)
            ConnectApplication.appLocalization = language
            GeneralUtils.updateUserLocalAndRestart(language, this@BaseActivity, instant, needStoreContext)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSessionExpiryEvent(event: SessionExpiryEvent) {
        onLogout(manager, "SessionExpiryEvent", true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun logoutEvent(logoutEvent: LogoutAppEvent) {
        onLogout(manager, "logoutEvent", true, logoutEvent.isFromRealTimeUpdate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onProfileUpdatedEvent(event: ProfileUpdatedEvent) {
        checkTheProductValidity()
    }

    // The sleep screen of the phone and tablet, unless a screen holds it back (login, set-up, intro
    // videos); it closes itself on STOP or when the schedule says so
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSleepModeEvent(event: SleepModeEvent) {
        if (event.sleepModeAction == SleepModeAction.START_SLEEP_MODE && ConnectApplication.canStartSleepModeScreen) {
            SleepActivity.newIntent(this)?.let { startActivity(it) }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEndOfTheDayEvent(event: EndOfTheDayEvent) {
        onSleepModeEvent(SleepModeEvent().apply { sleepModeAction = SleepModeAction.START_SLEEP_MODE })
    }

    // The broadcast screen is the idle-ads screen of a tablet
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartIdleAdsEvent(event: StartIdleAdsEvent) {
        if (ConnectApplication.canStartAdsScreen) startActivityForResult(Intent(this, TvBroadcastView::class.java), IDLE_ADS_REQUEST)
    }

    // A fetched notification list (a push's or a screen's) brings the unread count to the badge
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNotificationsUpdatedEvent(event: NotificationsUpdatedEvent) {
        sharedPreferencesUtils.getSavedObjectFromPreference("notification_shared_preference", NotificationResponse::class.java)?.meta?.unread?.let {
            sharedPreferencesUtils.putIntegerValue("notification_badge_shared_preference", it)
            updateNotificationBadge(it)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeviceStatusUpdatedEvent(event: DeviceStatusUpdatedEvent) {
        checkDeviceAvailability()
    }
    //endregion
}
