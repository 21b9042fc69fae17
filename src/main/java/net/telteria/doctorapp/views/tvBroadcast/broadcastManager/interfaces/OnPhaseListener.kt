/*
 * Receives an ordered phase step together with a Bundle holding its arguments, such as a title or
 * colors.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces

import android.os.Bundle

import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum

interface OnPhaseListener {
    fun onPhaseOrder(phasesOrderEnum: PhasesOrderEnum, bundle: Bundle)
}
