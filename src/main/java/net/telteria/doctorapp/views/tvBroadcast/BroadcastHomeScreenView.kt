/*
 * Runs the TV broadcast home screen as a fragment. The fragment inflates the layout binding and
 * gives it, with itself as listener, to a TVPlanManager. The plan manager steps through phases and
 * sends commands back through onPhaseOrder: show or hide the channel logo, ticker, news feed,
 * weather and brand colours, and play colour transitions. Player callbacks (completion, error) go
 * to whichever phase is current. While the fragment is started, EventBus events deliver real-time
 * updates for profile, ticker, channel data, sleep mode and volume. The order is onCreateView
 * (binding), onViewCreated (plan manager), viewIsReadyNow then init (first phase), and
 * clearAllView on destroy to stop everything.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.contentDownload.TelteriaDownloader
import telteria.apps.services.models.response.ChannelData
import telteria.apps.services.retrofit.model.DailyWeather
import telteria.apps.services.retrofit.model.FeedResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.events.ChangePlayerVolume
import net.telteria.doctorapp.events.CheckBroadcastEvent
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.ShowHideUtils
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.events.TickerUpdatedEvent
import net.telteria.doctorapp.events.UpdateWifiLogText
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.TelteriaDigitalClock
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeHelper
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.TVPlanManager
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.ContentPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.FeedAdapter
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.SleepPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.WatchingNowPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.WelcomePhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.bio.BioPhase

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import org.jetbrains.anko.withAlpha
import org.json.JSONArray
import org.json.JSONObject
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * Acts as both the player callback target and the phase listener, so phases drive the UI only
 * through onPhaseOrder and the video callbacks below.
 */
class BroadcastHomeScreenView : BaseView(), PlayerFragment.OnPlayerLinstener, OnPhaseListener {

    /**
     * Assigned in onCreateView; because it is lateinit, touching it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tvBinding: TvHomeViewLayoutBinding
    /**
     * Resolved lazily through Koin with an empty parameter list on first access.
     */
    internal val broadcastViewModel: BroadcastViewModel by inject { parametersOf() }
    /**
     * Null whenever no player fragment is held; initPlayerView sets it, and removePlayerView and
     * releasePlayer clear it.
     */
    var playerView: PlayerFragment? = null

    /**
     * Built in onViewCreated, which runs after onCreateView, so tvBinding already exists when it
     * is passed in.
     */
    lateinit var planManager: TVPlanManager
    /**
     * Guards replaceDateWithWeather so only one time/weather rotation coroutine runs; it is set
     * true when the loop starts and this class never sets it back.
     */
    var replaceDateWithWeatherIsWorking = false

    /**
     * YoYo animation handles are kept in fields so clearAllView can stop any that are still
     * running.
     */
    var anim3: YoYo.YoYoString? = null
    var anim1: YoYo.YoYoString? = null
    var anim2: YoYo.YoYoString? = null
    var anim6: YoYo.YoYoString? = null
    var anim7: YoYo.YoYoString? = null
    var anim8: YoYo.YoYoString? = null
    var anim9: YoYo.YoYoString? = null
    var anim10: YoYo.YoYoString? = null
    var anim11: YoYo.YoYoString? = null
    /**
     * Stopped and dropped in clearAllView together with the YoYo handles.
     */
    var telteriaLogoAnimation: AnimationDrawable? = null
    /**
     * The adapter behind the ticker; bindRssFeed and observeRssFeed check its categoryList so an
     * empty or failed refresh does not hide a ticker that still has items.
     */
    var feedAdapter: FeedAdapter? = null

    var isDownloadstatsSend: Boolean = false

    /**
     * Routes the end of a video to the current phase. ContentPhase and WelcomePhase are told first
     * and then lose the player fragment. BioPhase is told but keeps the player in place. Every
     * other phase only has the player removed.
     */
    override fun onVideoCompleted() {
        when (planManager.currentPhase) {
            is ContentPhase -> {
                (planManager.currentPhase as ContentPhase).onVideoCompleted()
                removePlayerView()
            }
            is WelcomePhase -> {
                (planManager.currentPhase as WelcomePhase).onVideoCompleted()
                removePlayerView()
            }
            is BioPhase -> {
                (planManager.currentPhase as BioPhase).onVideoCompleted()
            }
            is WatchingNowPhase -> {
                removePlayerView()
            }
            else -> {
                removePlayerView()
            }
        }
    }

    /**
     * Only ContentPhase and WelcomePhase react to playback errors; in any other phase the error is
     * ignored and the player stays attached.
     */
    override fun onVideoError() {
        if (planManager.currentPhase is ContentPhase) {
            (planManager.currentPhase as ContentPhase).onVideoError()
        } else if (planManager.currentPhase is WelcomePhase) {
            (planManager.currentPhase as WelcomePhase).onVideoError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the fragment, the binding, itself as OnPhaseListener and lifecycleScope, so
        // coroutines the plan manager starts are cancelled when the fragment's lifecycle is
        // destroyed.
        planManager = TVPlanManager(this, tvBinding, this, lifecycleScope)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        tvBinding = DataBindingUtil.inflate(inflater, R.layout.tv_home_view_layout, container, false)
        return tvBinding.root
    }

    /**
     * Hook from BaseView that signals the view is ready; init starts the broadcast from here.
     */
    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        super.viewIsReadyNow(view, savedInstanceState)
        init()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Tears down animations, plan, player and ticker scrolling when the fragment is destroyed.
        clearAllView()
    }

