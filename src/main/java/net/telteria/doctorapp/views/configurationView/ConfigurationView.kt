/*
 * Runs a device's first-time setup as a fixed chain of stages and shows each stage as a coloured
 * row, a progress bar, a status label and a running text log. Once the first profile result
 * arrives, a shared ConfigurationsInstance is created and its progress live data is observed.
 * Every emission calls goToNextStep, which reads the last recorded step and starts the handler for
 * the following stage. Each handler runs a request, a download or a system settings screen and
 * records its step through updateConfigurationSteps when its work is done, and a failed stage
 * records nothing, so it runs again whenever a progress observer is attached anew, as the retry
 * icons do. TV and tablet take different branches in several stages, and at 100 the ready button
 * is enabled; pressing it marks the device configured, switches to Arabic, leaves kiosk mode and
 * finishes the activity.
 */
package net.telteria.doctorapp.views.configurationView

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import carbon.widget.LinearLayout
import com.google.gson.reflect.TypeToken
import java.io.File
import java.lang.reflect.Type
import java.net.URL
import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.TelteriaDownloader
import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.model.DownloadEnum
import telteria.apps.contentDownload.model.DownloadObject
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.models.response.ChannelsResponse
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.retrofit.model.OnBoardingVideoSections
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.AppParentController
import net.telteria.doctorapp.utils.AppUtils
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.autoUpdate.AutoUpdateManager
import net.telteria.doctorapp.utils.autoUpdate.DownloadStatus
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.configurationView.model.ConfigurationsEnum
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import net.telteria.doctorapp.views.education.EducationViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.instructions.InstructionsViewModel
import net.telteria.doctorapp.views.logIn.LogInViewModel
import net.telteria.doctorapp.views.loginTvView.LoginTvViewModel
import net.telteria.doctorapp.views.pharma.PharmaViewModel
import net.telteria.doctorapp.views.tvBroadcast.BroadcastEnum
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.workers.DownloadImagesJobWorker
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * Screen shown while the device is configured. It holds the view models each stage needs, the
 * device picked for registration and the two request codes that tie returning settings screens to
 * their stages. Stages hand work to one another only through the step recorded in
 * ConfigurationsInstance and through shared preferences, such as the download list saved under
 * configuration_download_shared_preference.
 */
@ALayoutableView(layoutId = R.layout.fragment_configuration)
class ConfigurationView() : BaseView() {

    private val TAG = "ConfigurationView"

    /**
     * Tablet profile source. getProfileFirstTime and getProfile both observe its
     * userProfileResult, and each removes its observer once it has handled a result so the other
     * one's result does not reach it.
     */
    private val loginViewModel: LogInViewModel by viewModel()
    /**
     * TV counterpart of loginViewModel, exposing userProfileLiveData. It is shared between the
     * one-time setup and stage one in the same way.
     */
    private val loginTvViewModel: LoginTvViewModel by viewModel()
    /**
     * Serves both the tablet device list lookup and the device patch. getDevicesAndCheckToConnect
     * replaces its availableDeviceLiveData with fresh holders.
     */
    internal val devicesViewModel: DeviceDetailsViewModel by viewModel()

    private val educationViewModel: EducationViewModel by viewModel()
    private val pharmaViewModel: PharmaViewModel by viewModel()

    private val configurationViewModel: ConfigurationViewModel by viewModel()
    /**
     * Resolved through Koin's inject rather than the fragment's view-model store, as is
     * broadcastViewModel below.
     */
    private val instructionsViewModel: InstructionsViewModel by inject()

    /**
     * Injected with an empty parameter list. Its feed and channel live data fields are reassigned
     * to fresh holders after a success, so the holder observed here can differ from the one held
     * later.
     */
    private val broadcastViewModel: BroadcastViewModel by inject {
        parametersOf()
    }

    var profileObserver: Observer<Resource<User>>? = null
    var deviceObserver: ViewObserver<ArrayList<TelteriaDevice>>? = null
    var user: User? = null
    /**
     * Set by getFirstAvailableDevice to the matched list entry, already filled with this device's
     * name, serial and MAC. patchTheDetailsAndSaveTheDevice reads it with !!, so the patch must
     * only run after a match.
     */
    var selectedItem: TelteriaDevice? = null
    /**
     * Request code for the date settings screen. onActivityResult compares against
     * this.requestCode because its parameter of the same name shadows this field.
     */
    private var requestCode = 1234
    /**
     * Request code for the language or keyboard settings screen. It must differ from requestCode
     * (12345 against 1234) so that onActivityResult records the right step for whichever screen
     * returned.
     */
    private var requestCodeKeyboard = 12345
    private val downloadList = MutableLiveData<ArrayList<DownloadObject>>()
    private val configurationList = MutableLiveData<ArrayList<DownloadObject>>()

    /**
     * Sets the screen up in a fixed order: statistics on tablets, then the downloader, then the TV
     * row labels, then the one-time profile request that creates the configuration instance, and
     * finally the createTxt long-press exit and the deploy flag.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!ScreenUtils.isTv()) {
            // Only non-TV devices log the screen-open event here. TV logs its statistics when the
            // ready button is pressed, with the session start and end.
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.ConfigurationScreen.screenName,
                    StatisticsActionEnum.OpenScreen.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                    }.toJsonString()
                )
            )
        }
        // Must run before any stage calls configureDownload or downloadVideoContent, which use the
        // downloader instance created here; configureDownload dereferences that instance with !!.
        initDownloader(requireContext())
        if (ScreenUtils.isTv()) {
            // On TV, restartConfigurations is called on any instance already present, before the
            // profile callback calls initInstance again. The ?. makes this a no-op when
            // getInstance() returns null.
            val configurationsInstance = ConfigurationsInstance.getInstance()
            configurationsInstance?.restartConfigurations()
            // TV hides row 2 (device connection, which TV records without a lookup) and row 7
            // (content fetching, which TV never dispatches because IsContentDownloaded leads to
            // getRssFeed), then renumbers the remaining labels 2 to 8. updateStepDone still
            // colours the hidden rows.
            requireView().findViewById<CustomTextView>(R.id.step2)?.visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.step3)?.setText("Step 2 -> Get Broadcast videos")
            requireView().findViewById<CustomTextView>(R.id.step4)?.setText("Step 3 -> Download Broadcast Videos")
            requireView().findViewById<CustomTextView>(R.id.step5)?.setText("Step 4 -> Get Broadcast Utils Videos")
            requireView().findViewById<CustomTextView>(R.id.step6)?.setText("Step 5 -> Download Broadcast Utils Videos")
            requireView().findViewById<CustomTextView>(R.id.step7)?.visibility = View.GONE
            requireView().findViewById<CustomTextView>(R.id.step8)?.setText("Step 6 -> Get Ticker")
            requireView().findViewById<CustomTextView>(R.id.step9)?.setText("Step 7 -> Setup Device Time")
            requireView().findViewById<CustomTextView>(R.id.step10)
                ?.setText("Step 8 -> Check Kiosk Mode")
        }
        // Stage dispatch depends on this call, because the configuration instance that
        // goToNextStep dereferences is created only inside its profile callback.
        getProfileFirstTime()

        // Installed here and again in onResume. Each call attaches a new listener with its own
        // counter starting at zero.
        handleLogoutTrick()
        setAsDeployMode()
    }

    /**
     * Saves the deploy-mode flag on TV only. Tablets leave whatever value is already stored.
     */
    private fun setAsDeployMode() {
        if (ScreenUtils.isTv())
            sharedPreferencesUtils.saveIsDeployMode(true)
    }

