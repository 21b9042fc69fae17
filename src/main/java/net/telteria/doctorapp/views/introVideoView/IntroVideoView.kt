/*
 * Plays a welcome video once, then hands over to the welcome screen. When the view is ready it
 * logs an open event, sets the media volume and picks a source: a branded local file on tablets,
 * else an onboarding video fetched from the server, else it goes straight on. The player is hosted
 * in a child PlayerFragment that reports completion or error back, and a "watch later" button
 * appears after a delay. Every exit path goes through startHomeScreen, which logs an end event,
 * stops the player, marks the intro as seen and replaces the stack with WelcomeView. Resuming
 * before completion releases the player and rebuilds it.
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
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.welcomeView.WelcomeView
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * The annotation supplies the layout that BaseView inflates for this screen.
 */
@ALayoutableView(layoutId = R.layout.intro_video_view)
class IntroVideoView : BaseView() {


    /**
     * Resolved through Koin on first use; its getOnBoardingLiveData is observed by
     * getOnBoardingConfiguration and filled by getOnBoarding.
     */
    private val configurationViewModel by lazy {
        getViewModel<ConfigurationViewModel>()
    }


    /**
     * Set only by the player's completion callback; once true, onResume no longer restarts
     * playback.
     */
    var isCompleted = false
    /**
     * Replaced by a new PlayerFragment on every playVideo call, so it points at the most recent
     * player only.
     */
    var playerView: PlayerFragment? = null
    /**
     * Stays false until viewIsReadyNow has started the first playback, so onResume cannot start a
     * second one before that.
     */
    private var isViewReady = false

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)

        // Records the open event with the current app language and date, serialized as a JSON
        // string.
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.IntroVideoScreen.screenName,
                StatisticsActionEnum.OpenWelcomingVideo.actionName,
                Bundle().apply {
                    putString("Language",ConnectApplication.appLocalization.localValue)
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                }.toJsonString()
            )
        )

        prepareAndPlayVideo()
        isViewReady = true


        // Any exception here is swallowed, including the NullPointerException from the non-null
        // assertion when the fragment has no activity.
        try {
            (activity as BaseActivity?)!!.validateFragment(this)
        } catch (e: Exception) {
        }


    }

    // Shows the "watch later" button after the given delay in milliseconds.
    private fun showWatchLater(timeline: Long) {
        // The runnable runs on the main thread after the delay. If the view is gone by then,
        // view!! throws and the catch prints the stack trace.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (view!!.findViewById<ConstraintLayout?>(R.id.watchLaterLayout) != null) {
                    view!!.findViewById<ConstraintLayout>(R.id.watchLaterLayout).visibility =
                        View.VISIBLE
                    view!!.findViewById<ConstraintLayout>(R.id.watchLaterLayout)
                        .setOnClickListener {
                            // Leaving through this button logs watch_later as true; completion and
                            // player error log false.
                            startHomeScreen(true)

                        }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, timeline)
    }


    override fun onStart() {
        super.onStart()
        // Both flags stay false while this screen is started and are set back to true only in
        // onDestroy.
        ConnectApplication.canStartAdsScreen = false
        ConnectApplication.canStartSleepModeScreen = false
    }

    override fun onDestroy() {
        super.onDestroy()
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
        // stopPlayer checks for a null player and catches its own exceptions, so calling it from
        // onPause, onStop, onDetach and onDestroy in turn does not throw.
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

    // Back navigation is blocked while the intro video is shown.
    override fun onBack(): Boolean {
        return true
    }


    private fun getOnBoardingConfiguration(language: AppLanguage) {
        // Picks the Jordan set of sections when the stored user's country ISO code is "JO"; every
        // other code uses the AllCountries set.
        val isJordanCountry = sharedPreferencesUtils.getUser().getCountryISO() == "JO"
        // The loader stays opaque while the request runs; each success or error branch that plays
        // or leaves sets it back to 0.
        view!!.findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 1f

        // Removing earlier observers first keeps the repeated calls made from onResume from adding
        // a second observer that would handle one result twice.
        configurationViewModel.getOnBoardingLiveData.removeObservers(viewLifecycleOwner)
        configurationViewModel.getOnBoardingLiveData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    if (result.status == Status.SUCCESS) {
                        val onBoardingArrayList =
                            result.data
                        var introVideoPath: String? = null
                        // Each response is matched on country set, language and tablet flag; for a
                        // Jordan user in English on a phone only Welcome_Jordan_mobile_en matches.
                        // If several responses match, the last one wins.
                        for (response in onBoardingArrayList.orEmpty()) {
                            if (isJordanCountry) {
                                if (language.localValue == "ar") {
                                    if (response.section == OnBoardingVideoSections.Welcome_Jordan_mobile_ar.section && !ScreenUtils.isScreenTablet(
                                            context
                                        )
                                    ) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    } else if (response.section == OnBoardingVideoSections.Welcome_Jordan_tablet_ar.section && ScreenUtils.isScreenTablet(context)) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    }
                                } else {
                                    if (response.section == OnBoardingVideoSections.Welcome_Jordan_mobile_en.section && !ScreenUtils.isScreenTablet(
                                            context
                                        )
                                    ) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    } else if (response.section == OnBoardingVideoSections.Welcome_Jordan_tablet_en.section && ScreenUtils.isScreenTablet(context)) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    }
                                }
                            } else {
                                if (language.localValue == "ar") {
                                    if (response.section == OnBoardingVideoSections.Welcome_AllCountries_mobile_ar.section && !ScreenUtils.isScreenTablet(
                                            context
                                        )
                                    ) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    } else if (response.section == OnBoardingVideoSections.Welcome_AllCountries_tablet_ar.section && ScreenUtils.isScreenTablet(context)) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    }
                                } else {
                                    if (response.section == OnBoardingVideoSections.Welcome_AllCountries_mobile_en.section && !ScreenUtils.isScreenTablet(
                                            context
                                        )
                                    ) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    } else if (response.section == OnBoardingVideoSections.Welcome_AllCountries_tablet_en.section && ScreenUtils.isScreenTablet(context)) {
                                        introVideoPath = response.metaVideo?.downloadable
                                    }
                                }
                            }
                        }
                        // Stays null when no section matched or the match had no metaVideo or
                        // downloadable value; the screen then skips straight to home as a
                        // watch-later exit.
                        if (introVideoPath != null) {
                            view!!.findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha =
                                0f
                            playVideo(introVideoPath)
                        } else {
                            startHomeScreen(true)
                        }
                    }
                }
                // On error the screen leaves first, then shows the error through onError, whose
                // retry action makes the watch later layout visible.
                Status.ERROR -> {
                    view!!.findViewById<ConstraintLayout>(R.id.whiteScreenLoader).alpha = 0f
                    startHomeScreen(true)

                    onError(result.error, result.message, false) {
                        view!!.findViewById<ConstraintLayout>(R.id.watchLaterLayout).visibility =
                            View.VISIBLE
                    }
                }
                else -> {
                }
            }

        }
        // Starts the request; the result reaches the observer registered above.
        configurationViewModel.getOnBoarding()
    }


    /**
     * Checks are tried in order: the file for the current language, then Arabic, then English. An
     * Arabic user with only WelcomeVideo_En.mp4 present fails the first and third checks and gets
     * the English path. With neither file, an empty string is returned.
     */
    private fun getVideoPath():String{
        return if (ConnectApplication.appLocalization == AppLanguage.ARABIC
            && FilesUtils.checkFileByName("/doctor_app_branding","WelcomeVideo_Ar.mp4")!= null){

            FilesUtils.getVideoPathByName("/doctor_app_branding","WelcomeVideo_Ar.mp4")!!

        }else if (ConnectApplication.appLocalization == AppLanguage.ENGLISH
            && FilesUtils.checkFileByName("/doctor_app_branding","WelcomeVideo_En.mp4")!= null){

            FilesUtils.getVideoPathByName("/doctor_app_branding","WelcomeVideo_En.mp4")!!

        }else if (FilesUtils.checkFileByName("/doctor_app_branding","WelcomeVideo_Ar.mp4")!= null){

            FilesUtils.getVideoPathByName("/doctor_app_branding","WelcomeVideo_Ar.mp4")!!

        }else if (FilesUtils.checkFileByName("/doctor_app_branding","WelcomeVideo_En.mp4")!= null){

            FilesUtils.getVideoPathByName("/doctor_app_branding","WelcomeVideo_En.mp4")!!

        }else{
            ""
        }
    }

    private fun prepareAndPlayVideo() {
        // Passing true sets the media stream to 65% of its maximum before any video starts.
        resetAudioToLowerVoice(true)

        // Only tablets use the local branding file; phones, and tablets without it, fall through
        // to the network check.
        if (ScreenUtils.isTablet() && getVideoPath() != "") {
            view!!.findViewById<ConstraintLayout?>(R.id.whiteScreenLoader)?.alpha = 0f
            playVideo(getVideoPath())
        } else if (NetworkUtils.isConnectedToNetwork(requireContext()) && InternetCheck.hasNetworkAvailable(
                requireContext()
            ) == InternetStatus.Connected
        ) {
            getOnBoardingConfiguration(ConnectApplication.appLocalization)
        } else {
            // Without connectivity the intro is skipped and counted as watch later.
            startHomeScreen(true)
        }
    }

    private fun playVideo(videoPath: String) {
        // A fresh fragment is created each time, so a restart from onResume never reuses the
        // released player.
        playerView = PlayerFragment()
        val bundle = Bundle()
        // The full-screen flag is handed to PlayerFragment through its arguments bundle.
        bundle.putBoolean("IsNeedFullScreen", true)
        playerView?.arguments = bundle
        playerView?.shouldDownloadVideo = false
        playerView?.shouldUseController = true
        playerView?.callback = (object : PlayerFragment.OnPlayerLinstener {
            // Completion sets isCompleted before leaving, so a later resume does not replay the
            // video.
            override fun onVideoCompleted() {
                isCompleted = true
                startHomeScreen()
            }

            override fun onVideoError() {
                startHomeScreen()
            }
        })
        // commitAllowingStateLoss lets the transaction go through even after the activity state
        // has been saved, where commit would throw.
        childFragmentManager.beginTransaction()
            .replace(R.id.demoPlayerViewFrameLayout, playerView!!).commitAllowingStateLoss()
        playerView?.playVideo(videoPath)
        // 18000 ms puts the watch later button on screen 18 seconds after playback is requested.
        showWatchLater(18000L)
    }

    override fun onPause() {
        super.onPause()
        // Pausing stops playback; onResume then rebuilds the player from the start unless the
        // video completed.
        try {
            stopPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun stopPlayer() {
        try {
            if (playerView != null) {
                playerView?.stopPlayer()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startHomeScreen(isWatchLater: Boolean = false) {
        // Runs in the fragment's lifecycleScope on the main thread, so the work is cancelled if
        // the fragment's lifecycle is destroyed during the delay.
        lifecycleScope.launch(Dispatchers.Main) {
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.IntroVideoScreen.screenName,
                    StatisticsActionEnum.EndWelcomingVideo.actionName,
                    Bundle().apply {
                        putString("Language",ConnectApplication.appLocalization.localValue)
                        putString("watch_later", isWatchLater.toString())
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        // These values are read before stopPlayer runs below; with no player,
                        // string interpolation records the text "null".
                        putString("percentage", "${playerView?.getPercentageView()}")
                        putString("videoLength", "${playerView?.getVideoDuration()}")
                    }.toJsonString()
                )
            )


            stopPlayer()
            // Marks the intro as seen in shared preferences before moving on.
            sharedPreferencesUtils.saveIsIntroReady(true)
            // Waits 200 ms between stopping the player and leaving the screen.
            delay(timeMillis = 200)

            dismissLoader()
            // Clearing the manager's stack before adding WelcomeView leaves nothing to navigate
            // back to from the welcome screen.
            val manager = (requireActivity() as BaseActivity?)!!.manager
            manager?.emptyStack()

            val view = WelcomeView()
            (requireActivity() as BaseActivity?)!!
                .addFullScreenFragment(view,Bundle())
        }
    }

    // Sets the media volume to 65% of its maximum, or mutes it.
    private fun resetAudioToLowerVoice(raiseIt: Boolean) {
        try {
            // An IllegalStateException here, such as requireActivity with no activity attached, is
            // caught below and the volume is left unchanged.
            val audioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (raiseIt) {
                // Integer math rounds down: with a maximum of 15, 15 * 65 / 100 = 975 / 100 = 9.
                audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 65 / 100,
                    0
                )
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
            }
        } catch (ex: IllegalStateException) {
        }
    }

    /**
     * Each resume after viewIsReadyNow, before the video has completed, releases any existing
     * player and runs the whole selection again, so a paused video restarts from the beginning;
     * once isCompleted is set, resuming does nothing here.
     */
    override fun onResume() {
        super.onResume()
        if (!isCompleted && isViewReady) {
            if (playerView != null) {
                playerView?.releasePlayer()
            }
            prepareAndPlayVideo()
        }
    }

}