    /**
     * Teardown in a fixed order: stop every animation, hide the weekly forecast, stop and clear
     * the plan, remove the player, then cancel the ticker scroll. The whole body sits in one try,
     * so an exception in an early step skips the later steps instead of crashing.
     */
    fun clearAllView() {
        try {
            System.out.println("#SleepModeTrack TvHomeScreenView.clearAllView")
            anim1?.stop()
            anim2?.stop()
            anim3?.stop()
            anim6?.stop()
            anim7?.stop()
            anim8?.stop()
            anim9?.stop()
            anim10?.stop()
            anim11?.stop()
            telteriaLogoAnimation?.stop()

            telteriaLogoAnimation = null
            // Passing GONE takes the hide branch of stopWeatherAnimation, which also cancels the
            // forecast guide animator.
            stopWeatherAnimation(View.GONE)

            // The plan is stopped and its phase cleared before updateBroadcastPhase is called, so
            // the update sees no active phase.
            planManager.stopCurrentPlan(true)
            planManager.clearCurrentPhase()
            planManager.updateBroadcastPhase()

            removePlayerView()

            feedAdapter = null
            // Callbacks are removed before the references are dropped; otherwise a posted
            // ScrollRunnable could still run against the destroyed view.
            if (runnable != null) {
                handler?.removeCallbacks(runnable!!)

                handler = null
                runnable = null
            }
        }
        catch (exp: Exception){
            exp.printStackTrace()
        }

    }

    /**
     * Set by scroll and cleared by clearAllView and by the empty-feed branch of bindRssFeed.
     */
    var handler: Handler? = null
    var runnable: Runnable? = null

