/*
 * Runs the main content stage of a broadcast screen. It observes the plan stream from
 * BroadcastViewModel and handles each order in one of three ways: it plays a local video file, it
 * starts an announcement or watching-now sub-phase, or it ends itself. Player callbacks and the
 * done callbacks of sub-phases lead back to broadcastViewModel.onBroadcastNext, so the loop runs
 * order, play, next order until FINISH_PHASE or an empty watching-now list calls finishPhase.
 * startPhase wires the observers and then asks for the first order. On non-TV devices it also
 * shows skip controls and an unread-notification panel whose taps log statistics and can close the
 * activity with a deep-link action.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.SimpleItemAnimator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlin.jvm.internal.Ref
import telteria.apps.services.models.Action
import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.models.response.AdsSlotsResponse
import telteria.apps.services.models.response.Fillers
import telteria.apps.services.models.response.SlotsResponse
import telteria.apps.services.models.response.SlotsVideo
import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.FileDownloadUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.alertUtils.AlertUtils
import net.telteria.doctorapp.utils.alertUtils.PinCodeTypeEnum
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.views.adsController.summary.NotificationSummaryPopup
import net.telteria.doctorapp.views.notification.NotificationAdapter
import net.telteria.doctorapp.views.notification.NotificationViewModel
import net.telteria.doctorapp.views.notification.OnNotificationClickInterface
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.announcement.AnnouncementPhaseTemplate
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.announcement.AnnouncementPhaseTemplate2
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.announcement.AnnouncementPhaseTemplate3
import org.greenrobot.eventbus.EventBus
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import java.io.File
import java.io.Serializable
import java.net.URL

/**
 * The binding and broadcastHomeScreenViewInstance fields hold the same objects as tvBinding and
 * broadcastHomeScreenView, which are passed to PlanPhase; getOrCreateInstance reassigns both pairs
 * together so they keep agreeing. As a PlayerFragment.OnPlayerLinstener, it gets video end and
 * error events through onVideoCompleted and onVideoError.
 */
