/*
 * Runs the broadcast step of the TV home screen as a single cached PlanPhase that finishes as soon
 * as it starts. getOrCreateInstance builds the phase on the first call and, on later calls, points
 * the cached phase at the new view, binding and callback. startPhase runs the PlanPhase start and
 * then reports completion through onPhaseDone. The cache is cleared only by onDestroy, not by
 * finishing.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import androidx.lifecycle.LifecycleCoroutineScope

import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone

class BroadcastPhase(
    broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    binding: TvHomeViewLayoutBinding,
    callback: OnPhaseDone,
    lifecycleScope: LifecycleCoroutineScope,
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope) {

    /**
     * These three copies are set only at construction; getOrCreateInstance updates the PlanPhase
     * properties instead.
     */
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView = broadcastHomeScreenViewInstance
    var binding : TvHomeViewLayoutBinding = binding
    var callback: OnPhaseDone = callback


     /**
      * Drops the cached phase so the next getOrCreateInstance builds a new one.
      */
     fun clearInstance(){
        instance=null
    }

    companion object {
        private var instance: PlanPhase? = null

        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseDone: OnPhaseDone,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {

            // The lifecycleScope is used only here; a reused instance keeps the scope it was
            // created with.
            if (Companion.instance == null) {
                Companion.instance = BroadcastPhase(
                    broadcastHomeScreenView, tvBinding, onPhaseDone, lifecycleScope
                )
            } else {
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
            }
            return instance!!
        }
    }

    /**
     * PlanPhase teardown runs before the cache is cleared.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearInstance()
    }
    override fun startPhase() {
        super.startPhase()
        // The phase has no work of its own, so it completes right after the base start.
        finishPhase()
    }

    override fun finishPhase() {
        // Unlike GalleryPhase, this does not call onDestroy, so the instance stays cached after
        // finishing.
        onPhaseDone.onDone()
    }
}
