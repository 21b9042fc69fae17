package net.telteria.doctorapp.views.tvBroadcast

internal class TvBroadcastViewAutoConnectCallback(private val tvBroadcastView: TvBroadcastView) :
    (Boolean) -> Unit {
    override fun invoke(connected: Boolean) {
        System.out.println("#TrackAutoConnect TvBroadcastView.onCreate tryConnectingLocally it $connected")

        // The flag becomes true whatever value arrives, including false.
        tvBroadcastView.isConnectedLocally = true
    }
}
