/*
 * Runs the welcome screen: it plays a background video from a raw resource chosen by screen size,
 * fades out a white overlay, sets the music volume and shows the user's name. The name comes from
 * the cached user when it has an id and profile, and otherwise from a profile request whose
 * LiveData result fills the name on success. The start button opens the demo intro video or the
 * home screen, depending on ConnectApplication.isNeedIntroVideo. Statistics events are sent on
 * open, on click, on the move home and on destroy, and the ads and sleep-mode screens are blocked
 * from onStart until onDestroy.
 */
package net.telteria.doctorapp.views.welcomeView

import android.content.Context
import android.media.AudioManager
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource

import java.io.EOFException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.connectionStatusUtils.ConnectivityManager
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.playerUtils.PlayerHelper
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.introVideoView.DemoVideoView
import net.telteria.doctorapp.views.profile.ProfileViewModel

import org.koin.core.inject

@ALayoutableView(layoutId = R.layout.welcome_view)
class WelcomeView : BaseView() {
    /**
     * Koin-injected lazily; provides profileApiResult, which getProfile observes, and
     * getUserProfile, which starts the request.
     */
    private val viewModel: ProfileViewModel by inject()

    private var playerHelper: PlayerHelper? = null
    /**
     * Set from shared preferences in getUserProfile or replaced by the response's poc_user in
     * getProfile; initData reads it.
     */
    var user: User? = null

    var selectedItem: TelteriaDevice? = null

