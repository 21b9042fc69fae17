/*
 * Body for an Anko async call that only schedules AnimateDownloadIconUiLambda, with the same flag
 * and fragment, on the UI thread.
 */
package net.telteria.doctorapp.views.playerView

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

internal class AnimateDownloadIconAsyncLambda(
    private val showIt: Boolean,
    private val fragment: PlayerFragment
) :
    Function1<AnkoAsyncContext<PlayerFragment>, Unit> {
    override fun invoke(it: AnkoAsyncContext<PlayerFragment>) {
        it.uiThread(AnimateDownloadIconUiLambda(showIt, fragment))
    }
}
