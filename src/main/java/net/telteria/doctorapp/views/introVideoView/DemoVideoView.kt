/*
 * A full-screen fragment that plays a demo video and then hands off to the home screen. On open it
 * logs an open event, picks a video source and sets the music stream to 65% of its maximum. A
 * tablet with a local branding file plays that file; otherwise, when online, it fetches onboarding
 * sections from ConfigurationViewModel; otherwise it goes straight home. Playback runs in a child
 * PlayerFragment whose completion or error callback leads to startHomeScreen, which logs an end
 * event, saves the ready flags and opens HomeScreenView. The player is stopped on pause, stop,
 * detach and destroy, and onResume restarts source selection until the video has completed.
 */
package net.telteria.doctorapp.views.introVideoView

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.getViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.retrofit.model.OnBoardingVideoSections
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.NetworkUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.configurationView.ConfigurationViewModel
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.playerView.PlayerFragment

@ALayoutableView(layoutId = R.layout.demo_video_view)
class DemoVideoView : BaseView() {
    /**
     * Lazy, so the view model is resolved through Koin only on first use in
     * getOnBoardingConfiguration.
     */
    private val configurationViewModel by lazy { getViewModel<ConfigurationViewModel>() }
    /**
     * Replaced by a new instance on every playVideo call; stays null until a video starts, so the
     * safe calls below do nothing and the statistics values become the string "null".
     */
    var playerView: PlayerFragment? = null
    /**
     * Set only by the completion callback; once true, onResume no longer restarts playback.
     */
    var isCompleted = false
    /**
     * Set after the first preparePlayerAndPlay, so onResume restarts selection only after the
     * initial start.
     */
    private var isViewReady = false

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.DemoVideoScreen.screenName,
                StatisticsActionEnum.OpenDemoVideo.actionName,
                Bundle().apply {
                    putString("Language", ConnectApplication.appLocalization.localValue)
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                }.toJsonString()
            )
        )
        // Source selection runs before isViewReady is set, and the volume is raised afterwards.
        preparePlayerAndPlay()
        isViewReady = true
        resetAudioToLowerVoice(true)
    }

    /**
     * Cases are checked in order. Because isTablet is tested first, a phone with a local file
     * still takes the network path, and with no connection the fragment goes home at once. The
     * empty string from getVideoPath means no local file.
     */
    private fun preparePlayerAndPlay() {
        if (ScreenUtils.isTablet() && getVideoPath() != "") {
            // Alpha 0 hides the white loader overlay; getOnBoardingConfiguration sets it to 1
            // while the request runs.
            requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 0f
            playVideo(getVideoPath())
        } else if (NetworkUtils.isConnectedToNetwork(requireContext()) && InternetCheck.hasNetworkAvailable(
                requireContext()
            ) == InternetStatus.Connected
        ) {
            getOnBoardingConfiguration(ConnectApplication.appLocalization)
        } else {
            startHomeScreen(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // While the demo is shown, these application-wide flags block the ads and sleep-mode
        // screens; onDestroy sets them back to true.
        ConnectApplication.canStartAdsScreen = false
        ConnectApplication.canStartSleepModeScreen = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
        // stopPlayer catches any exception, so calling it from several lifecycle callbacks in a
        // row does not crash.
        stopPlayer()
    }

    override fun onStop() {
        super.onStop()
        stopPlayer()
    }

    override fun onDetach() {
        super.onDetach()
        stopPlayer()
    }

    private fun getOnBoardingConfiguration(language: AppLanguage) {
        requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 1f
        // onResume can call this method again, so old observers are removed first; otherwise each
        // result would reach several observers and play or navigate more than once.
        configurationViewModel.getOnBoardingLiveData.removeObservers(viewLifecycleOwner)
        configurationViewModel.getOnBoardingLiveData.observe(viewLifecycleOwner) { it ->
            when (it.status) {
                Status.SUCCESS -> {
                    requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 0f
                    var videoURL: String? = null
                    it?.data?.let {
                        for (item in it) {
                            // Arabic uses only the ar sections; every other language uses the en
                            // sections. A mobile section counts only on a non-tablet screen, and a
                            // tablet section only on a tablet screen. Later matches overwrite
                            // earlier ones, so the last matching item in the list wins. A null
                            // downloadable never clears an earlier match.
                            if (language.localValue == "ar") {
                                if (item.section == OnBoardingVideoSections.Demo_AllCountries_mobile_ar.section
                                    && !ScreenUtils.isScreenTablet(context)
                                ) {
                                    if (item?.metaVideo?.downloadable != null) {
                                        videoURL = item?.metaVideo?.downloadable
                                    }
                                } else if (item.section == OnBoardingVideoSections.Demo_AllCountries_tablet_ar.section && ScreenUtils.isScreenTablet(context)) {
                                    if (item?.metaVideo?.downloadable != null) {
                                        videoURL = item?.metaVideo?.downloadable
                                    }
                                }
                            } else if (item.section == OnBoardingVideoSections.Demo_AllCountries_mobile_en.section
                                && !ScreenUtils.isScreenTablet(context)
                            ) {
                                if (item?.metaVideo?.downloadable != null) {
                                    videoURL = item?.metaVideo?.downloadable
                                }
                            } else if (item.section == OnBoardingVideoSections.Demo_AllCountries_tablet_en.section && ScreenUtils.isScreenTablet(context)) {
                                if (item?.metaVideo?.downloadable != null) {
                                    videoURL = item?.metaVideo?.downloadable
                                }
                            }
                        }
                    }
                    // Example: language en on a phone with sections mobile_en (url A) and
                    // tablet_en (url B) plays A. When nothing matches, or every match has a null
                    // downloadable, it goes home as watch-later.
                    videoURL?.let {
                        playVideo(it)
                    } ?: startHomeScreen(true)
                }
                Status.ERROR -> {
                    requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 0f
                    startHomeScreen(true)
                    // The block passed to onError makes watchLaterLayout visible; when it runs is
                    // decided by onError.
                    onError(it.error, it.message, false) {
                        requireView().findViewById<ConstraintLayout>(R.id.watchLaterLayout)?.visibility =
                            View.VISIBLE
                    }
                }
                else -> {}
            }
        }
        // The request is sent after the observer is attached; its result arrives through the
        // observer above.
        configurationViewModel.getOnBoarding()
    }

    /**
     * Lookup order: the file for the current language (Arabic or English), then any Arabic file,
     * then any English file. Example: English with only IntroDemoVideo_Ar.mp4 present returns the
     * Arabic path. Each !! requires getVideoPathByName to return a path whenever checkFileByName
     * found the file.
     */
    private fun getVideoPath(): String {
        return if (ConnectApplication.appLocalization == AppLanguage.ARABIC && FilesUtils.checkFileByName(
                "/doctor_app_branding",
                "IntroDemoVideo_Ar.mp4"
            ) != null
        ) {
            FilesUtils.getVideoPathByName(
                "/doctor_app_branding",
                "IntroDemoVideo_Ar.mp4"
            )!!
        } else if (ConnectApplication.appLocalization == AppLanguage.ENGLISH && FilesUtils.checkFileByName(
                "/doctor_app_branding",
                "IntroDemoVideo_En.mp4"
            ) != null
        ) {
            FilesUtils.getVideoPathByName(
                "/doctor_app_branding",
                "IntroDemoVideo_En.mp4"
            )!!
        } else if (FilesUtils.checkFileByName(
                "/doctor_app_branding",
                "IntroDemoVideo_Ar.mp4"
            ) != null
        ) {
            FilesUtils.getVideoPathByName(
                "/doctor_app_branding",
                "IntroDemoVideo_Ar.mp4"
            )!!
        } else if (FilesUtils.checkFileByName(
                "/doctor_app_branding",
                "IntroDemoVideo_En.mp4"
            ) != null
        ) {
            FilesUtils.getVideoPathByName(
                "/doctor_app_branding",
                "IntroDemoVideo_En.mp4"
            )!!
        } else {
            ""
        }
    }

    fun playVideo(uri: String) {
        requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 0f
        // A fresh fragment is created for each call and swapped into demoViewFrameLayout,
        // replacing any earlier player.
        playerView = PlayerFragment()
        playerView?.arguments = Bundle().apply {
            putBoolean("IsNeedFullScreen", true)
        }
        playerView?.shouldDownloadVideo = false
        playerView?.shouldUseController = true
        playerView?.callback = object : PlayerFragment.OnPlayerLinstener {
            // Completion marks the video as watched; an error goes home without setting
            // isCompleted.
            override fun onVideoCompleted() {
                isCompleted = true
                startHomeScreen()
            }

            override fun onVideoError() {
                startHomeScreen()
            }
        }
        childFragmentManager.beginTransaction().replace(
            R.id.demoViewFrameLayout,
            playerView!!
        ).commitAllowingStateLoss()
        // The replace is committed asynchronously, so playback is posted 1200 ms later on the main
        // thread. The lambda reads playerView when it runs, so it targets whichever fragment is
        // current then.
        Handler(Looper.getMainLooper()).postDelayed({
            playerView?.playVideo(uri)
        }, 1200L)
    }

    override fun onPause() {
        super.onPause()
        try {
            stopPlayer()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun stopPlayer() {
        try {
            playerView?.stopPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // onPause stops the player, so resuming after viewIsReadyNow releases it and repeats
        // source selection from scratch. Once the video has completed, resuming leaves it alone.
        if (!isCompleted && isViewReady) {
            // Releases the old player before preparePlayerAndPlay may build a new one.
            playerView?.releasePlayer()
            preparePlayerAndPlay()
        }
    }

    private fun startHomeScreen(isWatchLater: Boolean = false) {
        // Launched in lifecycleScope, so if the fragment is destroyed during the 200 ms delay the
        // coroutine is cancelled and home is not opened.
        lifecycleScope.launch(Dispatchers.Main) {
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.DemoVideoScreen.screenName,
                    StatisticsActionEnum.EndDemoVideo.actionName,
                    Bundle().apply {
                        putString("Language", ConnectApplication.appLocalization.localValue)
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        // Progress and duration are read before stopPlayer below, while the player
                        // still holds them.
                        putString("percentage", playerView?.getPercentageView().toString())
                        putString("videoLength", playerView?.getVideoDuration().toString())
                    }.toJsonString()
                )
            )
            stopPlayer()
            // The demo-ready flag is saved before navigation, and startHomeView then saves the
            // general ready flag.
            sharedPreferencesUtils.saveIsDemoReady(true)
            delay(200)
            dismissLoader()
            startHomeView()
        }
    }

    private fun startHomeView() {
        sharedPreferencesUtils.saveIsReady(true)
        (requireActivity() as BaseActivity).manager?.emptyStack()
        (requireActivity() as BaseActivity).addFullScreenFragmentHome(
            HomeScreenView(),
            Bundle()
        )
    }

    override fun onBack(): Boolean {
        return true
    }

    /**
     * True sets STREAM_MUSIC to max × 65 / 100 with integer division; for example, a maximum of 15
     * gives 975 / 100 = 9. False sets it to 0. Flags 0 show no volume UI. This file only calls it
     * with true.
     */
    private fun resetAudioToLowerVoice(raiseIt: Boolean) {
        val volumeMax = 65
        val audioManager: AudioManager =
            requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        if (raiseIt) {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * volumeMax / 100,
                0
            )
        } else {
            audioManager.setStreamVolume(
                AudioManager.STREAM_MUSIC,
                0,
                0
            )
        }
    }

}
