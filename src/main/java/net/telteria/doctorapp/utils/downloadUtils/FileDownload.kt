/*
 * Makes sure a local download folder exists, then passes a video's downloadable data to
 * SingleDownloadJobWorker, which creates the download job.
 */
package net.telteria.doctorapp.utils.downloadUtils

import android.content.Context
import android.util.Log

import java.io.File

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.workers.SingleDownloadJobWorker

import org.koin.core.KoinComponent
import org.koin.core.inject

object FileDownload : KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * The folder is created even when videoObject, its flavorVideo or its downloadable is null,
     * and in that case no job is created.
     */
    fun onSingleDownload(context: Context?, videoObject: ContentVideo?, isVideo: Boolean) {
        createDownloadFolderIfNotFount()
        videoObject?.flavorVideo?.downloadable?.let {
            // The context is force-unwrapped only when there is something to download, so a null
            // context throws only in that case.
            SingleDownloadJobWorker.createDownloadJobWorker(context!!,
                it)
        }
    }

    private fun createDownloadFolderIfNotFount() {
        // The folder is tv_plan_videos on a TV and doctor_app_posters otherwise, both under
        // GeneralUtils.getStorageSuitableLocation().
        var off_dir : String = if (ScreenUtils.isTv())
            GeneralUtils.getStorageSuitableLocation().toString() + "/tv_plan_videos"
        else
            GeneralUtils.getStorageSuitableLocation().toString() + "/doctor_app_posters"
        Log.d("Files", "Path: $off_dir")
        val offDirectory: File = File(off_dir)
        if (!offDirectory.exists()) {
            // mkdirs also creates any missing parent folders.
            offDirectory.mkdirs()
        }
    }
}
