/*
 * Contract a phase calls when it finishes; prepareNextPhase defaults to doing nothing.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces

interface OnPhaseDone {
    fun onDone()
    fun prepareNextPhase() {}
}