    /**
     * Builds the PlayerHelper with an error callback, resolves the raw video URI and starts
     * playback only when a URI was obtained.
     */
    private fun preparePlayer() {
        playerHelper = PlayerHelper(requireView().findViewById(R.id.bgPlayer2),
                {
                    it.printStackTrace()
                    // A source error is reported as lost internet by posting NotConnected to the
                    // shared connectivity LiveData; with the safe call nothing is posted while
                    // that LiveData is null.
                    if (it.type == ExoPlaybackException.TYPE_SOURCE){
                        ConnectivityManager.internetCheckLiveData?.postValue(
                                InternetStatus.NotConnected)
                    }else{
                        it.cause?.let { it1 ->
                            it.printStackTrace()
                            // Only an EOFException cause is logged, and nothing else is done with
                            // it.
                            if (it1 is EOFException) {
                                LogUtils.addLog("message","We have corrupted file, we should delete it", sharedPreferencesUtils)
                            }
                        }
                    }
                },
                { },
                null)

        val dataSource = RawResourceDataSource(requireContext())
        // The video is chosen by either tablet check: if isTablet or ScreenUtils.isScreenTablet is
        // true, background plays; only when both are false does background_mobile play.
        var spec = if (isTablet || ScreenUtils.isScreenTablet(requireContext())) {
            DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.background))
        } else {
            DataSpec(RawResourceDataSource.buildRawResourceUri(R.raw.background_mobile))
        }

        // The data source is opened only to obtain the resolved URI; it must be read before close,
        // because RawResourceDataSource clears its URI on close.
        dataSource.open(spec)
        val uri = dataSource.uri
        dataSource.close()
        if (uri != null) {
            // The third argument depends on ScreenUtils.isTablet() alone, not on the isTablet
            // field used above.
            playerHelper?.initializePlayer(uri, true, !ScreenUtils.isTablet())
        }

    }

    /**
     * Forcing the overlay fully opaque first makes the 2000 ms fade start from white whatever its
     * earlier alpha was.
     */
    private fun handlingWhiteScreen(){
        requireView().findViewById<View>(R.id.whiteView).alpha = 1f
        requireView().findViewById<View>(R.id.whiteView).animate().apply {
            alpha(0f)
            duration = 2000
        }.start()
    }

    /**
     * Runs on the main dispatcher in lifecycleScope, so the coroutine is cancelled if the fragment
     * is destroyed during the delay.
     */
    private fun startHomeScreen(isWatchLater : Boolean = false){
        lifecycleScope.launch(Dispatchers.Main) {

            // Statistics
            addStatistics(
                    StatisticsData(
                            StatisticsScreenTypeEnum.IntroVideoScreen.screenName,
                            StatisticsActionEnum.WelcomingVideoNotShown.actionName,
                            bundleOf(
                                    "Language" to ConnectApplication.appLocalization.localValue,
                                    "WatchLater" to isWatchLater.toString(),
                                    "actionDate" to CustomTimeUtils.currentDate
                            ).toJsonString()
                    )
            )

            // Both ready flags are stored before navigating, so they are already set when the home
            // screen opens.
            sharedPreferencesUtils.saveIsDemoReady(true)
            sharedPreferencesUtils.saveIsReady(true)
            // The short 200 ms pause comes before the loader is dismissed and the fragments are
            // switched.
            delay(200)
            dismissLoader()
            // The stack is emptied before home is added full screen, so home becomes the only
            // entry; validateFragment is then called on the new view.
            val homeScreenView = HomeScreenView()
            (requireActivity() as BaseActivity).manager?.emptyStack()
            (requireActivity() as BaseActivity).addFullScreenFragmentHome(homeScreenView,Bundle()
            )
            (requireActivity() as BaseActivity).validateFragment(homeScreenView as BaseView)
        }
    }

    /**
     * Replaces this screen with DemoVideoView, passing VideoType "demoVideo"; the !! throws if the
     * activity's manager is null.
     */
    private fun startIntroView(){
        dismissLoader()
        val fragment = DemoVideoView()
        val args = Bundle()
        args.putString("VideoType", "demoVideo")
        (requireActivity() as BaseActivity).manager!!.replaceFragment(fragment.javaClass, args)
    }

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)

        // The fade starts before the statistics call and the player setup.
        handlingWhiteScreen()

        // Statistics
        addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.WelcomeScreen.screenName,
                    StatisticsActionEnum.OpenScreen.actionName,
                bundleOf("actionDate" to CustomTimeUtils.currentDate).toJsonString()
                )
          )

        // The label matches where the click goes: touch_here_to_start when home opens directly,
        // welcome_msg when the intro video follows.
        if (!ConnectApplication.isNeedIntroVideo) {
             requireView().findViewById<CustomTextView>(R.id.startBtn).text =
                  getString(R.string.touch_here_to_start)
        } else {
            requireView().findViewById<CustomTextView>(R.id.startBtn).text =
                 getString(R.string.welcome_msg)
        }

        preparePlayer()
        getUserProfile()
        // Passing true sets the music stream to 65 percent of its maximum whenever this view
        // becomes ready.
        resetAudioToLowerVoice(true)
        requireView().findViewById<CustomTextView>(R.id.startBtn).setOnClickListener {

            // Statistics
            addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.WelcomeScreen.screenName,
                    StatisticsActionEnum.ButtonClick.actionName,
                    bundleOf("actionDate" to CustomTimeUtils.currentDate).toJsonString()
                )
            )

            if (ConnectApplication.isNeedIntroVideo) {
                startIntroView()
            }else{
                // A click that goes straight home is recorded with WatchLater set to true.
                startHomeScreen(isWatchLater = true)
            }
        }

    }

    override fun onBack(): Boolean = true
    /**
     * Integer arithmetic rounds down, e.g. a maximum of 15 gives 15 * 65 / 100 = 9; false mutes
     * the stream; flag 0 shows no volume UI.
     */
    private fun resetAudioToLowerVoice(raiseIt: Boolean) {
        val audioManager : AudioManager = requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager

        if (raiseIt){
            val amStreamMusicMaxVol = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, amStreamMusicMaxVol * 65 / 100, 0)
        }else{
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        }
    }

    private fun getUserProfile() {
        user = sharedPreferencesUtils.getUser()
        // A null user or a null or empty userId gives length 0, so the profile is fetched from the
        // network.
        if ((user?.userId?.length ?: 0) > 0) {
            if (user?.pocUserProfile != null) {
                initData()
            } else {
                getProfile()
            }
        } else {
            getProfile()
        }
    }

    /**
     * The observer is registered on viewLifecycleOwner before the request starts, so the result is
     * received and is dropped once the view is destroyed.
     */
    private fun getProfile() {
        showLoader()
        viewModel.profileApiResult.observe(viewLifecycleOwner,
                ViewObserver({ profileApiResult ->
                    when (profileApiResult.status) {
                        Status.SUCCESS -> {
                            dismissLoader()
                            // If the response or its poc_user is null, the user stays as it was
                            // and the name is not updated.
                            profileApiResult.data?.let { response ->
                                if (response.pocUserProfile?.poc_user != null) {

                                    user = response.pocUserProfile?.poc_user
                                    initData()
                                }
                            }
                        }
                        Status.LOADING -> {
                        }
                        // On error only the loader is dismissed; the name field keeps its layout
                        // text.
                        Status.ERROR -> {
                            dismissLoader()
                        }
                    }
                }))

        viewModel.getUserProfile()
    }

    private fun initData() {
        // When user is null the safe call yields null, so the name text is set to null.
        requireView().findViewById<CustomTextView>(R.id.user_name).text =
                user?.getFullName(ConnectApplication.appLocalization)
    }

    override fun onStart() {
        super.onStart()
        // Cleared on start and only restored in onDestroy, so ads and sleep mode stay blocked for
        // the rest of this fragment's life.
        ConnectApplication.canStartAdsScreen = false
        ConnectApplication.canStartSleepModeScreen = false
    }

    /**
     * Sends a WelcomingVideoNotShown event with the session start and end dates, the time
     * difference and the spent time, then re-enables ads and sleep mode after super.onDestroy.
     */
    override fun onDestroy() {

        // Statistics
        addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.IntroVideoScreen.screenName,
                StatisticsActionEnum.WelcomingVideoNotShown.actionName,
                bundleOf("actionDate" to CustomTimeUtils.currentDate,
                    "screenSessionStart" to startDate.toString(),
                    "screenSessionEnd" to endDate.toString(),
                    "screenSessionDifference" to (endTime - startTime).toString(),
                    "spentTime" to getSpentTime()
                ).toJsonString()
            )
        )

        super.onDestroy()
        ConnectApplication.canStartAdsScreen = true
        ConnectApplication.canStartSleepModeScreen = true
    }
}
