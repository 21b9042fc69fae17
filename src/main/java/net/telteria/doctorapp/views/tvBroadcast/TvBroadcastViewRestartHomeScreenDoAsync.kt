/*
 * Serves as a doAsync body that, on the UI thread, replaces the current fragment with
 * BroadcastHomeScreenView through the view's manager, using an empty Bundle.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class TvBroadcastViewRestartHomeScreenDoAsync(
    private val tvBroadcastView: TvBroadcastView) :
    (AnkoAsyncContext<CoroutineScope>) -> Unit {
    override fun invoke(doAsync: AnkoAsyncContext<CoroutineScope>) {
        doAsync.uiThread {
            val view = BroadcastHomeScreenView()
            // Throws if manager is null when this block runs.
            tvBroadcastView.manager!!.replaceFragment(view::class.java, Bundle(), true)
        }
    }
}
