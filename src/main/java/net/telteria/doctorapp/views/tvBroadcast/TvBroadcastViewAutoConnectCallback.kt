package net.telteria.doctorapp.views.tvBroadcast

internal class TvBroadcastViewAutoConnectCallback(private val tvBroadcastView: TvBroadcastView) :
    (Boolean) -> Unit {
    override fun invoke(connectManually: Boolean) {
        System.out.println("#TrackAutoConnect TvBroadcastView.onCreate tryConnectingLocally it $connectManually")

        // tryConnectingLocally passes true when a manual connection is needed, so only false
        // marks the view as connected locally.
        tvBroadcastView.isConnectedLocally = !connectManually
    }
}
