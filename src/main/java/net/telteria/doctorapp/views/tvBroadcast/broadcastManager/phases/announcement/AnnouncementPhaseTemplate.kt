/*
 * Runs the announcement phase of a TV broadcast plan, showing the doctor's logo and an HTML
 * description over a background video or a static background, then reporting completion. One
 * shared instance is kept in the companion object and reused, with its view and slot references
 * refreshed on each request. startPhase hides the channel logo and ticker, shows this template,
 * and starts the video lookup and the animations. The phase ends when the player reports
 * completion, or 20 seconds after falling back to the static background; finishPhase notifies
 * OnPhaseDone, hides the views and clears the shared instance.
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

class AnnouncementPhaseTemplate(
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    var binding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    var callback: OnPhaseDone,
    var slotsResponse: SlotsResponse,
    lifecycleScope: LifecycleCoroutineScope
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope), PlayerFragment.OnPlayerLinstener {

    companion object {
        /**
         * onDestroy clears this shared instance, so the next getOrCreateInstance after a finished
         * phase builds a new object.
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
            if (instance == null) {
                instance = AnnouncementPhaseTemplate(
                    broadcastHomeScreenView,tvBinding,onPhaseListener,onPhaseDone, slotsResponse,lifecycleScope)
            } else {
                instance!!.broadcastHomeScreenView= broadcastHomeScreenView
                instance!!.tvBinding= tvBinding
                (instance as AnnouncementPhaseTemplate).broadcastHomeScreenViewInstance= broadcastHomeScreenView
                (instance as AnnouncementPhaseTemplate).binding= tvBinding
                (instance as AnnouncementPhaseTemplate).slotsResponse= slotsResponse
                instance!!.onPhaseDone= onPhaseDone
            }
            return instance!!
        }
    }

    /**
     * preaperPhase and playVideo each overwrite this with the result of getBackgroundVideo, so it
     * holds whichever lookup ran last.
     */
    var backgroundVideoPath: String? = null

    fun clearInstance() {
        instance = null
    }



    /**
     * The logo and ticker hide orders go to the listener before this template's views are shown.
     */
    override fun startPhase() {
        super.startPhase()
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
        initView()

    }

    /**
     * Both are set to null in onDestroy.
     */
    var textAnimation: YoYo.YoYoString? = null
    var borderAnimation: YoYo.YoYoString? = null


    /**
     * Templates 2 and 3 are hidden so only this template's container shows. The video lookup runs
     * in its own coroutine, while this coroutine binds text, starts the border and zooms the text
     * in 2500 ms later.
     */
    private fun initView() {
        binding.announcementPhaseTemplate2.container.visibility = View.GONE
        binding.announcementPhaseTemplate.container.visibility = View.VISIBLE
        tvBinding.announcementPhaseTemplate3.container.visibility = View.GONE
        playVideo()
        lifecycleScope.launch {
            bindDoctorInfo()
            animateBorderToCenter()
            delay(2500)
            animateTextToCenter()
        }
    }

    private fun animateTextToCenter() {
        // ZoomIn over 1000 ms; the description is made visible in onStart because onDestroy leaves
        // it GONE.
        textAnimation = YoYo.with(Techniques.ZoomIn)
            .duration(1000)
            .onStart {
                binding.announcementPhaseTemplate.description.visibility = View.VISIBLE
            }
            .playOn(binding.announcementPhaseTemplate.description)
    }




    private fun animateBorderToCenter() {

        tvBinding.announcementPhaseTemplate.border.visibility = View.VISIBLE
        // The raw Lottie composition loads asynchronously and is set on the border view by the
        // listener once the result arrives.
        LottieCompositionFactory.fromRawRes(
            broadcastHomeScreenViewInstance.requireContext(),
            R.raw.square_animation_2
        ).addListener { result ->
            binding.announcementPhaseTemplate.border.setComposition(result)
        }
        binding.announcementPhaseTemplate.borderLayout.visibility = View.VISIBLE

        binding.announcementPhaseTemplate.border.playAnimation()

    }


    private fun bindDoctorInfo() {
        val user = sharedPreferencesUtils.getUser()
        Glide.with(binding.announcementPhaseTemplate.logo)
            .load(user.getTvProfileImageUrlForContentPhase())
            .into(binding.announcementPhaseTemplate.logo)
        // The two-argument fromHtml needs API 24 (N), so older devices use the single-argument
        // form; a null video or description gives empty text.
        val styledText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(slotsResponse.video?.description ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(slotsResponse.video?.description ?: "")
        }
        // trim drops leading and trailing whitespace from the parsed text.
        binding.announcementPhaseTemplate.description.text = styledText.trim()
    }

    /**
     * Same two branches as playVideo, except that the player gets 2000 ms after initPlayerView
     * before playback starts. With no downloaded video, the player view is removed, the static
     * background is shown, and after 20000 ms onVideoCompleted ends the phase.
     */
    override fun preaperPhase() {
        lifecycleScope.launch {
            backgroundVideoPath = getBackgroundVideo()
            if (backgroundVideoPath.isNullOrEmpty()) {
                broadcastHomeScreenView.removePlayerView()
                binding.announcementPhaseTemplate.announcementPhaseTemplateBg.visibility = View.VISIBLE
                delay(20000)
                onVideoCompleted()
            } else {
                broadcastHomeScreenView.initPlayerView()
                delay(2000)
                broadcastHomeScreenView.playerView?.playVideo(backgroundVideoPath!!,false,false,false)
            }
        }
    }


    /**
     * Starts playback right after initPlayerView, with no delay; the fallback is the same
     * 20-second static background as in preaperPhase.
     */
    fun playVideo() {
        lifecycleScope.launch {
            backgroundVideoPath = getBackgroundVideo()
            if (!backgroundVideoPath.isNullOrEmpty()) {
                broadcastHomeScreenView.initPlayerView()
                broadcastHomeScreenView.playerView?.playVideo(backgroundVideoPath!!,false,false,false)
            } else {
                broadcastHomeScreenView.removePlayerView()
                binding.announcementPhaseTemplate.announcementPhaseTemplateBg.visibility = View.VISIBLE
                delay(20000)
                onVideoCompleted()
            }
        }
    }

    // Local path of the downloaded background video, or an empty string if it isn't available
    private fun getBackgroundVideo(): String {
        var path = ""
        // Any exception during the lookup is swallowed and leaves path empty, which callers treat
        // as "no video" and send to the static-background fallback.
        try {
            val videoData =
                sharedPreferencesUtils.getUser().announcementTemplateBackgrounds.find { it.videoCode == "tv_announcement_template_background_1" }
            val link = videoData?.getMetaData()?.downloadable
            if (link != null) {
                // The path is fetched only when the file for this link is already present under
                // /tv_plan_utils; a null result from getVideoPathByName becomes an empty string.
                if (FilesUtils.checkIfVideoDownloaded(
                        link,
                        "/tv_plan_utils",
                        "tv_announcement_template_background_1.mp4"
                    ) != null
                ) {
                    path = FilesUtils.getVideoPathByName(
                        "/tv_plan_utils", "tv_announcement_template_background_1.mp4"
                    )?:""
                }
            }

        } catch (e: Exception) {
        }
        return path
    }


    override fun finishPhase() {
        // The callback is notified before teardown.
        onPhaseDone.onDone()
        onDestroy()
    }

    override fun onDestroy() {
        super.onDestroy()
        tvBinding.announcementPhaseTemplate.container.visibility = View.GONE
        this.tvBinding.announcementPhaseTemplate.border.clearAnimation()
        tvBinding.announcementPhaseTemplate.border.visibility = View.GONE
        tvBinding.announcementPhaseTemplate.description.visibility = View.GONE
        textAnimation = null
        borderAnimation = null
        // Cleared last, so the next getOrCreateInstance call builds a fresh instance.
        clearInstance()
    }

    override fun onVideoCompleted() {
        // The container is hidden before finishPhase, which hides it again in onDestroy.
        tvBinding.announcementPhaseTemplate.container.visibility = View.GONE
        finishPhase()
    }

    /**
     * On playback error, the player view is removed and the static background is shown for 20000
     * ms before the phase finishes.
     */
    override fun onVideoError() {
        tvBinding.announcementPhaseTemplate.container.visibility = View.GONE
        broadcastHomeScreenView.removePlayerView()
        lifecycleScope.launch {
            binding.announcementPhaseTemplate.announcementPhaseTemplateBg.visibility = View.VISIBLE
            delay(20000)
            finishPhase()
        }
    }
}
