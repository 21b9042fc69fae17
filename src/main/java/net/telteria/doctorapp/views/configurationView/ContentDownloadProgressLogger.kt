/*
 * Reports download progress of a content download on the configuration progress bar. Invoking it
 * prints the current progress, then posts a UI update to the main thread.
 */
package net.telteria.doctorapp.views.configurationView

import android.os.Handler
import android.os.Looper

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope

import telteria.apps.contentDownload.model.TelteriaDownloaderObject

import net.telteria.doctorapp.R

/**
 * The suspend CoroutineScope receiver type lets an instance be passed directly as a coroutine
 * block, for example to launch.
 */
internal class ContentDownloadProgressLogger(private val download: TelteriaDownloaderObject,private val configurationView:ConfigurationView):suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        println("#TrackProgress: ConfigurationView.addDownloadObserver contentDownload progress "+download.downloadProgress)
        // The runnable reads downloadProgress when it runs 50 ms later, not when posted; 42.6 is
        // shown as 43.
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment view must still exist when the runnable runs.
            configurationView.view!!.findViewById<android.widget.ProgressBar>(
                R.id.ConfigurationProgressBar
            ).progress = download.downloadProgress.roundToInt()
        }, 50)
    }

}
