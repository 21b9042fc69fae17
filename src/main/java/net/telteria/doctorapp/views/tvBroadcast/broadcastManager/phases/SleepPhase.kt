/*
 * Shows the sleep-mode layer of the TV plan. One shared instance is fetched through
 * getOrCreateInstance; startPhase removes the player, orders the home screen to hide the ticker
 * and the channel logo, and reveals the sleep view. finishPhase tears the phase down before
 * reporting completion. onDestroy hides the view and clears the shared instance, so the next
 * getOrCreateInstance builds a new phase.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener

/**
 * The sleep-mode screen of the TV plan. It stays up until a STOP_SLEEP_MODE event makes the home
 * screen restart the plan; it never finishes by itself.
 */
class SleepPhase(
    broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    binding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    callback: OnPhaseDone,
    lifecycleScope: LifecycleCoroutineScope
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope) {

    companion object {
        /**
         * The one live sleep phase. It is null until first requested and becomes null again after
         * onDestroy.
         */
        private var instance: PlanPhase? = null

        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseListener: OnPhaseListener,
            onPhaseDone: OnPhaseDone,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            if (instance == null) {
                instance = SleepPhase(broadcastHomeScreenView, tvBinding, onPhaseListener, onPhaseDone, lifecycleScope)
            } else {
                // An existing instance is rebound to the current view, binding and callback rather
                // than rebuilt, so a recreated screen drives the same phase; the safe cast updates
                // the listener only when the instance is a SleepPhase.
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                (instance as? SleepPhase)?.onPhaseListener = onPhaseListener
            }
            // Both branches leave the instance set, so the assertion holds.
            return instance!!
        }
    }

    override fun startPhase() {
        super.startPhase()
        // The player stops and the ticker and channel logo hide while the sleep screen shows.
        broadcastHomeScreenView.removePlayerView()
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_TICKER, Bundle())
        onPhaseListener.onPhaseOrder(PhasesOrderEnum.HIDE_CHANNLE_LOGO, Bundle())
        tvBinding.sleepMode.root.visibility = View.VISIBLE
    }

    /**
     * onDestroy runs before onDone, so the view is hidden and the instance cleared first. A
     * getOrCreateInstance called from onDone then builds a fresh SleepPhase instead of returning
     * this one.
     */
    override fun finishPhase() {
        onDestroy()
        onPhaseDone.onDone()
    }

    override fun onDestroy() {
        super.onDestroy()
        tvBinding.sleepMode.root.visibility = View.GONE
        // Dropping the shared reference is what makes the next request create a new phase.
        instance = null
    }
}
