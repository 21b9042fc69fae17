/*
 * Plays a video in an ExoPlayer view through a PlayerHelper built in initPlayer, whose error and
 * state callbacks drive the loader cover, the BaseActivity playing flag, the activity countdown
 * restart and the OnPlayerLinstener completion call. playVideo is the entry point. If it runs
 * before the fragment is added, it only stores the request, and onViewCreated replays it after
 * prepareView, initPlayer, initFullscreenDialog, initViews and initVolumeController have run in
 * that order. On phones with downloading enabled, the download icon follows the DownloadManager
 * listener and EventBus updates. Fullscreen moves the PlayerView, play button and close view
 * between the layout and a dialog, and back again.
 */
package net.telteria.doctorapp.views.playerView

import android.app.Dialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.wang.avi.AVLoadingIndicatorView
import com.warkiz.widget.IndicatorSeekBar
import java.io.EOFException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.models.AdModel
import telteria.apps.services.utils.connectionStatusUtils.ConnectivityManager
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.events.PlayerEvent
import net.telteria.doctorapp.interfaces.AdsLinkingClick
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.utils.playerUtils.DownloadStatusUpdate
import net.telteria.doctorapp.utils.playerUtils.DownloadUtils
import net.telteria.doctorapp.utils.playerUtils.OfflinePlayerUtils
import net.telteria.doctorapp.utils.playerUtils.PlayerHelper
import net.telteria.doctorapp.utils.playerUtils.PlayerUtils
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * Implements DownloadManager.Listener so onDownloadChanged can drive the download icon. playVideo
 * registers it and onDestroy removes it.
 */
@ALayoutableView(layoutId = R.layout.player_view)
class PlayerFragment : BaseView(), DownloadManager.Listener {

    /**
     * Receives onVideoCompleted both on normal end and on player errors. On a TvBroadcastView,
     * onViewCreated fills it from the manager's current fragment.
     */
    var callback: OnPlayerLinstener? = null
    /**
     * When true, the first READY shows the loader cover opaque (black on TvBroadcastView) and
     * fades it out. Set from playVideo's arguments.
     */
    var animateThisVideoStart = false
    /**
     * When true, the coroutine launched in playVideo fades the loader cover back in during the
     * last second of playback.
     */
    var animateThisVideoEnd = false
    var exoPause: View? = null
    var showSeekBar = false
    var player: ExoPlayer? = null
    private var playerHelper: PlayerHelper? = null
    var videoUrl: String? = null
    private lateinit var playerView: PlayerView
    /**
     * Cleared after the first STATE_READY handling, and this class never sets it back to true.
     */
    var isFirstReady = true
    /**
     * Set by playVideo when it is called before the fragment is added. onViewCreated checks it,
     * with videoUrl and pendingRepeatMode, to start the stored video.
     */
    var playTheVideoOnceViewIsReady = false
    /**
     * Holds needRepeatMode from an early playVideo call until onViewCreated passes it on to
     * playVideo.
     */
    private var pendingRepeatMode = false
    /**
     * The coroutine collecting playback progress. playVideo cancels the previous one before
     * launching a new one, so one poller runs at a time.
     */
    private var endFadeJob: Job? = null
    /**
     * Read in initViews, so it must be set before onViewCreated. True wires the fullscreen,
     * play/pause and swipe handlers. False hides the controller and zooms the video.
     */
    var shouldUseController: Boolean = true
    private val BACKWARD = -1
    private val FORWARD = 1
    private var adsModels = ArrayList<AdModel>()
    /**
     * Filled from the IsNeedFullScreen argument in onViewCreated. On phones, true hides the
     * full-screen toggle in prepareView. It is nullable, so it is compared with == true.
     */
    var isNeedFullScreen: Boolean? = false
    /**
     * True while the player is shown in mFullScreenDialog. The toggle, close click, swipe and back
     * handlers all check it to choose between opening and closing.
     */
    internal var mExoPlayerFullscreen = false
    private var mFullScreenDialog: Dialog? = null
    private var exoPlay: ImageButton? = null
    /**
     * The URI string last given to playVideo. onDownloadChanged compares downloads against it, and
     * the error handler deletes the file at this path on EOFException.
     */
    var url: String? = null
    private var adsLinkingClick: AdsLinkingClick? = null
    private var icon: ImageView? = null
    /**
     * Enables the download icon and listener on phones (not tablets or TV). It also decides
     * whether PlayerHelper receives this fragment as lifecycleOwner.
     */
    var shouldDownloadVideo = false

    /**
     * Used twice, in milliseconds: as the pollCurrentDuration interval and as the remaining-time
     * threshold at which the end fade starts.
     */
    private val DEFAULT_DELAY_MS = 1000L
    /**
     * Added to currentPosition on every poll. It is 0 here, so the emitted position equals the
     * player's own.
     */
    private var DURATION_OFFSET = 0
    private var countingFlow: Flow<Pair<Long, Long>>? = null