class ContentPhase(
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    private var binding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    callback: OnPhaseDone,
    lifecycleScope: LifecycleCoroutineScope
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope), PlayerFragment.OnPlayerLinstener {
    /**
     * Keeps one shared phase, so later screen entries reuse the same object along with its
     * watching-now, announcement and notification state.
     */
    companion object {
        /**
         * Typed as PlanPhase, so the fields that only ContentPhase has are set through a safe
         * cast. clearInstance resets it to null from onDestroy, and the next getOrCreateInstance
         * then builds a fresh phase.
         */
        var instance: PlanPhase? = null
        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseListener: OnPhaseListener,
            onPhaseDone: OnPhaseDone,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            // The first call constructs the phase. Later calls keep the existing object and rebind
            // it to the new view, binding and done callback. onPhaseListener and lifecycleScope
            // are taken only at construction, so on reuse the earlier ones stay in place.
            if (instance == null) {
                instance =
                    ContentPhase(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        onPhaseDone,
                        lifecycleScope
                    )
            }else{
                // The base-class references read by most methods are updated first, then the
                // ContentPhase copies below, so that both refer to the same screen.
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                (instance as? ContentPhase)?.binding = tvBinding
                (instance as? ContentPhase)?.broadcastHomeScreenViewInstance = broadcastHomeScreenView
            }
            // Not null here, because one of the branches above has just assigned it or left it
            // set.
            return instance!!
        }
    }

    /**
     * Injected lazily through Koin with an empty parameter list. Its broadcastPlanLiveData
     * delivers the orders this phase reacts to, and its onBroadcastNext asks for the following
     * order.
     */
    private val broadcastViewModel: BroadcastViewModel by inject {
        parametersOf()
    }

    /**
     * Supplies the screen-saver notification list and the read and dismiss calls used by the
     * notification panel.
     */
    private val notificationViewModel: NotificationViewModel by inject()
    /**
     * Becomes true once prepareWatchingNowPhase has prepared the sub-phase. While it is true,
     * startWatchingNowPhase skips calling playVideo. The sub-phase's done callback sets it back to
     * false.
     */
    private var isWatchingNowPrepeard: Boolean = false
    /**
     * Set while a watching-now sub-phase is on screen. The next onVideoCompleted then only clears
     * this flag instead of asking for the next order. startPhase resets it, and so does the shared
     * play-order branch.
     */
    private var isWatchingNowShowing: Boolean = false
    var isShow: Boolean = false
    /**
     * Set by prepareWatchingNowPhase. When it is set, startWatchingNowPhase reuses it; otherwise
     * it takes the shared WatchingNowPhase instance.
     */
    var watchingNowPhase: PlanPhase? = null
    /**
     * The announcement sub-phase most recently started by showAnnouncement; onVideoCompleted
     * finishes it.
     */
    var announcementPhaseTemplate: PlanPhase? = null
    /**
     * Tells onVideoCompleted that the video which just ended belongs to an announcement. In that
     * case it finishes the template, and the template's done callback asks for the next order.
     */
    private var isAnnouncementShowing: Boolean = false
    private var contentAdapter: NotificationAdapter? = null
    /**
     * The unread notifications currently on show. Each successful load replaces it,
     * showNotificationData trims it to itemsCountToShow, and mark-all-as-read uses it as its set
     * of ids.
     */
    private var list = arrayListOf<NotificationData>()
    /**
     * The most items the panel shows. With more than 3, the list is cut to the first 3 and
     * view-more stays visible.
     */
    private val itemsCountToShow: Int = 3
    /**
     * Ids of notifications already reported as displayed. Each one is logged only once per phase
     * object, even when the adapter binds it again.
     */
    var listOfViedContent: ArrayList<NotificationData>? = arrayListOf()

    /**
     * Only resets the companion reference; other state on this object is left as it is.
     */
    private fun clearInstance() {
        instance = null
    }

    /**
     * Prepares the watching-now sub-phase ahead of time, so a later SHOW_WATCHING_NOW order can
     * start it without calling playVideo again.
     */
    override fun preaperPhase() {
        prepareWatchingNowPhase()
    }

    /**
     * Drops the shared instance before the base cleanup runs, so the next getOrCreateInstance
     * builds a new phase.
     */
    override fun onDestroy() {
        clearInstance()
        super.onDestroy()
    }

    /**
     * Tears down in this order: clears the log, detaches both observers so no further orders or
     * notification results reach this object, reports done to the owner, then destroys itself,
     * which clears the shared instance. It is reached from FINISH_PHASE or from an empty
     * SHOW_WATCHING_NOW list.
     */
    override fun finishPhase() {
        binding.logText.text = ""
        notificationViewModel.screenSaverNotificationResultLiveData.removeObservers(
            broadcastHomeScreenViewInstance.viewLifecycleOwner
        )
        binding.logText.visibility = View.GONE
        broadcastViewModel.broadcastPlanLiveData.removeObservers(broadcastHomeScreenView)
        onPhaseDone.onDone()
        onDestroy()
    }

    /**
     * Entry point after construction. initObserver must run before initView, because initView
     * calls onBroadcastNext and the resulting order comes back through that observer.
     */
    override fun startPhase() {
        super.startPhase()
        // Hides the welcome overlay so the player area is visible.
        binding.welcome.welcomeContainer.visibility = View.GONE
        handleConnectUI()
        // A new start never carries on a watching-now state left over from an earlier run of the
        // shared instance.
        isWatchingNowShowing = false
        binding.logText.text = ""
        initObserver()
        initView()
        // Tablets load notifications twice through the same handler: first from local data without
        // delay, then from remote with a delay.
        if (ScreenUtils.isTablet()) {
            handleNotifications(false, DataSourceType.Local)
            handleNotifications(true, DataSourceType.Remote)
        }
        // Wires the manual next control last, once the first order has already been requested.
        goToNextAutomaticForTesting()
    }

    /**
     * Only on devices that are not TVs. The skip area leaves the screen, passing through the PIN
     * prompt when a PIN is active. The skip layout opens the deep-link action of the item now
     * playing, if it has one.
     */
    private fun handleConnectUI() {

        if (!ScreenUtils.isTv()) {
            tvBinding.skipRelativeLayout.visibility = View.VISIBLE
            tvBinding.skipRelativeLayout.setOnClickListener {
                onSkipClicked(isFromClick = true)
            }
            tvBinding.skipLayout.visibility = View.VISIBLE
            tvBinding.skipLayout.setOnClickListener {
                closeAdsScreenWithDeepLinking()
            }
        }
    }


    /**
     * Removing the observers first leaves a single observer even when startPhase runs again on the
     * reused instance; otherwise every order would be handled more than once. Each emission is a
     * triple of order, payload and log text, and the payload type is checked or cast for each
     * order.
     */
    private fun initObserver() {
        broadcastViewModel.broadcastPlanLiveData.removeObservers(broadcastHomeScreenView)
        broadcastViewModel.broadcastPlanLiveData.observe(
            broadcastHomeScreenView
        ) { triple ->

            when (triple.first) {
                // Announcement orders carry a SlotsResponse; showAnnouncement starts the matching
                // template sub-phase.
                BroadcastViewModel.BroadcastInteractivityOrder.SHOW_ANNOUNCEMENT -> {
                    showAnnouncement(triple.second as SlotsResponse)
                }
                BroadcastViewModel.BroadcastInteractivityOrder.SHOW_WATCHING_NOW -> {
                    // A null or empty video list ends the whole content phase instead of asking
                    // for the next order.
                    if ((triple.second as SlotsResponse).listOfVideos.isNullOrEmpty()) {
                         finishPhase()
                    } else {
                        startWatchingNowPhase(triple.second as SlotsResponse)
                    }
                }

                // Plays a downloaded ad from the broadcast folder. The next order is requested
                // instead of playing in three cases: the metadata has no downloadable URL, the
                // derived file is not on disk, or the payload is not an AdsSlotsResponse.
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_ADS_CONTENT -> {
                    // Hides all three announcement containers so none of them stays over the
                    // video.
                    binding.announcementPhaseTemplate.container.visibility = View.GONE
                    binding.announcementPhaseTemplate2.container.visibility = View.GONE
                    binding.announcementPhaseTemplate3.container.visibility = View.GONE
                    if (triple.second is AdsSlotsResponse) {

                        val data = triple.second as AdsSlotsResponse
                        val downloadable = data.video?.getMetaData()?.downloadable
                        // The local path is derived from the downloadable URL, the
                        // /tv_broadcast_videos/Broadcast folder and the metadata file name. When
                        // there is no URL the path stays null.
                        val filePath = if (downloadable == null) null else FileDownloadUtils.getVideoPath(
                            URL(
                                downloadable
                            ),
                            "/tv_broadcast_videos/Broadcast",
                            data.video?.getMetaData()?.fileName,
                            true
                        )
                        if (filePath != null) {
                            if (File(filePath).exists()) {
                                // The player view is created or refreshed before playVideo, since
                                // playVideo is reached through a nullable playerView.
                                broadcastHomeScreenView.initPlayerView()
                                println("#TrackVideo ContentPhase PLAY_ADS_CONTENT")
                                broadcastHomeScreenView.playerView?.playVideo(filePath)
                            } else {
                                broadcastViewModel.onBroadcastNext()
                            }
                        } else {
                            println("#Channel #Slot: #View get order: ad solt filePath is null -> go to next")
                            broadcastViewModel.onBroadcastNext()
                        }
                    } else {
                        broadcastViewModel.onBroadcastNext()
                    }
                }

                // All six play orders share one handler. What happens depends on the payload type,
                // and only PLAY_CONTENT with a SlotsVideo also schedules the coming-up-next title.
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_AD,
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_POC_VIDEO,
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_CONTENT,
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_FILLER,
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_INTRO,
                BroadcastViewModel.BroadcastInteractivityOrder.PLAY_OUTRO -> {
                    binding.announcementPhaseTemplate.container.visibility = View.GONE
                    binding.announcementPhaseTemplate2.container.visibility = View.GONE
                    binding.announcementPhaseTemplate3.container.visibility = View.GONE
                    // Asks subscribers to recheck sleep mode before each of these play orders.
                    EventBus.getDefault().post(SleepModeEvent().apply {
                        sleepModeAction = SleepModeAction.CHECK_SLEEP_MODE
                    })
                    isWatchingNowShowing = false
                    // Each branch takes the file path its type provides. A null or empty path, or
                    // a file missing from disk, moves to the next order instead of playing.
                    when (val data = triple.second) {
                        is SlotsVideo -> {
                            val file = data.getFilePath()
                            if (file.isNullOrEmpty()) {
                                broadcastViewModel.onBroadcastNext()
                            } else if (!File(file).exists()) {
                                broadcastViewModel.onBroadcastNext()
                            } else {
                                broadcastHomeScreenView.initPlayerView()
                                println("#TrackVideo ContentPhase.initObserver 4")
                                broadcastHomeScreenView.playerView?.playVideo(file)
                                // On TV, regular content shows the channel logo at once and then
                                // the ticker. Ads, fillers and POC videos below hide both instead.
                                if (ScreenUtils.isTv()) {
                                    onPhaseListener.onPhaseOrder(PhasesOrderEnum.SHOW_CHANNLE_LOGO, Bundle())
                                    onPhaseListener.onPhaseOrder(
                                        PhasesOrderEnum.ANIMATE_SHOW_CHANNLE_LOGO,
                                        Bundle().apply {
                                            // False makes the logo animation start without its
                                            // delay.
                                            putBoolean("WITH_DELAY", false)
                                        })
                                    onPhaseListener.onPhaseOrder(PhasesOrderEnum.SHOW_TICKER, bundleOf())
                                }
                                // Fades the overlay from black to transparent so the video shows
                                // through; this runs on every device type.
                                onPhaseListener.onPhaseOrder(
                                    PhasesOrderEnum.TRANSATION_TOW_COLOR,
                                    Bundle().apply {
                                        putInt("FROM_COLOR", R.color.black)
                                        putInt("TO_COLOR", R.color.transparent)
                                    })
                                // Only PLAY_CONTENT shows the coming-up-next title; a SlotsVideo
                                // under the other orders plays without it.
                                if (triple.first == BroadcastViewModel.BroadcastInteractivityOrder.PLAY_CONTENT) {
                                    showNextVideo()
                                }
                            }
                        }
                        is AdsSlotsResponse -> {
                            val file = data.getFilePath()
                            if (file.isNullOrEmpty()) {
                                broadcastViewModel.onBroadcastNext()
                            } else if (!File(file).exists()) {
                                broadcastViewModel.onBroadcastNext()
                            } else {
                                broadcastHomeScreenView.initPlayerView()
                                println("#TrackVideo ContentPhase.initObserver 1")
                                broadcastHomeScreenView.playerView?.playVideo(file)
                                // Records the ad in the view model's stable list once its file has
                                // been found and playback started.
                                broadcastViewModel.updateStableBroadcastListAds(data)
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
                            }
                        }
                        is Fillers -> {
                            val file = data.getFilePath()
                            if (file.isNullOrEmpty()) {
                                broadcastViewModel.onBroadcastNext()
                            } else if (!File(file).exists()) {
                                broadcastViewModel.onBroadcastNext()
                            } else {
                                broadcastHomeScreenView.initPlayerView()
                                println("#TrackVideo ContentPhase.initObserver 2")
                                broadcastHomeScreenView.playerView?.playVideo(file)
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
                            }
                        }
                        is SlotsResponse -> {
                            // For a SlotsResponse the POC video path is used rather than a regular
                            // video path.
                            val file = data.getPocVideoFilePath()
                            println("#Channel #Slot: #POCVideo #View get order: play the video $file")
                            if (file.isNullOrEmpty()) {
                                broadcastViewModel.onBroadcastNext()
                            } else if (!File(file).exists()) {
                                broadcastViewModel.onBroadcastNext()
                            } else {
                                broadcastHomeScreenView.initPlayerView()
                                println("#TrackVideo ContentPhase.initObserver 3")
                                broadcastHomeScreenView.playerView?.playVideo(file)
                                println("#Channel #Slot: #View get order: play the video $file")
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
                            }
                        }
                    }

                }
                // The view model has no more items, so the phase ends and control returns to the
                // owner through onPhaseDone.
                BroadcastViewModel.BroadcastInteractivityOrder.FINISH_PHASE -> {
                    println("#Channel #Slot: #View get order: no video -> finish the phase")
                    finishPhase()
                }
                else -> {}
            }
            // Runs after every order, handled or not, so the log view shows the text of the latest
            // emission.
            binding.logText.text = triple.third
        }
    }

    /**
     * Picks one of three template sub-phases by template id; an unknown id falls back to the first
     * template. Each template gets a done callback that asks for the next order. With no template
     * id, nothing is shown.
     */
    private fun showAnnouncement(slotsResponse: SlotsResponse) {
        println("TrackWhiteScreen: ContentPhase.showAnnouncement")
        if (slotsResponse.announcementTemplateId != null) {
            // Hides the coming-up-next banner so it doesn't overlap the announcement.
            binding.nextVideoTitleLayout?.visibility = View.GONE
            println("ContentPhase.showAnnouncement video code ${slotsResponse.video!!.videoCode}")
            val tempId = slotsResponse.announcementTemplateId
            // Example: the id tv_announcement_template_2 starts AnnouncementPhaseTemplate2, while
            // any other unmatched string such as tv_announcement_template_9 uses
            // AnnouncementPhaseTemplate.
            announcementPhaseTemplate = when (tempId) {
                "tv_announcement_template_1" -> {
                    AnnouncementPhaseTemplate.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        slotsResponse,
                        object : OnPhaseDone {
                            override fun onDone() {
                                broadcastViewModel.onBroadcastNext()
                                println("#Channel #Slot: #View AnnouncementPhaseTemplate -> onDone")
                            }
                        },
                        lifecycleScope
                    )
                }
                "tv_announcement_template_2" -> {
                    AnnouncementPhaseTemplate2.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        slotsResponse,
                        object : OnPhaseDone {
                            override fun onDone() {
                                broadcastViewModel.onBroadcastNext()
                            }
                        },
                        lifecycleScope
                    )
                }
                "tv_announcement_template_3" -> {
                    AnnouncementPhaseTemplate3.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        slotsResponse,
                        object : OnPhaseDone {
                            override fun onDone() {
                                broadcastViewModel.onBroadcastNext()
                            }
                        },
                        lifecycleScope
                    )
                }
                else -> {
                    AnnouncementPhaseTemplate.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        slotsResponse,
                        object : OnPhaseDone {
                            override fun onDone() {
                                broadcastViewModel.onBroadcastNext()
                            }
                        },
                        lifecycleScope
                    )
                }
            }
            // Set before startPhase, so when the announcement's video ends, onVideoCompleted
            // finishes the template instead of skipping ahead.
            isAnnouncementShowing = true
            announcementPhaseTemplate!!.startPhase()
        } else {
            println("ContentPhase.showAnnouncement video null ")
        }
    }

    /**
     * Asks the screen to check its utility views, then makes the goToNextVideo view request the
     * next order when clicked.
     */
    private fun goToNextAutomaticForTesting() {
        println("TrackWhiteScreen: ContentPhase.goToNextAutomaticForTesting")
        broadcastHomeScreenView.checkUtilsViewViability()
        binding.goToNextVideo.setOnClickListener {
            broadcastViewModel.onBroadcastNext()
        }
    }

    /**
     * Reuses the prepared phase, giving it the new slots and a fresh done callback, or else takes
     * the shared instance with those values. playVideo is called only when the phase was not
     * prepared ahead. The done callback asks for the next order and clears the prepared flag, so
     * the next watching-now run plays its own video.
     */
    private fun startWatchingNowPhase(slotsResponse: SlotsResponse) {
        println("TrackWhiteScreen: ContentPhase.startWatchingNowPhase")
        // Hides the manual next control while watching-now runs.
        binding.goToNextVideo.visibility = View.GONE
        if (watchingNowPhase != null) {
            (watchingNowPhase as WatchingNowPhase).slotsResponse = slotsResponse
            // Replaces the no-op callback set during preparation, so finishing watching-now now
            // moves the broadcast on.
            watchingNowPhase!!.onPhaseDone = object : OnPhaseDone {
                override fun onDone() {
                    broadcastViewModel.onBroadcastNext()
                    broadcastHomeScreenView.checkUtilsViewViability()
                    isWatchingNowPrepeard = false
                }
            }
            if (!isWatchingNowPrepeard) {
                println("#TrackVideo ContentPhase.initObserver 5")
                (watchingNowPhase!! as WatchingNowPhase).playVideo()
            }
            watchingNowPhase!!.startPhase()
            // The next onVideoCompleted then only clears this flag; the sub-phase's done callback
            // is what moves on.
            isWatchingNowShowing = true
        } else {
            val plan =
                WatchingNowPhase.getOrCreateInstance(
                    broadcastHomeScreenView,
                    tvBinding,
                    object : OnPhaseDone {
                        override fun onDone() {
                            broadcastViewModel.onBroadcastNext()
                            broadcastHomeScreenView.checkUtilsViewViability()
                            isWatchingNowPrepeard = false
                        }
                    },
                    onPhaseListener,
                    lifecycleScope,
                    slotsResponse
                )
            if (!isWatchingNowPrepeard) {
                println("#TrackVideo ContentPhase.initObserver 6")
                (plan as WatchingNowPhase).playVideo()
            }
            plan.startPhase()
            // Same flag handling as in the reuse branch above.
            isWatchingNowShowing = true
        }
    }

    /**
     * The phase is created with no slots and a no-op done callback. Slots arrive later through
     * slotsResponse.
     */
    private fun prepareWatchingNowPhase() {
        println("TrackWhiteScreen: ContentPhase.prepareWatchingNowPhase")
        // Keeps the reference so startWatchingNowPhase can reuse this prepared object.
        watchingNowPhase = WatchingNowPhase.getOrCreateInstance(
            broadcastHomeScreenView,
            tvBinding,
            PrepareWatchingNowPhaseDone(),
            onPhaseListener,
            lifecycleScope,
            null
        )
        watchingNowPhase!!.preaperPhase()
        // Set after preaperPhase, so startWatchingNowPhase knows not to call playVideo on this
        // object.
        isWatchingNowPrepeard = true
    }

    /**
     * Decides who moves on after a video ends. A watching-now video only clears its flag. An
     * announcement video hides all templates and finishes the current template, whose done
     * callback moves on. Any other video hides the templates and asks for the next order directly.
     * Example: after PLAY_CONTENT both flags are false, so the last branch calls onBroadcastNext.
     */
    override fun onVideoCompleted() {
        println("TrackWhiteScreen: ContentPhase.onVideoCompleted")
        if (isWatchingNowShowing) {
            isWatchingNowShowing = false
        } else if (isAnnouncementShowing) {
            isAnnouncementShowing = false
            binding.announcementPhaseTemplate.container.visibility = View.GONE
            binding.announcementPhaseTemplate2.container.visibility = View.GONE
            binding.announcementPhaseTemplate3.container.visibility = View.GONE
            // Chooses by the template's concrete class; the last branch covers null or any other
            // PlanPhase.
            when (announcementPhaseTemplate) {
                is AnnouncementPhaseTemplate -> {
                    (announcementPhaseTemplate as AnnouncementPhaseTemplate).finishPhase()
                }
                is AnnouncementPhaseTemplate2 -> {
                    (announcementPhaseTemplate as AnnouncementPhaseTemplate2).finishPhase()
                }
                is AnnouncementPhaseTemplate3 -> {
                    (announcementPhaseTemplate as AnnouncementPhaseTemplate3).finishPhase()
                }
                else -> {
                    announcementPhaseTemplate?.finishPhase()
                }
            }
        } else {
            binding.announcementPhaseTemplate.container.visibility = View.GONE
            binding.announcementPhaseTemplate2.container.visibility = View.GONE
            binding.announcementPhaseTemplate3.container.visibility = View.GONE
            broadcastViewModel.onBroadcastNext()
        }
    }

    /**
     * A playback error moves to the next order without touching the announcement or watching-now
     * flags.
     */
    override fun onVideoError() {
        println("TrackWhiteScreen: ContentPhase.onVideoError")
        broadcastViewModel.onBroadcastNext()
    }

    /**
     * A done callback that does nothing, used while the watching-now phase is only prepared;
     * startWatchingNowPhase replaces it before the phase starts.
     */
    private class PrepareWatchingNowPhaseDone : OnPhaseDone {
        override fun onDone() {
        }

    }

    /**
     * Checks the user, resets the stable broadcast list, then asks for the first order, which
     * arrives at the observer set up in initObserver.
     */
    fun initView() {
        println("TrackWhiteScreen: ContentPhase.initView")
        handleSecondaryFeatures()
        broadcastViewModel.initStableBroadcastList()
        broadcastViewModel.onBroadcastNext()
    }

    private fun handleSecondaryFeatures() {
        checkUserData()
    }

    /**
     * An empty user id closes the TV screen. Otherwise it runs the auto-update check when
     * permission is granted and asks for permission when it is not. The host activity must be a
     * TvBroadcastView or the cast throws ClassCastException.
     */
    private fun checkUserData() {
        if (sharedPreferencesUtils.getUser().userId.isEmpty()) {
            (broadcastHomeScreenView.requireActivity() as TvBroadcastView).closeTvScreen()
        } else {
            if ((broadcastHomeScreenView.requireActivity() as TvBroadcastView).isPermissionGranted) {
                (broadcastHomeScreenView.requireActivity() as TvBroadcastView).checkAutoUpdateProcess()
            } else {
                (broadcastHomeScreenView.requireActivity() as TvBroadcastView).checkPermission()
            }
        }
    }

    private fun showNextVideo() {
        // Ref holders give the collect lambda one-shot flags it can change: one for the TV overlay
        // fade and one for the banner, each firing once per call.
        var isShown = Ref.BooleanRef()
        var isIntroShown = Ref.BooleanRef()
        val nextVideoTitle = broadcastViewModel.getNextVideoTitle()
        // Nothing is scheduled when the view model has no next title.
        if (!nextVideoTitle.isNullOrEmpty()) {
            // Collected on the main dispatcher because the lambda changes views. The job belongs
            // to lifecycleScope, so it also stops when that lifecycle ends.
            lifecycleScope.launch(Dispatchers.Main) {
                broadcastHomeScreenView.playerView?.pollCurrentDuration()?.collect {
                    println("PlayerView2: ContentPhase $it $isShown")

                    if (ScreenUtils.isTv()) {
                        // On TV, once the first polled value passes 8000, the channel logo hides
                        // and the overlay fades from transparent to black. A value of 8001
                        // triggers it; 8000 does not.
                        if (it.first > 8000 && !isIntroShown.element) {
                            isIntroShown.element = true
                            onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
                            onPhaseListener.onPhaseOrder(
                                PhasesOrderEnum.TRANSATION_TOW_COLOR,
                                Bundle().apply {
                                    putInt("FROM_COLOR", R.color.transparent)
                                    putInt("TO_COLOR", R.color.black)
                                })
                        }
                    }

                    // The banner is filled only while its layout is hidden and it has not yet been
                    // shown during this call; hiding it is left to the branch below.
                    if (!tvBinding.nextVideoTitleLayout.isVisible && !isShown.element) {
                        if (it.first > 8000 && !isShown.element) {
                            isShown.element = true
                            tvBinding.nextVideoTitlePrefix.text =
                                ConnectApplication.appLocalization.getString("coming_up_next")+":"
                            tvBinding.nextVideoTitleLayout.visibility = View.VISIBLE
                            if (!ScreenUtils.isTv()) {
                                // On devices that are not TVs, the logo image gives way to the
                                // banner.
                                tvBinding.logoImage.visibility = View.GONE
                            }
                            // Line breaks written as <br> become separators so the title fits one
                            // line; for example, A<br>B becomes A - B.
                            tvBinding.nextVideoTitle.text=nextVideoTitle.replace("<br>"," - ")
                            tvBinding.nextVideoTitle.isSingleLine = true

                            // Both text views take the theme's large text appearance, then
                            // autosize uniformly between 24sp and 50sp in 2sp steps.
                            tvBinding.nextVideoTitle.apply {
                                val typedValue = TypedValue().also { typedValue ->
                                    context.theme.resolveAttribute(
                                        android.R.attr.textAppearanceLarge,
                                        typedValue,
                                        true
                                    )
                                }
                                TextViewCompat.setTextAppearance(this, typedValue.resourceId)
                                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                    this, 24, 50, 2, TypedValue.COMPLEX_UNIT_SP
                                )
                            }
                            tvBinding.nextVideoTitlePrefix.apply {
                                val typedValue = TypedValue().also { typedValue ->
                                    context.theme.resolveAttribute(
                                        android.R.attr.textAppearanceLarge,
                                        typedValue,
                                        true
                                    )
                                }
                                TextViewCompat.setTextAppearance(this, typedValue.resourceId)
                                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                                    this, 24, 50, 2, TypedValue.COMPLEX_UNIT_SP
                                )
                            }
                        }
                    } else if (tvBinding.nextVideoTitle.isVisible && it.first == 0L) {
                        // Reached when the title view is visible and the polled first value is
                        // exactly 0. It reverses what the show branch did: it hides the banner,
                        // brings back the TV logo or the phone logo image, and allows multi-line
                        // text again.
                        tvBinding.nextVideoTitleLayout.visibility = View.GONE
                        if (ScreenUtils.isTv()) {
                            onPhaseListener.onPhaseOrder(PhasesOrderEnum.SHOW_CHANNLE_LOGO, Bundle())
                            onPhaseListener.onPhaseOrder(
                                PhasesOrderEnum.TRANSATION_TOW_COLOR,
                                Bundle().apply {
                                    putInt("FROM_COLOR", R.color.transparent)
                                    putInt("TO_COLOR", R.color.black)
                                })
                        }
                        tvBinding.nextVideoTitle.isSingleLine = false
                        if (!ScreenUtils.isTv()) {
                            tvBinding.logoImage.visibility = View.VISIBLE
                        }
                        // Cancels the launching coroutine, which ends the collection, so the
                        // banner does not come back during this call.
                        cancel()
                    }
                }
            }
        }
    }

    /**
     * Every exit from this screen passes through here. With a PIN active, the activity closes only
     * after the unlock prompt succeeds; the other callback does nothing. Without a PIN it closes
     * at once. isNeedAnimation is passed as false, so this path never sets the exit transition.
     */
    private fun onSkipClicked(data: Intent? = null, isFromClick: Boolean? = false) {
        if (sharedPreferencesUtils.getIsPinCodeActive()) {
            println("#trackClose: ContentPhase.onSkipClicked 1")
            AlertUtils.showOrHidePinCode(
                broadcastHomeScreenViewInstance.context,
                true,
                false,
                PinCodeTypeEnum.UNLOCKPINCODE, {
                    onCloseAds(data, isFromClick, false)
                }, {
                }, broadcastHomeScreenViewInstance, true
            )
        } else {
            println("#trackClose: ContentPhase.onSkipClicked 2")
            onCloseAds(data, isFromClick, false)
        }
    }

    /**
     * Returns RESULT_OK to the caller, including the deep-link Intent when one is given, then
     * finishes the activity. The exit transition is applied only when isNeedAnimation is true,
     * which is its default.
     */
    private fun onCloseAds(data: Intent? = null, isFromClick: Boolean? = false, isNeedAnimation: Boolean = true) {

        if (data != null)
            broadcastHomeScreenViewInstance.requireActivity().setResult(Activity.RESULT_OK, data)
        else
            broadcastHomeScreenViewInstance.requireActivity().setResult(Activity.RESULT_OK)

        if (isNeedAnimation)
            broadcastHomeScreenViewInstance.requireActivity().overridePendingTransition(
                R.anim.default_exit,
                R.anim.left_out
            )

        broadcastHomeScreenViewInstance.requireActivity().finish()
    }

    /**
     * Only on devices that are not TVs. It observes the screen-saver notification results, then
     * asks for a load from the given source. A successful result with items is filtered to unread
     * ones and shown with the mark-all and view-more controls; a null or empty result hides the
     * panel. Other statuses are ignored.
     */
    private fun handleNotifications(withDelay: Boolean, sourceType: DataSourceType) {
        if (!ScreenUtils.isTv()) {
            notificationViewModel.screenSaverNotificationResultLiveData.observe(
                broadcastHomeScreenViewInstance.viewLifecycleOwner,
                ViewObserver(
                    callback = {
                        when (it.status) {
                            Status.SUCCESS -> {
                                if (it.data?.data != null && it.data!!.data!!.size > 0) {
                                    // Example: three unread and one read notification give a list
                                    // of three.
                                    list = setCreationDate(it.data!!.data)
                                    tvBinding.markAllAsReadLayout.visibility = View.VISIBLE
                                    tvBinding.viewMoreDetailsView.visibility = View.VISIBLE
                                    showNotificationData()
                                } else {
                                    list = arrayListOf()
                                    tvBinding.notificationContainer.visibility = View.GONE
                                    tvBinding.markAllAsReadLayout.visibility = View.GONE
                                    tvBinding.viewMoreDetailsView.visibility = View.GONE
                                }
                            }
                            else -> {
                            }
                        }
                    }
                )
            )
            println("NotificationIdAds: show data outlet/connect/notifications/screen-saver")
            // withDelay is passed straight to the view model, which delivers the result through
            // the observer above.
            notificationViewModel.getListOfScreenSaverNotification(sourceType, withDelay)

        } else {
            println("NotificationIdAds: is tv")
        }
    }

    /**
     * Builds the panel from list. With more than itemsCountToShow items, list is cut to the first
     * three and view-more is shown; otherwise view-more is hidden. A new adapter is created on
     * each call, replacing the RecyclerView contents. Example: five unread notifications show
     * three, plus view-more.
     */
    private fun showNotificationData() {
        if (list.isNotEmpty()) {
            if (list.size > itemsCountToShow) {
                list = list.take(itemsCountToShow) as ArrayList<NotificationData>

                tvBinding?.viewMoreDetailsView?.visibility = View.VISIBLE
            } else {
                tvBinding?.viewMoreDetailsView?.visibility = View.GONE
            }
            // View-more logs a statistic, then leaves the screen through the PIN check with an
            // Action whose path is /notifications.
            tvBinding?.viewMoreDetailsView?.setOnClickListener {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                        StatisticsActionEnum.ViewMoreDetailsNotifications.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                        ).toJsonString()
                    )
                )

                onSkipClicked(data = Intent().apply {
                    putExtra("ACTION", Action().apply {
                        path = "/notifications"
                    } as Serializable)
                })
            }
            // Logs a statistic, then passes null, which dismisses every id in list.
            tvBinding?.markAllAsReadLayout?.setOnClickListener {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                        StatisticsActionEnum.ClearAllNotifications.actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                        ).toJsonString()
                    )
                )
                dismissNotificationOrAllNotifications(null)
            }

            tvBinding?.notificationContainer?.visibility = View.VISIBLE
            // The adapter reports item taps, removals and displays; each is logged as a statistic
            // before it is acted on.
            contentAdapter =
                NotificationAdapter(
                    list, ConnectApplication.appLocalization,
                    object : OnNotificationClickInterface {
                        override fun onClick(view: View, position: Int, notificationData: NotificationData) {
                            PinCodeUtils.addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                                    StatisticsActionEnum.ReadNotificationIdleAds.actionName,
                                    bundleOf(
                                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                                        "notificationId" to notificationData.id,
                                    ).toJsonString()
                                )
                            )
                            // Opens the summary popup and marks the notification as read.
                            setNotificationRead(notificationData)
                        }

                        override fun onRemove(view: View, position: Int, notificationData: NotificationData) {
                            PinCodeUtils.addStatistics(
                                StatisticsData(
                                    StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                                    StatisticsActionEnum.DeleteNotificationIdleAds.actionName,
                                    bundleOf(
                                        "actionDate" to CustomTimeUtils.getCurrentDate(),
                                        "notificationId" to notificationData.id,
                                    ).toJsonString()
                                )
                            )
                            // Dismisses only this notification, then reloads the list.
                            dismissNotificationOrAllNotifications(
                                notificationData
                            )
                        }
                    }, true,
                    object : AddStatisticsInterface {
                        // Called as items are displayed. The id check against listOfViedContent
                        // means NotificationDisplayedIdleAds is logged once for each notification.
                        override fun onShowContent(content: Any) {
                            if (content is NotificationData) {
                                if (listOfViedContent?.any { it.id == content.id } == true) {
                                    return
                                } else {
                                    listOfViedContent?.add(content)
                                    PinCodeUtils.addStatistics(
                                        StatisticsData(
                                            StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                                            StatisticsActionEnum.NotificationDisplayedIdleAds.actionName,
                                            bundleOf(
                                                "actionDate" to CustomTimeUtils.getCurrentDate(),
                                                "notificationId" to content.id,
                                            ).toJsonString()
                                        )
                                    )
                                }
                            }
                        }
                    })
            // Change animations are turned off on the next statement, so item updates redraw
            // without the change animation.
            tvBinding?.notificationsRecyclerView?.adapter = contentAdapter

            (tvBinding?.notificationsRecyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
                false
            tvBinding?.notificationsRecyclerView?.visibility = View.VISIBLE

        } else {
            tvBinding?.notificationContainer?.visibility = View.GONE
            tvBinding?.markAllAsReadLayout?.visibility = View.GONE
            tvBinding?.viewMoreDetailsView?.visibility = View.GONE

        }

    }

    /**
     * Fills creationDate from createdAt on every item, read ones included, but returns only the
     * unread items in their original order; a null input gives an empty list. Example: for [unread
     * A, read B], both get a creationDate and [A] is returned.
     */
    private fun setCreationDate(oldList: ArrayList<NotificationData>?): ArrayList<NotificationData> {
        if (oldList != null) {
            val list: ArrayList<NotificationData> = arrayListOf()
            oldList.forEach {
                it.creationDate =
                    CustomTimeUtils.convertToNewFormat(it.createdAt)
                if (!it.isRead)
                    list.add(it)
            }
            return list
        } else
            return arrayListOf()
    }

    /**
     * Shows the loader, then dismisses either every id in list (null argument) or only the given
     * notification. When the result arrives, the loader is hidden and the list reloads from
     * remote; that reload reaches the observer from handleNotifications, which redraws the panel.
     */
    private fun dismissNotificationOrAllNotifications(notificationData: NotificationData?) {
        broadcastHomeScreenViewInstance.showLoader()
        if (notificationData == null)
            notificationViewModel.dismissNotificatoinOrAllNotifications(list.map { it.id })
                .observe(broadcastHomeScreenViewInstance) {
                    broadcastHomeScreenViewInstance.dismissLoader()
                    notificationViewModel.getListOfScreenSaverNotification(DataSourceType.Remote)
                }
        else
            notificationViewModel.dismissNotificatoinOrAllNotifications(listOf(notificationData.id))
                .observe(broadcastHomeScreenViewInstance) {
                    broadcastHomeScreenViewInstance.dismissLoader()
                    notificationViewModel.getListOfScreenSaverNotification(DataSourceType.Remote)
                }
    }

    /**
     * Logs AdDisplayed, opens the summary popup and deals with the read state. The popup opens no
     * matter how the read call turns out. A notification that is already read or dismissed skips
     * the server call and goes straight to deep linking.
     */
    private fun setNotificationRead(notificationData: NotificationData) {
        println("NotificationIdAds: setNotificationRead adid  ${notificationData.data?.adId} ad.id ${notificationData.data?.ad?.id} ### content id ${notificationData.data?.content?.id} ### album id ${notificationData.data?.album?.id}")
        PinCodeUtils.addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                StatisticsActionEnum.AdDisplayed.actionName,
                Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString("adId", notificationData.data?.adId)
                    // An album id takes precedence over a brand id
                    if (notificationData.data?.album != null && notificationData.data?.album?.id != null) {
                        putString("topicId", notificationData.data?.album?.id.toString())
                    } else if (notificationData.data?.brand != null && notificationData.data?.brand?.id != null) {
                        putString("brandId", notificationData.data?.brand?.id.toString())
                    }
                }.toJsonString()
            )
        )

        NotificationSummaryPopup.newInstance(
            broadcastHomeScreenViewInstance.requireActivity(),
            sharedPreferencesUtils, notificationData, notificationViewModel
        ) {
            // A true result from the popup logs AdClick, using the same album-over-brand rule as
            // above, then closes with the notification's action.
            if (it) {
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                        StatisticsActionEnum.AdClick.actionName,
                        Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            putString("adId", notificationData.data?.adId)
                            if (notificationData.data?.album != null && notificationData.data?.album?.id != null) {
                                putString("topicId", notificationData.data?.album?.id.toString())
                            } else if (notificationData.data?.brand != null && notificationData.data?.brand?.id != null) {
                                putString("brandId", notificationData.data?.brand?.id.toString())
                            }
                        }.toJsonString()
                    )
                )
                closeAdsScreenWithDeepLinking(action = notificationData.data?.action)
            }
        }
            .show(
                broadcastHomeScreenViewInstance.childFragmentManager,
                "Notification summary popup"
            )

        // Only notifications that are neither read nor dismissed go to readNotification. The
        // stored badge count then drops by one and UpdateBadgeEvent tells subscribers, then the
        // list reloads from remote. Example: a stored badge of 4 becomes 3.
        if (!notificationData.isRead && !notificationData.isDismissed) {
            broadcastHomeScreenViewInstance.showLoader()
            notificationViewModel.readNotification(notificationData.id)
                .observe(broadcastHomeScreenViewInstance) {
                    broadcastHomeScreenViewInstance.dismissLoader()
                    var badge = sharedPreferencesUtils.getIntegerValue(
                        "notification_badge_shared_preference",
                        0
                    )
                    badge -= 1
                    sharedPreferencesUtils.putIntegerValue(
                        "notification_badge_shared_preference",
                        badge
                    )
                    EventBus.getDefault().post(UpdateBadgeEvent())
                    notificationViewModel.getListOfScreenSaverNotification(DataSourceType.Remote)

                }
        } else
            closeAdsScreenWithDeepLinking(action = notificationData.data?.action)

    }

    /**
     * Does nothing without an action. Otherwise it logs AdClickDeepLinking and leaves through
     * onSkipClicked with the action in the ACTION extra, so the caller can route to it.
     */
    private fun closeAdsScreenWithDeepLinking(action: Action?) {
        if (action == null) return
        PinCodeUtils.addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                StatisticsActionEnum.AdClickDeepLinking.actionName,
                bundleOf(
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                ).toJsonString()
            )
        )
        onSkipClicked(data = Intent().apply {
            putExtra("ACTION", action as Serializable)
        })
    }


    /**
     * Used by the skip layout. It reads the payload of the latest plan emission and picks a
     * statistic name and id key by its type. SlotsVideo and Fillers give only a video;
     * AdsSlotsResponse also gives its own action. A payload of any other type, or one with no
     * video, returns without doing anything.
     */
    private fun closeAdsScreenWithDeepLinking() {
        val data = broadcastViewModel.broadcastPlanLiveData.value?.second
        data?.let {
            var actionName = ""
            var id = ""
            var video: SlotsVideo? = null
            var action: Action? = null
            when (data) {
                is SlotsVideo -> {
                    actionName = StatisticsActionEnum.VideoClickDeepLinking.actionName
                    video = data
                    id = "videoId"
                }
                is AdsSlotsResponse -> {
                    actionName = StatisticsActionEnum.AdClickDeepLinking.actionName
                    action = data.action
                    video = data.video
                    id = "adId"
                }
                is Fillers -> {
                    actionName = StatisticsActionEnum.FillerClickDeepLinking.actionName
                    video = data.video
                    id = "fillerId"
                }
            }
            if (video == null) return
            // The video's own action wins over the ad's action
            if (video.action != null) {
                // Only the video-action path logs a statistic. Its bundle holds the video id under
                // the type's key and the player's percentage; for a Fillers payload, fillerId maps
                // to the video's id.
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        StatisticsScreenTypeEnum.IdleAdsScreen.screenName,
                        actionName,
                        bundleOf(
                            "actionDate" to CustomTimeUtils.getCurrentDate(),
                            id to video.id.toString(),
                            "percentage" to broadcastHomeScreenViewInstance.playerView?.getPercentageView().toString(),
                        ).toJsonString()
                    )
                )
                onSkipClicked(data = Intent().apply {
                    putExtra("ACTION", video.action as Serializable)
                })
            } else if (action != null) onSkipClicked(data = Intent().apply {
                putExtra("ACTION", action as Serializable)
            })
        }
    }
}
