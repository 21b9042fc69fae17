/*
 * Mirrors a downloader's progress onto the download progress bar. Invoking it logs the value, then
 * posts a main-thread update after 50 ms.
 */
package net.telteria.doctorapp.views.configurationView

import android.os.Handler
import android.os.Looper

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope

import telteria.apps.contentDownload.model.TelteriaDownloaderObject

import net.telteria.doctorapp.R

/**
 * Usable wherever a suspend block with a CoroutineScope receiver is expected, such as launch.
 */
internal class DownloadProgressLogger(private val download: TelteriaDownloaderObject,private val configurationView:ConfigurationView):suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        println("#TrackProgress: ConfigurationView.addDownloadObserver progress "+download.downloadProgress)
        // Progress is read when the runnable executes; 17.4 becomes 17.
        Handler(Looper.getMainLooper()).postDelayed({
            configurationView.view!!.findViewById<android.widget.ProgressBar>(
                R.id.DownloadProgressBar
            )?.progress = download.downloadProgress.roundToInt()
        }, 50)
    }

}
