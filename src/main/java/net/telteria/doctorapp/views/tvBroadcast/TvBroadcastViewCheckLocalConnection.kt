/*
 * Suspends eight seconds, then checks connectivity by passing the view to NetworkUtils, and
 * reports through connectManually: true when offline, false when connected.
 */
package net.telteria.doctorapp.views.tvBroadcast

import kotlinx.coroutines.delay
import telteria.apps.services.utils.NetworkUtils

internal suspend fun TvBroadcastView.checkLocalConnection(connectManually: (Boolean) -> Unit) {
    System.out.println("#TrackAutoConnect #Connecting: BaseActivity.tryConnectingLocally starting delay")
    delay(8000)
    if (!NetworkUtils.isConnectedToNetwork(this@checkLocalConnection)) {
        System.out.println("#TrackAutoConnect #Connecting:: BaseActivity.tryConnectingLocally, not connected --> show message")

        System.out.println("#TrackAutoConnect connectManually7 true")

        connectManually(true)
    } else {
        // The connected branch waits two more seconds, so false arrives about ten seconds after
        // the call, true after about eight.
        delay(2000)

        System.out.println("#TrackAutoConnect BaseActivity.tryConnectingLocally, connected now now --> don't show message")

        System.out.println("#TrackAutoConnect connectManually6 true")
        connectManually(false)
    }
}
