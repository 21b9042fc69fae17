/*
 * Clears every view of the current fragment, but only when that fragment is a
 * BroadcastHomeScreenView.
 */
package net.telteria.doctorapp.views.tvBroadcast

import kotlinx.coroutines.CoroutineScope

class RestartHomeScreenAction (private val view : TvBroadcastView) : (CoroutineScope) -> Unit{

    override fun invoke(it: CoroutineScope) {
        val frg = view.manager?.currentFragment

        if (frg is BroadcastHomeScreenView) {
            frg.clearAllView()
        }
    }
}
