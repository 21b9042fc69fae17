/*
 * Wraps RestartHomeScreenAction as an Anko async block, so the home-screen reset is posted to the
 * UI thread.
 */
package net.telteria.doctorapp.views.tvBroadcast

import kotlinx.coroutines.CoroutineScope

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

class RestartHomeScreenAsyncAction(private val view : TvBroadcastView) : (AnkoAsyncContext<CoroutineScope>) -> Unit{

    override fun invoke(it: AnkoAsyncContext<CoroutineScope>) {
        it.uiThread(RestartHomeScreenAction(view))
    }
}
