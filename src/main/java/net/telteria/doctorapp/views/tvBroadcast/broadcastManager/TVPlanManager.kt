/*
 * Runs a TV home screen through a chain of display phases, keeping the name of the last finished
 * phase in shared preferences and picking the next phase from that name. startNextPhase reads the
 * name through getCurrentPhase, destroys the running PlanPhase, gets the next one from that phase
 * type's getOrCreateInstance, and starts it. Each phase's OnPhaseDone callback stores its own name
 * through updateBroadcastPhase and calls startNextPhase again, so the plan advances one callback
 * at a time. On a TV the order is Welcome, then Bio, SocialMedia or Gallery, then ChanelIntro,
 * Content and Broadcast, with Sleep taking over during sleep-mode time. Off a TV only Content and
 * Broadcast run.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager

import android.os.Bundle

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeHelper
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.BroadcastPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.ChanelIntroPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.ContentPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.GalleryPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.PlanPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.SleepPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.SocialMediaPhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.WelcomePhase
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.bio.BioPhase
import net.telteria.doctorapp.workers.channelManagment.ChannelPreparationEvaluateJobWorker

import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * The view, binding and scope are handed to every phase this class creates. The listener gets the
 * plan-done signal when Broadcast finishes.
 */
class TVPlanManager(
    var broadcastHomeScreenView: BroadcastHomeScreenView,
    var tvBinding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    var lifecycleScope: LifecycleCoroutineScope,
) : KoinComponent {
    /**
     * updateBroadcastPhase posts each new phase here; the safe call skips posting while the field
     * is null.
     */
    private var phasesInstanceLiveData: MutableLiveData<PhasesEnum?>? = null
    /**
     * While true, startNextPhase returns at once, so a phase that finishes after a stop does not
     * start another.
     */
    var tvShowPlanStoped: Boolean = false;
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    /**
     * Holds the one phase that is running. Every branch of startNextPhase destroys it before
     * assigning its successor.
     */
    internal var currentPhase: PlanPhase? = null
    /**
     * Read once at construction, so canWeOpenSleepModeScreen checks this snapshot. The welcome and
     * bio branches call getUser() again each time.
     */
    val user = sharedPreferencesUtils.getUser()

    /**
     * With the default false, the running phase is destroyed but later startNextPhase calls still
     * work. With true, the chain is also blocked until the flag is cleared.
     */
    fun stopCurrentPlan(isNeedStop: Boolean? = false){
        tvShowPlanStoped = isNeedStop!!
        currentPhase?.let {
            if(currentPhase != null){
                currentPhase!!.onDestroy()
            }
        }
    }

    /**
     * Null is stored as an empty string. On a TV that string falls to the final else and starts
     * Welcome. Off a TV it matches the "" case and starts Content.
     */
    fun updateBroadcastPhase(phasesEnum: PhasesEnum? = null) {
        sharedPreferencesUtils.saveStringToSharedPreference(
            "phases_shared_preference_v9.08",
            phasesEnum?.phaseName ?: ""
        )
        phasesInstanceLiveData?.postValue(phasesEnum)
    }


    /**
     * Sleep mode overrides whatever is stored. Otherwise the stored name is returned, or "" if
     * nothing has been saved.
     */
    fun getCurrentPhase():String{
        return if(canWeOpenSleepModeScreen()){
            PhasesEnum.SleepModePhase.phaseName
        }else{
            sharedPreferencesUtils.getStringValue("phases_shared_preference_v9.08","")
        }
    }


    /**
     * All three must hold: running on a TV, inside sleep-mode time, and a user with a non-empty
     * id. Off a TV, getCurrentPhase never returns the sleep phase name.
     */
    private fun canWeOpenSleepModeScreen(): Boolean {
        return ScreenUtils.isTv()
                && SleepModeHelper.isSleepModeTime()
                && user.userId.isNotEmpty()
    }

    /**
     * Each branch maps the last finished phase to the one that follows it. The finishing phase's
     * callback calls this method again, which is what moves the plan forward.
     */
    fun startNextPhase() {
        if(tvShowPlanStoped){
            return
        }
        // Off a TV only two phases exist. Content follows a stored Welcome, SocialMedia,
        // ChanelIntro or empty value, and Broadcast follows Content. Any other stored value starts
        // nothing.
        if (ScreenUtils.isTv().not()) {
            val currentPhaseValue = getCurrentPhase()
            if (currentPhaseValue == PhasesEnum.ContentPhase.phaseName) {
                if (currentPhase != null) {
                    currentPhase!!.onDestroy()
                }
                currentPhase = BroadcastPhase.getOrCreateInstance(
                    broadcastHomeScreenView,
                    tvBinding,
                    object : OnPhaseDone {
                        override fun onDone() {
                            // Broadcast completion does not call startNextPhase. It stores the
                            // Phases name and leaves the next step to the listener.
                            updateBroadcastPhase(PhasesEnum.Phases)
                            onPhaseListener.onPhaseOrder(PhasesOrderEnum.BRODCAST_PLAN_DONE, Bundle())
                        }
                    },
                    lifecycleScope
                )
                currentPhase!!.startPhase()
            } else if (currentPhaseValue == null
                || currentPhaseValue == PhasesEnum.WelcomePhase.phaseName
                || currentPhaseValue == PhasesEnum.SocialMediaPhase.phaseName
                || currentPhaseValue == PhasesEnum.ChanelIntroPhase.phaseName
                || currentPhaseValue == ""
            ) {
                if (currentPhase != null) {
                    currentPhase!!.onDestroy()
                }
                currentPhase = ContentPhase.getOrCreateInstance(
                    broadcastHomeScreenView,
                    tvBinding,
                    onPhaseListener,
                    object : OnPhaseDone {
                        // Content finishing stores ContentPhase, so the recursive call below takes
                        // the Broadcast branch just above.
                        override fun onDone() {
                            // as the TV's welcome does: the downloaded pending channel becomes the stable one
                            ChannelPreparationEvaluateJobWorker.startChannelPreparationEvaluateType(broadcastHomeScreenView.requireContext())
                            // Content done leads to Broadcast, whose end restarts the home
                            updateBroadcastPhase(PhasesEnum.ContentPhase)
                            startNextPhase()
                        }
                    },
                    lifecycleScope
                )
                currentPhase!!.startPhase()
            }
        } else {
            // The TV branch runs in a coroutine on the main thread. Because it is tied to
            // lifecycleScope, the switch is dropped if the lifecycle owner is destroyed first.
            // Thrown errors go to the app exception handler.
            lifecycleScope.launch(context = Dispatchers.Main + AppExceptionHandler.exceptionHandler) {
                val currentPhaseValue = getCurrentPhase()
                if (currentPhaseValue == PhasesEnum.SleepModePhase.phaseName) {

                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }
                    currentPhase = SleepPhase.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        object : OnPhaseDone {
                            // The sleep phase's callback only logs, so the chain stops here until
                            // something else calls startNextPhase.
                            override fun onDone() {
                                System.out.println("#SleepModeTrack TvHomeScreenView SleepPhase.onDone")

                            }
                        },
                        lifecycleScope
                    )
                    currentPhase!!.startPhase()
                } else if (currentPhaseValue == PhasesEnum.WelcomePhase.phaseName) {
                    System.out.println("#TrackPreapering: TVPlanManager currentPhaseValue is WelcomePhase")
                    System.out.println("#SleepModeTrack TvHomeScreenView TVPlanManager WelcomePhase start")
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }

                    // The user is read again here, so bio or social data saved since construction
                    // is taken into account. Bio wins over social media, and Gallery is the
                    // fallback when neither is present.
                    currentPhase = if (sharedPreferencesUtils.getUser().bioList != null
                        && sharedPreferencesUtils.getUser().bioList!!.isNotEmpty()
                    ) {
                        System.out.println("#TrackPreapering: TVPlanManager currentPhaseValue is WelcomePhase and bio not null")
                        BioPhase.getOrCreateInstance(
                            broadcastHomeScreenView,
                            tvBinding,
                            object : OnPhaseDone {
                                override fun onDone() {
                                    System.out.println("#TrackPreapering TVPlanManager.ChanelIntroPhase.onDone")
                                    // Storing BioPhase sends the next call to the BioPhase branch,
                                    // which picks SocialMedia or Gallery and does not repeat Bio.
                                    updateBroadcastPhase(PhasesEnum.BioPhase)
                                    startNextPhase()
                                }
                            },
                            onPhaseListener,
                            lifecycleScope
                        )
                    } else if (sharedPreferencesUtils.getUser()
                            .hasSocialMediaEmpty().not()
                    ) {
                        System.out.println("#TrackPreapering: TVPlanManager currentPhaseValue is WelcomePhase and hasSocialMediaEmpty not null")
                        SocialMediaPhase.getOrCreateInstance(
                            broadcastHomeScreenView,
                            tvBinding,
                            onPhaseListener,
                            object : OnPhaseDone {
                                override fun onDone() {
                                    updateBroadcastPhase(PhasesEnum.SocialMediaPhase)
                                    startNextPhase()
                                }
                            },
                            lifecycleScope
                        )
                    } else {
                        System.out.println("#TrackPreapering: TVPlanManager currentPhaseValue is WelcomePhase no bio no media")
                        GalleryPhase.getOrCreateInstance(
                            broadcastHomeScreenView,
                            tvBinding,
                            object : OnPhaseDone {
                                override fun onDone() {
                                    updateBroadcastPhase(PhasesEnum.GalleryPhase)
                                    startNextPhase()
                                }
                            },
                            lifecycleScope
                        )
                    }
                    currentPhase!!.startPhase()
                } else if (currentPhaseValue == PhasesEnum.SocialMediaPhase.phaseName) {
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }
                    // ChanelIntro follows SocialMedia. Its prepareNextPhase preloads ContentPhase
                    // through preaperPhase while the intro plays. The OnPhaseDone given to that
                    // preloaded phase here does nothing, while the Gallery branch passes one that
                    // advances the plan.
                    currentPhase = ChanelIntroPhase.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        object : OnPhaseDone {
                            override fun onDone() {
                                System.out.println("#TrackPreapering TVPlanManager.ChanelIntroPhase.onDone")
                                updateBroadcastPhase(PhasesEnum.ChanelIntroPhase)
                                startNextPhase()
                            }

                            override fun prepareNextPhase() {
                                System.out.println("#TrackPreapering TVPlanManager.prepareNextPhase")
                                ContentPhase.getOrCreateInstance(
                                    broadcastHomeScreenView,
                                    tvBinding,
                                    onPhaseListener,
                                    object : OnPhaseDone {
                                        override fun onDone() {}
                                    },
                                    lifecycleScope
                                ).preaperPhase()
                            }
                        },
                        onPhaseListener, lifecycleScope
                    )
                    currentPhase!!.startPhase()
                } else if (currentPhaseValue == PhasesEnum.BioPhase.phaseName) {
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }

                    // This makes the same choice the welcome branch makes after Bio: SocialMedia
                    // if the user has social media, otherwise Gallery.
                    currentPhase = if (sharedPreferencesUtils.getUser()
                            .hasSocialMediaEmpty().not()
                    ) {
                        SocialMediaPhase.getOrCreateInstance(
                            broadcastHomeScreenView,
                            tvBinding,
                            onPhaseListener,
                            object : OnPhaseDone {
                                override fun onDone() {
                                    updateBroadcastPhase(PhasesEnum.SocialMediaPhase)
                                    startNextPhase()
                                }
                            },
                            lifecycleScope
                        )
                    } else {
                        GalleryPhase.getOrCreateInstance(
                            broadcastHomeScreenView,
                            tvBinding,
                            object : OnPhaseDone {
                                override fun onDone() {
                                    updateBroadcastPhase(PhasesEnum.GalleryPhase)
                                    startNextPhase()
                                }
                            },
                            lifecycleScope
                        )
                    }

                    currentPhase!!.startPhase()
                } else if (currentPhaseValue == PhasesEnum.GalleryPhase.phaseName) {
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }
                    // ChanelIntro also follows Gallery, with the same ContentPhase preload as the
                    // SocialMedia branch.
                    currentPhase = ChanelIntroPhase.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        object : OnPhaseDone {
                            override fun onDone() {

                                System.out.println("#TrackPreapering TVPlanManager.ChanelIntroPhase.onDone")
                                updateBroadcastPhase(PhasesEnum.ChanelIntroPhase)
                                startNextPhase()
                            }

                            override fun prepareNextPhase() {

                                System.out.println("#TrackPreapering TVPlanManager.prepareNextPhase")
                                ContentPhase.getOrCreateInstance(
                                    broadcastHomeScreenView,
                                    tvBinding,
                                    onPhaseListener,
                                    object : OnPhaseDone {
                                        // If this preloaded content phase finishes, it stores
                                        // ContentPhase, and the next call moves on to Broadcast.
                                        override fun onDone() {
                                            updateBroadcastPhase(PhasesEnum.ContentPhase)
                                            startNextPhase()
                                        }
                                    },
                                    lifecycleScope
                                ).preaperPhase()
                            }
                        },
                        onPhaseListener, lifecycleScope
                    )
                    currentPhase!!.startPhase()
                } else if (currentPhaseValue == PhasesEnum.ChanelIntroPhase.phaseName) {
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }
                    // ChanelIntro finishing leads to Content, which then stores its name and hands
                    // over to Broadcast.
                    currentPhase = ContentPhase.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        object : OnPhaseDone {
                            override fun onDone() {
                                updateBroadcastPhase(PhasesEnum.ContentPhase)
                                startNextPhase()
                            }
                        },
                        lifecycleScope
                    )
                    currentPhase!!.startPhase()
                } else if (currentPhaseValue == PhasesEnum.ContentPhase.phaseName) {
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }
                    currentPhase = BroadcastPhase.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        object : OnPhaseDone {
                            // As off a TV, Broadcast ends the plan by storing Phases and notifying
                            // the listener instead of starting another phase.
                            override fun onDone() {
                                updateBroadcastPhase(PhasesEnum.Phases)
                                onPhaseListener.onPhaseOrder(PhasesOrderEnum.BRODCAST_PLAN_DONE, Bundle())
                            }
                        },
                        lifecycleScope
                    )
                    currentPhase!!.startPhase()
                } else {
                    // Welcome starts for an empty store on first run and for any name not matched
                    // above, so the plan begins again from the top. Example: a TV user with no
                    // bios but social media goes through Welcome, SocialMedia, ChanelIntro,
                    // Content and Broadcast in that order.
                    System.out.println("#TrackPreapering TVPlanManager else ")
                    if (currentPhase != null) {
                        currentPhase!!.onDestroy()
                    }
                    currentPhase = WelcomePhase.getOrCreateInstance(
                        broadcastHomeScreenView,
                        tvBinding,
                        onPhaseListener,
                        object : OnPhaseDone {
                            override fun onDone() {
                                System.out.println("#TrackPreapering TVPlanManager onDone Welcome ")
                                // The evaluation job is scheduled before the next phase is chosen,
                                // as in the off-TV content callback.
                                ChannelPreparationEvaluateJobWorker.startChannelPreparationEvaluateType(
                                    broadcastHomeScreenView.requireContext()
                                )
                                updateBroadcastPhase(PhasesEnum.WelcomePhase)
                                // The 100 ms wait runs in a fresh Main scope that is not bound to
                                // lifecycleScope. Only the stop flag checked in startNextPhase can
                                // prevent the follow-up call, which then takes the welcome branch.
                                CoroutineScope(Dispatchers.Main).launch {
                                    delay(100)
                                    startNextPhase()
                                }
                            }
                        },
                        lifecycleScope
                    )
                    currentPhase!!.startPhase()
                }
            }
        }
    }

    fun clearCurrentPhase() {

    }
}
