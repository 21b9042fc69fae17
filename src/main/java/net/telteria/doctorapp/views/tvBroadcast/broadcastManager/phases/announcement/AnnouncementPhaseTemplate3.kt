/*
 * Runs one announcement screen of a TV broadcast sequence as a reusable singleton phase. The
 * screen shows a panel with the doctor's profile image, an animated Lottie border and an HTML
 * description that zooms in. Behind it plays a downloaded background video; when no video is
 * found, a static background is shown for 20 seconds instead. startPhase hides the channel logo
 * and ticker through the listener, then builds the panel. The phase ends on video completion,
 * video error or the fallback timeout: finishPhase notifies onPhaseDone, hides the views and
 * clears the singleton, so the next getOrCreateInstance builds a fresh object.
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

class AnnouncementPhaseTemplate3(broadcastHomeScreenViewInstance: BroadcastHomeScreenView, binding: TvHomeViewLayoutBinding,  onPhaseListener: OnPhaseListener, callback: OnPhaseDone, slotsResponse: SlotsResponse, lifecycleScope: LifecycleCoroutineScope) :
    PlanPhase(broadcastHomeScreenViewInstance,binding, callback, lifecycleScope) , PlayerFragment.OnPlayerLinstener {

    /**
     * Mirrors the base class's broadcastHomeScreenView and tvBinding; getOrCreateInstance
     * reassigns both copies so they refer to the same view and binding.
     */
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView = broadcastHomeScreenViewInstance
     var backgroundVideoPath: String? =null
    var borderAnimation: YoYo.YoYoString? = null
    var textAnimation: YoYo.YoYoString? = null
    var binding: TvHomeViewLayoutBinding=binding
    var onPhaseListener: OnPhaseListener = onPhaseListener
    var callback: OnPhaseDone = callback

    var slotsResponse: SlotsResponse =slotsResponse

   companion object {
       /**
        * Holds at most one phase object across calls until clearInstance, which onDestroy calls,
        * resets it.
        */
       var instance: PlanPhase? = null
       fun getOrCreateInstance(
           broadcastHomeScreenView: BroadcastHomeScreenView,
           tvBinding: TvHomeViewLayoutBinding,
           onPhaseListener: OnPhaseListener,
           slotsResponse:SlotsResponse,
           onPhaseDone: OnPhaseDone,
           lifecycleScope:  LifecycleCoroutineScope
       ): PlanPhase {
           if (instance == null) {
               instance =
                   AnnouncementPhaseTemplate3(broadcastHomeScreenView, tvBinding, onPhaseListener,onPhaseDone, slotsResponse, lifecycleScope)
           } else {
               instance!!.broadcastHomeScreenView = broadcastHomeScreenView
               instance!!.tvBinding = tvBinding
               (instance as AnnouncementPhaseTemplate3).broadcastHomeScreenViewInstance = broadcastHomeScreenView
               (instance as AnnouncementPhaseTemplate3).binding = tvBinding
               (instance as AnnouncementPhaseTemplate3).slotsResponse = slotsResponse
               instance!!.onPhaseDone  = onPhaseDone
           }
           return instance!!
       }
    }

    fun clearInstance() {
        instance = null
    }

    override fun startPhase() {
        super.startPhase()
        // The logo and ticker are hidden before initView makes this template's container visible.
        // The other two announcement templates are also set to GONE, so only one panel shows.
        onPhaseListener.onPhaseOrder(PhasesOrderEnum. HIDE_CHANNLE_LOGO, Bundle())
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, bundleOf())
        initView()
    }

    private fun initView() {
        binding.announcementPhaseTemplate2.container.visibility = View.GONE
        binding.announcementPhaseTemplate.container.visibility = View.GONE
        tvBinding.announcementPhaseTemplate3.container.visibility=View.VISIBLE
        playVideo()
        // Doctor info and the border start at once; the description zooms in 2.5 s later and, with
        // its 1000 ms ZoomIn, is fully shown about 3.5 s after the phase starts.
        lifecycleScope.launch {
            bindDoctorInfo()
            animateBorderToCenter()
            delay(2500)
            animateTextToCenter()
        }
    }



    private fun animateTextToCenter() {
        textAnimation = YoYo.with(Techniques.ZoomIn)
            .duration(1000)
            .onStart {
                // The description is made visible only when the zoom starts, because onDestroy
                // leaves it GONE.
                binding.announcementPhaseTemplate3.description.visibility = View.VISIBLE
            }
            .playOn(binding.announcementPhaseTemplate3.description)
    }

    private fun animateBorderToCenter() {
        tvBinding.announcementPhaseTemplate3.border.visibility=View.VISIBLE
        // The composition loads asynchronously and is applied inside the listener, while
        // playAnimation below is called without waiting for that listener.
        LottieCompositionFactory.fromRawRes(
            broadcastHomeScreenViewInstance.requireContext(),
            R.raw.square_animation_2
        )
            .addListener {
                binding.announcementPhaseTemplate3.border.setComposition(it)

            }
        binding.announcementPhaseTemplate3.borderLayout.visibility = View.VISIBLE


        binding.announcementPhaseTemplate3.border.playAnimation()
    }


    private fun bindDoctorInfo() {
        // The profile image comes from the stored user, not from slotsResponse; only the
        // description text comes from the slot.
        val doctor = sharedPreferencesUtils.getUser()
        Glide.with(binding.announcementPhaseTemplate3.logo)
            .load(doctor.getTvProfileImageUrlForContentPhase())
            .into(binding.announcementPhaseTemplate3.logo)
        // API 24 and later use compact HTML mode; older devices use the one-argument form. A
        // missing video or description renders as empty text, and trim strips surrounding
        // whitespace such as paragraph newlines.
        val descriptionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(slotsResponse.video?.description ?: "", Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(slotsResponse.video?.description ?: "")
        }
        binding.announcementPhaseTemplate3.description.text=descriptionCode.trim()

    }

    /**
     * Follows the same flow as playVideo, but waits 2 s after initPlayerView before starting
     * playback.
     */
    override fun preaperPhase() {
        lifecycleScope.launch {

            backgroundVideoPath = getBackgroundVideo()
            // An empty path means no usable download. The player is removed and the static
            // background shown, and after 20 s onVideoCompleted ends the phase as if a video had
            // finished.
            if (backgroundVideoPath.isNullOrEmpty()) {
                broadcastHomeScreenView.removePlayerView()
                binding.announcementPhaseTemplate3.announcementPhaseTemplate3Bg.visibility = View.VISIBLE

                delay(20000)
                onVideoCompleted()
            } else {
                broadcastHomeScreenView.initPlayerView()
                delay(2000)
                broadcastHomeScreenView.playerView?.playVideo(backgroundVideoPath!!, false, false, false)
            }
        }

    }
    /**
     * Called from initView; unlike preaperPhase, it starts playback right after initPlayerView.
     */
    fun  playVideo() {

        lifecycleScope.launch {

           backgroundVideoPath = getBackgroundVideo()
         if (backgroundVideoPath.isNullOrEmpty()) {
             broadcastHomeScreenView.removePlayerView()
             binding.announcementPhaseTemplate3.announcementPhaseTemplate3Bg.visibility = View.VISIBLE

             delay(20000)
             onVideoCompleted()
         } else {
             broadcastHomeScreenView.initPlayerView()
             broadcastHomeScreenView.playerView?.playVideo(backgroundVideoPath!!, false, false, false)
         }
     }

    }
    /**
     * Finds the user's background entry with the template-3 code and takes its downloadable
     * metadata. It returns the local path only if that file is reported downloaded under
     * /tv_plan_utils. A missing entry, a missing file or any exception yields an empty string,
     * which the callers treat as no video.
     */
    private fun getBackgroundVideo(): String {
        return try {
            val backgroundVideo =
                sharedPreferencesUtils.getUser().announcementTemplateBackgrounds.firstOrNull { it.videoCode == "tv_announcement_template_background_3" }?.getMetaData()?.downloadable
            if (backgroundVideo != null && FilesUtils.checkIfVideoDownloaded(
                    backgroundVideo,
                    "/tv_plan_utils",
                    "tv_announcement_template_background_3.mp4"
                ) != null)
            {
                FilesUtils.getVideoPathByName("/tv_plan_utils", "tv_announcement_template_background_3.mp4")
                    ?: return ""
            } else {
                return ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The done callback is invoked before teardown, so the next phase is signalled while this
     * panel is still on screen.
     */
    override fun finishPhase() {
        onPhaseDone.onDone()
        onDestroy()
    }

    /**
     * Resets the views that initView and the animations made visible, then drops the singleton so
     * the next getOrCreateInstance builds a new phase.
     */
    override fun onDestroy()
    {
        super.onDestroy()
        tvBinding.announcementPhaseTemplate3.container.visibility = View.GONE
        tvBinding.announcementPhaseTemplate3.border.clearAnimation()
        tvBinding.announcementPhaseTemplate3.border.visibility=View.GONE
        tvBinding.announcementPhaseTemplate3.description.visibility=View.GONE
        textAnimation = null
        borderAnimation = null
        clearInstance()
    }

    /**
     * Reached from the player callback or from the 20 s fallback timer; both lead to finishPhase.
     */
    override fun onVideoCompleted() {
        tvBinding.announcementPhaseTemplate3.container.visibility=View.GONE
        finishPhase()

    }

    /**
     * A playback error falls back to the static background for 20 s before finishing, the same as
     * when no video was found.
     */
    override fun onVideoError() {
        tvBinding.announcementPhaseTemplate3.container.visibility=View.GONE
        lifecycleScope.launch {
            broadcastHomeScreenView.removePlayerView()
            binding.announcementPhaseTemplate3.announcementPhaseTemplate3Bg.visibility = View.VISIBLE
            delay(20000)
            finishPhase()
        }
    }
}
