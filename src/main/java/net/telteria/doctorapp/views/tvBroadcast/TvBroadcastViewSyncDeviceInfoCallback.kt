/*
 * Accepts a flag and string result pair and ignores both.
 */
package net.telteria.doctorapp.views.tvBroadcast

internal object TvBroadcastViewSyncDeviceInfoCallback : (Pair<Boolean, String>) -> Unit {
    override fun invoke(result: Pair<Boolean, String>) {
    }
}
