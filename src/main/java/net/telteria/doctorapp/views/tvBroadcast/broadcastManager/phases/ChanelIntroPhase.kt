/*
 * Runs the channel-intro animation of a TV broadcast plan and then hands control on to the next
 * phase. startPhase first checks that it runs on a TV and that a stable broadcast exists. It then
 * binds fonts, the feed layout and the profile observer, and starts a coroutine that staggers
 * animations with delay calls before moving the channel badge to a corner and calling finishPhase.
 * Progress goes out through onPhaseListener orders and through onPhaseDone, via prepareNextPhase
 * and onDone. The companion keeps one shared instance, reused while the same lifecycleScope is
 * passed in; onDestroy stops the animations, detaches the profile observer and clears that
 * instance.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.graphics.Typeface
import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.customObserver.ViewObserver
import net.telteria.doctorapp.views.loginTvView.LoginTvViewModel
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The constructor properties are vars because getOrCreateInstance reassigns binding and
 * onPhaseListener on a reused instance; callback and broadcastHomeScreenViewInstance keep their
 * constructor values.
 */
class ChanelIntroPhase(
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    var binding: TvHomeViewLayoutBinding,
    var callback: OnPhaseDone,
    var onPhaseListener: OnPhaseListener,
    lifecycleScope: LifecycleCoroutineScope
) :
    PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope), KoinComponent {
    /**
     * Both view models are resolved lazily through Koin, so nothing is injected until the first
     * access in startPhase or getProfile.
     */
    private val viewModel by inject<LoginTvViewModel>()
    private val broadcastViewModel by inject<BroadcastViewModel>()
    /**
     * Kept only as an identity key: getOrCreateInstance compares it with !== to decide whether
     * this instance can be reused.
     */
    private val phaseScope = lifecycleScope
    /**
     * Holds a closure that detaches the current profile observer; it is null when no observer is
     * attached.
     */
    private var removeProfileObserver: (() -> Unit)? = null


    override fun startPhase() {
        super.startPhase()
        //if not tv close phase
        if (!ScreenUtils.isTv()) {
            finishPhase()
            return
        }
        // Without a stable broadcast the phase orders BRODCAST_PLAN_DONE and returns without
        // calling finishPhase, so neither onDestroy nor onPhaseDone.onDone runs on this path.
        if (!broadcastViewModel.checkIfHaveStableBroadcast()) {
            onPhaseListener.onPhaseOrder(PhasesOrderEnum.BRODCAST_PLAN_DONE, Bundle())
            return
        }

        // Called before the timeline coroutine so the fonts, the feed layout and the profile
        // request are set up right away.
        bindViews()

        // The timeline waits 1000+800+800+1500+2000+500+100 = 6700 ms in total before finishPhase;
        // each delay decides when the next animation starts.
        lifecycleScope.launch {
            // This also calls moveChannelViewToTop(false), which re-centres the channel badge
            // before the intro plays.
            resetViews()
            if (ConnectApplication.appLocalization == AppLanguage.ENGLISH)
                binding.channelIntro.channelTelteriaName.setImageResource(R.drawable.telteria_word_en)
            else
                binding.channelIntro.channelTelteriaName.setImageResource(R.drawable.telteria_name)
            // The outer container becomes visible as the fade starts and reaches alpha 1 after
            // 1000 ms, while the coroutine carries on without waiting.
            binding.channelIntro.channelIntroContainer
                .animate()
                .withStartAction {
                    binding.channelIntro.channelIntroContainer.visibility =
                        View.VISIBLE
                }
                .alpha(1f)
                .setDuration(1000)
                .start()
            val telteriaLogoImage =
                binding.channelIntro.channelTelteriaLogo
            // telteria_log_list must be an animation-list; any other drawable makes the cast below
            // throw ClassCastException.
            binding.channelIntro.channelTelteriaLogo.setBackgroundResource(R.drawable.telteria_log_list)
            val telteriaLogoAnimation =
                binding.channelIntro.channelTelteriaLogo.background
            // The started AnimationDrawable is stored on the screen view so the logo keeps cycling
            // after this method moves on.
            broadcastHomeScreenView.telteriaLogoAnimation = telteriaLogoAnimation as AnimationDrawable
            if (broadcastHomeScreenView.telteriaLogoAnimation != null) {
                broadcastHomeScreenView.telteriaLogoAnimation!!.start()
            }
            // The inner badge is shown at full opacity at once, so it fades in together with its
            // parent.
            binding.channelIntro.channelContainer.visibility = View.VISIBLE
            binding.channelIntro.channelContainer.alpha = 1f
            delay(1000)

            // Each YoYo handle is kept in anim1..anim4 so onDestroy can stop it if the phase ends
            // early; the 800 ms delays match the 800 ms durations, so each element starts as the
            // previous one finishes.
            anim1 =
                YoYo.with(Techniques.ZoomIn)
                    .duration(800)
                    .onStart { binding.channelIntro.channelLine.visibility = View.VISIBLE }
                    .playOn(binding.channelIntro.channelLine)
            delay(800)
            anim2 =
                YoYo.with(Techniques.FadeInUp)
                    .duration(800)
                    .onStart { binding.channelIntro.channelTelteriaName.visibility = View.VISIBLE }
                    .playOn(binding.channelIntro.channelTelteriaName)
            delay(800)
            anim3 =
                YoYo.with(Techniques.FadeInLeft)
                    .duration(800)
                    .onStart { binding.channelIntro.channelName.visibility = View.VISIBLE }
                    .playOn(binding.channelIntro.channelName)
            // The 1500 ms wait leaves the channel name on screen for 700 ms after its 800 ms fade
            // before the introduction text slides in.
            delay(1500)
            anim4 =
                YoYo.with(Techniques.SlideInUp)
                    .onStart {
                        binding.channelIntro.channelIntroduce.visibility =
                            View.VISIBLE
                    }
                    .duration(500)
                    .playOn(binding.channelIntro.channelIntroduce)

            // Runs while the introduction is still visible, which gives the next phase about 2600
            // ms (2000+500+100) of lead time before finishPhase.
            prepareNextPhase()
            delay(2000)
            // The fade lasts 800 ms, but only 500 ms is waited afterwards, so the badge move
            // starts while the text is still fading.
            binding.channelIntro.channelIntroduce
                .animate()
                .alpha(0f)
                .setDuration(800)
                .withEndAction {
                    binding.channelIntro.channelIntroduce.visibility =
                        View.INVISIBLE
                }
                .start()
            delay(500)

            moveChannelViewToTop(true)
            // The 100 ms delay below is shorter than this 200 ms fade, so finishPhase is called
            // before this end action is due to send the colour transition order.
            binding.channelIntro.blackTransparentView
                .animate()
                .alpha(0f)
                .withEndAction {
                    var bundle = Bundle()
                    // The bundle carries colour resource ids, not resolved colour values.
                    bundle.putInt("FROM_COLOR", R.color.black)
                    bundle.putInt("TO_COLOR", R.color.transparent)
                    bundle.putBoolean("WITH_DURATION", false)
                    onPhaseListener.onPhaseOrder(
                        PhasesOrderEnum.TRANSATION_TOW_COLOR,
                        bundle
                    )
                }
                .setDuration(200)
                .start()
            delay(100)
            finishPhase()
        }
    }


    /**
     * Brings the overlay and the four intro elements back to their starting state, so a repeated
     * run starts from the same layout.
     */
    private fun resetViews() {
        binding.channelIntro.blackTransparentView.alpha = 1f
        binding.channelIntro.channelIntroduce.visibility = View.INVISIBLE
        binding.channelIntro.channelLine.visibility = View.INVISIBLE
        binding.channelIntro.channelTelteriaName.visibility = View.INVISIBLE
        binding.channelIntro.channelName.visibility = View.INVISIBLE
        moveChannelViewToTop(false)

    }

    /**
     * The next phase is asked to prepare only when the broadcast holds a stable video; otherwise
     * nothing is signalled at this point.
     */
    private fun prepareNextPhase() {
        if (broadcastViewModel.checkIfHaveStableVideoInsideBroadcast())
            onPhaseDone.prepareNextPhase()
    }

    private fun bindViews() {

        // Typeface.createFromAsset throws if the named font asset is missing from the app's
        // assets.
        if (ConnectApplication.appLocalization == AppLanguage.ENGLISH) {
            binding.channelIntro.channelName.typeface = Typeface.createFromAsset(
                broadcastHomeScreenView.requireContext().assets,
                "HLM.ttf"
            )
            binding.channelIntro.channelIntroduce.typeface = Typeface.createFromAsset(
                broadcastHomeScreenView.requireContext().assets,
                "HLM.ttf"
            )
        } else {
            binding.channelIntro.channelName.typeface = Typeface.createFromAsset(
                broadcastHomeScreenView.requireContext().assets,
                "Almarai-Font.ttf"
            )
            binding.channelIntro.channelIntroduce.typeface = Typeface.createFromAsset(
                broadcastHomeScreenView.requireContext().assets,
                "Almarai-Font.ttf"
            )
        }

        // The feed list is laid out horizontally, with reverseLayout set to false.
        val linearLayoutManager = CustomLinearLayoutManager(
            broadcastHomeScreenView.requireContext(), HORIZONTAL, false
        )
        tvBinding.recyclerViewFeed.layoutManager = linearLayoutManager
        showLeftAndBottomView()

        onPhaseListener.onPhaseOrder(PhasesOrderEnum.GET_FEED, Bundle())
        // UPDATE_DOCTOR_INFO is sent now and again when getProfile's observer gets a SUCCESS or
        // ERROR result.
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.UPDATE_DOCTOR_INFO, Bundle())
        getProfile()
        // This runs on its own coroutine, so the weather order comes one second later, apart from
        // the intro timeline.
        lifecycleScope.launch {
            delay(1000)
            onPhaseListener.onPhaseOrder(
                PhasesOrderEnum.REPLACE_WEATHER_ANIMTATION,
                Bundle()
            )
        }
    }

    /**
     * With true, the badge is pinned to the top with horizontal bias 0 for Arabic and 1 otherwise,
     * and gets a rounded background; with false, it is centred at 0.5/0.5 with its background
     * cleared.
     */
    private fun moveChannelViewToTop(move: Boolean) {
        if (move) {
            // The badge is hidden while its constraints change and shown again below, after the
            // transition has been started.
            binding.channelIntro.channelContainer.visibility = View.GONE
            binding.channelIntro.channelIntroContainer
                .animate()
                .setDuration(1000)
                .withStartAction {

                }
                .withEndAction {
                    // The rounded background is applied only when the 1000 ms fade ends, together
                    // with hiding the outer container.
                    binding.channelIntro.channelContainer.background =
                        ContextCompat.getDrawable(
                            broadcastHomeScreenView.requireContext(),
                            R.drawable.rounded_2_side_end
                        )
                    binding.channelIntro.channelIntroContainer.visibility =
                        View.GONE
                }
                .alpha(0f)
                .start()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.channelIntro.channelIntroContainer)
            if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                constraintSet.setHorizontalBias(
                    R.id.channel_container,
                    0f
                ) // To change position along the horizontal axis
            } else
                constraintSet.setHorizontalBias(
                    R.id.channel_container,
                    1f
                ) // To change position along the horizontal axis
            constraintSet.setVerticalBias(
                R.id.channel_container,
                0f
            ) // To change position along the vertical axis
            // beginDelayedTransition has to come before applyTo; otherwise the new biases would
            // jump into place with no animation.
            TransitionManager.beginDelayedTransition(binding.channelIntro.channelIntroContainer) // Smooth transition
            constraintSet.applyTo(binding.channelIntro.channelIntroContainer)
            // These lines use tvBinding with safe calls while the rest of the file uses binding;
            // getOrCreateInstance sets both to the same value on reuse.
            tvBinding?.channelIntro?.channelLine?.visibility = View.INVISIBLE
            tvBinding?.channelIntro?.channelTelteriaName?.visibility =
                View.INVISIBLE
            tvBinding?.channelIntro?.channelName?.visibility = View.INVISIBLE
            binding.channelIntro.channelContainer.visibility = View.VISIBLE
        } else {
            // This fades the outer container to alpha 0 and marks it GONE when the fade ends;
            // startPhase then starts its own fade-in on the same container.
            binding.channelIntro.channelIntroContainer
                .animate()
                .setDuration(1000)
                .withStartAction { binding.channelIntro.channelContainer.background = null }
                .withEndAction { binding.channelIntro.channelIntroContainer.visibility = View.GONE }
                .alpha(0f)
                .start()
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.channelIntro.channelIntroContainer)
            constraintSet.setVerticalBias(
                R.id.channel_container,
                0.5f
            ) // To change position along the vertical axis
            constraintSet.setHorizontalBias(
                R.id.channel_container,
                0.5f
            ) // To change position along the horizontal axis
            TransitionManager.beginDelayedTransition(binding.channelIntro.channelIntroContainer) // Smooth transition
            constraintSet.applyTo(binding.channelIntro.channelIntroContainer)
        }
    }

    private fun getProfile() {

        // Any earlier observer is detached first, so repeated calls do not stack several observers
        // on the same LiveData.
        removeProfileObserver?.invoke()
        val profileObserver =
            ViewObserver(
                { userLiveData: Resource<User?> ->
                    when (userLiveData.status) {
                        // SUCCESS and ERROR both lead to the same UPDATE_DOCTOR_INFO order;
                        // loading and any other status are ignored.
                        Status.SUCCESS -> {
                            onPhaseListener.onPhaseOrder(
                                PhasesOrderEnum.UPDATE_DOCTOR_INFO,
                                Bundle()
                            )
                        }

                        Status.ERROR -> {
                            onPhaseListener.onPhaseOrder(
                                PhasesOrderEnum.UPDATE_DOCTOR_INFO,
                                Bundle()
                            )
                        }

                        else -> {}
                    }
                }
            )
        // The cast makes the screen view the lifecycle owner, so LiveData stops delivering to the
        // observer once that owner is destroyed.
        viewModel.userProfileLiveData.observe(broadcastHomeScreenView as LifecycleOwner, profileObserver)
        removeProfileObserver = { viewModel.userProfileLiveData.removeObserver(profileObserver) }
        // This starts the fetch; the result comes back only through the observer registered above.
        viewModel.getTvUserProfile()
    }


    /**
     * This replaces the animation view with the clinic section and the bottom panel.
     */
    private fun showLeftAndBottomView() {
        binding?.let {
            it.animationView.visibility = View.GONE
            it.clinicSection.visibility = View.VISIBLE
            it.bottomView.visibility = View.VISIBLE
            it.clinicSection.visibility = View.VISIBLE
        }
    }

    /**
     * onDestroy runs before onDone, so animations are stopped and the shared instance is cleared
     * before the next phase is signalled.
     */
    override fun finishPhase() {
        onDestroy()
        onPhaseDone.onDone()
    }

    companion object {
        /**
         * This is typed PlanPhase, so the reuse check below casts it and treats any other phase
         * type as absent.
         */
        var instance: PlanPhase? = null

        // Reuses the single phase instance, refreshing its view references
        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseDone: OnPhaseDone,
            onPhaseListener: OnPhaseListener,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            // A new phase is built when the lifecycleScope differs; on reuse the view references,
            // onPhaseDone and onPhaseListener are replaced.
            val current = instance as? ChanelIntroPhase
            // The scope check is by identity, and a non-ChanelIntroPhase instance gives current ==
            // null, which also creates a new phase.
            if (instance == null || current?.phaseScope !== lifecycleScope) {
                instance = ChanelIntroPhase(
                    broadcastHomeScreenView,
                    tvBinding,
                    onPhaseDone,
                    onPhaseListener,
                    lifecycleScope
                )
            } else {
                // These assignments update the base-class references that the timeline code uses,
                // so a reused phase draws into the new binding.
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                current?.let {
                    it.binding = tvBinding
                    it.onPhaseListener = onPhaseListener
                }
            }
            return instance!!
        }
    }
    /**
     * This clears the shared companion reference whichever instance is stored there, not only when
     * it is this one.
     */
    fun clearInstance() {
        instance = null
    }

    /**
     * This can run twice for one phase, from finishPhase and from outside callers; after the first
     * call the observer closure and the shared instance are already null.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.channelIntro.channelIntroContainer.clearAnimation()
        binding.channelIntro.channelContainer.clearAnimation()
        binding.channelIntro.channelIntroduce.clearAnimation()
        binding.channelIntro.blackTransparentView.clearAnimation()
        binding.channelIntro.channelContainer.clearAnimation()
        binding.spotLight.clearAnimation()
        anim1?.stop()
        anim2?.stop()
        anim3?.stop()
        anim4?.stop()
        anim5?.stop()
        anim6?.stop()
        // Setting the closure to null afterwards means a second onDestroy does not try to remove
        // the observer again.
        removeProfileObserver?.invoke()
        removeProfileObserver = null
        clearInstance()
    }
    /**
     * These handles let onDestroy stop the YoYo animations that are still running; anim5 and anim6
     * are only stopped here.
     */
    var anim1:YoYo.YoYoString?=null
    var anim2:YoYo.YoYoString?=null
    var anim3:YoYo.YoYoString?=null
    var anim4:YoYo.YoYoString?=null
    var anim5:YoYo.YoYoString?=null
    var anim6:YoYo.YoYoString?=null
}