    /**
     * Waits for the first profile result and then builds the configuration run. The TV and tablet
     * branches do the same setup against their own profile live data, except that only TV starts
     * the bio image download and records statistics from the ready button. The observer removes
     * itself at the end so that stage one, which observes the same live data in getProfile, cannot
     * make it create the configuration instance a second time.
     */
    private fun getProfileFirstTime() {
        if (ScreenUtils.isTv()) {
            loginTvViewModel.userProfileLiveData.observe(viewLifecycleOwner, ViewObserver({
                (requireActivity() as AppParentController).enableKioskMode(true)
                // Each bio entry contributes its bioMedia, else its media image, else an empty
                // string. A null bioList or an empty result starts no worker. Example: two bios,
                // one with only a media image, give a two-item list that is handed to the worker
                // under the BIO_IMAGES tag.
                val imageToDownload = sharedPreferencesUtils.getUser().bioList?.map {
                    it?.bioMedia ?: it?.media?.getImage() ?: ""
                }
                if (!imageToDownload.isNullOrEmpty()) {
                    DownloadImagesJobWorker.startWorker(
                        requireContext(),
                        imageToDownload,
                        "BIO_IMAGES",
                        true
                    )
                }
                // The ready button stays disabled until progress reaches 100 or openNextStep
                // enables it.
                requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)?.isEnabled =
                    false
                // initInstance must run before configsInstance and before any observer is
                // attached, since goToNextStep dereferences getInstance() with !!.
                ConfigurationsInstance.initInstance(requireContext())
                ConfigurationsInstance.getInstance()?.configsInstance()
                ConfigurationsInstance.getInstance()
                    ?.configurationsInstanceProgressLiveData?.observe(viewLifecycleOwner) {
                        // goToNextStep sets the bar from the recorded step first. The lines after
                        // it then overwrite the bar with the emitted value and set the label from
                        // it.
                        goToNextStep()
                        val mProgressBar =
                            requireView().findViewById<ProgressBar>(R.id.progressBar)
                        mProgressBar?.progress = it
                        setTextBasedOnStatus(it)
                        // At exactly 100 the observer detaches, so nothing more is dispatched, and
                        // the ready button is enabled and restyled.
                        if (it == 100) {
                            ConfigurationsInstance.getInstance()
                                ?.configurationsInstanceProgressLiveData
                                ?.removeObservers(viewLifecycleOwner)
                            requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)?.isEnabled =
                                true
                            requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)
                                ?.setBackgroundResource(R.drawable.rounded_corner_login)
                        }
                    }

                // Retry drops the current progress observers and attaches a new one through
                // addObserver. A newly added LiveData observer receives the latest value, which
                // re-runs goToNextStep for the step that failed. The Wi-Fi shortcut is shown too,
                // so connectivity can be restored first.
                requireView().findViewById<ImageView>(R.id.retry)?.setOnClickListener {
                    ConfigurationsInstance.getInstance()
                        ?.configurationsInstanceProgressLiveData
                        ?.removeObservers(viewLifecycleOwner)
                    addObserver()
                    handleInternetConnectionStatus()
                }

                requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)
                    ?.setOnClickListener {
                        // Marks the device configured and no longer on its first run before the
                        // activity closes.
                        sharedPreferencesUtils.saveIsConfigured(true)
                        sharedPreferencesUtils.saveIsFirstTime(false)
                        // The TV route is taken either on a TV or when the host activity is a
                        // TvBroadcastView, and that route then casts the activity to
                        // TvBroadcastView.
                        if (ScreenUtils.isTv() || requireActivity() is TvBroadcastView) {
                            // endTime, endDate, startTime and startDate are inherited members.
                            // screenSessionDifference is plain milliseconds: a start of 10000 and
                            // an end of 70000 give "60000".
                            endTime = System.currentTimeMillis()
                            endDate = CustomTimeUtils.getCurrentDate()
                            addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.ConfigurationScreenTv.screenName,
                                    StatisticsActionEnum.ConfigurationDone.actionName,
                                    Bundle().apply {
                                        putString(
                                            "actionDate",
                                            CustomTimeUtils.getCurrentDate()
                                        )
                                        putString(
                                            "screenSessionStart",
                                            startDate.toString()
                                        )
                                        putString("screenSessionEnd", endDate.toString())
                                        putString(
                                            "screenSessionDifference",
                                            "${endTime - startTime}"
                                        )
                                    }.toJsonString()
                                )
                            )
                            (requireActivity() as TvBroadcastView).onLanguageChange(AppLanguage.ARABIC)
                        } else {
                            (requireActivity() as BaseActivity).onLanguageChange(AppLanguage.ARABIC)
                        }
                        (requireActivity() as AppParentController).enableKioskMode(false)
                        // Kiosk mode was switched on when the profile arrived and is switched off
                        // just before the activity finishes.
                        requireActivity().finish()
                    }
                // The hidden logout gesture and the Wi-Fi shortcut become available only once the
                // profile has loaded.
                enableLogoutPattern()
                handleInternetConnectionStatus()
                loginTvViewModel.userProfileLiveData.removeObservers(viewLifecycleOwner)
            }))
            // Sent after the observer is attached, so the result has a listener whenever it
            // arrives.
            loginTvViewModel.getTvUserProfile()
        } else {
            // Tablet branch, doing the same setup as the TV branch but without the bio image
            // download or the ready-button statistics.
            loginViewModel.userProfileResult.observe(viewLifecycleOwner, ViewObserver({
                (requireActivity() as AppParentController).enableKioskMode(true)

                requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)?.isEnabled =
                    false
                ConfigurationsInstance.initInstance(requireContext())
                ConfigurationsInstance.getInstance()?.configsInstance()
                ConfigurationsInstance.getInstance()
                    ?.configurationsInstanceProgressLiveData?.observe(viewLifecycleOwner) {
                        goToNextStep()
                        val mProgressBar =
                            requireView().findViewById<ProgressBar>(R.id.progressBar)
                        mProgressBar?.progress = it
                        setTextBasedOnStatus(it)
                        if (it == 100) {
                            ConfigurationsInstance.getInstance()
                                ?.configurationsInstanceProgressLiveData
                                ?.removeObservers(viewLifecycleOwner)
                            requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)?.isEnabled =
                                true
                            requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)
                                ?.setBackgroundResource(R.drawable.rounded_corner_login)
                        }
                    }
                requireView().findViewById<ImageView>(R.id.retry)?.setOnClickListener {
                    ConfigurationsInstance.getInstance()
                        ?.configurationsInstanceProgressLiveData
                        ?.removeObservers(viewLifecycleOwner)
                    addObserver()
                    handleInternetConnectionStatus()
                }
                requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)
                    ?.setOnClickListener {
                        sharedPreferencesUtils.saveIsConfigured(true)
                        sharedPreferencesUtils.saveIsFirstTime(false)
                        if (ScreenUtils.isTv() || requireActivity() is TvBroadcastView) {
                            (requireActivity() as TvBroadcastView).onLanguageChange(AppLanguage.ARABIC)
                        } else {
                            (requireActivity() as BaseActivity).onLanguageChange(AppLanguage.ARABIC)
                        }
                        (requireActivity() as AppParentController).enableKioskMode(false)
                        requireActivity().finish()
                    }
                enableLogoutPattern()
                handleInternetConnectionStatus()
                loginViewModel.userProfileResult.removeObservers(viewLifecycleOwner)
            }))
            loginViewModel.getUserProfile()
        }
    }

    /**
     * Hidden logout on the logo, with the counter held in the listener's closure. Long presses one
     * to five only raise it to 5 and blink createTxt, and the sixth and every later press shows
     * the logout dialog. The counter returns to 0 only when the dialog's button is pressed, so
     * after a cancel each further long press reopens the dialog.
     */
    private fun enableLogoutPattern() {
        requireView().findViewById<LinearLayout>(R.id.logo).apply {
            var count = 0
            setOnLongClickListener {
                if (count < 5) {
                    count++
                    blinkTheImage()
                } else {
                    AlertDialog.Builder(requireActivity())
                        .setTitle(getString(R.string.logout))
                        .setCancelable(true)
                        .setMessage(getString(R.string.would_you_like_to_logout))
                        .setNegativeButton(
                            getString(R.string.ok)
                        ) { dialogInterface, i ->
                            sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout", false)
                            count = 0
                            // TV hosts are cast to TvBroadcastView and others to BaseActivity.
                            // Both logout calls pass the manager of that same activity and the
                            // reason string "hidden Pattern".
                            if (ScreenUtils.isTv()) {
                                (requireActivity() as TvBroadcastView).onLogout(
                                    (requireActivity() as TvBroadcastView).manager,
                                    "hidden Pattern",
                                    false
                                )
                            } else {
                                (requireActivity() as BaseActivity).onLogout(
                                    (requireActivity() as BaseActivity).manager,
                                    "hidden Pattern",
                                    false
                                )
                            }
                        }
                        .show()
                }
                // Returning true consumes the long press, so no click is delivered after it.
                true
            }
        }
    }

    private fun retry() {
        ConfigurationsInstance.getInstance()?.configurationsInstanceProgressLiveData
            ?.removeObservers(viewLifecycleOwner)
        addObserver()
        handleInternetConnectionStatus()
    }

    /**
     * Attaches the progress observer used by every retry path. Unlike the one in
     * getProfileFirstTime, it writes the bar and label before calling goToNextStep, which then
     * overwrites the bar with the recorded step's progress. LiveData hands a newly added observer
     * the latest value, so attaching this immediately re-dispatches the current stage.
     */
    private fun addObserver() {
        ConfigurationsInstance.getInstance()?.configurationsInstanceProgressLiveData
            ?.observe(viewLifecycleOwner) {
                val mProgressBar =
                    requireView().findViewById<ProgressBar>(R.id.progressBar)
                mProgressBar?.progress = it
                setTextBasedOnStatus(it)
                goToNextStep()
                if (it == 100) {
                    ConfigurationsInstance.getInstance()
                        ?.configurationsInstanceProgressLiveData
                        ?.removeObservers(viewLifecycleOwner)
                    requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)?.isEnabled =
                        true
                    requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)
                        ?.setBackgroundResource(R.drawable.rounded_corner_login)
                }
            }
    }

    /**
     * Dispatches the configuration sequence. It reads the recorded step from
     * getConfigurationSteps and runs the handler for the stage after it. Each enum value names
     * the stage just finished, not the one about to run: IsGetProfile leads to connectDevice,
     * IsDeviceConnected leads to callAds. Every progress observer calls this on each emission, and
     * handlers record completion through updateConfigurationSteps. The !! on getInstance()
     * throws when getInstance() is null, so this must only run after initInstance.
     */
    private fun goToNextStep() {
        // Hidden on every dispatch. A stage that fails shows it again from its own error branch.
        requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.GONE
        val mProgressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
        // The bar and label follow the recorded step's progress, not the value that was emitted.
        mProgressBar?.progress = ConfigurationsInstance.getInstance()!!.configurationSteps.getProgress()
        setTextBasedOnStatus(ConfigurationsInstance.getInstance()!!.configurationSteps.getProgress())
        when (ConfigurationsInstance.getInstance()?.getConfigurationSteps()) {
            ConfigurationsEnum.IsFirstStep -> getProfile()
            ConfigurationsEnum.IsGetProfile -> connectDevice()
            ConfigurationsEnum.IsDeviceConnected -> callAds()
            ConfigurationsEnum.IsAdsCalled -> downloadChannel()
            ConfigurationsEnum.IsAdsDownloaded -> configurationRequestFetched()
            ConfigurationsEnum.IsConfigurationRequestFetched -> contentDownloaded()
            // After the content download, TV marks onboarding, intro, demo and login as ready and
            // moves to the RSS feed. Tablets fetch instructions, education and sponsored content
            // instead.
            ConfigurationsEnum.IsContentDownloaded -> {
                if (ScreenUtils.isTv()) {
                    sharedPreferencesUtils.saveIsOnBordaingReady(true)
                    sharedPreferencesUtils.saveIsReady(true)
                    sharedPreferencesUtils.saveIsLogin(true)
                    sharedPreferencesUtils.saveIsOnBordaingReady(true)
                    sharedPreferencesUtils.saveIsIntroReady(true)
                    sharedPreferencesUtils.saveIsDemoReady(true)
                    // getRssFeed continues to timeSetUp on both success and error, so TV skips the
                    // content and keyboard stages and the next step it records is
                    // IsDeviceTimeSetup.
                    getRssFeed()
                } else {
                    callContentFetching()
                }
            }
            ConfigurationsEnum.IsContentFetching -> checkArabicKeyBoardAdded()
            ConfigurationsEnum.IsArabicKeyBoardAdded -> timeSetUp()
            ConfigurationsEnum.IsDeviceTimeSetup -> isAppKioskModeEnabled()
            ConfigurationsEnum.IsAppKioskModeEnabled -> checkAppVersion()
            ConfigurationsEnum.CheckAppVersion -> checkIsFinished()
            ConfigurationsEnum.IsFinished -> openNextStep()
            else -> {}

        }
        // Read again after the handler has run, since a handler can record a new step before
        // returning.
        requireView().findViewById<ProgressBar>(R.id.progressBar)?.progress =
            ConfigurationsInstance.getInstance()!!.configurationSteps.getProgress()
    }

    /**
     * Requests the remote feed and continues to the time setup whatever the outcome: success and
     * error both call timeSetUp, so a feed failure never stops the sequence. This stage records no
     * step itself. The next step comes from onActivityResult when the date settings screen
     * returns.
     */
    private fun getRssFeed() {
        sharedPreferencesUtils.getUser()
        broadcastViewModel.getListOfFeed(
            appLanguage = ConnectApplication.appLocalization,
            source = DataSourceType.Remote
        )
        broadcastViewModel.feedResultLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    // After success the feed live data is swapped for a new holder, so a later
                    // feed request starts from an empty holder instead of this result.
                    broadcastViewModel.feedResultLiveData = MutableLiveData()
                    timeSetUp()
                }
                Status.ERROR -> {
                    timeSetUp()
                }
                else -> {

                }
            }
        }
    }

    /**
     * The observer is attached before the request. On success the live data is swapped so a later
     * call starts from an empty holder, then IsAdsCalled is recorded. A failure shows retry and
     * records nothing, as the other requests do, so the retry dispatches this stage again.
     */
    private fun getChannel() {
        broadcastViewModel.channelsResultLiveData.observe(viewLifecycleOwner) {
            when (it.status) {
                Status.SUCCESS -> {
                    broadcastViewModel.channelsResultLiveData = MutableLiveData()
                    ConfigurationsInstance.getInstance()?.updateConfigurationSteps(ConfigurationsEnum.IsAdsCalled)
                }

                Status.ERROR -> {
                    requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }
        broadcastViewModel.getListOfChannels(
            appLanguage = ConnectApplication.appLocalization,
            source = DataSourceType.Remote,
            context = requireContext()
        )
    }

    /**
     * Appends an entry, followed by a separator line, to the on-screen log, then scrolls the log
     * to the bottom. The scroll is posted so that it runs after the appended text has been laid
     * out, which lets it reach the new last line.
     */
    private fun updateLog(txtLog: String) {
        requireView().findViewById<CustomTextView>(R.id.configurationLog)
            ?.append("\n" + txtLog + "\n============================\n\n")

        try {
            if (requireView().findViewById<ScrollView>(R.id.logScrollView) != null)
            requireView().findViewById<ScrollView>(R.id.logScrollView)?.post {
                requireView().findViewById<ScrollView>(R.id.logScrollView)
                    ?.fullScroll(ScrollView.FOCUS_DOWN)
            }
        } catch (e: NullPointerException) {

        }
    }

    /**
     * Paints the step rows for the stage named by configurationsEnum: rows of earlier stages turn
     * green and the stage's own row turns red, marking it as running. Stages map to rows in order,
     * from IsGetProfile on step1 to IsAppKioskModeEnabled on step10, and CheckAppVersion and
     * IsFinished turn all ten rows green. Colours are only ever set, never reset, and IsFirstStep
     * or any other value paints nothing. Example: IsAdsCalled makes step1 and step2 green and
     * step3 red.
     */
    private fun updateStepDone(configurationsEnum: ConfigurationsEnum) {
        when (configurationsEnum) {
            // The first stage has no earlier rows, so only row 1 is painted.
            ConfigurationsEnum.IsGetProfile -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsDeviceConnected -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsAdsCalled -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsAdsDownloaded -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsConfigurationRequestFetched -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }

            ConfigurationsEnum.IsContentDownloaded -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsContentFetching -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step7)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsArabicKeyBoardAdded -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step7)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step8)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsDeviceTimeSetup -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step7)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step8)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step9)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            ConfigurationsEnum.IsAppKioskModeEnabled -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step7)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step8)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step9)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step10)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.redColor
                    )
                )
            }
            // CheckAppVersion and IsFinished paint the same ten green rows and leave none red.
            ConfigurationsEnum.CheckAppVersion -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step7)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step8)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step9)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step10)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
            }
            ConfigurationsEnum.IsFinished -> {
                requireView().findViewById<CustomTextView>(R.id.step1)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step2)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step3)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step4)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step5)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step6)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step7)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step8)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step9)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
                requireView().findViewById<CustomTextView>(R.id.step10)?.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.greenAlert
                    )
                )
            }
            else -> {

            }

        }
    }

    /**
     * Stage one. Paints row 1, attaches the profile observer and then sends the request. Success
     * records IsGetProfile and keeps the stored user in user. An error shows the shared error
     * dialog, whose action calls getProfile again, and reveals the retry icon. Both outcomes
     * detach the observer, so each call handles a single result.
     */
    private fun getProfile() {
        updateLog("Call get Profile Api")
        updateStepDone(ConfigurationsEnum.IsGetProfile)
        if (ScreenUtils.isTv()) {
            loginTvViewModel.userProfileLiveData.observe(viewLifecycleOwner, ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        updateLog("Profile Api Response success")
                        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                            ConfigurationsEnum.IsGetProfile
                        )
                        // The user is read back from shared preferences, not taken from the
                        // response.
                        user = sharedPreferencesUtils.getUser()

                        loginTvViewModel.userProfileLiveData.removeObservers(viewLifecycleOwner)
                    }
                    Status.ERROR -> {
                        dismissLoader()
                        // The dialog's action retries this stage directly, while the retry icon
                        // re-dispatches it through a new progress observer.
                        onError(it.error, it.message, false) {
                            dismissLoader()
                            getProfile()
                        }
                        updateLog("Profile Api Response Error ${it.error}")
                        requireView().findViewById<ImageView>(R.id.retry)?.visibility =
                            View.VISIBLE
                        loginTvViewModel.userProfileLiveData
                            .removeObservers(viewLifecycleOwner)
                    }
                    else -> {

                    }
                }

            }))
            loginTvViewModel.getTvUserProfile()
        } else {
            loginViewModel.userProfileResult.observe(viewLifecycleOwner, ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        updateLog("Profile Api Response success")
                        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(ConfigurationsEnum.IsGetProfile)
                        user = sharedPreferencesUtils.getUser()
                        loginViewModel.userProfileResult.removeObservers(viewLifecycleOwner)
                    }
                    Status.ERROR -> {
                        dismissLoader()
                        onError(it.error, it.message, false) {
                            dismissLoader()
                            getProfile()
                        }
                        updateLog("Profile Api Response Error ${it.error}")
                        requireView().findViewById<ImageView>(R.id.retry)?.visibility =
                            View.VISIBLE
                        loginViewModel.userProfileResult
                            .removeObservers(viewLifecycleOwner)
                    }
                    else -> {

                    }
                }

            }))
            loginViewModel.getUserProfile()
        }
    }

    /**
     * Stage two. TV records the connection at once, without looking up any devices. Tablets must
     * find themselves in the device list and then patch their details, and only a successful patch
     * records the step.
     */
    private fun connectDevice() {
        updateStepDone(ConfigurationsEnum.IsDeviceConnected)
        if (ScreenUtils.isTv())
            ConfigurationsInstance.getInstance()
                ?.updateConfigurationSteps(ConfigurationsEnum.IsDeviceConnected)
        else
            getDevicesAndCheckToConnect()
    }

    /**
     * Stage three. Points the downloader at the broadcast path before the channels are requested,
     * paints row 3 and fetches the channel list. getChannel records IsAdsCalled on success.
     */
    private fun callAds() {
        configureDownload(AppUtils.filePathBroadcast)
        updateStepDone(ConfigurationsEnum.IsAdsCalled)
        dismissLoader()
        getChannel()
    }

    /**
     * Stage four. Reads the channel response cached in shared preferences under the key for the
     * current language and device type, and downloads the broadcast videos only when there is
     * something to play.
     */
    private fun downloadChannel() {
        updateLog("Start Downloads Broadcast Videos")
        val objectAds =
            sharedPreferencesUtils.getSavedObjectFromPreference(
                BroadcastRepository.channelCacheKey(ConnectApplication.appLocalization, ScreenUtils.isTv()), ChannelsResponse::class.java
            )

        updateStepDone(ConfigurationsEnum.IsAdsDownloaded)
        Log.d("DownloadingAdsService", "getting meta data...")

        // Downloads when the cached channel has broadcast slots, or the response has ads, or it
        // has fillers. A missing cache fails all three checks, because isNullOrEmpty() is true for
        // the null that ?. yields. Example: no slots but two ads still downloads, while no cache
        // at all records IsAdsDownloaded at once.
        if ((objectAds != null && objectAds.channel != null && !objectAds.channel?.broadcast?.slots.isNullOrEmpty()) || !objectAds?.adsList.isNullOrEmpty() || !objectAds?.fillers.isNullOrEmpty()) {
            val list = arrayListOf<DownloadObject>()
            // downloadVideoContent records IsAdsDownloaded itself, and only once every file has
            // finished.
            downloadVideoContent(
                broadcastViewModel.getDownloadList(itemType = BroadcastEnum.ALL.name),
                ConfigurationsEnum.IsAdsDownloaded,
                AppUtils.filePathBroadcast
            )
            downloadList.removeObservers(viewLifecycleOwner)
        } else {
            ConfigurationsInstance.getInstance()
                ?.updateConfigurationSteps(ConfigurationsEnum.IsAdsDownloaded)
            updateStepDone(
                ConfigurationsEnum.IsAdsDownloaded
            )
        }
    }


    /**
     * Stage five. Builds the list of configuration videos, saves it under
     * configuration_download_shared_preference for contentDownloaded and records
     * IsConfigurationRequestFetched. TV builds the list from the stored user's promo, watching-now
     * and announcement videos. Tablets request the onboarding videos and pick them by section.
     */
    private fun configurationRequestFetched() {
        // Clears the download bar and retry icon left over from the broadcast download stage.
        requireView().findViewById<ProgressBar>(R.id.DownloadProgressBar)?.visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.retryAds)?.visibility = View.GONE
        if (ScreenUtils.isTv()) {
            updateLog("Call Promo Video")
            // Switches the downloader path to the folder that this stage's videos use.
            configureDownload("/tv_plan_utils")
        } else {
            updateLog("Call English Configurations Api")
            configureDownload("/doctor_app_branding")
        }
        // File.delete() removes only a file or an empty directory and reports the outcome as a
        // boolean, which is ignored here.
        try {
            if (ScreenUtils.isTv())
                File("${GeneralUtils.getStorageSuitableLocation()}/tv_plan_utils").delete()
            else
                File("${GeneralUtils.getStorageSuitableLocation()}/doctor_app_branding").delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        updateStepDone(ConfigurationsEnum.IsConfigurationRequestFetched)
        dismissLoader()
        // Computed on both paths but read only by the tablet onboarding branch.
        val isJordanCountry = sharedPreferencesUtils.getUser().getCountryISO() == "JO"
        if (ScreenUtils.isTv()) {
            user = sharedPreferencesUtils.getUser()
            // Promo and watching-now videos each become one download when present, named by
            // getVideoName.
            val mObject = user?.promoVideo?.let {
                DownloadObject(
                    id = it.id.toString(),
                    link = it.metaVideo?.downloadable,
                    downloadFilePath = "/tv_plan_utils",
                    fileName = it.getVideoName("PromoVideo")
                )
            }

            val mWatchingNowObject = user?.watchingNowVideo?.let {
                DownloadObject(
                    id = it.id.toString(),
                    link = it.metaVideo?.downloadable,
                    downloadFilePath = "/tv_plan_utils",
                    fileName = it.getVideoName("WatchingNowVideo")
                )
            }

            // Announcement backgrounds without a downloadable link are dropped, and each remaining
            // one is saved as its videoCode plus ".mp4". A null or empty list adds nothing.
            val announcementVideos = user?.announcementTemplateBackgrounds?.takeIf { it.isNotEmpty() }
                ?.filter { !(it.getMetaData()?.downloadable.isNullOrEmpty()) }
                ?.map {
                    DownloadObject(
                        id = it.getMetaData()?.videoId.toString(),
                        link = it.getMetaData()?.downloadable,
                        downloadFilePath = "/tv_plan_utils",
                        fileName = "${it.videoCode}.mp4"
                    )
                }

            println("ConfigurationView.configurationRequestFetched announcementVideos ${announcementVideos?.size}")

            // The element type is nullable, but only non-null objects are added. An empty list is
            // still saved, and contentDownloaded then records its step without downloading.
            val listToDownload = arrayListOf<DownloadObject?>()
            if (mObject != null) {
                listToDownload.add(mObject)
            }
            if (mWatchingNowObject != null) {
                listToDownload.add(mWatchingNowObject)
            }
            if (announcementVideos != null) {
                listToDownload.addAll(announcementVideos)
            }

            sharedPreferencesUtils.saveArrayOfObjectToSharedPreference(
                "configuration_download_shared_preference",
                listToDownload
            )

            ConfigurationsInstance.getInstance()
                ?.updateConfigurationSteps(ConfigurationsEnum.IsConfigurationRequestFetched)
        } else {
            // Observed once: a retry or a second dispatch of this stage only sends the request
            // again, so each result is handled by one observer and is not handed back to a new one.
            configurationViewModel.getOnBoardingLiveData.takeIf { !it.hasObservers() }?.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        updateLog("Configurations Api Response Success")
                        if (it.status == Status.SUCCESS) {
                            // A success without data records no step and shows no retry icon, so
                            // the sequence stays at this stage.
                            if (it.data != null) {
                                val listToDownload = arrayListOf<DownloadObject>()
                                // Only tablets collect videos. On any other device the list stays
                                // empty but is still saved and the step still recorded. Sections
                                // not named below are ignored. Example: on a tablet outside Jordan
                                // that receives all six sections, the two AllCountries welcome
                                // videos and the two demo videos give four downloads.
                                it.data?.forEach { video ->
                                    if (isTablet || ScreenUtils.isTablet()) {
                                        when (video.section) {
                                            OnBoardingVideoSections.Welcome_Jordan_tablet_ar.section -> {
                                                // isJordanCountry is true only for countryISO "JO". Jordan
                                                // welcome videos are kept only when it is true,
                                                // AllCountries welcome videos only when it is false,
                                                // and demo videos in both cases. Each kind keeps
                                                // both languages, stored as the _Ar and _En file
                                                // names.
                                                if (isJordanCountry) {
                                                    val obj = DownloadObject(
                                                        id = video.id?.toString(),
                                                        link = video.metaVideo?.downloadable,
                                                        downloadFilePath = "/doctor_app_branding",
                                                        fileName = "WelcomeVideo_Ar.mp4"
                                                    )
                                                    listToDownload.add(obj)
                                                }

                                            }
                                            OnBoardingVideoSections.Welcome_Jordan_tablet_en.section -> {
                                                if (isJordanCountry) {
                                                    val obj = DownloadObject(
                                                        id = video.id?.toString(),
                                                        link = video.metaVideo?.downloadable,
                                                        downloadFilePath = "/doctor_app_branding",
                                                        fileName = "WelcomeVideo_En.mp4"
                                                    )
                                                    listToDownload.add(obj)
                                                }
                                            }
                                            OnBoardingVideoSections.Welcome_AllCountries_tablet_ar.section -> {
                                                if (!isJordanCountry) {
                                                    val obj = DownloadObject(
                                                        id = video.id?.toString(),
                                                        link = video.metaVideo?.downloadable,
                                                        downloadFilePath = "/doctor_app_branding",
                                                        fileName = "WelcomeVideo_Ar.mp4"
                                                    )
                                                    listToDownload.add(obj)
                                                }
                                            }
                                            OnBoardingVideoSections.Welcome_AllCountries_tablet_en.section -> {
                                                if (!isJordanCountry) {
                                                    val obj = DownloadObject(
                                                        id = video.id?.toString(),
                                                        link = video.metaVideo?.downloadable,
                                                        downloadFilePath = "/doctor_app_branding",
                                                        fileName = "WelcomeVideo_En.mp4"
                                                    )
                                                    listToDownload.add(obj)
                                                }
                                            }

                                            OnBoardingVideoSections.Demo_AllCountries_tablet_ar.section -> {
                                                val obj = DownloadObject(
                                                    id = video.id?.toString(),
                                                    link = video.metaVideo?.downloadable,
                                                    downloadFilePath = "/doctor_app_branding",
                                                    fileName = "IntroDemoVideo_Ar.mp4"
                                                )
                                                listToDownload.add(obj)

                                            }
                                            OnBoardingVideoSections.Demo_AllCountries_tablet_en.section -> {
                                                val obj = DownloadObject(
                                                    id = video.id?.toString(),
                                                    link = video.metaVideo?.downloadable,
                                                    downloadFilePath = "/doctor_app_branding",
                                                    fileName = "IntroDemoVideo_En.mp4"
                                                )
                                                listToDownload.add(obj)

                                            }
                                        }
                                    }
                                }
                                updateLog("Call Arabic demo Response Success ${listToDownload.size} Video to Download")
                                sharedPreferencesUtils.saveArrayOfObjectToSharedPreference(
                                    "configuration_download_shared_preference",
                                    listToDownload
                                )
                                ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                                    ConfigurationsEnum.IsConfigurationRequestFetched
                                )
                            }
                        }
                    }
                    // A failure records nothing. The dialog's action calls this stage again, and
                    // the retry icon re-dispatches it through the progress observer.
                    Status.ERROR -> {
                        updateLog("Configurations Api Response Error ${it.error} \n ${it.message}")
                        dismissLoader()
                        onError(it.error, it.message, false) {
                            dismissLoader()
                            configurationRequestFetched()
                        }
                        requireView().findViewById<ImageView>(R.id.retry)?.visibility =
                            View.VISIBLE
                    }
                    else -> {

                    }
                }
            }
            configurationViewModel.getOnBoarding()
        }
    }

    /**
     * Stage six. Reads back the list saved by configurationRequestFetched, using the TypeToken to
     * supply the generic list type. A non-empty list goes to downloadVideoContent, which records
     * IsContentDownloaded once every file is done, and an empty list records the step at once. The
     * cast expects a stored list, so this stage must follow configurationRequestFetched.
     */
    private fun contentDownloaded() {
        val type: Type = object : TypeToken<ArrayList<DownloadObject?>?>() {}.type
        val configs = sharedPreferencesUtils.getSavedArrayOfObjectFromPreference(
            "configuration_download_shared_preference",
            type
        ) as ArrayList<DownloadObject>

        if (configs.size > 0) {
            Log.d("DownloadingAdsService", "getting meta data...")
            updateStepDone(ConfigurationsEnum.IsContentDownloaded)
            if (ScreenUtils.isTv())
                updateLog("Start Download Promo + Watching Now Videos")
            else
                updateLog("Start Download Configurations Video")
            downloadVideoContent(configs, ConfigurationsEnum.IsContentDownloaded, "/doctor_app_branding")
        } else {
            updateStepDone(ConfigurationsEnum.IsContentDownloaded)
            ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                ConfigurationsEnum.IsContentDownloaded
            )
        }
    }

    /**
     * Stage seven, reached on tablets only. Paints row 7 and starts a chain of five remote
     * requests: English then Arabic instructions, English then Arabic education, then sponsored
     * content. Each link starts the next one on success, and only the last, getSponsored, records
     * IsContentFetching.
     */
    private fun callContentFetching() {
        updateStepDone(ConfigurationsEnum.IsContentFetching)
        getInstructionContentEn(DataSourceType.Remote)
    }

    /**
     * Stage eight, reached on tablets only. Opens a settings screen, and the step is recorded in
     * onActivityResult when the user comes back.
     */
    private fun checkArabicKeyBoardAdded() {
        updateLog("Start Setup Arabic Keyboard")
        printInputLanguages()
    }

    /**
     * Paints row 9 and, after a one-second delay, opens the system date settings for a result. Any
     * return from that screen records IsDeviceTimeSetup in onActivityResult. On TV this is called
     * from getRssFeed rather than dispatched.
     */
    private fun timeSetUp() {
        updateLog("Setup Time Process")
        updateStepDone(ConfigurationsEnum.IsDeviceTimeSetup)
        // Handler() with no looper binds to the calling thread's looper, which here is the main
        // thread the observers run on.
        Handler().postDelayed(Runnable {
            startActivityForResult(
                Intent(Settings.ACTION_DATE_SETTINGS),
                requestCode
            )
        }, 1000)
    }

    /**
     * Stage ten. Records IsAppKioskModeEnabled and paints row 10 only when the host activity
     * reports that kiosk mode is on. Otherwise nothing is recorded or shown, and the stage runs
     * again only on a later dispatch, such as a retry.
     */
    private fun isAppKioskModeEnabled() {
        updateLog("Check Device Kiosk Mode")
        if (ScreenUtils.isTv()) {
            if ((context as TvBroadcastView).checkKioskMode()) {
                ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                    ConfigurationsEnum.IsAppKioskModeEnabled
                )
                updateLog("Device Kiosk Mode Enabled")
                updateStepDone(ConfigurationsEnum.IsAppKioskModeEnabled)
            }
        } else {
            // Outside TV the context is cast to BaseActivity, just as TV casts it to
            // TvBroadcastView above.
            if ((context as BaseActivity).checkKioskMode()) {
                ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                    ConfigurationsEnum.IsAppKioskModeEnabled
                )
                updateLog("Device Kiosk Mode Enabled")
                updateStepDone(ConfigurationsEnum.IsAppKioskModeEnabled)
            }
        }
    }

    /**
     * Stage eleven. Delegates to checkAutoUpdateProcess, which records CheckAppVersion and
     * IsFinished one after the other.
     */
    private fun checkAppVersion() {
        checkAutoUpdateProcess()
    }

    /**
     * Dispatched when CheckAppVersion is the recorded step. Paints all rows green and records
     * IsFinished. goToNextStep does not read the returned true.
     */
    private fun checkIsFinished() : Boolean {
        updateLog("Configurations Done \n")
        updateStepDone(ConfigurationsEnum.IsFinished)
        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(ConfigurationsEnum.IsFinished)
        return true
    }

    /**
     * Final stage: all rows are green and the ready button is enabled and restyled, the same state
     * the progress observers set at 100.
     */
    private fun openNextStep() {
        updateStepDone(ConfigurationsEnum.IsFinished)
        updateStepDone(ConfigurationsEnum.IsFinished)
        requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)?.isEnabled = true
        requireView().findViewById<CustomTextView>(R.id.readyToBeWithTheDoctor)
            ?.setBackgroundResource(R.drawable.rounded_corner_login)
    }

    /**
     * Maps a progress value to a status label. Only the exact values listed have labels, and any
     * other value keeps "Starting...": for example 55 shows "Starting..." while 85 shows "Check
     * Kiosk Mode...". TV and tablet differ only from 20 to 60, where TV names broadcast and RSS
     * work.
     */
    private fun setTextBasedOnStatus(configuration: Int) {
        var text = "Starting..."
        if (ScreenUtils.isTv()) {
            when (configuration) {
                0 -> text = "Getting Profile..."
                10 -> text = "Connecting to Device..."
                20 -> text = "Call Broadcasts videos..."
                30 -> text = "Download Broadcasts videos..."
                40 -> text = "Fetch Broadcasts Utils Videos..."
                50 -> text = "Downloading Broadcasts Utils Videos..."
                60 -> text = "Fetching RSS..."
                70 -> text = "Setup Arabic Keyboard..."
                80 -> text = "Setup Device Time..."
                85 -> text = "Check Kiosk Mode..."
                90 -> text = "CheckAppVersion..."
                95 -> text = "Finalizing..."
                100 -> text = "Done..."
            }
        } else {
            when (configuration) {
                0 -> text = "Getting Profile..."
                10 -> text = "Connecting to Device..."
                20 -> text = "Call Ads..."
                30 -> text = "Download Ads..."
                40 -> text = "Fetch Data..."
                50 -> text = "Downloading Fetched Content..."
                60 -> text = "Fetching Pharma and Education..."
                70 -> text = "Setup Arabic Keyboard..."
                80 -> text = "Setup Device Time..."
                85 -> text = "Check Kiosk Mode..."
                90 -> text = "CheckAppVersion..."
                95 -> text = "Finalizing..."
                100 -> text = "Done..."
            }
        }
        // requireView() throws once the view is gone, and this catch turns that into a printed
        // stack trace.
        try {
            requireView().findViewById<CustomTextView>(R.id.configurationStatus)?.setText(text)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getProgress(): Flow<Int> {
        return flow {
            for (i in 0..100) {
                delay(1000)
                emit(i)
            }
        }
    }

    /**
     * Each resume attaches a new createTxt long-press listener, so that counter restarts at zero,
     * and hides the navigation bar again.
     */
    override fun onResume() {
        super.onResume()
        handleLogoutTrick()
        ScreenUtils.hideBottomNaviagationBar(requireActivity())
    }

    /**
     * Exit gesture on createTxt: long presses one to five only blink, and the sixth and every
     * later press turns kiosk mode off and finishes the activity without logging out. The counter
     * belongs to each call, so a count does not survive onResume. Example: after three presses, a
     * trip to settings and back, six more presses are needed.
     */
    private fun handleLogoutTrick() {
        requireView().findViewById<CustomTextView>(R.id.createTxt)?.apply {
            var count = 0
            setOnLongClickListener {
                if (count < 5) {
                    count++
                    blinkTheImage()
                } else {
                    (requireActivity() as AppParentController).enableKioskMode(false)
                    requireActivity().finish()
                }
                true
            }
        }
    }

    /**
     * Flashes createTxt black for 50 ms. Both the logo gesture and the createTxt gesture use it as
     * feedback for each counted long press.
     */
    private fun blinkTheImage() {
        try {
            requireView().findViewById<CustomTextView>(R.id.createTxt)!!
                .setBackgroundColor(Color.BLACK)
            Handler().postDelayed(Runnable {
                requireView().findViewById<CustomTextView>(R.id.createTxt)!!
                    .setBackgroundColor(Color.TRANSPARENT)

            }, 50)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Looks for this device in the list returned by the server and returns true at the first
     * match. Before returning, it fills that entry with this device's product name, display name,
     * description, serial and MAC and keeps it in selectedItem. TV matches by MAC only, tablets by
     * MAC or serial, and an empty list or no match returns false.
     */
    private fun getFirstAvailableDevice(listObject: ArrayList<TelteriaDevice>): Boolean {
        updateLog("Get List Of Device check first Device")
        val user = sharedPreferencesUtils.getUser()
        dismissLoader()
        if (!listObject.isNullOrEmpty()) {
            if (ScreenUtils.isTv()) {
                listObject.forEach {
                    // On TV the MAC falls back to an empty string, and the isNotEmpty check below
                    // keeps that value from matching any device.
                    val macAddr = GeneralUtils.macAddressWithoutDash(
                        ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr() ?: ""
                    )
                    updateLog("MAC ADDRESS is $macAddr")

                    // The comparison ignores case, so "aabbcc" matches "AABBCC".
                    if (macAddr != null &&
                        macAddr.isNotEmpty() &&
                        macAddr.equals(it.macAddressWithoutDash(), ignoreCase = true)
                    ) {
                        selectedItem = it
                        // The list entry itself is changed, and selectedItem refers to that same
                        // object.
                        it.currentProductName = "telteria_tv"
                        selectedItem!!.name =
                            "${user.getFullName(AppLanguage.ENGLISH)} TV Device"
                        // The description is the current time in milliseconds followed by " TV".
                        selectedItem!!.description =
                            "${System.currentTimeMillis()} TV"
                        selectedItem!!.serialNumber =
                            GeneralUtils.getDeviceSerial(requireContext())
                        selectedItem!!.macAddress =
                            ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr()
                        updateLog("Get List Of Device check first Device : Device available")
                        return true
                    }
                }
            } else {

                listObject.forEach {
                    // Tablets fall back to Build.SERIAL when no MAC is found, and also compare the
                    // serial on its own.
                    val macAddr = GeneralUtils.macAddressWithoutDash(
                        ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr() ?: Build.SERIAL
                    )
                    val serialNumber = GeneralUtils.serialWithoutDash(Build.SERIAL)
                    updateLog("MAC ADDRESS is $macAddr")
                    updateLog("SERIAL NUMBER is $serialNumber")
                    println("MAC ADDRESS is $macAddr " + "NOHash is ${it.macAddressWithoutDash()} old is ${it.macAddress}")
                    if ((macAddr != null &&
                            macAddr.isNotEmpty() &&
                            macAddr.equals(it.macAddressWithoutDash(), ignoreCase = true)) ||
                        (serialNumber != null &&
                            serialNumber.isNotEmpty() &&
                            serialNumber.equals(it.serialWithoutDash(), ignoreCase = true))
                    ) {
                        selectedItem = it
                        it.currentProductName = "telteria_connect"
                        selectedItem!!.name = "${user.getFullName(AppLanguage.ENGLISH)} Connect Device"
                        selectedItem!!.description =
                            "${System.currentTimeMillis()} Tablet"
                        selectedItem!!.serialNumber =
                            GeneralUtils.getDeviceSerial(requireContext())
                        selectedItem!!.macAddress =
                            ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr()
                        updateLog("Get List Of Device check first Device : Device available")
                        return true
                    }
                }
            }
        }
        // Reached for an empty list or when no entry matched.
        return false
    }

    /**
     * Tablet device lookup. Builds an observer that handles one result, attaches it to the
     * available-device live data and requests the list. A match goes on to the patch. No match or
     * an error shows the error dialog, whose action calls this method again, and reveals the retry
     * icon.
     */
    private fun getDevicesAndCheckToConnect() {
        dismissLoader()
        updateLog("Get List Of Devices To Check")
        // On a repeat call the view model first gets a fresh holder, so the previous observer is
        // left on the old holder and only the new observer sees the new result. The removeObserver
        // call is made on the new holder, which has no observers yet.
        deviceObserver?.let {
            devicesViewModel.availableDeviceLiveData = MutableLiveData()
            devicesViewModel.availableDeviceLiveData.removeObserver(it)
        }
        deviceObserver = ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    updateLog("Get List Of Devices Response Success")
                    // A success with null data only swaps the holder, leaving this stage without a
                    // recorded step.
                    it.data?.let { value ->
                        if (getFirstAvailableDevice(value)) {
                            updateStepDone(ConfigurationsEnum.IsDeviceConnected)
                            patchTheDetailsAndSaveTheDevice()
                        } else {
                            updateLog("Get List Of Devices no device connected ${it.error}")
                            dismissLoader()
                            onError(
                                it.error,
                                "There are no active devices to connect",
                                false
                            ) {
                                dismissLoader()
                                getDevicesAndCheckToConnect()
                            }
                            requireView().findViewById<ImageView>(R.id.retry)?.visibility =
                                View.VISIBLE
                        }
                    }
                    // After one result has been handled, the holder is swapped out, and this
                    // observer no longer receives later results.
                    deviceObserver?.let {
                        devicesViewModel.availableDeviceLiveData = MutableLiveData()
                        devicesViewModel.availableDeviceLiveData.removeObserver(it)
                    }
                }
                Status.ERROR -> {
                    // On error row 2 is painted red again, and the step is not recorded.
                    updateStepDone(ConfigurationsEnum.IsDeviceConnected)
                    updateLog("Get List Of Devices Error ${it.error}")
                    dismissLoader()
                    onError(it.error, it.message, false) {
                        dismissLoader()
                        getDevicesAndCheckToConnect()
                    }
                    requireView().findViewById<ImageView>(R.id.retry)?.visibility =
                        View.VISIBLE
                    deviceObserver?.let {
                        devicesViewModel.availableDeviceLiveData = MutableLiveData()
                        devicesViewModel.availableDeviceLiveData.removeObserver(it)
                    }
                }
                else -> {

                }

            }
        })
        devicesViewModel.availableDeviceLiveData
            .observe(viewLifecycleOwner, deviceObserver!!)
        devicesViewModel.getAvailableDevice()
    }

    /**
     * Registers this device by patching selectedItem with the app's package info. Success stores
     * the returned id under device_id_key, stores the added status and records IsDeviceConnected.
     * An error offers the dialog retry and the retry icon. Both outcomes detach the observer.
     */
    private fun patchTheDetailsAndSaveTheDevice() {
        dismissLoader()
        updateStepDone(ConfigurationsEnum.IsDeviceConnected)
        updateLog("Get List Of Device Patch Device")
        val packageInfo: PackageInfo = requireActivity().packageManager
            .getPackageInfo(requireActivity().packageName, 0)

        devicesViewModel.patchDeviceDetails
            .observe(viewLifecycleOwner, ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        updateLog("Get List Of Device Patch Device Success")
                        // it.data!! requires a successful patch to return the device.
                        sharedPreferencesUtils.putStringValue(
                            "device_id_key",
                            it.data!!.id.toString()
                        )
                        sharedPreferencesUtils.putStringValue(
                            "device_details_setup_required_status",
                            "device_status_added"
                        )
                        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                            ConfigurationsEnum.IsDeviceConnected
                        )
                        devicesViewModel.patchDeviceDetails.removeObservers(viewLifecycleOwner)
                    }
                    Status.ERROR -> {
                        dismissLoader()
                        updateLog("Get List Of Device Patch Device Error")
                        onError(it.error, it.message, false) {
                            dismissLoader()
                            patchTheDetailsAndSaveTheDevice()
                        }
                        requireView().findViewById<ImageView>(R.id.retry)?.visibility =
                            View.VISIBLE
                        devicesViewModel.patchDeviceDetails.removeObservers(viewLifecycleOwner)
                    }
                    else -> {
                    }
                }
            }))
        // selectedItem!! requires a prior match. The dialog retry re-enters here with the same
        // selectedItem.
        devicesViewModel.patchDeviceUpdate(
            true,
            packageInfo,
            selectedItem!!,
            requireContext()
        )
    }

    /**
     * Records the step for whichever settings screen returned, without looking at resultCode, so
     * backing out of the date or keyboard screen also counts as done. The recorded step then
     * drives the next dispatch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            ConfigurationsInstance.getInstance()?.updateConfigurationSteps(ConfigurationsEnum.IsDeviceTimeSetup)
            updateLog("Get Device Time SetUp Done")
        }
        if (requestCode == requestCodeKeyboard) {
            ConfigurationsInstance.getInstance()?.updateConfigurationSteps(ConfigurationsEnum.IsArabicKeyBoardAdded)
            updateLog("Arabic Keyboard Added")
        }
    }

    /**
     * Paints row 8 and opens the language settings by explicit class name. If starting that screen
     * throws, the hardware keyboard settings open instead. Both use requestCodeKeyboard, so a
     * return from either records IsArabicKeyBoardAdded.
     */
    private fun printInputLanguages() {
        updateLog("Show Input Picker To setup Arabic Langauge")
        updateStepDone(ConfigurationsEnum.IsArabicKeyBoardAdded)
        try {
            val intent = Intent("android.intent.action.MAIN")
            intent.setClassName("com.android.settings", "com.android.settings.LanguageSettings")
            startActivityForResult(intent, requestCodeKeyboard)
        } catch (e: Exception) {
            e.printStackTrace()
            startActivityForResult(Intent(Settings.ACTION_HARD_KEYBOARD_SETTINGS), requestCodeKeyboard)
        }
    }

    private fun showInputMethodPicker() {
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.showInputMethodPicker()
    }

    /**
     * First link of the tablet content chain, which sends its request before attaching the
     * observer. Success detaches the observer before the Arabic request, which shares
     * resultLiveData; left attached, this observer would also handle the Arabic result and call
     * the Arabic request again. An error keeps the observer and offers the dialog retry, which
     * calls this method again.
     */
    private fun getInstructionContentEn(dataSourceType: DataSourceType) {
        instructionsViewModel.getListOfInstructions(
            language = AppLanguage.ENGLISH,
            source = dataSourceType,
            isTablet = ScreenUtils.isTablet()
        )
        instructionsViewModel.resultLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    updateLog("Get List Of Instruction Content Call Request English Success")
                    instructionsViewModel.resultLiveData.removeObservers(viewLifecycleOwner)
                    getInstructionContentAr(dataSourceType)
                }
                Status.ERROR -> {
                    dismissLoader()
                    updateLog("Get List Of Instruction Content Call Request English Error  ${it.error}")
                    onError(it.error, it.message, true) {
                        getInstructionContentEn(dataSourceType = dataSourceType)
                    }
                    requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }))
    }

    /**
     * Second link, following the same pattern on the same live data. Success detaches the observer
     * and moves on to the English education request.
     */
    private fun getInstructionContentAr(dataSourceType: DataSourceType) {
        instructionsViewModel.getListOfInstructions(
            language = AppLanguage.ARABIC,
            source = dataSourceType,
            isTablet = ScreenUtils.isTablet()
        )
        instructionsViewModel.resultLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    dismissLoader()
                    updateLog("Get List Of Instruction Content Call Request Arabic Success")
                    instructionsViewModel.resultLiveData.removeObservers(viewLifecycleOwner)
                    getContent(dataSourceType)
                }
                Status.ERROR -> {
                    dismissLoader()
                    updateLog("Get List Of Instruction Content Call Request Arabic Error  ${it.error}")
                    onError(it.error, it.message, true) {
                        getInstructionContentAr(dataSourceType = dataSourceType)
                    }
                    requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.VISIBLE
                }
                else -> {

                }
            }
        }))
    }

    /**
     * Third link: English education content with sponsors, with the observer attached before the
     * request. Success detaches it before getEducationArContent attaches its own to the same live
     * data, so this observer never handles the Arabic result.
     */
    private fun getContent(dataSourceType: DataSourceType) {
        updateLog("Get List Of Education Content Call Request English")
        educationViewModel.educationWithSponsorsLiveData
            .observe(viewLifecycleOwner, ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        updateLog("Get List Of Education Content Call Request English Success")
                        educationViewModel.educationWithSponsorsLiveData
                            .removeObservers(viewLifecycleOwner)
                        getEducationArContent(dataSourceType)
                    }
                    Status.ERROR -> {
                        dismissLoader()
                        updateLog("Get List Of Education Content Call Request English Error  ${it.error}")
                        onError(it.error, it.message, true) {
                            getContent(dataSourceType = dataSourceType)
                        }
                        requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.VISIBLE
                    }
                    else -> {

                    }

                }

            }))
        educationViewModel.getEducationWithSponsors(
            context = requireContext(),
            language = AppLanguage.ENGLISH,
            isMoreDetails = false,
            dataSourceType = dataSourceType
        )
    }

    /**
     * Fourth link. Hides the retry icon and progress bar left over from the content download
     * stage, then fetches Arabic education content, and success moves on to sponsored content.
     */
    private fun getEducationArContent(dataSourceType: DataSourceType) {
        requireView().findViewById<ImageView>(R.id.retryConfiguration)?.visibility = View.GONE
        requireView().findViewById<ProgressBar>(R.id.ConfigurationProgressBar)?.visibility = View.GONE
        updateLog("Get List Of Education Content Call Request Arabic")
        educationViewModel.educationWithSponsorsLiveData
            .observe(viewLifecycleOwner, ViewObserver({
                when (it.status) {
                    Status.SUCCESS -> {
                        dismissLoader()
                        updateLog("Get List Of Education Content Call Request Arabic Success")
                        educationViewModel.educationWithSponsorsLiveData
                            .removeObservers(viewLifecycleOwner)
                        getSponsored(dataSourceType)
                    }
                    Status.ERROR -> {
                        dismissLoader()
                        updateLog("Get List Of Education Content Call Request Arabic Error ${it.error}")
                        onError(it.error, it.message, true) {
                            getEducationArContent(dataSourceType = dataSourceType)
                        }
                        requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }

            }))
        educationViewModel.getEducationWithSponsors(
            context = requireContext(),
            language = AppLanguage.ARABIC,
            isMoreDetails = false,
            dataSourceType = dataSourceType
        )
    }

    /**
     * Last link of the chain. Only its success records IsContentFetching and paints row 7, which
     * moves the sequence on to the keyboard stage.
     */
    private fun getSponsored(dataSourceType: DataSourceType) {
        updateLog("Get List Of Sponsored Content Call Request")
        pharmaViewModel.pharmaResultLiveData.observe(viewLifecycleOwner, ViewObserver({
            when (it.status) {
                Status.SUCCESS -> {
                    updateLog("Get List Of Sponsored Content Call Request Success")
                    ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                        ConfigurationsEnum.IsContentFetching
                    )
                    updateStepDone(ConfigurationsEnum.IsContentFetching)
                    pharmaViewModel.pharmaResultLiveData.removeObservers(viewLifecycleOwner)
                }
                Status.ERROR -> {
                    updateLog("Get List Of Sponsored Content Call Request Error ${it.error}")
                    onError(it.error, it.message, true) {
                        getSponsored(dataSourceType = dataSourceType)
                    }
                    requireView().findViewById<ImageView>(R.id.retry)?.visibility = View.VISIBLE

                }
                else -> {

                }

            }
        }))
        pharmaViewModel.getListOfPharma(
            source = dataSourceType,
            appLanguage = ConnectApplication.appLocalization
        )
    }

    /**
     * Records CheckAppVersion and then IsFinished back to back without waiting for anything, and
     * paints all rows green.
     */
    private fun checkAutoUpdateProcess() {
        updateLog("check Auto UpdateProcess")
        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
            ConfigurationsEnum.CheckAppVersion
        )
        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
            ConfigurationsEnum.IsFinished
        )
        updateLog("check Auto UpdateProcess Success \n")
        updateStepDone(
            ConfigurationsEnum.IsFinished
        )
    }

    private fun getKeyboardLanguage(context: Context): String? {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val ims = imm.currentInputMethodSubtype
        return ims!!.locale
    }

    private fun initReleaseUpdateObserver() {
        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
            ConfigurationsEnum.CheckAppVersion
        )
        ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
            ConfigurationsEnum.IsFinished
        )
        AutoUpdateManager.updateVersionData
            ?.observe(requireActivity() as LifecycleOwner) { downloadStatus: DownloadStatus? ->
                ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                    ConfigurationsEnum.CheckAppVersion
                )
                ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                    ConfigurationsEnum.IsFinished
                )
                if (
                    downloadStatus != null &&
                    downloadStatus.status === DownloadStatus.DownloadStatusEnum.COMPLETED &&
                    !(downloadStatus.statusDetails == null)
                ) {
                    ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                        ConfigurationsEnum.IsFinished
                    )
                }
            }
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireActivity().getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager?
        val activeNetworkInfo = connectivityManager?.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    /**
     * Shows the Wi-Fi shortcut. Tapping it switches kiosk mode off before opening the system Wi-Fi
     * settings, and nothing in this screen switches it back on.
     */
    private fun handleInternetConnectionStatus() {
        requireView().findViewById<CustomTextView>(R.id.connectToWifi)?.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                (requireActivity() as AppParentController).enableKioskMode(false)
                requireActivity().startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    /**
     * Creates the shared downloader for this device type and starts it with the application.
     * initInstance must come first, because instance is then read with !!.
     */
    private fun initDownloader(context: Context) {
        updateLog("init Downloader to download Content")
        TelteriaDownloader.initInstance(context, ScreenUtils.isTv())
        TelteriaDownloader.instance!!.initDownload(requireActivity().application)
    }

    /**
     * Points the shared downloader at a folder for the next download batch, with a fixed worker
     * tag and a repeat interval of 1. Stages call it before they queue downloads: callAds with the
     * broadcast path, and configurationRequestFetched with the TV utils folder or the tablet
     * branding folder.
     */
    private fun configureDownload(filePath : String) {
        updateLog("Configure Downloader to define path")
        TelteriaDownloader.instance!!.configsInstance(ConfigurationModel().apply {
            this.filePath = filePath
            this.downloaderTag = "TelteriaDownloadJobWorker"
            this.repeatInterval = 1L
        })
    }

    /**
     * Paints the phase row, then attaches the download observers before downloadContent starts the
     * batch. The previous batch's progress is cleared first, or the observer would take it for this one.
     */
    private fun downloadVideoContent(
        listOfContent: ArrayList<DownloadObject>,
        configurationsEnum: ConfigurationsEnum,
        filePath: String? = null
    ) {
        updateLog("Start Download Video Process")
        // Paints the row of the download stage being started. Any other enum value paints nothing.
        if (configurationsEnum == ConfigurationsEnum.IsAdsDownloaded)
            updateStepDone(ConfigurationsEnum.IsAdsDownloaded)
        else if (configurationsEnum == ConfigurationsEnum.IsContentDownloaded)
            updateStepDone(ConfigurationsEnum.IsContentDownloaded)
        TelteriaDownloader.instance?.downloadingProgressLiveData?.value = null
        downLoadObserver(configurationsEnum)
        TelteriaDownloader.instance?.downloadContent(listOfContent, DownloadEnum.REPLACE, "Configuration", filePath)
    }


    /**
     * Wires both download retry icons and attaches the download observers. Either icon drops the
     * download progress observers and attaches a new configuration progress observer, which
     * re-dispatches the current stage. Because the download step was not recorded, the same
     * download stage starts again. An exception while attaching is printed and otherwise ignored.
     */
    private fun downLoadObserver(configurationsEnum: ConfigurationsEnum) {
        requireView().findViewById<ImageView>(R.id.retryAds)?.setOnClickListener {
            TelteriaDownloader.instance?.downloadingProgressLiveData
                ?.removeObservers(viewLifecycleOwner)
            addObserver()
            handleInternetConnectionStatus()
        }
        requireView().findViewById<ImageView>(R.id.retryConfiguration)?.setOnClickListener {
            TelteriaDownloader.instance?.downloadingProgressLiveData
                ?.removeObservers(viewLifecycleOwner)
            addObserver()
            handleInternetConnectionStatus()
        }
        try {
            addDownloadObserver(configurationsEnum)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Watches one download batch for the given stage. State messages go to the log and reveal the
     * stage's retry icon. Progress updates show the stage's bar and retry icon, start the stage's
     * progress logger and check for completion. The step is recorded only when the batch is
     * complete and no file is left temporary, and both observers then detach.
     */
    private fun addDownloadObserver(configurationsEnum: ConfigurationsEnum) {
        TelteriaDownloader.instance?.downloadingStatesLiveData
            ?.observe(viewLifecycleOwner) {
                updateLog(it)
                if (configurationsEnum == ConfigurationsEnum.IsAdsDownloaded)
                    requireView().findViewById<ImageView>(R.id.retryAds)?.visibility = View.VISIBLE
                else if (configurationsEnum == ConfigurationsEnum.IsContentDownloaded)
                    requireView().findViewById<ImageView>(R.id.retryConfiguration)?.visibility =
                        View.VISIBLE
            }

        TelteriaDownloader.instance?.downloadingProgressLiveData
            ?.observe(viewLifecycleOwner) {
                println("#TrackDownload: #TrackProgress: downloadedPercent telteriaContent observe")
                println("#TrackDownload: #TrackProgress: downloadedPercent telteriaContent observe ${it?.downloadProgress}")

                println("#TrackDownload: #TrackProgress: progress : ${it?.downloadProgress}")
                println("#TrackDownload: #TrackProgress: isCompleted : ${it?.isCompleted}")
                // null is the value downloadVideoContent clears before the batch starts, and it is
                // skipped.
                if (it != null) {
                    // Any exception in this block, for example from URL() on a malformed link or
                    // from a null downloadFilePath, is swallowed, and that update records nothing.
                    try {
                        // Counts the finished objects, for example 2 of 3 while one file is still
                        // downloading.
                        val listCompleted = it.downloadObject.filter { it.isCompleted }.size

                        println("#TrackDownload: #TrackProgress: size of completed file  : $listCompleted")
                        println("#TrackDownload: #TrackProgress: size of download file : ${it.downloadObject.size}")
                        println("#TrackDownload: #TrackProgress: size of downloadProgress : ${it.downloadProgress}")
                        for (downloaded in it.downloadObject) {
                            if (downloaded.isCompleted != true) {
                                println("#TrackDownload: #TrackProgress: not downloaded video is  : ${downloaded.link}")
                            } else {
                                println("#TrackDownload: #TrackProgress: downloaded video is  : ${downloaded.link}")
                            }
                        }


                        if (configurationsEnum == ConfigurationsEnum.IsAdsDownloaded) {
                            println("#TrackDownload: #TrackProgress: ConfigurationView.addDownloadObserver it's adsDownload")
                            requireView().findViewById<ImageView>(R.id.retryAds)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<ProgressBar>(R.id.DownloadProgressBar)?.visibility =
                                View.VISIBLE
                            // Each progress update launches a new logger coroutine on the main
                            // dispatcher, in a scope that is not tied to the view lifecycle.
                            CoroutineScope(Dispatchers.Main).launch {
                                DownloadProgressLogger(it, this@ConfigurationView).invoke(this)
                            }
                            updateStepDone(ConfigurationsEnum.IsAdsDownloaded)
                        } else if (configurationsEnum == ConfigurationsEnum.IsContentDownloaded) {
                            println("#TrackDownload: #TrackProgress: ConfigurationView.addDownloadObserver it's contentDownload")
                            requireView().findViewById<ImageView>(R.id.retryConfiguration)?.visibility =
                                View.VISIBLE
                            requireView().findViewById<ProgressBar>(R.id.ConfigurationProgressBar)?.visibility =
                                View.VISIBLE
                            CoroutineScope(Dispatchers.Main).launch {
                                ContentDownloadProgressLogger(it, this@ConfigurationView).invoke(this)
                            }
                            updateStepDone(ConfigurationsEnum.IsContentDownloaded)
                        }


                        // Complete means all three checks hold: progress truncates to 100, the
                        // batch reports completed, and every object is completed. Example: 99.9
                        // truncates to 99 and fails, and 100 with 2 of 3 objects completed also
                        // fails, so the observer keeps waiting.
                        if (it.downloadProgress.toInt() == 100 && it.isCompleted &&
                            listCompleted == it.downloadObject.size) {
                            // first file that is still left as a temporary download
                            val downloadWrong = it.downloadObject.find {
                                FilesUtils.checkFileTemp(
                                        URL(it.link),
                                        it.downloadFilePath!!,
                                        FilesUtils.mp4FileExtensionType,
                                        it.fileName
                                    )
                            }
                            // A temporary file is only logged. No step is recorded and both
                            // observers stay attached, so a later update or a retry has to finish
                            // the stage.
                            if (downloadWrong != null) {
                                updateLog("#TrackProgress: There is undownloaded file ${downloadWrong.link} $\n ${downloadWrong.downloadFilePath}")
                            } else {
                                if (configurationsEnum == ConfigurationsEnum.IsAdsDownloaded) {
                                    requireView().findViewById<ImageView>(R.id.retryAds)?.visibility =
                                        View.GONE
                                    requireView().findViewById<ProgressBar>(R.id.DownloadProgressBar)?.visibility =
                                        View.GONE
                                    // Both observers detach before the step is recorded, so they
                                    // cannot act on the next stage's batch.
                                    TelteriaDownloader.instance?.downloadingProgressLiveData
                                        ?.removeObservers(viewLifecycleOwner)
                                    TelteriaDownloader.instance?.downloadingStatesLiveData
                                        ?.removeObservers(viewLifecycleOwner)
                                    updateLog("#TrackProgress: Ads Video Downloaded Successfully")
                                    ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                                        ConfigurationsEnum.IsAdsDownloaded
                                    )
                                } else if (configurationsEnum == ConfigurationsEnum.IsContentDownloaded) {
                                    requireView().findViewById<ImageView>(R.id.retryConfiguration)?.visibility =
                                        View.GONE
                                    requireView().findViewById<ProgressBar>(R.id.ConfigurationProgressBar)?.visibility =
                                        View.GONE
                                    TelteriaDownloader.instance?.downloadingProgressLiveData
                                        ?.removeObservers(viewLifecycleOwner)
                                    TelteriaDownloader.instance?.downloadingStatesLiveData
                                        ?.removeObservers(viewLifecycleOwner)
                                    updateLog("#TrackProgress: Configuration Video Downloaded Successfully")
                                    // On TV the local names of the watching-now and promo videos
                                    // are saved under WatchingNowVideo and PromoVideo, each only
                                    // when the stored user has that video.
                                    if (ScreenUtils.isTv()) {
                                        if (sharedPreferencesUtils.getUser().watchingNowVideo != null) {
                                            sharedPreferencesUtils.saveStringToSharedPreference(
                                                "WatchingNowVideo",
                                                sharedPreferencesUtils.getUser().watchingNowVideo!!.getVideoName(
                                                    "WatchingNowVideo"
                                                )
                                            )
                                        }
                                        if (sharedPreferencesUtils.getUser().promoVideo != null) {
                                            sharedPreferencesUtils.saveStringToSharedPreference(
                                                "PromoVideo",
                                                sharedPreferencesUtils.getUser().promoVideo!!.getVideoName(
                                                    "PromoVideo"
                                                )
                                            )
                                        }
                                    }
                                    ConfigurationsInstance.getInstance()?.updateConfigurationSteps(
                                        ConfigurationsEnum.IsContentDownloaded
                                    )
                                }
                            }

                        } else {
                            println("#TrackDownload: ConfigurationView.addDownloadObserver not downlaoded....")
                        }
                    } catch (e: Exception) {
                    }
                }
                println("#TrackProgress: is ListCompleted : ${it?.isCompleted}")
                println("#TrackProgress: Size : ${it?.downloadObject?.size}")

            }

    }



    /**
     * While this screen exists, the app-wide flags keep the ads and sleep-mode screens from
     * starting. They are cleared in onStart and set back only in onDestroy, so they stay off while
     * the screen is stopped, for example during a trip to a settings screen.
     */
    override fun onStart() {
        super.onStart()
        ConnectApplication.canStartAdsScreen = false
        ConnectApplication.canStartSleepModeScreen = false
    }


    /**
     * Lets the ads and sleep-mode screens start again once this screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
    }

}