    /**
     * Starts the broadcast. It resets the plan manager's stop flag, starts the next phase and
     * styles the clock. After a 2 s delay it loads channel data. It then sends any pending
     * broadcast statistics and asks the host TvBroadcastView to check the sleep schedule and the
     * deploy popup.
     */
    fun init() {
        if (planManager != null) {
            planManager.tvShowPlanStoped = false
            planManager.startNextPhase()

            // The clock font is applied by file name through TelteriaDigitalClock.setTextFont.
            view?.findViewById<TelteriaDigitalClock>(R.id.tvTime)?.setTextFont(false, "Montserrat-Medium.otf")
            // Because it is launched on lifecycleScope, the 2000 ms wait and the channel request
            // are dropped if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(2000)
                checkBroadcast()
            }


            // Flushes the broadcast statistics saved from a previous run before the new plan
            // produces more.
            handleBroadcastStatObject()

            // The host activity is cast to TvBroadcastView, so this fragment assumes that activity
            // hosts it; the calls run only while both activity and view exist.
            activity?.let {
                view?.let {
                    (activity as TvBroadcastView?)?.checkSleepModeTime()
                }
            }
            activity?.let {
                view?.let {
                    (activity as TvBroadcastView).initDeployPopup()

                }
            }
        } else {
            // Fallback path that builds the plan manager here and starts it, without the clock,
            // channel, statistics and activity steps above.
            planManager = TVPlanManager(this, tvBinding, this, lifecycleScope)
            planManager.startNextPhase()

        }


    }


    /**
     * Restores the debug views from the UTILS_VIEW_IS_SHOWEN preference, defaulting to hidden;
     * showHideUtils writes the same key.
     */
    fun checkUtilsViewViability() {

        val showUtilsViewSharedValue = sharedPreferencesUtils.getBooleanFromPreference("UTILS_VIEW_IS_SHOWEN", false)

        val showHideValue = if (showUtilsViewSharedValue) View.VISIBLE else View.GONE
        tvBinding.logText?.visibility = showHideValue
        tvBinding.wifiLogText?.visibility = showHideValue
        tvBinding.wifiLogScroll?.visibility = showHideValue
        tvBinding.goToNextVideo?.visibility = showHideValue
    }


    /**
     * Removes earlier observers first so that repeated calls, such as each CheckBroadcastEvent, do
     * not stack observers. It then requests remote channel data. On success it binds the channel
     * name. On error it requests the local copy, which comes back through the same observer. With
     * fromRealTimeUpdate true, each result is also recorded as a statistic.
     */
    private fun checkBroadcast(fromRealTimeUpdate: Boolean = false) {
        broadcastViewModel.channelsResultLiveData.removeObservers(this)
        broadcastViewModel.channelsResultLiveData.observe(this) {
            when (it.status) {
                Status.SUCCESS -> {
                    // Debug output of the slot count; it prints null when any part of the chain is
                    // null.
                    System.out.println("tv slots data ${it.data?.channel?.broadcast?.slots?.size}")
                    bindChannelName(it.data?.channel)

                    if (fromRealTimeUpdate) {
                        // The statistic payload is a Bundle with actionDate and actionResult,
                        // turned into a JSON string by toJsonString.
                        PinCodeUtils.addStatistics(StatisticsData(StatisticsScreenTypeEnum.RealTimeUpdate.screenName, StatisticsActionEnum.GetTvChannel.actionName, Bundle().apply {
                            this.putString("actionDate", CustomTimeUtils.getCurrentDate())
                            this.putString("actionResult", "SUCCESS")
                        }.toJsonString()))
                    }
                }

                Status.ERROR -> {
                    (broadcastViewModel).getListOfChannels(ConnectApplication.appLocalization, DataSourceType.Local, requireContext(), true)

                    if (fromRealTimeUpdate) {
                        PinCodeUtils.addStatistics(StatisticsData(StatisticsScreenTypeEnum.RealTimeUpdate.screenName, StatisticsActionEnum.GetTvChannel.actionName, Bundle().apply {
                            this.putString("actionDate", CustomTimeUtils.getCurrentDate())
                            this.putString("actionResult", "ERROR")
                        }.toJsonString()))
                    }
                }

                else -> {

                }
            }

        }

        // No request is made when the fragment is not attached to a context.
        context?.let {
            broadcastViewModel.getListOfChannels(ConnectApplication.appLocalization, DataSourceType.Remote, it, true)
        }
    }

    /**
     * Picks nameAr for the Arabic locale and name for every other locale; a null channel sets null
     * text.
     */
    private fun bindChannelName(channel: ChannelData?) {
        val channelNameText = tvBinding.channelIntro?.channelName
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            channelNameText?.setText(channel?.nameAr)

        } else {
            channelNameText?.setText(channel?.name)

        }
    }

    /**
     * Watches the shared downloader's progress on the view lifecycle owner and logs whether the
     * list is complete and how many items it holds.
     */
    private fun observerDownload() {


        TelteriaDownloader.instance?.downloadingProgressLiveData?.observe(this.viewLifecycleOwner) {

            if (it != null) {
                val downloadingQueue = it.downloadObject.filter { it.isCompleted }
                downloadingQueue.size
                if (it.downloadProgress.toInt() == 100 && it.isCompleted) {
                    it.downloadObject.size
                }
            }

            println("#TrackProgress: is ListCompleted : ${it?.isCompleted}")

            println("#TrackProgress: Size : ${it?.downloadObject?.size}")


        }
    }

    /**
     * With no player held, it creates a PlayerFragment with download and controller disabled,
     * replaces it into playerViewFrameLayout and registers this fragment as callback. With a
     * player already held, it releases that player and resets the same flags, keeping the
     * fragment. commitAllowingStateLoss lets the transaction go through even after state has been
     * saved.
     */
    fun initPlayerView() {
        if (playerView == null) {
            playerView?.releasePlayer()
            playerView?.clearAnimation()
            playerView = PlayerFragment()
            playerView?.shouldDownloadVideo = false
            playerView?.shouldUseController = false
            childFragmentManager.beginTransaction().replace(R.id.playerViewFrameLayout, playerView!!)
                    .commitAllowingStateLoss()

            // The callback is set after the commit is queued; the transaction runs asynchronously,
            // so this still happens before the fragment is attached.
            playerView?.callback = this

        } else {
            playerView?.releasePlayer()

            playerView?.clearAnimation()
            playerView?.shouldDownloadVideo = false
            playerView?.shouldUseController = false
        }

    }

    /**
     * First removes every PlayerFragment in the child fragment manager, including any not held in
     * playerView. It then releases the held player and drops the reference. Exceptions in that
     * second part are swallowed.
     */
    fun removePlayerView() {


        childFragmentManager.fragments.forEach {
            if (it is PlayerFragment) {
                childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }

        if (playerView != null) {
            try {
                playerView?.player = null
                playerView?.releasePlayer()
                playerView?.clearAnimation()
                childFragmentManager.beginTransaction().remove(playerView!!).commitAllowingStateLoss()
                playerView = null
            }
            catch (exp: Exception){

            }

        }
    }

    /**
     * Must be called only while playerView is set, because the !! throws NullPointerException
     * otherwise; there is no try around it.
     */
    fun releasePlayer() {
        playerView?.player = null
        playerView?.releasePlayer()
        playerView?.clearAnimation()
        childFragmentManager.beginTransaction().remove(playerView!!).commitAllowingStateLoss()
        playerView = null
    }

    /**
     * Handler() binds to the calling thread's Looper, so this is expected to run on the main
     * thread. The ScrollRunnable gets the adapter, this fragment and the RecyclerView, and its
     * first run is 3 s after posting.
     */
    fun scroll(adapter: FeedAdapter, recyclerView: RecyclerView) {
        try {
            handler = Handler()

            runnable = ScrollRunnable(adapter, this, recyclerView)
            handler?.postDelayed(runnable!!, 3 * 1000L)
        }
        catch (exp: Exception){

        }

    }

    /**
     * Rotates the clock and the current temperature every 12 s, for at most 1000 passes, which is
     * 1000 × 12 s = 12,000 s (about 3 h 20 min). Each pass re-reads the saved feed so new
     * temperatures show up, and a spotlight sweeps across on every swap. Slide directions are
     * mirrored for the Arabic locale.
     */
    private fun replaceDateWithWeather() {
        if (replaceDateWithWeatherIsWorking) return
        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            // Starting offset for the spotlight; the end actions below reset it to this same value
            // so every sweep begins in the same place.
            tvBinding.spotLight?.translationX = -150f

        } else {
            tvBinding.spotLight?.translationX = 150f

        }
        lifecycleScope.launch(Dispatchers.Main) {
            replaceDateWithWeatherIsWorking = true
            val getSavedFeedObject =
                sharedPreferencesUtils.getSavedObjectFromPreference(
                    "tv_feed_shared_preference_v2",
                    FeedResponse::class.java
                )
            // When the saved feed has a daily forecast, the weekly strip is scheduled to slide in
            // and its slots are filled.
            if (getSavedFeedObject?.dailyWeather != null && !getSavedFeedObject.dailyWeather.isNullOrEmpty()) {
                showWeatherdView()

                bindWeeklyData(getSavedFeedObject.dailyWeather!!)
            }
            // Runs on Dispatchers.Main inside lifecycleScope, so the view updates are on the main
            // thread and the loop stops when the fragment is destroyed.
            for (i in 0 until 1000) {
                val getSavedFeedObject =
                    sharedPreferencesUtils.getSavedObjectFromPreference(
                        "tv_feed_shared_preference_v2",
                        FeedResponse::class.java
                    )
                // A pass with no saved temperature changes nothing but still waits the full 12 s.
                getSavedFeedObject?.weather?.let {
                    tvBinding.weatherText?.text = "${getSavedFeedObject.weather} °C"

                    // The current state picks the direction: if the clock is showing, the clock
                    // slides out and the temperature slides in, otherwise the reverse. Successive
                    // passes therefore alternate.
                    if (tvBinding.tvTime!!.visibility == View.VISIBLE) {
                        tvBinding.weatherText?.visibility = View.INVISIBLE
                        tvBinding.tvTime?.visibility = View.VISIBLE

                        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                            // In the Arabic locale the clock leaves to the right and is made
                            // INVISIBLE at the end so it stays hidden after the slide.
                            anim6 =
                                YoYo.with(Techniques.SlideOutRight).onEnd {
                                    tvBinding.tvTime?.visibility = View.INVISIBLE
                                }.interpolate(AccelerateInterpolator())
                                    .duration(1000)
                                    .playOn(tvBinding.tvTime)
                        } else {
                            anim6 =
                                YoYo.with(Techniques.SlideOutLeft).onEnd {
                                    tvBinding.tvTime?.visibility = View.INVISIBLE
                                }.interpolate(AccelerateInterpolator())
                                    .duration(1000)
                                    .playOn(tvBinding.tvTime)
                        }

                        tvBinding.weatherText?.visibility = View.VISIBLE
                        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                            anim9 =
                                YoYo.with(Techniques.SlideInLeft).duration(1000)
                                    .interpolate(AccelerateInterpolator())
                                    .playOn(tvBinding.weatherText)
                        } else {
                            anim9 =
                                YoYo.with(Techniques.SlideInRight).duration(1000)
                                    .interpolate(AccelerateInterpolator())
                                    .playOn(tvBinding.weatherText)
                        }


                        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                            // Spotlight sweep in the Arabic locale: from -150 to 200 px over 900
                            // ms, visible only while moving. At the end it is hidden and moved
                            // back to -150.
                            tvBinding.spotLight!!.animate().translationX(200f).setDuration(900).setInterpolator(AccelerateInterpolator())
                                .withStartAction {
                                    tvBinding.spotLight?.visibility = View.VISIBLE
                                }
                                .withEndAction {
                                    tvBinding.spotLight?.visibility = View.INVISIBLE
                                    tvBinding.spotLight?.translationX = -150f
                                }.start()
                        } else {
                            // Mirrored sweep for every other locale: from 150 to -200 px, reset to
                            // 150 at the end.
                            tvBinding.spotLight!!.animate().translationX(-200f).setDuration(900).setInterpolator(AccelerateInterpolator())
                                .withStartAction {
                                    tvBinding.spotLight?.visibility = View.VISIBLE
                                }
                                .withEndAction {
                                    tvBinding.spotLight?.visibility = View.INVISIBLE
                                    tvBinding.spotLight?.translationX = 150f
                                }.start()
                        }

                    } else {
                        tvBinding.weatherText?.visibility = View.VISIBLE
                        tvBinding.tvTime?.visibility = View.INVISIBLE

                        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                            // Reverse swap: the temperature slides out while the clock slides back
                            // in and becomes visible when its animation starts.
                            anim7 =
                                YoYo.with(Techniques.SlideOutRight).duration(1000)
                                    .interpolate(AccelerateInterpolator())
                                    .playOn(tvBinding.weatherText)

                        } else {
                            anim7 =
                                YoYo.with(Techniques.SlideOutLeft).duration(1000)
                                    .interpolate(AccelerateInterpolator())
                                    .playOn(tvBinding.weatherText)

                        }

                        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                            anim8 =
                                YoYo.with(Techniques.SlideInLeft).onStart {
                                    tvBinding.tvTime?.visibility = View.VISIBLE
                                }.interpolate(AccelerateInterpolator()).duration(1000)
                                    .playOn(tvBinding.tvTime)

                        } else {
                            anim8 =
                                YoYo.with(Techniques.SlideInRight).onStart {
                                    tvBinding.tvTime?.visibility = View.VISIBLE
                                }.interpolate(AccelerateInterpolator()).duration(1000)
                                    .playOn(tvBinding.tvTime)

                        }

                        tvBinding.spotLight?.visibility = View.VISIBLE
                        if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                            tvBinding.spotLight!!.animate().translationX(200f).setDuration(900).setInterpolator(AccelerateInterpolator())
                                .withStartAction {
                                    tvBinding.spotLight?.visibility = View.VISIBLE
                                }
                                .withEndAction {
                                    tvBinding.spotLight?.visibility = View.INVISIBLE
                                    tvBinding.spotLight?.translationX = -150f
                                }.start()
                        } else {
                            tvBinding.spotLight!!.animate().translationX(-200f).setDuration(900).setInterpolator(AccelerateInterpolator())
                                .withStartAction {
                                    tvBinding.spotLight?.visibility = View.VISIBLE
                                }
                                .withEndAction {
                                    tvBinding.spotLight?.visibility = View.INVISIBLE
                                    tvBinding.spotLight?.translationX = 150f
                                }.start()
                        }
                    }

                }

                // Spacing between swaps; each pass waits 12 s, and the 1000-pass limit is what
                // bounds the total time.
                delay(12000)


            }

        }
    }


    /**
     * Kept so stopWeatherAnimation can cancel the slide-in while it is still running.
     */
    var weatherGuideAnimator: ValueAnimator? = null
    /**
     * After a 10 s delay it makes the weekly forecast visible. It then animates the guideline's
     * guidePercent from 1.2 to 1.0 over 3 s, moving the anchored container from 120 % to 100 % of
     * the parent's extent so it slides in from outside the edge. ForecastAnimationListener
     * receives the animator events.
     */
    internal fun showWeatherdView() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(10000)
            tvBinding.weeklyWeather?.visibility = View.VISIBLE
            weatherGuideAnimator = ValueAnimator.ofFloat(1.2f, 1.0f)
            weatherGuideAnimator?.duration = 3000
            weatherGuideAnimator?.interpolator = AccelerateDecelerateInterpolator()
            weatherGuideAnimator?.addUpdateListener {
                // The layout params are assigned back on each frame so the ConstraintLayout lays
                // out again with the new percent.
                val param = tvBinding.weatherGuide?.layoutParams as ConstraintLayout.LayoutParams
                val value = it.animatedValue as Float
                param.guidePercent = value
                tvBinding.weatherGuide?.layoutParams = param
            }
            weatherGuideAnimator?.addListener(ForecastAnimationListener(this@BroadcastHomeScreenView))
            weatherGuideAnimator?.start()
        }
    }

    /**
     * INVISIBLE or GONE hides the forecast (alpha 0, GONE) and cancels its guide animator. Any
     * other value only restores alpha to 1 and does not restart the animation. Exceptions are
     * swallowed.
     */
    private fun stopWeatherAnimation(replaceWeatherWithDate: Int) {
        try {
            if (replaceWeatherWithDate == View.INVISIBLE || replaceWeatherWithDate == View.GONE) {
                tvBinding.weeklyWeather?.alpha = 0f
                tvBinding.weeklyWeather?.visibility = View.GONE
                weatherGuideAnimator?.cancel() //stop animating the weather container position
                weatherGuideAnimator = null
            } else {
                tvBinding.weeklyWeather?.alpha = 1f
            }
        }
        catch (exp: Exception){

        }

    }


    /**
     * Fills up to five day slots in order from the list; entries past the fifth are ignored. With
     * three entries, for example, the first, scaned and third slots are filled and the fourth and
     * fifth keep their layout content. Index 0 is read without a size check, so the list must not
     * be empty; the caller checks this. Each used entry needs a non-null weather.main.
     */
    private fun bindWeeklyData(listOfWeather: ArrayList<DailyWeather>) {
        tvBinding.firstWeather?.dayText?.text =
            listOfWeather[0].getDayName(ConnectApplication.appLocalization.localValue)
        tvBinding.firstWeather?.tempText?.text =
            "${listOfWeather[0].temp_max}°/${listOfWeather[0].temp_min}°"
        tvBinding.firstWeather?.statusImage?.setImageResource(
            getWeatherIcons(
                listOfWeather[0].weather?.main!!
            )
        )
        if (listOfWeather.size > 1) {
            tvBinding.scanedWeather?.dayText?.text =
                listOfWeather[1].getDayName(ConnectApplication.appLocalization.localValue)
            tvBinding.scanedWeather?.tempText?.text =
                "${listOfWeather[1].temp_max}°/${listOfWeather[1].temp_min}°"
            tvBinding.scanedWeather?.statusImage?.setImageResource(
                getWeatherIcons(
                    listOfWeather[1].weather?.main!!
                )
            )

        }
        if (listOfWeather.size > 2) {
            tvBinding.thirdWeather?.dayText?.text =
                listOfWeather[2].getDayName(ConnectApplication.appLocalization.localValue)
            tvBinding.thirdWeather?.tempText?.text =
                "${listOfWeather[2].temp_max}°/${listOfWeather[2].temp_min}°"
            tvBinding.thirdWeather?.statusImage?.setImageResource(
                getWeatherIcons(
                    listOfWeather[2].weather?.main!!
                )
            )

        }
        if (listOfWeather.size > 3) {
            tvBinding.fourWeather?.dayText?.text =
                listOfWeather[3].getDayName(ConnectApplication.appLocalization.localValue)
            tvBinding.fourWeather?.tempText?.text =
                "${listOfWeather[3].temp_max}°/${listOfWeather[3].temp_min}°"
            tvBinding.fourWeather?.statusImage?.setImageResource(
                getWeatherIcons(
                    listOfWeather[3].weather?.main!!
                )
            )

        }
        if (listOfWeather.size > 4) {
            tvBinding.fiveWeather?.dayText?.text =
                listOfWeather[4].getDayName(ConnectApplication.appLocalization.localValue)
            tvBinding.fiveWeather?.tempText?.text =
                "${listOfWeather[4].temp_max}°/${listOfWeather[4].temp_min}°"
            tvBinding.fiveWeather?.statusImage?.setImageResource(
                getWeatherIcons(listOfWeather[4].weather?.main!!)
            )

        }
    }

    /**
     * Maps a condition name to a drawable. Drizzle shares the clouds icon, and any name not
     * listed, including atmospheric conditions, falls back to ic_atmosphere.
     */
    private fun getWeatherIcons(weatherType: String): Int {
        return when (weatherType) {
            WeatherEnum.Rain.weatherName -> R.drawable.ic_rain
            WeatherEnum.Snow.weatherName -> R.drawable.ic_snow
            WeatherEnum.Clouds.weatherName -> R.drawable.ic_clouds
            WeatherEnum.Clear.weatherName -> R.drawable.ic_sun
            WeatherEnum.Thunderstorm.weatherName -> R.drawable.ic_thunderstorm
            WeatherEnum.Drizzle.weatherName -> R.drawable.ic_clouds
            else -> R.drawable.ic_atmosphere
        }
    }

    /**
     * TV only. The title slides in over 2 s. The 7 s delay starts as soon as that slide begins, so
     * the slide-out starts 7 s later and the layout is GONE about 9 s after the call.
     */
    private fun showNextVideoLayout(videoTitle: String) {
        if (ScreenUtils.isTv())
            lifecycleScope.launch(Dispatchers.Main) {

                tvBinding.nextVideoTitle?.text = videoTitle

                YoYo.with(Techniques.SlideInRight).onStart {
                    tvBinding.nextVideoTitleLayout?.visibility = View.VISIBLE
                }.duration(2000).playOn(tvBinding.nextVideoTitleLayout)
                delay(7000)

                YoYo.with(Techniques.SlideOutRight).onEnd {
                    tvBinding.nextVideoTitleLayout?.visibility = View.GONE
                }.duration(2000).playOn(tvBinding.nextVideoTitleLayout)


            }
    }


    /**
     * TV only, and only when the channelIntro binding exists. The coroutine calls the
     * three-argument animateShowHideChannelLogo, passing withDelay second and isReversed third.
     */
    private fun animateShowHideChannelLogo(isReversed: Boolean = false, withDelay: Boolean = false) {
        println("TvHomeScreenView.showChannelIntro isReversed:$isReversed , withDelay:$withDelay")
        if (ScreenUtils.isTv()) {
            tvBinding.channelIntro?.let {
                lifecycleScope.launch(Dispatchers.Main) {
                    animateShowHideChannelLogo(this@BroadcastHomeScreenView, withDelay, isReversed)


                }
            }

        }

    }

    /**
     * Changes visibility only when it differs from the requested state. Off TV, the logo container
     * is always GONE whatever isShown says.
     */
    private fun showHideChannelLogo(isShown: Boolean) {
        if (ScreenUtils.isTv()) {
            val channelLogoContainer = tvBinding.channelIntro?.channelContainer
            channelLogoContainer?.let {
                val isCurrentlyShown = it.visibility == View.VISIBLE
                if (isShown) {
                    if (isCurrentlyShown == false)
                        it.visibility = View.VISIBLE

                } else {
                    if (isCurrentlyShown)
                        it.visibility = View.GONE
                }
            }

        } else {
            tvBinding.channelIntro?.channelContainer?.visibility =
                View.GONE
        }
    }

    /**
     * Plays a colour transition on the animateLayout overlay. The overlay is made visible at alpha
     * 0, then fades to alpha 1 over 800 ms once the colour animation starts. Its background is
     * interpolated with ArgbEvaluator, and it is set GONE when the animation ends. Nothing happens
     * while the fragment has no activity.
     */
    private fun animateLayoutColorChange(
        fromColor: Int,
        toColor: Int,
        withDuration: Boolean = true
    ) {
        if (activity != null) {
            tvBinding.animateLayout.alpha = 0f
            tvBinding.animateLayout.visibility = View.VISIBLE
            // fromColor and toColor are colour resource ids, resolved here to ARGB values.
            val fromC = ContextCompat.getColor(requireActivity(), fromColor)
            val toC = ContextCompat.getColor(requireActivity(), toColor)
            val colorAnimator = ValueAnimator.ofObject(ArgbEvaluator(), fromC, toC)
            // When withDuration is false the ValueAnimator keeps its default duration of 300 ms
            // instead of 2000 ms.
            if (withDuration)
                colorAnimator.duration = 2000
            colorAnimator.addUpdateListener { valueAnimator -> tvBinding.animateLayout.setBackgroundColor(valueAnimator.animatedValue as Int) }
            colorAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {
                    tvBinding.animateLayout?.animate()?.alpha(1f)?.setDuration(800)?.start()
                }

            })
            colorAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    tvBinding.animateLayout.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animator) {

                }

                override fun onAnimationStart(animation: Animator) {

                }

            })
            colorAnimator.start()
        }
    }


    /**
     * TV only. It paints the date, title and forecast sections in the brand primary colour from
     * the saved user's poc, or R.color.colorPrimary when no primary colour is set. It then shows
     * either the user's name or the profile image. poc itself must be non-null because of the !!.
     */
    private fun updatePatientData() {
        if (ScreenUtils.isTv()) {
            val userDate = sharedPreferencesUtils.getUser()
            if (userDate.poc!!.brandColors == null || userDate.poc!!.brandColors?.primary == null) {
                tvBinding.dateSection?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    )
                )
                tvBinding.topTitleV?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    )
                )
                // withAlpha(150) keeps the colour but sets its alpha to 150 of 255, about 59 %
                // opacity, so the forecast panel is translucent.
                tvBinding.forecastView?.setBackgroundColor(
                    ContextCompat.getColor(
                        requireActivity(),
                        R.color.colorPrimary
                    ).withAlpha(150)
                )
            } else {
                // Color.parseColor expects a string such as "#RRGGBB" or "#AARRGGBB" and throws
                // IllegalArgumentException for anything it cannot parse.
                tvBinding.dateSection?.setBackgroundColor(
                    Color.parseColor(
                        userDate.poc!!.brandColors?.primary
                    )
                )
                tvBinding.topTitleV?.setBackgroundColor(
                    Color.parseColor(
                        userDate.poc!!.brandColors?.primary
                    )
                )
                tvBinding.forecastView?.setBackgroundColor(
                    Color.parseColor(
                        userDate.poc!!.brandColors?.primary
                    ).withAlpha(150)
                )
            }


            // A blank profile image URL shows the user's name as text and hides the logo.
            // Otherwise PatientDataUpdate runs on the main thread through uiThread.
            if (userDate.getTvProfileImageUrlForContentPhase().trim().isEmpty()) {
                tvBinding.tvWelcomeMessage?.text =
                    userDate.getTvUserName(ConnectApplication.appLocalization)
                tvBinding.tvWelcomeMessage?.visibility = View.VISIBLE
                tvBinding.imageViewLogo?.visibility = View.GONE
            } else {
                doAsync {
                    uiThread(
                        PatientDataUpdate(
                            this@BroadcastHomeScreenView,
                            userDate
                        )
                    )

                }
            }


        }

    }


    /**
     * TV only, and skipped entirely during the welcome phase. When new feed items exist, it builds
     * a fresh FeedAdapter, attaches it and starts auto-scrolling. When both the new feed and the
     * current adapter are empty, it slides the card out. If the new feed is empty but the current
     * adapter still has categories, nothing changes and the old ticker keeps running.
     * mDataSourceType is not read. Every caller in this class passes newsAnimation as true.
     */
    private fun bindRssFeed(
        mFeedResponse: FeedResponse,
        mDataSourceType: DataSourceType,
        newsAnimation: Boolean
    ) {
        if (ScreenUtils.isTv()) {
            if (planManager.getCurrentPhase() == PhasesEnum.WelcomePhase.phaseName) {
                return
            }

            lifecycleScope.launch {
                tvBinding.dateSection.visibility = View.VISIBLE
                tvBinding.recyclerViewFeed.setHasFixedSize(true)
                // Keeps up to 20 off-screen item views cached so auto-scrolling does not rebind
                // them.
                tvBinding.recyclerViewFeed.setItemViewCacheSize(20)
                tvBinding.recyclerViewFeed.isNestedScrollingEnabled = false
                if (newsAnimation) {
                    if (mFeedResponse.listOfFeed.isNullOrEmpty() &&
                        feedAdapter?.categoryList.isNullOrEmpty()
                    ) {
                        // With newsAnimation true, an empty feed also cancels the scroll runnable
                        // and drops the adapter, but only if a runnable was posted.
                        if (runnable != null) {
                            feedAdapter = null
                            handler?.removeCallbacks(runnable!!)

                            handler = null
                            runnable = null
                            tvBinding.recyclerViewFeed.stopScroll()
                        }
                        anim10 =
                            YoYo.with(Techniques.SlideOutDown)
                                .onEnd {
                                    tvBinding.feedCardView.visibility = View.GONE

                                }
                                .playOn(tvBinding.feedCardView)

                    } else {
                        if (!mFeedResponse.listOfFeed.isNullOrEmpty()) {
                            feedAdapter = FeedAdapter(
                                mFeedResponse.listOfFeed!!,
                                ConnectApplication.appLocalization,
                                sharedPreferencesUtils.getUser(),
                                BindRssFeedAddStat1(this@BroadcastHomeScreenView)
                            )
                            tvBinding.recyclerViewFeed.adapter = feedAdapter
                            scroll(feedAdapter!!, tvBinding.recyclerViewFeed)

                            // Slides in only when the card is GONE, so a refresh while the card is
                            // showing swaps the items without replaying the entry animation.
                            if (tvBinding.feedCardView.visibility == View.GONE)
                                anim10 =
                                    YoYo.with(Techniques.SlideInUp)
                                        .onStart {
                                            tvBinding.feedCardView.visibility = View.VISIBLE
                                        }
                                        .playOn(tvBinding.feedCardView)
                        }
                    }


                } else {
                    // With newsAnimation false the empty case only slides the card out; the scroll
                    // handler and adapter are left as they are.
                    if (mFeedResponse.listOfFeed.isNullOrEmpty() &&
                        feedAdapter?.categoryList.isNullOrEmpty()
                    ) {
                        anim11 =
                            YoYo.with(Techniques.SlideOutDown)
                                .onEnd {
                                    tvBinding.feedCardView.visibility = View.GONE

                                }
                                .playOn(tvBinding.feedCardView)

                    } else {
                        if (!mFeedResponse.listOfFeed.isNullOrEmpty()) {
                            // This branch makes the card visible first and always plays the
                            // slide-in, and it reports through BindRssFeedAddStat5 instead of
                            // BindRssFeedAddStat1.
                            tvBinding.feedCardView.visibility = View.VISIBLE

                            feedAdapter = FeedAdapter(
                                mFeedResponse.listOfFeed!!,
                                ConnectApplication.appLocalization,
                                sharedPreferencesUtils.getUser(),
                                BindRssFeedAddStat5(this@BroadcastHomeScreenView)
                            )
                            tvBinding.recyclerViewFeed.adapter = feedAdapter
                            scroll(feedAdapter!!, tvBinding.recyclerViewFeed)
                            anim11 =
                                YoYo.with(Techniques.SlideInUp)
                                    .onStart {
                                        tvBinding.feedCardView.visibility = View.VISIBLE
                                    }
                                    .playOn(tvBinding.feedCardView)
                        }
                    }
                }
            }

        }
    }

    /**
     * TV only, and not during the welcome phase. It registers the feed observer before asking the
     * view model for feed data from both sources, so the result reaches the observer.
     */
    private fun getRssFeed() {
        if (ScreenUtils.isTv()) {
            if (planManager.getCurrentPhase() != PhasesEnum.WelcomePhase.phaseName) {
                observeRssFeed()
                broadcastViewModel.getListOfFeed(
                    ConnectApplication.appLocalization,
                    DataSourceType.Both
                )

            }

        }

    }


    /**
     * SUCCESS binds the feed with the entry animation and needs both data and dataType to be
     * non-null. ERROR slides the card out only when the current adapter has no categories, so a
     * failed refresh leaves a working ticker on screen.
     */
    private fun observeRssFeed() {
        if (ScreenUtils.isTv()) {
            broadcastViewModel.feedResultLiveData.observe(this) {
                when (it.status) {
                    Status.SUCCESS -> {
                        bindRssFeed(
                            mFeedResponse = it.data!!,
                            mDataSourceType = it.dataType!!,
                            newsAnimation = true
                        )
                    }
                    Status.ERROR -> {
                        if (feedAdapter?.categoryList.isNullOrEmpty()) {
                            anim10 =
                                YoYo.with(Techniques.SlideOutDown)
                                    .onEnd {
                                        tvBinding.feedCardView.visibility = View.GONE
                                    }
                                    .playOn(tvBinding.feedCardView)
                        }
                    }
                    else -> {

                    }
                }

            }
        }
    }


    /**
     * Carries out commands sent by the phases. It reads WITH_DELAY, FROM_COLOR, TO_COLOR,
     * WITH_DURATION (default true) and TITLE from the bundle; TITLE must be present. When the plan
     * finishes, it sends the stored feed statistics and asks the host TvBroadcastView to restart
     * the home screen. Orders not listed are ignored.
     */
    override fun onPhaseOrder(phasesOrderEnum: PhasesOrderEnum, bundle: Bundle) {
        when (phasesOrderEnum) {
            PhasesOrderEnum.ANIMATE_SHOW_CHANNLE_LOGO -> {
                animateShowHideChannelLogo( false, bundle.getBoolean("WITH_DELAY"))
            }
            PhasesOrderEnum.ANIMATE_HIDE_CHANNLE_LOGO -> {
                animateShowHideChannelLogo( true, bundle.getBoolean("WITH_DELAY"))
            }

            PhasesOrderEnum.SHOW_CHANNLE_LOGO -> {
                showHideChannelLogo( true)
            }

            PhasesOrderEnum.HIDE_CHANNLE_LOGO -> {
                showHideChannelLogo( false)
            }

            PhasesOrderEnum.TRANSATION_TOW_COLOR -> {
                animateLayoutColorChange(
                    bundle.getInt("FROM_COLOR"),
                    bundle.getInt("TO_COLOR"),
                    bundle.getBoolean("WITH_DURATION", true)
                )
            }

            PhasesOrderEnum.SHOW_TICKER -> {
                showHideTickerData(View.VISIBLE)
            }

            PhasesOrderEnum.HIDE_TICKER -> {
                // INVISIBLE keeps the ticker's layout space, and through stopWeatherAnimation it
                // also hides the weekly forecast.
                showHideTickerData(View.INVISIBLE)
            }

            PhasesOrderEnum.SHOW_NEXT_TITLE_VIDEO -> {
                showNextVideoLayout(bundle.getString("TITLE")!!)
            }

            PhasesOrderEnum.UPDATE_DOCTOR_INFO -> {
                updatePatientData()
            }

            PhasesOrderEnum.REPLACE_WEATHER_ANIMTATION -> {
                replaceDateWithWeather()
            }

            PhasesOrderEnum.GET_FEED -> {
                println("#TrackFeed TvHomeScreenView.getRssFeed PhasesOrderEnum.GET_FEED}")
                getRssFeed()
            }

            PhasesOrderEnum.BRODCAST_PLAN_DONE -> {
                broadcastViewModel.sendFeedStatToDB()

                (requireActivity() as TvBroadcastView).restartTheHomeScreenView()

            }

            else -> {

            }
        }
    }


    /**
     * Off TV, the bottom, clinic and date sections are always GONE whatever visibility is
     * requested. On TV, the requested visibility is applied and also passed on to
     * stopWeatherAnimation.
     */
    private fun showHideTickerData(visible: Int) {

        if (ScreenUtils.isTv().not()) {
            tvBinding.bottomView.visibility = View.GONE
            tvBinding.clinicSection.visibility = View.GONE
            tvBinding.dateSection.visibility = View.GONE

        } else {
            tvBinding.bottomView.visibility = visible
            tvBinding.clinicSection.visibility = visible
            tvBinding.dateSection.visibility = visible
            stopWeatherAnimation(visible)

        }
    }

    /**
     * Takes the pending broadcast statistic from preferences. It wraps its summaryStat entries as
     * {"slots":[...]}, stores that string in data, queues it through PinCodeUtils and removes the
     * saved object, so each saved statistic is sent once. Two summary entries a and b, for
     * example, give data {"slots":[a,b]}.
     */
    private fun handleBroadcastStatObject() {
        println("TvHomeScreenView.handleBroadcastStatObject")
        sharedPreferencesUtils.getBroadcastStatObject()?.let { statisticsData ->
            println("TvHomeScreenView.handleBroadcastStatObject statisticsData!=null")
            val slotsStat = JSONArray()

            statisticsData.summaryStat.forEach {
                slotsStat.put(it)
            }

            val jsonObject = JSONObject().apply {
                put("slots", slotsStat)
            }

            statisticsData.data = jsonObject.toString()
            PinCodeUtils.addStatistics(statisticsData)
            sharedPreferencesUtils.removeBroadcastStatObject()
        } ?: run {
            println("TvHomeScreenView.handleBroadcastStatObject statisticsData==null")
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // The isRegistered check avoids EventBus's exception on registering the same
            // subscriber twice; events reach this fragment only between onStart and onStop.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
        catch (exp: Exception){
            exp.printStackTrace()
        }

    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * MAIN thread mode delivers every handler here on the main thread, so they can touch views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateData(event: ProfileUpdatedEvent) {
        Log.d("#RealTime", " #Devices (TV_HOME_SCREEN_VIEW) ProfileUpdatedEvent triggered to refresh the app data ")
        updatePatientData()
        (activity as TvBroadcastView?)?.checkSleepModeTime()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateWifiLogText(event: UpdateWifiLogText) {
        tvBinding.wifiLogText?.text = "${tvBinding.wifiLogText?.text}\n${event.log}"
        tvBinding.wifiLogText?.setOnClickListener {
            sharedPreferencesUtils.saveStartTrackSessionTime(System.currentTimeMillis())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showHideUtils(event: ShowHideUtils) {
        val showUtilsViewSharedValue = tvBinding.goToNextVideo?.isShown!!

        sharedPreferencesUtils.saveBooleanToSharedPreference("UTILS_VIEW_IS_SHOWEN", !showUtilsViewSharedValue)

        val showHideValue = if (showUtilsViewSharedValue) View.GONE else View.VISIBLE
        tvBinding.logText?.visibility = showHideValue
        tvBinding.wifiLogScroll?.visibility = View.GONE
        tvBinding.goToNextVideo?.visibility = showHideValue
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateTicker(event: TickerUpdatedEvent) {
        Log.d("#RealTime", " #Devices (TV_HOME_SCREEN_VIEW) TickerUpdatedEvent triggered to refresh the app data ")
        val currentPhase = planManager.getCurrentPhase()
        if (currentPhase == PhasesEnum.ChanelIntroPhase.phaseName ||
            currentPhase == PhasesEnum.WatchingNowPhase.phaseName ||
            currentPhase == PhasesEnum.ContentPhase.phaseName

        ) {
            println("TvHomeScreenView.onRealTimeUpdateOrderUpdateTicker should bind the data ${event.feedResponse}")
            bindRssFeed(event.feedResponse!!, event.dataSourceType!!, true)
        } else {
            println("TvHomeScreenView.onRealTimeUpdateOrderUpdateTicker currentPhase: $currentPhase ")
            println("TvHomeScreenView.onRealTimeUpdateOrderUpdateTicker no feed to update fee")

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRealTimeUpdateOrderUpdateToCheckBroadcast(event: CheckBroadcastEvent) {
        Log.d("#RealTime", " #Devices (TV_HOME_SCREEN_VIEW) CheckBroadcastEvent ")
        // true marks the request as a real-time update, so checkBroadcast records its result as a
        // statistic.
        checkBroadcast(true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sleepModeTime(event: SleepModeEvent) {
        Log.d("#RealTime", " #Devices (TV_HOME_SCREEN_VIEW) SleepModeEvent ")
        println("#SleepModeTrack TvHomeScreenView.sleepModeTime event ${event.sleepModeAction.name}")

        println("#SleepModeTrack TvHomeScreenView.sleepModeTime planManager?.currentPhase ${planManager.currentPhase?.javaClass?.name}")

        if (ScreenUtils.isTv()) {
            when (event.sleepModeAction) {
                SleepModeAction.START_SLEEP_MODE -> {
                    if (planManager.currentPhase !is SleepPhase) {
                        (requireActivity() as TvBroadcastView).restartTheHomeScreenView()

                    }

                }

                SleepModeAction.STOP_SLEEP_MODE -> {
                    println("#SleepModeTrack TvHomeScreenView.sleepModeTime stop")
                    if (planManager.currentPhase is SleepPhase) {
                        println("#SleepModeTrack TvHomeScreenView.sleepModeTime sleep phase stop")
                        SleepModeHelper.isDebug = false
                        (requireActivity() as TvBroadcastView).restartTheHomeScreenView()

                    }

                }

                SleepModeAction.CHECK_SLEEP_MODE -> {
                    (activity as TvBroadcastView).checkSleepModeProcess()
                }

                else -> {

                }
            }
        } else {
            (activity as TvBroadcastView).checkSleepModeProcess()
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changePlayerVolume(changePlayerVolume: ChangePlayerVolume) {
        try {
            val manager =
                requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val maxVolume = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)

            val volume = changePlayerVolume.volume
            if (volume != null && volume.length > 0) {
                val volumeRatio: Int = volume.toInt() * maxVolume / 100
                println("BroadcastHomeScreenView.changePlayerVolume volumeRatio $volumeRatio")
                manager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    volumeRatio, 0
                )
            }
        } catch (exp: Exception) {
            exp.printStackTrace()
        }

    }

    private fun setupShutdown() {}
}