    private var mediaDataSourceFactory: DataSource.Factory? = null
    private var manifestDataSourceFactory: DataSource.Factory? = null
    /**
     * Size in dp of the play button once it is moved into the fullscreen dialog, where dpToPx
     * converts it.
     */
    var playButtonWidth = 60
    var playButtonHeight = 60

    /**
     * DownloadManager calls this for every download, not only this video. For a request matching
     * url, completed or failed stops the blink, while queued and every other state starts it. A
     * change to any other download clears the icon animation.
     */
    override fun onDownloadChanged(downloadManager: DownloadManager, download: Download, finalException: Exception?) {


        // Uri equality compares the full string form, so the same path with a different query
        // string counts as a different download.
        if (download.request.uri == Uri.parse(url)) {
            when (download.state) {
                Download.STATE_COMPLETED -> {
                    animateDownloadIcon(false)
                }

                Download.STATE_QUEUED -> {
                    animateDownloadIcon(true)
                }

                Download.STATE_FAILED -> {
                    animateDownloadIcon(false)
                }

                else -> {
                    animateDownloadIcon(true)
                }
            }
        } else {
            clearAnimation()

        }
    }

    /**
     * prepareView must run first because it assigns the lateinit playerView. initPlayer, initViews
     * and the fullscreen handlers read playerView and would throw
     * UninitializedPropertyAccessException before it is set.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            // getBoolean returns false when the argument is missing, so the default is not full
            // screen.
            isNeedFullScreen = getBoolean("IsNeedFullScreen")
        }


        if (activity != null) {
            // On the TV broadcast screen the callback is taken from its manager's current
            // fragment. If that fragment is null or not a BroadcastHomeScreenView, the cast
            // throws, the exception is caught and callback keeps its previous value.
            if (requireActivity() is TvBroadcastView) {
                try {
                    callback =
                        (requireActivity() as TvBroadcastView).manager?.currentFragment as BroadcastHomeScreenView
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
        prepareView()
        initAdsLoader(180000000L)
        initPlayer()
        initFullscreenDialog()
        initViews()

        initVolumeController()
        // playVideo was called before the fragment was added, which only stored the URL and
        // options. Playback is replayed now that the view exists.
        if (playTheVideoOnceViewIsReady) {
            playVideo(
                sourceUriString = videoUrl!!, animateThisVideoEnd = animateThisVideoEnd,
                animateThisVideoStart = animateThisVideoStart, needRepeatMode = pendingRepeatMode
            )
        }

        try {
            // Keeps the screen awake while this view is shown. The error path turns it off again,
            // except on tablets.
            requireView().findViewById<PlayerView>(R.id.adsPlayer).keepScreenOn = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Builds a cold flow that, once collected, emits (position, duration) every DEFAULT_DELAY_MS
     * until playerView.player becomes null. It emits only when duration is positive and the
     * position lies strictly between 0 and duration. If playerView is not assigned yet, it returns
     * the previous countingFlow, which may be null.
     */
    fun pollCurrentDuration() : Flow<Pair<Long, Long>>? {
        if (this::playerView.isInitialized) {
            countingFlow = flow {
                while (true) {
                    // releasePlayer and the delayed release in onDestroy set the view's player to
                    // null, which ends this loop and completes the collector.
                    if (playerView.player == null) {
                        break
                    }
                    val player = playerView.player
                    // Example: position 5 000 and duration 60 000 emit (5000, 60000). While the
                    // duration is still unknown, ExoPlayer reports a negative value and the tick
                    // is skipped. A position of 0 is also skipped.
                    if (player!!.duration > 0 && player.currentPosition + DURATION_OFFSET > 0 && player.duration > player.currentPosition + DURATION_OFFSET) {
                        emit(Pair(player.currentPosition + DURATION_OFFSET, player.duration))
                    }
                    // delay suspends instead of blocking, so the loop can run on the collector's
                    // main dispatcher without freezing the UI.
                    delay(DEFAULT_DELAY_MS)
                }
            }
        }
        return countingFlow
    }


    /**
     * Shows or hides the full-size loader cover; the default false hides it. requireView throws if
     * called while the view does not exist.
     */
    fun addViewForBuffering(needBuffering : Boolean = false) {
        if (needBuffering) {
            requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.visibility =
                View.VISIBLE
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.visibility =
                View.GONE
        }

    }


    /**
     * Caches the controller's own exo_pause and exo_play buttons, to which the custom play_button
     * forwards taps. openFullscreenDialog looks them up again before moving views.
     */
    private fun findView() {
        exoPause = requireView().findViewById(R.id.exo_pause)
        exoPlay = requireView().findViewById(R.id.exo_play)

    }

