/*
 * Runs one TV broadcast announcement phase. It hides the channel logo and ticker, shows the second
 * announcement template, plays a locally downloaded background video behind a Lottie border and a
 * zoomed-in HTML description, and reports completion through OnPhaseDone. The companion hands out
 * one shared instance. startPhase drives initView, which starts playback and the overlay
 * animations. The phase ends through a PlayerFragment callback or a 20-second fallback timer,
 * after which finishPhase reports done and onDestroy hides the views and clears the shared
 * instance.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.announcement

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View

import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope

import com.airbnb.lottie.LottieCompositionFactory
import com.bumptech.glide.Glide
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.models.response.SlotsResponse

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.views.playerView.PlayerFragment
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.PlanPhase

class AnnouncementPhaseTemplate2(
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    var binding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    var callback: OnPhaseDone,
    var slotsResponse: SlotsResponse,
    lifecycleScope: LifecycleCoroutineScope
): PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope), PlayerFragment.OnPlayerLinstener {
    /**
     * Handle returned by playOn for the description zoom; onDestroy resets it to null.
     */
    var textAnimation: YoYo.YoYoString? = null
    var borderAnimation: YoYo.YoYoString? = null
    /**
     * Last result of getBackgroundVideo; an empty value sends preaperPhase and playVideo down the
     * static-image branch.
     */
    var backgroundVideoPath: String? = null

    companion object {
        /**
         * Typed as PlanPhase, so the reuse branch below must cast to reach this subclass's fields.
         */
        var instance: PlanPhase? = null

        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseListener: OnPhaseListener,
            slotsResponse: SlotsResponse,
            onPhaseDone: OnPhaseDone,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            // One instance is shared through the companion. A reused instance gets fresh views,
            // bindings, slotsResponse and onPhaseDone, but keeps onPhaseListener and lifecycleScope
            // from when it was first built.
            if (instance == null) {
                instance = AnnouncementPhaseTemplate2(broadcastHomeScreenView, tvBinding, onPhaseListener, onPhaseDone, slotsResponse, lifecycleScope)
            } else {
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                (instance as AnnouncementPhaseTemplate2).broadcastHomeScreenViewInstance = broadcastHomeScreenView
                (instance as AnnouncementPhaseTemplate2).binding = tvBinding
                (instance as AnnouncementPhaseTemplate2).slotsResponse = slotsResponse
                instance!!.onPhaseDone = onPhaseDone
            }
            return instance!!
        }
    }

    /**
     * Called from onDestroy, so a finished phase object is never handed out again.
     */
    fun clearInstance() {
        instance = null
    }

    override fun startPhase() {
        super.startPhase()
        // Both hide orders go to onPhaseListener before initView makes the template visible.
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
        initView()
    }

    /**
     * The player calls this when the background video ends, and both fallback branches call it
     * directly after 20 seconds; either way the container is hidden before finishPhase.
     */
    override fun onVideoCompleted() {
        tvBinding.announcementPhaseTemplate2.container.visibility = View.GONE
        finishPhase()
    }

    /**
     * On a playback error the player view is removed and the static background is shown for 20000
     * ms before the phase finishes.
     */
    override fun onVideoError() { // show template image
        tvBinding.announcementPhaseTemplate2.container.visibility = View.GONE
        lifecycleScope.launch {
            broadcastHomeScreenView.removePlayerView()
            binding.announcementPhaseTemplate2.announcementPhaseTemplate2Bg.visibility = View.VISIBLE
            delay(20000L)
            finishPhase()
        }
    }

    private fun initView() {
        // The other announcement templates live in the same binding, so they are hidden first to
        // leave only this one on screen.
        binding.announcementPhaseTemplate3.container.visibility = View.GONE
        binding.announcementPhaseTemplate.container.visibility = View.GONE
        tvBinding.announcementPhaseTemplate2.container.visibility = View.VISIBLE

        // playVideo launches its own coroutine, so the overlay coroutine below runs alongside the
        // video lookup rather than after it.
        playVideo()
        lifecycleScope.launch {
            bindDoctorInfo()
            animateBorderToCenter()
            // The description zoom therefore starts 2.5 s after the border animation is started.
            delay(2500L)
            animateTextToCenter()
        }
    }

    private fun bindDoctorInfo() {

        // Glide loads the profile image asynchronously into the logo view.
        val user = sharedPreferencesUtils.getUser()
        Glide.with(binding.announcementPhaseTemplate2.logo)
            .load(user.getTvProfileImageUrlForContentPhase())
            .into(binding.announcementPhaseTemplate2.logo)

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT needs API 24 (N); older devices
        // use the single-argument overload. A null description renders as empty text.
        val description = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(slotsResponse.video?.description.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(slotsResponse.video?.description.orEmpty())
        }
        // trim drops the leading and trailing whitespace that HTML block elements leave in the
        // Spanned result.
        binding.announcementPhaseTemplate2.description.text = description.trim()
    }

    private fun animateTextToCenter() {

        textAnimation = YoYo.with(Techniques.ZoomIn)
            .duration(1000L)
            .onStart {
                // The description becomes visible only when the zoom begins, so it stays hidden
                // during the 2.5 s delay.
                binding.announcementPhaseTemplate2.description.visibility = View.VISIBLE
            }
            .playOn(binding.announcementPhaseTemplate2.description)
    }

    private fun animateBorderToCenter() {
        tvBinding.announcementPhaseTemplate2.border.visibility = View.VISIBLE
        // The composition is loaded asynchronously and attached to the border view in the listener
        // when loading completes.
        LottieCompositionFactory.fromRawRes(
            broadcastHomeScreenViewInstance.requireContext(),
            R.raw.square_animation_2
        ).addListener { composition ->
            binding.announcementPhaseTemplate2.border.setComposition(composition)
        }
        binding.announcementPhaseTemplate2.borderLayout.visibility = View.VISIBLE
        binding.announcementPhaseTemplate2.border.playAnimation()
    }

    /**
     * Same flow as playVideo, except that it waits 2000 ms between creating the player view and
     * starting playback.
     */
    override fun preaperPhase() {

        lifecycleScope.launch {
            backgroundVideoPath = getBackgroundVideo()

            if (backgroundVideoPath.isNullOrEmpty()) { // show template image
                broadcastHomeScreenView.removePlayerView()
                binding.announcementPhaseTemplate2.announcementPhaseTemplate2Bg.visibility = View.VISIBLE
                delay(20000L)
                onVideoCompleted()
            } else {
                broadcastHomeScreenView.initPlayerView()
                delay(2000L)
                // The !! holds because the branch is reached only when the path is neither null
                // nor empty.
                broadcastHomeScreenView.playerView?.playVideo(backgroundVideoPath!!)
            }
        }
    }

    fun playVideo() {

        lifecycleScope.launch {
            backgroundVideoPath = getBackgroundVideo()

            if (backgroundVideoPath.isNullOrEmpty()) { // show template image
                broadcastHomeScreenView.removePlayerView()
                binding.announcementPhaseTemplate2.announcementPhaseTemplate2Bg.visibility = View.VISIBLE
                delay(20000L)
                onVideoCompleted()
            } else {
                broadcastHomeScreenView.initPlayerView()
                broadcastHomeScreenView.playerView?.playVideo(backgroundVideoPath!!)
            }
        }
    }

    /**
     * Returns a path only if all of these hold: the user has a background with this video code, it
     * has downloadable metadata, checkIfVideoDownloaded returns a file, and getVideoPathByName
     * finds it. Otherwise it returns an empty string.
     */
    private fun getBackgroundVideo(): String {

        var downloadableLink = ""
        try {
            val user = sharedPreferencesUtils.getUser()
            val backgroundVideo = user.announcementTemplateBackgrounds.find { it.videoCode == "tv_announcement_template_background_2" }
            val downloadable = backgroundVideo?.getMetaData()?.downloadable
            var videoPath: String? = null
            if (downloadable != null)
                videoPath = FilesUtils.checkIfVideoDownloaded(
                    downloadable, "/tv_plan_utils", "tv_announcement_template_background_2.mp4")?.path
            if (videoPath == null)
                return ""
            // The returned path comes from getVideoPathByName; the earlier downloaded-file check
            // only decides whether to look it up.
            downloadableLink = FilesUtils.getVideoPathByName("/tv_plan_utils", "tv_announcement_template_background_2.mp4") ?: return ""
        } catch (e: Exception) { }
        return downloadableLink
    }


    override fun finishPhase() {
        // onDone runs before cleanup, so the listener sees the views still visible and the shared
        // instance still set.
        onPhaseDone.onDone()
        onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        tvBinding.announcementPhaseTemplate2.container.visibility = View.GONE
        tvBinding.announcementPhaseTemplate2.border.clearAnimation()
        tvBinding.announcementPhaseTemplate2.border.visibility = View.GONE
        tvBinding.announcementPhaseTemplate2.description.visibility = View.GONE
        textAnimation = null
        borderAnimation = null
        // After this, the next getOrCreateInstance call builds a new phase with that call's
        // onPhaseListener and lifecycleScope.
        clearInstance()
    }
}
