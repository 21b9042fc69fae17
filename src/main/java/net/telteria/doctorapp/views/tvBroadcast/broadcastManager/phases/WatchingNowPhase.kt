/*
 * Shows a ranked list of currently watched videos as up to two pages of three rows, moves a
 * highlight shadow over each filled row, then hands control back to the broadcast manager.
 * getOrCreateInstance keeps one shared object in the companion and rebinds it to fresh views and
 * callbacks on each call. startPhase arms a 32 s timeout and runs initView, which copies
 * slotsResponse into videosData and drives the slide-in and highlight chain that ends in
 * finishPhase. finishPhase reports onPhaseDone and calls onDestroy, which drops the shared object.
 * preaperPhase and playVideo separately resolve a downloaded file through getWatchingNowVideo and
 * play it, and a player completion or error also ends the phase.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.os.Bundle
import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.models.response.SlotsResponse
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.utils.ImageBindingAdapter
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.AnimationType
import net.telteria.doctorapp.utils.extensions.animateView
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener

/**
 * Extends PlanPhase for the phase life cycle and implements the player listener, so the video that
 * plays alongside the list can end the phase too.
 */
class WatchingNowPhase(
    broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    binding: TvHomeViewLayoutBinding,
    callback: OnPhaseDone, onPhaseListener: OnPhaseListener,
    lifecycleScope: LifecycleCoroutineScope,
    slotsResponse: SlotsResponse?
) :
    PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope),
    PlayerFragment.OnPlayerLinstener{

    companion object {
        var instance: PlanPhase? = null
        /**
         * The first call builds the object. Later calls keep it and overwrite both the base class
         * fields and this class's own copies, so the same object drives whatever screen, binding
         * and callbacks were passed last. The earlier slotsResponse is replaced as well, even when
         * the new one is null.
         */
        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding, onPhaseDone: OnPhaseDone,
            onPhaseListener: OnPhaseListener,
            lifecycleScope: LifecycleCoroutineScope,
            slotsResponse: SlotsResponse?
        ): PlanPhase {
            if (instance == null) {
                instance = WatchingNowPhase(
                    broadcastHomeScreenViewInstance = broadcastHomeScreenView,
                    binding = tvBinding,
                    callback = onPhaseDone,
                    onPhaseListener = onPhaseListener,
                    lifecycleScope = lifecycleScope,
                    slotsResponse = slotsResponse
                )
            } else {
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                instance!!.lifecycleScope = lifecycleScope
                (instance as WatchingNowPhase).slotsResponse = slotsResponse
                (instance as WatchingNowPhase).broadcastHomeScreenViewInstance = broadcastHomeScreenView
                (instance as WatchingNowPhase).binding = tvBinding
                (instance as WatchingNowPhase).callback = onPhaseDone
                (instance as WatchingNowPhase).onPhaseListener = onPhaseListener
            }
            return instance!!
        }
    }

    /**
     * Nulls the companion field so the next getOrCreateInstance builds a new object; onDestroy
     * calls it as its last step.
     */
    fun clearInstance(){
        instance = null
    }

    /**
     * Completion and error both take the same finishPhase path as the timeout and the end of the
     * animation chain.
     */
    override fun onVideoCompleted() {
        finishPhase()
    }

    override fun onVideoError() {
        finishPhase()
    }

    /**
     * Resolves the local file first and stops quietly when there is none, so no player view is
     * created without a video. Otherwise it waits 2 s after initPlayerView before starting
     * playback.
     */
    override fun preaperPhase() {
        println("##TrackWhiteScreen: WatchingNowPhase.preaperPhase")
        lifecycleScope.launch {
            watchingNowVideoPath = getWatchingNowVideo()
            if (watchingNowVideoPath.isNullOrEmpty()) {
                return@launch
            }

            broadcastHomeScreenView.initPlayerView()
            delay(2000)
            broadcastHomeScreenView.playerView?.playVideo(watchingNowVideoPath!!)
        }

    }

    /**
     * Same lookup and playback as preaperPhase, but it starts the video right after initPlayerView
     * with no wait.
     */
    fun playVideo() {
        println("##TrackWhiteScreen: WatchingNowPhase.playVideo")
        lifecycleScope.launch {
            watchingNowVideoPath = getWatchingNowVideo()
            if (!watchingNowVideoPath.isNullOrEmpty()) {
                broadcastHomeScreenView.initPlayerView()
                broadcastHomeScreenView.playerView?.playVideo(watchingNowVideoPath!!)
            }
        }


    }

    /**
     * Runs the base clean-up first, then cancels pending animations on the overlay views, removes
     * the player and drops the shared instance. Any exception is printed and swallowed, so a throw
     * before clearInstance leaves the old object in the companion.
     */
    override fun onDestroy() {
        println("##TrackWhiteScreen: WatchingNowPhase.onDestroy")
        super.onDestroy()
        try {
            binding.watchingNow.whiteTransparentView.clearAnimation()
            binding.watchingNow.shadowView.clearAnimation()
            binding.watchingNow.imageShadowBottom.clearAnimation()
            binding.watchingNow.imageShadowTop.clearAnimation()

            binding.watchingNow.shadowView.clearAnimation()
            binding.watchingNow.imageShadowBottom.clearAnimation()
            binding.watchingNow.imageShadowTop.clearAnimation()
            broadcastHomeScreenView.removePlayerView()
            clearInstance()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reset to 0 by resetView at every initView; read and written only through getCurrentShowing
     * and setCurrentShowing.
     */
    private var currentShowing: Int = 0
    /**
     * Filled by preaperPhase or playVideo inside coroutines. playThisAd reads it during
     * startPhase, so if the lookup has not finished yet it is still null and the plain background
     * is shown.
     */
    var watchingNowVideoPath: String? = null
    /**
     * These copies duplicate the constructor values so getOrCreateInstance can reassign them. The
     * list views are reached through binding, while playThisAd uses the base tvBinding;
     * getOrCreateInstance points both at the same tvBinding.
     */
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView = broadcastHomeScreenViewInstance
    var binding = binding
    var callback = callback
    var onPhaseListener = onPhaseListener
    var slotsResponse: SlotsResponse? = slotsResponse

    private var doctorHasClearPhoto = true
    /**
     * Pairs of title and picture URL, in the order of slotsResponse.listOfVideos. Indexes 0 to 2
     * fill the first page and 3 to 5 the second, so any entries past the sixth are never shown.
     */
    var videosData: ArrayList<Pair<String, String>> = ArrayList()


    /**
     * Clears the finished flag before arming the timeout so a flag left over from an earlier run
     * does not stop it. The container fades in over 1 s and the channel logo is asked to appear
     * with no delay.
     */
    override fun startPhase() {
        super.startPhase()
        this.phaseIsFinished = false
        trackProcess()
        initView()
        binding.watchingNow.watchingContainer.animate()
            .setDuration(1000)
            .withStartAction {
                binding.watchingNow.watchingContainer.visibility = View.VISIBLE
            }
            .alpha(1f).start()
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.ANIMATE_SHOW_CHANNLE_LOGO, Bundle().apply { putBoolean("WITH_DELAY", false) })
    }

    /**
     * Set by finishPhase and read only by the timeout in trackProcess.
     */
    private var phaseIsFinished: Boolean = false
    /**
     * Fallback end of the phase in case the chain or the player never calls finishPhase. A full
     * two-page run takes 2.8 + 12 + 3.1 + 12 + 2 = 31.9 s of delays, so finishPhase has already
     * set the flag when this check runs at 32 s.
     */
    private fun trackProcess() {
        lifecycleScope.launch(Dispatchers.Main) {
            delay(32000)
            if (!phaseIsFinished) {
                phaseIsFinished = false
                finishPhase()
            }
        }
    }

    /**
     * Marks the phase finished at once, fades the container out over 1 s and hides the channel
     * logo. After 3 s it reports done, and only then destroys itself, which also drops the shared
     * instance.
     */
    override fun finishPhase() {
        // Set before the fade starts, so the pending 32 s timeout will not trigger a second finish
        // once this one is under way.
        phaseIsFinished = true

        binding.watchingNow.watchingContainer.animate()
            .setDuration(1000)
            .withEndAction {
                binding.watchingNow.watchingContainer.visibility = View.INVISIBLE
            }
            .alpha(0f).start()
        lifecycleScope.launch {
            onPhaseListener.onPhaseOrder(PhasesOrderEnum.ANIMATE_HIDE_CHANNLE_LOGO, Bundle().apply { putBoolean("WITH_DELAY", false) })
            delay(3000)
            phaseIsFinished = true
            onPhaseDone.onDone()
            onDestroy()
        }
    }

    fun getCurrentShowing(): Int {
        return currentShowing
    }


    fun setCurrentShowing(currentShowing: Int) {
        this.currentShowing = currentShowing
    }


    /**
     * Runs the whole list sequence as nested coroutines. The first page is bound and slid in, then
     * rows 1 to 3 are highlighted in turn, each delay lasting as long as highlight returns. A
     * second page follows only when a fourth entry exists, and the chain ends 2 s after the last
     * highlight.
     */
    fun initView() {
        resetView()
        binding.welcome.welcomeContainer.isVisible = false
        bindData()
        // The app's exception handler is attached here and to each nested launch, so a failure
        // inside the chain is passed to it.
        lifecycleScope.launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
            binding.watchingNow.watchingContainer.visibility = View.VISIBLE
            binding.watchingNow.whiteTransparentView.animate().alpha(0.10f).setDuration(4000).start()
            // bindAndAnimateInIndex calls this lambda only after its own 2 s hold. The launch
            // inside resolves to the enclosing coroutine's scope, so the highlights run as a child
            // of that coroutine.
            bindAndAnimateInIndex(0) {
                launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                    delay(highlight(1))
                    delay(highlight(2))
                    delay(highlight(3))
                    // lastIndex >= 3 means at least four entries. With five entries, page two
                    // fills the top and middle rows with items 4 and 5, and the empty bottom row's
                    // highlight costs only 10 ms.
                    if (videosData.lastIndex >= 3) {
                        bindAndAnimateInIndex(1) {
                            launch(Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                                delay(highlight(1))
                                delay(highlight(2))
                                delay(highlight(3))
                                delay(2000)
                                finishPhase()
                            }
                        }
                    } else {
                        delay(2000)
                        finishPhase()
                    }
                }
            }
        }
    }

    /**
     * Hides the shadows at once, then moves the shadow views by cloning the group's constraints
     * and changing their vertical bias: 1 is the top row, 2 the middle and any other value the
     * bottom. Only a row tagged "found" gets the 400 ms shadow fade-in and the 800 ms constraint
     * transition. The return value is the time the caller waits before moving on.
     */
    fun highlight(viewIndex: Int): Long {
        binding.watchingNow.shadowView.animate().withStartAction {
            binding.watchingNow.shadowView.visibility = View.VISIBLE
        }.alpha(0f).setDuration(10).start()
        binding.watchingNow.imageShadowBottom.animate().alpha(0f).setDuration(10).start()
        binding.watchingNow.imageShadowTop.animate().alpha(0f).setDuration(10).start()

        val constrained = ConstraintSet()
        constrained.clone(binding.watchingNow.watchingNowGroupConstraint)

        val transition = AutoTransition()
        transition.duration = 800
        transition.interpolator = AccelerateDecelerateInterpolator()

        // The delay also acts as the flag for a filled row: 4000 ms when the row was bound, 10 ms
        // otherwise, which the check below tests with > 1000.
        var delay: Long = 10
        when (viewIndex) {
            1 -> {
                binding.watchingNow.shadowView.visibility = View.VISIBLE
                constrained.setVerticalBias(R.id.shadowView, 0.069f)
                constrained.setVerticalBias(R.id.shadowViewMiddle, 0.069f)
                if (binding.watchingNow.watchingImageTop.tag == "found") {
                    delay = 4000
                }
            }
            2 -> {
                constrained.setVerticalBias(R.id.shadowView, 0.490f)
                constrained.setVerticalBias(R.id.shadowViewMiddle, 0.490f)
                if (binding.watchingNow.watchingImageMiddle.tag == "found") {
                    delay = 4000
                }
            }
            else -> {
                constrained.setVerticalBias(R.id.shadowView, 0.915f)
                constrained.setVerticalBias(R.id.shadowViewMiddle, 0.915f)
                if (binding.watchingNow.watchingImageBottom.tag == "found") {
                    delay = 4000
                }
            }
        }
        if (delay > 1000) {
            binding.watchingNow.shadowView.animate().alpha(1f).setDuration(400).start()
            binding.watchingNow.imageShadowBottom.animate().alpha(1f).setDuration(400).start()
            binding.watchingNow.imageShadowTop.animate().alpha(1f).setDuration(400).start()

            TransitionManager.beginDelayedTransition(
                binding.watchingNow.watchingNowGroupConstraint,
                transition
            )
            constrained.applyTo(binding.watchingNow.watchingNowGroupConstraint)
        }
        return delay
    }

    /**
     * Binds one page into the three fixed rows, then slides in the filled ones. Page 0 shows items
     * 0 to 2 numbered 1 to 3, page 1 shows items 3 to 5 numbered 4 to 6, and any other index binds
     * nothing. An exception is printed and the callback is then never called, so only the timeout
     * or the player ends the phase.
     */
    suspend fun bindAndAnimateInIndex(index: Int, callback: (Boolean) -> Unit) {
        try {
            // The tags and cell visibility are reset first, so rows left over from the earlier
            // page count as empty unless this page fills them again; highlight reads the same
            // tags.
            binding.watchingNow.watchingImageTop.tag = "not_found"
            binding.watchingNow.watchingImageMiddle.tag = "not_found"
            binding.watchingNow.watchingImageBottom.tag = "not_found"
            binding.watchingNow.topCell.visibility = View.INVISIBLE
            binding.watchingNow.middleCell.visibility = View.INVISIBLE
            binding.watchingNow.bottomCell.visibility = View.INVISIBLE

            // Each row is filled only when its index exists, so a short list leaves the later rows
            // tagged "not_found" and hidden.
            if (index == 0) {
                try {
                    if (videosData.lastIndex >= 0) {
                        ImageBindingAdapter.setImageUrl(
                            binding.watchingNow.watchingImageTop,
                            videosData[0].second,
                            ContextCompat.getDrawable(
                                broadcastHomeScreenViewInstance.requireContext(),
                                R.drawable.ic_telteria_placeholder
                            )
                        )
                        binding.watchingNow.watchingImageTop.tag = "found"
                        binding.watchingNow.watchingNumberTop.text = (1).toString()
                        binding.watchingNow.watchingTextTop.text = videosData[0].first
                    }
                    if (videosData.lastIndex >= 1) {
                        ImageBindingAdapter.setImageUrl(
                            binding.watchingNow.watchingImageMiddle,
                            videosData[1].second,
                            ContextCompat.getDrawable(
                                broadcastHomeScreenViewInstance.requireContext(),
                                R.drawable.ic_telteria_placeholder
                            )
                        )
                        binding.watchingNow.watchingImageMiddle.tag = "found"
                        binding.watchingNow.watchingNumberMiddle.text = (2).toString()
                        binding.watchingNow.watchingTextMiddle.text = videosData[1].first
                    }

                    if (videosData.lastIndex >= 2) {
                        ImageBindingAdapter.setImageUrl(
                            binding.watchingNow.watchingImageBottom,
                            videosData[2].second,
                            ContextCompat.getDrawable(
                                broadcastHomeScreenViewInstance.requireContext(),
                                R.drawable.ic_telteria_placeholder
                            )
                        )
                        binding.watchingNow.watchingImageBottom.tag = "found"
                        binding.watchingNow.watchingNumberBottom.text = (3).toString()
                        binding.watchingNow.watchingTextBottom.text = videosData[2].first
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (index == 1) {
                try {
                    if (videosData.lastIndex >= 3) {
                        ImageBindingAdapter.setImageUrl(
                            binding.watchingNow.watchingImageTop,
                            videosData[3].second,
                            ContextCompat.getDrawable(
                                broadcastHomeScreenViewInstance.requireContext(),
                                R.drawable.ic_telteria_placeholder
                            )
                        )
                        binding.watchingNow.watchingImageTop.tag = "found"
                        binding.watchingNow.watchingNumberTop.text = (4).toString()
                        binding.watchingNow.watchingTextTop.text = videosData[3].first
                    }
                    if (videosData.lastIndex >= 4) {
                        ImageBindingAdapter.setImageUrl(
                            binding.watchingNow.watchingImageMiddle,
                            videosData[4].second,
                            ContextCompat.getDrawable(
                                broadcastHomeScreenViewInstance.requireContext(),
                                R.drawable.ic_telteria_placeholder
                            )
                        )
                        binding.watchingNow.watchingImageMiddle.tag = "found"
                        binding.watchingNow.watchingNumberMiddle.text = (5).toString()
                        binding.watchingNow.watchingTextMiddle.text = videosData[4].first
                    }
                    if (videosData.lastIndex >= 5) {
                        ImageBindingAdapter.setImageUrl(
                            binding.watchingNow.watchingImageBottom,
                            videosData[5].second,
                            ContextCompat.getDrawable(
                                broadcastHomeScreenViewInstance.requireContext(),
                                R.drawable.ic_telteria_placeholder
                            )
                        )
                        binding.watchingNow.watchingImageBottom.tag = "found"
                        binding.watchingNow.watchingNumberBottom.text = (6).toString()
                        binding.watchingNow.watchingTextBottom.text = videosData[5].first
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Only the second page plays FadeOutDown on all nine row views, then pauses 300 ms
            // before the slide-in starts.
            if (index == 1) {
                binding.watchingNow.watchingImageTop.animateView(
                    animationType = AnimationType.FadeOutDown
                )
                binding.watchingNow.watchingTextTop.animateView(
                    animationType = AnimationType.FadeOutDown
                )
                binding.watchingNow.watchingNumberTop.animateView(
                    animationType = AnimationType.FadeOutDown
                )

                binding.watchingNow.watchingImageMiddle.animateView(
                    animationType = AnimationType.FadeOutDown
                )
                binding.watchingNow.watchingTextMiddle.animateView(
                    animationType = AnimationType.FadeOutDown
                )
                binding.watchingNow.watchingNumberMiddle.animateView(
                    animationType = AnimationType.FadeOutDown
                )

                binding.watchingNow.watchingImageBottom.animateView(
                    animationType = AnimationType.FadeOutDown
                )
                binding.watchingNow.watchingTextBottom.animateView(
                    animationType = AnimationType.FadeOutDown
                )
                binding.watchingNow.watchingNumberBottom.animateView(
                    animationType = AnimationType.FadeOutDown
                )

                delay(300)
            }

            // The shadows are hidden again so no highlight shows while rows slide in; highlight
            // later fades them back in.
            binding.watchingNow.watchingNowGroupConstraint.visibility = View.VISIBLE
            binding.watchingNow.shadowView.animate().alpha(0f).setDuration(10).start()
            binding.watchingNow.imageShadowBottom.animate().alpha(0f).setDuration(10).start()
            binding.watchingNow.imageShadowTop.animate().alpha(0f).setDuration(10).start()

            // The top row appears at once, and the middle and bottom rows each add 200 ms, 100 ms
            // and 100 ms of staggering, which is 0.8 s in all when three rows are filled.
            if (binding.watchingNow.watchingImageTop.tag == "found") {


                binding.watchingNow.watchingImageTop.animateView(
                    animationType = AnimationType.SlideInUp
                )
                binding.watchingNow.watchingTextTop.animateView(
                    animationType = AnimationType.SlideInUp
                )
                binding.watchingNow.watchingNumberTop.animateView(
                    animationType = AnimationType.FadeInUp
                )
                binding.watchingNow.topCell.visibility = View.VISIBLE
            }

            if (binding.watchingNow.watchingImageMiddle.tag == "found") {
                delay(200)
                binding.watchingNow.watchingImageMiddle.animateView(
                    animationType = AnimationType.SlideInUp
                )
                delay(100)
                binding.watchingNow.watchingTextMiddle.animateView(
                    animationType = AnimationType.FadeInUp
                )
                delay(100)
                binding.watchingNow.watchingNumberMiddle.animateView(
                    animationType = AnimationType.FadeInUp
                )
                binding.watchingNow.middleCell.visibility = View.VISIBLE
            }

            if (binding.watchingNow.watchingImageBottom.tag == "found") {
                delay(200)

                binding.watchingNow.watchingImageBottom.animateView(
                    animationType = AnimationType.SlideInUp
                )
                delay(100)
                binding.watchingNow.watchingTextBottom.animateView(
                    animationType = AnimationType.FadeInUp
                )
                delay(100)
                binding.watchingNow.watchingNumberBottom.animateView(
                    animationType = AnimationType.FadeInUp
                )
                binding.watchingNow.bottomCell.visibility = View.VISIBLE
            }

            // Holds the full page on screen for 2 s before the caller starts the highlights.
            delay(2000)
            callback(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun resetView() {
        currentShowing = 0
    }

    /**
     * Rebuilds videosData from scratch at each initView. A null slotsResponse throws here, before
     * any coroutine in initView is launched.
     */
    private fun bindData() {

        videosData.clear()
        val watchingNowVido = slotsResponse!!
        watchingNowVido.listOfVideos.forEach() {
            try {
                // A null title or picture becomes an empty string. A null item or null metadata
                // throws, that item is skipped, and the entries after it move up one place.
                videosData.add(Pair(it!!.title ?: "", it.getMetaData()!!.picture ?: ""))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        playWelcomeVideos()
        doctorHasClearPhoto = false
    }

    /**
     * With an empty user id the TV screen is closed and nothing is shown. Otherwise the data is
     * shown and the auto-update check runs only after permission is granted; without permission it
     * only asks for it.
     */
    private fun playWelcomeVideos() {

        if (sharedPreferencesUtils.getUser().userId.isEmpty()){
            (broadcastHomeScreenView.requireActivity() as TvBroadcastView).closeTvScreen()
            return
        }
        if ((broadcastHomeScreenView.requireActivity() as TvBroadcastView).isPermissionGranted) {
            showData()
            (broadcastHomeScreenView.requireActivity() as TvBroadcastView).checkAutoUpdateProcess()
        } else {
            (broadcastHomeScreenView.requireActivity() as TvBroadcastView).checkPermission()
        }
    }


    /**
     * Returns the full path of a usable local watching-now file, or "" when the user has no
     * downloadable URL or no file can be used. The name stored under "WatchingNowVideo" is
     * compared with the name of the user's current video. Example: stored "a", current "b", with
     * "b" downloaded; "a" is deleted and "b"'s path is returned. If "b" is missing, "a" is kept
     * when its file exists, else the result is "".
     */
    private fun getWatchingNowVideo(): String {
        var videoPath = ""

        val videoUrl: String? = sharedPreferencesUtils.getUser().watchingNowVideo?.metaVideo?.downloadable

            videoUrl?.let {
                var localVideoName = sharedPreferencesUtils.getStringValue(
                    "WatchingNowVideo"
                )
                val nextVideoName: String = sharedPreferencesUtils.getUser().watchingNowVideo!!.getVideoName("WatchingNowVideo")
                // Same name: the stored file is used if it is still present, otherwise the name is
                // cleared so an empty path is returned.
                if (localVideoName == nextVideoName) {
                    val nextVideo = FilesUtils.checkIfVideoDownloaded(
                        it,
                        "/tv_plan_utils",
                        localVideoName
                    )

                    if (nextVideo == null) {
                        localVideoName = ""
                    }
                } else {
                    val lastVideo = FilesUtils.checkIfVideoDownloaded(
                        it,
                        "/tv_plan_utils",
                        nextVideoName
                    )

                    // A new file is ready: the old file is deleted, and watchingNowVideo's name
                    // is stored under the key only when the delete succeeded. The new name is used
                    // either way.
                    if (lastVideo != null) {
                        val isDeleted = FilesUtils.deleteFile("/tv_plan_utils/${localVideoName}")

                        if (isDeleted == true) {
                            sharedPreferencesUtils.saveStringToSharedPreference(
                                "WatchingNowVideo",
                                sharedPreferencesUtils.getUser().watchingNowVideo!!.getVideoName("WatchingNowVideo")
                            )
                        }

                        localVideoName = nextVideoName
                    } else {
                        val nextVideo = FilesUtils.checkIfVideoDownloaded(
                            it,
                            "/tv_plan_utils",
                            localVideoName
                        )

                        if (nextVideo == null) {
                            localVideoName = ""
                        }
                    }
                }

                // Only a non-empty name reaches the path lookup; its result is unwrapped with !!,
                // so a null path throws.
                if (localVideoName!!.isNotEmpty()) {
                    videoPath = FilesUtils.getVideoPathByName(
                        "/tv_plan_utils",
                        localVideoName
                    )!!

                }
            }
        return videoPath
    }

    private fun showData() {
        playThisAd()
    }

    /**
     * The watchingBg background is shown when there is no video path and hidden when a video will
     * play over the list.
     */
    private fun playThisAd() {
        if (watchingNowVideoPath == null || watchingNowVideoPath!!.isBlank()) {
            tvBinding.watchingNow.watchingBg.visibility = View.VISIBLE
        } else {
            tvBinding.watchingNow.watchingBg.visibility = View.GONE
        }
    }
}