    /**
     * The download icon is hidden on tablets and shown on phones only when shouldDownloadVideo is
     * set. Then it installs either the interactive controller handlers or a controller-less,
     * zoomed view.
     */
    private fun initViews() {
        findView()
        if (ScreenUtils.isTablet()) {
            requireView().findViewById<ImageView>(R.id.download_content).visibility = View.GONE

        } else {
            if (shouldDownloadVideo) {
                requireView().findViewById<ImageView>(R.id.download_content).visibility =
                    View.VISIBLE
                clearAnimation()


            } else {
                requireView().findViewById<ImageView>(R.id.download_content).visibility = View.GONE

            }
        }

        if (shouldUseController) {

            requireView().findViewById<ImageView>(R.id.full_screen).setOnClickListener {
                if (!mExoPlayerFullscreen) {
                    openFullscreenDialog()
                } else {
                    closeFullscreenDialog()
                }
            }

            // The tag records what a tap should do next. "pause" means a tap pauses and then
            // stores "play"; "play" means a tap resumes and then stores "pause". It starts as
            // "pause", so the first tap pauses.
            requireView().findViewById<ImageView?>(R.id.play_button)?.setTag("pause")
            requireView().findViewById<ImageView?>(R.id.play_button)?.setOnClickListener {

                // The controller container is forced visible, so the tap also reveals the
                // controls.
                getParentControllerView()?.visibility = View.VISIBLE
                if (requireView().findViewById<ImageView>(R.id.play_button)?.getTag() == "play") {
                    // Clicking the controller's own buttons lets PlayerView perform the play or
                    // pause, and only then does the tag flip.
                    exoPlay?.performClick()
                    requireView().findViewById<ImageView?>(R.id.play_button)?.setTag("pause")
                } else {
                    exoPause?.performClick()
                    requireView().findViewById<ImageView?>(R.id.play_button)?.setTag("play")
                }

            }


            // The close view only acts while fullscreen; otherwise taps on it do nothing.
            requireView().findViewById<FrameLayout>(R.id.close_view).setOnClickListener {
                if (mExoPlayerFullscreen) {
                    closeFullscreenDialog()
                }
            }

            // The play button follows the controller, so it disappears when the controller
            // auto-hides. The player's release after the screen closed hides it with no view.
            playerView.setControllerVisibilityListener { visibility ->
                if (view?.findViewById<ImageView?>(R.id.play_button) != null) {

                    if (visibility == View.VISIBLE) {
                        requireView().findViewById<ImageView?>(R.id.play_button)?.visibility =
                            View.VISIBLE
                    } else {
                        requireView().findViewById<ImageView?>(R.id.play_button)?.visibility =
                            View.GONE
                    }
                }
            }


            // Swiping up or down while fullscreen leaves fullscreen, and then the base class's own
            // swipe handling still runs.
            playerView.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeTop() {
                    if (mExoPlayerFullscreen) {
                        closeFullscreenDialog()
                    }

                    super.onSwipeTop()
                }

                override fun onSwipeBottom() {
                    if (mExoPlayerFullscreen) {
                        closeFullscreenDialog()
                    }
                    super.onSwipeBottom()
                }

            })

        } else {

            // Without a controller, taps do not show controls and the custom play and close
            // buttons are hidden. RESIZE_MODE_ZOOM crops the video to fill the view instead of
            // adding bars.
            playerView.useController = false
            playerView.controllerHideOnTouch = false
            playerView.hideController()
            requireView().findViewById<ImageView>(R.id.play_button)?.visibility = View.GONE
            requireView().findViewById<FrameLayout?>(R.id.close_view)?.visibility = View.GONE
            playerView.resizeMode =  AspectRatioFrameLayout.RESIZE_MODE_ZOOM

        }

    }

    /**
     * Assigns playerView only when the view exists and the fragment is added. Tablets show the
     * volume row; phones hide it and hide the full-screen toggle when isNeedFullScreen is true.
     */
    private fun prepareView() {
        if (view != null && isAdded) {
            playerView = requireView().findViewById(telteria.apps.doctorApp.R.id.adsPlayer)
            if (ScreenUtils.isTablet()) {
                requireView().findViewById<LinearLayout>(R.id.volumeAudioController)?.visibility =
                    View.VISIBLE
            } else {
                if (isNeedFullScreen == true) {
                    requireView().findViewById<ImageView>(R.id.full_screen)?.visibility = View.GONE
                }
                requireView().findViewById<LinearLayout>(R.id.volumeAudioController)?.visibility =
                    View.GONE
            }

            // The position and duration labels get a fixed text locale, independent of the device
            // locale.
            icon = requireView().findViewById(R.id.icon)
            (requireView().findViewById<View>(R.id.exo_position) as TextView).setTextLocale(
                Locale.CANADA
            )

            (requireView().findViewById<View>(R.id.exo_duration) as TextView).setTextLocale(
                Locale.CANADA
            )

        }
    }

    /**
     * These two lookups return null when the id is absent from the layout, and requireView throws
     * once the view is gone.
     */
    fun getParentControllerView(): View? {
        return requireView().findViewById<View>(R.id.playerControllerView)
    }

    fun getLoadingTitleView(): View? {
        return requireView().findViewById<View>(R.id.loadingTitle)
    }

    /**
     * Cancels the activity's countdown timer while this player is visible; postIdleAds restarts it
     * when playback stops. The EventBus registration here pairs with the unregister in onStop, and
     * the catch absorbs the exception EventBus throws on a second registration.
     */
    override fun onStart() {
        super.onStart()
        try {
            if (activity is BaseActivity) {
                (activity as BaseActivity).apply {
                    if (countDownTimer != null) {
                        countDownTimer!!.cancel()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Returns progress as an integer percent, multiplying before dividing so precision is kept.
     * For example, 59 999 of 60 000 ms gives 99 and 30 000 of 120 000 gives 25. With no helper or
     * player, or a result of 0 or below, it returns 1, so the result is at least 1.
     */
    fun getPercentageView(): Int {
        val percentage = playerHelper?.exoPlayer?.run {
            currentPosition.times(100) / duration
        } ?: 0L

        return if (percentage.toInt() > 0) {
            percentage.toInt()
        } else 1
    }

    /**
     * Returns the duration in ms as an Int, or 1 with no player. The first read only tests whether
     * a player exists, and the value is read again for the result.
     */
    fun getVideoDuration(): Int {
        val exoPlayerDuration = playerHelper?.exoPlayer?.run {
            duration
        }

        return if (exoPlayerDuration != null) playerHelper?.exoPlayer?.duration?.toInt() ?: 1 else 1
    }


    /**
     * Returns the remaining milliseconds, or 0 with no player. For example, duration 60 000 and
     * position 45 000 give 15 000.
     */
    fun getRemainingVideoSecond(): Int {
        val exoPlayerDuration = playerHelper?.exoPlayer?.run {
            duration
        }

        return if (exoPlayerDuration != null) {
            (playerHelper?.exoPlayer?.duration?.toInt() ?: 1) - (playerHelper?.exoPlayer?.currentPosition?.toInt() ?: 0)
        } else 0
    }


    /**
     * Builds the PlayerHelper around playerView with an error callback and a state callback,
     * passing this fragment as lifecycleOwner only when downloading is enabled. Afterwards it
     * hides the inner loaders and picks the cover colour from animateThisVideoStart. The error
     * path and STATE_ENDED both clear the playing flag, restart the countdown and call
     * onVideoCompleted.
     */
    private fun initPlayer() {
        playerHelper = PlayerHelper(playerView,
                onError = {

                    it.printStackTrace()

                    if (it.type == ExoPlaybackException.TYPE_SOURCE) {
                        // A source error is reported as lost connectivity on the shared live data.
                        // postValue allows this from any thread.
                        ConnectivityManager.internetCheckLiveData?.postValue(InternetStatus.NotConnected)
                    }
                    else {
                        if(it.cause != null){
                            println("#PlayerCallback: PlayerFragment.onPlayerError ${it.cause}")
                            it.printStackTrace()
                            // A premature end of data is treated as a corrupted local file, and
                            // the file at url is deleted. Any failure while deleting is
                            // swallowed.
                            if(it.cause is EOFException){

                                LogUtils.addLog("message", "We have corrupted file, we should delete it", sharedPreferencesUtils)

                                println("#PlayerCallback: PlayerFragment.onPlayerError 3, we should delete the file, it's corrupted ${it.cause}")
                                try {
                                    FilesUtils.deleteFileByPath(url!!, true)
                                }
                                catch (e: java.lang.Exception){
                                    e.printStackTrace()
                                }
                            }
                        }
                    }


                    BaseActivity.setPlaying(false)

                    callback?.onVideoCompleted()
                    try {
                        // Tablets keep the screen awake even after an error; phones let it sleep
                        // again.
                        if (!isTablet) {
                            requireView().findViewById<PlayerView>(R.id.adsPlayer)?.keepScreenOn = false
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    postIdleAds()
                },
                onPlayerBuffer = { state ->
                    when (state) {
                        // IDLE only clears the playing flag. Unlike ENDED, it neither restarts the
                        // countdown nor notifies the callback.
                        Player.STATE_IDLE -> {
                            BaseActivity.setPlaying(false)
                        }

                        // Buffering counts as playing, so the flag stays true during rebuffering.
                        Player.STATE_BUFFERING -> {
                            BaseActivity.setPlaying(true)
                        }

                        // The callback is notified after postIdleAds, so the countdown is already
                        // running when the listener reacts.
                        Player.STATE_ENDED -> {

                            BaseActivity.setPlaying(false)

                            println("#PlayerCallback: PlayerFragment.onPlayerStateChanged ENDED")

                            postIdleAds()
                            callback?.onVideoCompleted()
                        }

                        Player.STATE_READY -> {

                            // Without a start animation, the cover colours are reset on every
                            // READY, not only the first.
                            if (!animateThisVideoStart) {
                                setColorsBlack(makeItBlack = false)
                            }
                            // Only the first READY after creation hides the loaders. The flag is
                            // cleared below, so READY after a seek or rebuffer skips this block, as
                            // does a READY after the screen was left (before the delayed release).
                            if (isFirstReady && view != null) {


                                requireView().findViewById<AVLoadingIndicatorView>(R.id.innerLoader)?.visibility =
                                    View.GONE
                                requireView().findViewById<CustomTextView>(R.id.loadingTitle)?.visibility =
                                    View.GONE
                                // The cover is first made fully transparent. With a start
                                // animation it is set opaque again at once and faded out below.
                                requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.alpha =
                                    0F
                                if (animateThisVideoStart) {
                                    requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.alpha =
                                        1F
                                    val easeInQuad: Interpolator = PathInterpolatorCompat.create(
                                        0.235F, 0.545F,
                                        0.975F, 0.055F
                                    )
                                    // The black colour only takes effect on a TvBroadcastView,
                                    // because setColorsBlack does nothing elsewhere.
                                    setColorsBlack(makeItBlack = true)

                                    if (requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer) != null) {
                                        requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.animate()
                                            ?.apply {
                                                alpha(0F)

                                                // The fade waits 1 000 ms. It then lasts 20 ms on
                                                // TV, or on a tablet inside TvBroadcastView, and 1
                                                // 000 ms everywhere else.
                                                setStartDelay(1000)
                                                setDuration(
                                                    if (ScreenUtils.isTv() || (ConnectApplication.isTablet && activity is TvBroadcastView)) {
                                                        20
                                                    } else 1000
                                                )

                                                interpolator = easeInQuad
                                                start()
                                            }
                                    }
                                } else {

                                    setColorsBlack(makeItBlack = false)
                                }
                                isFirstReady = false

                            }
                            // Reached on every READY, including those after seeks and rebuffering.
                            BaseActivity.setPlaying(true)
                        }
                        else -> {
                            // Any state value other than the four above also restarts the
                            // countdown.
                            BaseActivity.setPlaying(false)

                            postIdleAds()
                        }
                    }
                }, sharedPreferencesUtils = sharedPreferencesUtils
                , lifecycleOwner =  if (shouldDownloadVideo) this else null
                )



        // player mirrors the helper's exoPlayer. playVideo reads it again after initializePlayer,
        // so it follows whatever instance the helper holds at that point.
        player = playerHelper?.exoPlayer
        requireView().findViewById<AVLoadingIndicatorView>(R.id.innerLoader)?.visibility = View.GONE
        requireView().findViewById<CustomTextView>(R.id.loadingTitle)?.visibility = View.GONE
        if (!animateThisVideoStart) {
            setColorsBlack(makeItBlack = false)
        } else {
            setColorsBlack(makeItBlack = true)
        }

    }

    /**
     * Acts only inside a TvBroadcastView. It applies black or white to the loader cover, the
     * container and the player view together, so fades appear to go from or to that colour.
     */
    fun setColorsBlack(makeItBlack: Boolean) {
        if (activity is TvBroadcastView) {
            if (makeItBlack) {
                requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.setBackgroundColor(
                    Color.BLACK
                )
                requireView().findViewById<ConstraintLayout>(R.id.containerView)?.setBackgroundColor(
                    Color.BLACK
                )
                requireView().findViewById<PlayerView>(R.id.adsPlayer)?.setBackgroundColor(
                    Color.BLACK
                )

            } else {
                requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.setBackgroundColor(
                    Color.WHITE
                )
                requireView().findViewById<ConstraintLayout>(R.id.containerView)?.setBackgroundColor(
                    Color.WHITE
                )
                requireView().findViewById<PlayerView>(R.id.adsPlayer)?.setBackgroundColor(
                    Color.WHITE
                )


            }
        }


    }

    /**
     * Restarts the activity's countdown from the beginning (cancel, then start) unless either
     * cancel flag is set. Outside a BaseActivity it does nothing.
     */
    private fun postIdleAds() {
        try {
            if (activity is BaseActivity) {
                (activity as BaseActivity).apply {
                    if (!timerIsCanceledForDevice && !timerIsCanceledForProduct) {
                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                        countDownTimer?.start()
                    }
                }
            }
        } catch (e: Exception) { e.printStackTrace() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)


    }

    private fun preparePlayerSources() {
    }


    private fun initAdsLoader(sourceVideoDuration: Long) {
    }


    /**
     * If the fragment is added, it stores the animation flags, cancels the countdown, creates the
     * helper if needed, loads the URI, updates the download icon on phones and launches the
     * end-fade poller. Otherwise it only records the request for onViewCreated.
     */
    fun playVideo(
        sourceUriString: String, animateThisVideoEnd: Boolean = false, animateThisVideoStart: Boolean = false,
        needRepeatMode : Boolean = false,
    ) {
        println("#TrackPromo: PlayerFragment.playVideo:  we have video -> ${sourceUriString}")
        // Before attachment the view does not exist. The URL and options are kept, and
        // onViewCreated plays it.
        if (isAdded) {

            this.animateThisVideoEnd = animateThisVideoEnd
            this.animateThisVideoStart = animateThisVideoStart
            try {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).apply {
                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This branch covers a missing helper after the view exists; initPlayer relies on
            // playerView, which prepareView has assigned by then.
            if (playerHelper == null) {
                println("LibraryFragment.playVideo : player is null")
                initPlayer()
            }
            clearAnimation()
            // url is updated before the download checks so that onDownloadChanged compares against
            // the new video.
            url = sourceUriString
            playerHelper?.initializePlayer(Uri.parse(sourceUriString), needRepeatMode)
            player = playerHelper?.exoPlayer
            // Download handling runs on phones only; TV and tablets skip the whole block.
            if (!ScreenUtils.isTv() && !ScreenUtils.isTablet()) {
                if (shouldDownloadVideo) {
                    // There are three cases. Already downloaded hides the icon and records the
                    // URI. Still downloading dims, disables and blinks the icon. Otherwise the
                    // icon is shown at full opacity.
                    if (OfflinePlayerUtils.getDownloadTracker(requireContext()) != null && OfflinePlayerUtils.getDownloadTracker(
                            requireContext()
                        )!!.isDownloadedUrl(Uri.parse(sourceUriString))
                    ) {
                        requireView().findViewById<ImageView>(R.id.download_content).visibility =
                            View.GONE
                        DownloadUtils().addContentToDownloadedArray(Uri.parse(sourceUriString))
                    } else if (OfflinePlayerUtils.getDownloadTracker(requireContext()) != null && OfflinePlayerUtils.getDownloadTracker(
                            requireContext()
                        )!!.isDownloadingUrl(Uri.parse(sourceUriString))
                    ) {
                        requireView().findViewById<ImageView>(R.id.download_content).isClickable =
                            false
                        requireView().findViewById<ImageView>(R.id.download_content).alpha =
                            0.5F
                        animateDownloadIcon(true)
                    } else {
                        clearAnimation()
                        requireView().findViewById<ImageView>(R.id.download_content).visibility =
                            View.VISIBLE
                        requireView().findViewById<ImageView>(R.id.download_content).alpha =
                            1F
                    }

                    // A tap dims and disables the icon before the download check starts, so
                    // further taps are ignored.
                    requireView().findViewById<ImageView>(R.id.download_content).setOnClickListener {


                        requireView().findViewById<ImageView>(R.id.download_content).isClickable =
                            false
                        requireView().findViewById<ImageView>(R.id.download_content).alpha =
                            0.5F

                        DownloadUtils().checkToDownload(requireContext(), this, Uri.parse(sourceUriString))
                        animateDownloadIcon(true)
                    }
                    // Registers this fragment for onDownloadChanged; onDestroy removes it.
                    OfflinePlayerUtils.getDownloadManager(requireContext())!!.addListener(
                        this
                    )


                }
            }

            // Local to this call, so the end fade fires at most once per playVideo.
            var isAnimating = false
            // Cancelling the previous job stops an older video's poller from fading the cover
            // during the new video.
            endFadeJob?.cancel()
            // lifecycleScope cancels this collector when the fragment is destroyed.
            endFadeJob = lifecycleScope.launch(Dispatchers.Main) {
                pollCurrentDuration()?.collect { (currentPosition, duration) ->
                    // covers the player with the loader shortly before the video ends
                    if (animateThisVideoEnd && !isAnimating && duration - currentPosition <= DEFAULT_DELAY_MS) {
                        // Example: duration 60 000 and a tick at 59 200 leave 800, which is at
                        // most 1 000, so the fade starts. The flag stops later ticks from starting
                        // it again.
                        isAnimating = true
                        setColorsBlack(makeItBlack = true)
                        requireView().findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.animate()
                            ?.apply {
                                // Fades the cover to opaque using the default animation duration.
                                alpha(1F)
                                start()
                            }
                    }
                }

            }
        } else {
            // Only the latest call before attachment is kept; earlier requests are overwritten.
            playTheVideoOnceViewIsReady = true
            videoUrl = sourceUriString
            this.animateThisVideoEnd = animateThisVideoEnd
            this.animateThisVideoStart = animateThisVideoStart
            pendingRepeatMode = needRepeatMode
        }
    }

    /**
     * Stops any blink on the download icon, detaches the animation and redraws. With no view this
     * does nothing, and the icon's alpha is left as it was.
     */
    fun clearAnimation() {
        try {
            view?.findViewById<ImageView>(R.id.download_content)?.apply {
                clearAnimation()
            }
            view?.findViewById<ImageView>(R.id.download_content)?.apply {
                setAnimation(null)
            }
            view?.findViewById<ImageView>(R.id.download_content)?.apply {
                invalidate()
            }
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }
    /**
     * Dims the icon to half opacity and clears its animation, then on the main thread either
     * starts an endless blink or clears again. Both paths leave the alpha at 0.5, and
     * onDownloadEvent restores it to 1.
     */
    private fun animateDownloadIcon(showIt: Boolean) {
        view?.findViewById<ImageView>(R.id.download_content)?.apply {
            alpha = 0.5F
        }
        view?.findViewById<ImageView>(R.id.download_content)?.apply {
            clearAnimation()
        }

        // The work is posted back to the main thread through uiThread, so the animation starts
        // after the current call has returned.
        doAsync {
            uiThread {
                if (showIt) {
                    // blinks the download icon while the download is running
                    AlphaAnimation(1f, 0f).apply {
                        duration = 400
                        startOffset = 0
                        // REVERSE with INFINITE repeats makes the icon fade out and back in every
                        // 400 ms until cleared.
                        repeatMode = Animation.REVERSE
                        repeatCount = Animation.INFINITE
                        view?.findViewById<ImageView>(R.id.download_content)?.startAnimation(this)
                    }
                } else {
                    clearAnimation()
                }
            }
        }
    }

    /**
     * Any DownloadStatusUpdate, whichever content it concerns, stops the blink and restores full
     * opacity. It is delivered on the main thread, and only between the registration in onStart
     * and the unregister in onStop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(event: DownloadStatusUpdate) {
        view?.findViewById<ImageView>(R.id.download_content)?.apply {
            clearAnimation()
        }
        view?.findViewById<ImageView>(R.id.download_content)?.apply {
            setAnimation(null)
        }
        view?.findViewById<ImageView>(R.id.download_content)?.apply {
            alpha = 1F
        }
        view?.findViewById<ImageView>(R.id.download_content)?.apply {
            invalidate()
        }
    }

    /**
     * Clears the shared playing flag once the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()

        BaseActivity.setPlaying(false)
    }

    /**
     * Clears the playing flag on both sides of super.onStop, stops playback and unregisters from
     * EventBus. The player is stopped, not released, so the delayed release in onDestroy still
     * finds it.
     */
    override fun onStop() {

        BaseActivity.setPlaying(false)
        super.onStop()
        BaseActivity.setPlaying(false)
        try {
            player?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            EventBus.getDefault().unregister(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Removes the download listener, then schedules the player release 500 ms later on the main
     * looper, so super.onDestroy runs before the release. A NullPointerException inside the
     * delayed task is swallowed.
     */
    override fun onDestroy() {
        try {
            context?.let { OfflinePlayerUtils.getDownloadManager(it)?.removeListener(this) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            Handler().postDelayed({
                try {
                    if (playerHelper!= null)
                        playerHelper!!.killPlayer()
                    playerView.player=null
                } catch (e: NullPointerException) {
                }
            }, 500)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()

    }



    /**
     * Delegates to the helper without changing the playing flag, unlike pausePlayer and
     * releasePlayer.
     */
    fun stopPlayer() {
        try {
            playerHelper?.stopPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pausePlayer() {

        BaseActivity.setPlaying(false)
        try {
            playerHelper?.pausePlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases the player at once and detaches it from the view, which also ends the
     * pollCurrentDuration loop.
     */
    fun releasePlayer() {

        BaseActivity.setPlaying(false)

        try {
            playerHelper?.killPlayer()
            playerView.player=null
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Any PlayerEvent pauses through playWhenReady = false instead of stopping, so the current
     * media and position stay loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun stopVideoPlayer(playerEvent: PlayerEvent) {

        BaseActivity.setPlaying(false)
        player?.playWhenReady = false
    }


    /**
     * Runs after a 1 000 ms delay and returns if the view is gone by then. It unlocks rotation
     * except on Android 8.0, detaches the player view, play button and close view, and adds them
     * to the dialog. A view may have only one parent, so removal comes first.
     */
    private fun openFullscreenDialog() {
        Handler().postDelayed({
            if (view == null) return@postDelayed
            findView()

            if (activity != null) {
                if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                    requireActivity().requestedOrientation =
                        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
                }
            }
            (playerView.parent as? ViewGroup)?.removeView(playerView)
            var playButton = requireView().findViewById<ImageView>(R.id.play_button)
            (playButton.parent as? ViewGroup)?.removeView(playButton)
            var closeView = requireView().findViewById<FrameLayout>(R.id.close_view)
            (closeView.parent as? ViewGroup)?.removeView(closeView)
            // The views are added in this order, so the buttons sit above the player view.
            mFullScreenDialog?.addContentView(
                playerView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            mFullScreenDialog?.addContentView(
                playButton,
                ViewGroup.LayoutParams(
                    ScreenUtil.dpToPx(playButtonWidth),
                    ScreenUtil.dpToPx(playButtonHeight)
                )
            )
            mFullScreenDialog?.addContentView(
                closeView,
                ViewGroup.LayoutParams(
                    (playButtonWidth),
                    (playButtonHeight),
                )
            )


            playerView.background = ContextCompat.getDrawable(
                requireContext(),
                R.color.balck_dark
            )


            // The play button keeps its current pixel size but is centred with FrameLayout params
            // to match the dialog's content frame.
            val widthPlay = playButton.width
            val heightplay = playButton.height
            val playParams =
                FrameLayout.LayoutParams(widthPlay, heightplay)
            playParams.gravity = Gravity.CENTER

            requireView().findViewById<ImageView>(R.id.play_button).layoutParams =
                playParams


            val widthClose = closeView.width
            val heightClose = closeView.height
            val closeParams =
                FrameLayout.LayoutParams(widthClose, heightClose)
            // Pins the close view to the top-end corner with equal top and end margins.
            closeParams.gravity = Gravity.TOP or Gravity.END
            closeParams.topMargin = ScreenUtil.pxToDp(62)
            closeParams.marginEnd = ScreenUtil.pxToDp(62)


            requireView().findViewById<FrameLayout>(R.id.close_view).layoutParams =
                closeParams


            requireView().findViewById<FrameLayout>(R.id.close_view)?.visibility =
                View.VISIBLE
            requireView().findViewById<ImageView>(R.id.full_screen)?.setImageDrawable(
                activity?.let {
                    ContextCompat.getDrawable(
                        it, R.drawable.ic_full_screen_exit
                    )
                }
            )
            // Set only after the views are in the dialog, just before it is shown.
            mExoPlayerFullscreen = true
            mFullScreenDialog?.show()
        }, 1000)
    }


    /**
     * Reverses openFullscreenDialog without a delay. It forces portrait except on Android 8.0,
     * returns the player view to containerView and the buttons to relativeLayoutView, dismisses
     * the dialog and restores the icon. It does nothing without an activity.
     */
    private fun closeFullscreenDialog() {
        if (activity == null) {
            return
        }

        // Sizes are read before the views are removed, while they still hold their measured size.
        val widthPlay = requireView().findViewById<ImageView>(R.id.play_button).width
        val heightPlay = requireView().findViewById<ImageView>(R.id.play_button).height
        val playParams =
            RelativeLayout.LayoutParams(widthPlay, heightPlay)
        playParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        playParams.addRule(RelativeLayout.CENTER_VERTICAL)
        playParams.addRule(RelativeLayout.CENTER_IN_PARENT)


        val widthClose = requireView().findViewById<FrameLayout>(R.id.close_view).width
        val heightClose = requireView().findViewById<FrameLayout>(R.id.close_view).height


        val closeParams =
            RelativeLayout.LayoutParams(widthClose, heightClose)
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_END)


        // Android 8.0 is skipped for both orientation changes, here and in openFullscreenDialog.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            try {
                requireActivity().requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }catch (e: Exception)
            {
                e.printStackTrace()
            }

        }

        (playerView.parent as ViewGroup).removeView(playerView)
        var playButton = requireView().findViewById<ImageView>(R.id.play_button)
        (playButton.parent as? ViewGroup)?.removeView(playButton)
        var closeView = requireView().findViewById<FrameLayout>(R.id.close_view)
        (closeView.parent as? ViewGroup)?.removeView(closeView)

        requireView().findViewById<ConstraintLayout>(R.id.containerView).addView(playerView)
        requireView().findViewById<RelativeLayout>(R.id.relativeLayoutView)?.addView(playButton)
        requireView().findViewById<RelativeLayout>(R.id.relativeLayoutView)?.addView(closeView)

        playerView.background = ContextCompat.getDrawable(
            requireContext(),
            R.color.balck_dark
        )

        // Cleared before dismiss; the dialog's back handler checks this flag.
        mExoPlayerFullscreen = false
        mFullScreenDialog?.dismiss()

        requireView().findViewById<ImageView>(R.id.play_button).layoutParams =
            playParams

        requireView().findViewById<FrameLayout>(R.id.close_view).layoutParams =
            closeParams
        // close_view is visible only while fullscreen.
        requireView().findViewById<FrameLayout>(R.id.close_view).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.full_screen).setImageDrawable(
            activity?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_full_screen
                )
            }
        )
    }


    /**
     * Each tap on the volume row toggles the audio seek bar. PlayerUtils wires the bar to the
     * volume using the activity. prepareView shows this row only on tablets.
     */
    private fun initVolumeController() {
        requireView().findViewById<LinearLayout>(R.id.volumeAudioController).setOnClickListener {

            if (requireView().findViewById<IndicatorSeekBar>(R.id.audio_seek_bar)
                    .visibility == View.VISIBLE
            ) {
                requireView().findViewById<IndicatorSeekBar>(R.id.audio_seek_bar).visibility =
                    View.GONE

            } else {
                requireView().findViewById<IndicatorSeekBar>(R.id.audio_seek_bar).visibility =
                    View.VISIBLE

            }
        }
        PlayerUtils.initVolumeController(
            requireView().findViewById(R.id.audio_seek_bar), activity
        )
    }

    /**
     * Creates the dialog once, with a full-screen theme that has no action bar. Without a context
     * it stays null, and the safe calls in open and close then do nothing. Back while fullscreen
     * first moves the views back, then the default handling dismisses the dialog.
     */
    private fun initFullscreenDialog() {
        context?.let { c ->
            mFullScreenDialog =
                object :
                    Dialog(c, android.R.style.Theme_DeviceDefault_NoActionBar) {
                    override fun onBackPressed() {
                        if (mExoPlayerFullscreen) closeFullscreenDialog()
                        super.onBackPressed()
                    }
                }
        }

    }


    /**
     * Implemented by a host that wants to know when a video stops. onVideoCompleted is called both
     * on normal end and on player errors.
     */
    interface OnPlayerLinstener {
        fun onVideoCompleted()
        fun onVideoError()
    }
}
