/*
 * An Anko background-task body that hands the VideoView to ResetHeaderUiThread on the main thread.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.uiThread

private val ResetHeaderAsync: (AnkoAsyncContext<VideoView>.() -> Unit) = {
    uiThread(ResetHeaderUiThread)
}
