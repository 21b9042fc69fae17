/*
 * An OnPhaseDone whose onDone does nothing and whose prepareNextPhase only defers to the
 * interface's empty default.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone

class ContentPhasePrepareWatchingNowPhaseDone : OnPhaseDone {
    override fun onDone() {
    }

    override fun prepareNextPhase() {
        super.prepareNextPhase()
    }
}
