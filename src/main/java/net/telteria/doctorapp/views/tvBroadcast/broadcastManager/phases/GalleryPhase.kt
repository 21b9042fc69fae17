/*
 * Runs the gallery step of the TV home screen as a single cached PlanPhase that finishes as soon
 * as it starts. getOrCreateInstance builds the phase once and, on later calls, points the cached
 * phase at the new view, binding and callback. Finishing reports completion and then destroys the
 * phase, which also clears the cache. As a result, each start after a finish gets a fresh phase.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import androidx.lifecycle.LifecycleCoroutineScope

import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone

class GalleryPhase(
    broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    binding: TvHomeViewLayoutBinding,
    callback: OnPhaseDone,
    lifecycleScope: LifecycleCoroutineScope
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope) {

    /**
     * These copies are set only at construction; getOrCreateInstance updates the PlanPhase
     * properties instead.
     */
    var broadcastHomeScreenViewInstance: BroadcastHomeScreenView = broadcastHomeScreenViewInstance
    var binding: TvHomeViewLayoutBinding = binding
    var callback: OnPhaseDone = callback
    fun clearInstance() {
        instance = null
    }

    override fun startPhase() {
        super.startPhase()
        finishPhase()

    }

    override fun finishPhase() {
        // onDone runs before teardown, so a getOrCreateInstance call made inside the callback
        // still gets this instance, and onDestroy then clears it.
        onPhaseDone.onDone()
        onDestroy()

    }

    override fun onDestroy() {
        super.onDestroy()

        clearInstance()
    }

    companion object {
        /**
         * Public, unlike the BroadcastPhase cache, so outside code can read or reset it directly.
         */
        var instance: PlanPhase? = null

        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseDone: OnPhaseDone,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            // The lifecycleScope is used only when the phase is built; a reused instance keeps its
            // original scope.
            if (instance == null) {
                instance = GalleryPhase(
                    broadcastHomeScreenView, tvBinding, onPhaseDone, lifecycleScope
                )
            } else {
                instance!!.broadcastHomeScreenView=(broadcastHomeScreenView)
                instance!!.tvBinding=(tvBinding)
                instance!!.onPhaseDone=(onPhaseDone)
            }
            return instance!!
        }
    }
}
