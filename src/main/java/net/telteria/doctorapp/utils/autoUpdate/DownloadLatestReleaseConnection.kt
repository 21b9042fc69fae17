/*
 * Downloads a release APK with FileDownloader into an AppReleases folder and reports progress, the
 * finished file or failure through a DownloadLatestReleaseInterface. Each call builds a fresh task
 * whose listener, on error, calls back into downloadLatestRelease through OnDownloadRetry with the
 * attempt count raised by one. Once the count passes 3, the general-failure callback fires instead
 * of a new task. The saved file is named after the URL's last path segment. deleteApkFile empties
 * the same folder.
 */
package net.telteria.doctorapp.utils.autoUpdate

import android.content.Context
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import android.util.Log
import java.io.File
import java.net.URL
import net.telteria.doctorapp.utils.GeneralUtils

object DownloadLatestReleaseConnection {
    fun downloadLatestRelease(triedCount: Int, context: Context, releaseUrl: String, downloadLatestReleaseInterface: DownloadLatestReleaseInterface) {
        // Starting from 0 this allows four attempts; starting from 1 it allows three.
        if (triedCount <= 3)
            // The false flag tells FileDownloader that the path is the target file, not a
            // directory.
            FileDownloader.getImpl().create(releaseUrl)
                    .setPath(getDownloadApkFileLocation(URL(releaseUrl)), false)
                    .setListener(
                            getDownloadItemListener(
                                    object : OnDownloadRetry {
                                        override fun onRetry() {
                                            downloadLatestRelease(triedCount + 1, context, releaseUrl, downloadLatestReleaseInterface)
                                        }
                                    },
                                    context, downloadLatestReleaseInterface
                            )
                    )
                    .setTag("AppReleaseUpdate")
                    .start()
        else downloadLatestReleaseInterface.onDownloadGeneralFailure()
    }


    private fun getDownloadApkFileLocation(url: URL): String {
        // Takes the last non-empty path segment, e.g. "/files/app-v2.apk" gives "app-v2.apk", and
        // "/a/b/" gives "b"; an empty path leaves no segment and the indexing throws.
        val fullFieName = url.path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[(url.path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().size).minus(1)]
        // URL.path already excludes the query, so this usually leaves the name as it is.
        val currentFieName = fullFieName.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        // The !! throws if no storage location is available, and that failure reaches the
        // downloadLatestRelease caller.
        val downloadDir = GeneralUtils.getStorageSuitableLocation()!!.toString() + "/AppReleases"
        val destinationPath = GeneralUtils.getStorageSuitableLocation()!!.toString() + "/AppReleases/$currentFieName"
        val destinationDir = File(downloadDir)
        // Creates the folder before FileDownloader writes to it; an existing folder is left as it
        // is.
        destinationDir.mkdirs()
        return destinationPath
    }

    /**
     * Deletes only plain files directly inside AppReleases; any exception, including a missing
     * storage location, is ignored.
     */
    fun deleteApkFile() {
        try {
            val downloadDir = GeneralUtils.getStorageSuitableLocation()!!.toString() + "/AppReleases"
            val fils = File(downloadDir)
            if (fils.isDirectory) {
                // list() returns null on an I/O error, which is treated as an empty folder.
                for (fy in (fils.list() ?: arrayOf())) {
                    val file = File(fils, fy)
                    file.delete()
                }
            }
        } catch (e: Exception) {

        }
    }

    private fun getDownloadItemListener(onDownloadRetry: OnDownloadRetry, context: Context, downloadLatestReleaseInterface: DownloadLatestReleaseInterface): FileDownloadListener {
        return object : FileDownloadListener() {
            /**
             * Returning false keeps the listener valid, so callbacks keep being delivered.
             */
            override fun isInvalid(): Boolean {
                return false
            }

            override fun connected(task: BaseDownloadTask?, etag: String?, isContinue: Boolean, soFarBytes: Int, totalBytes: Int) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                Log.d("FileDownload ", "connected $soFarBytes from $totalBytes")
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                val type = task.tag.toString()
                // Integer percentage, e.g. 512 of 2048 bytes gives 25.
                val v = (soFarBytes.toDouble() / totalBytes * 100).toInt()
                Log.d("FileDownload apk", type + v)
                downloadLatestReleaseInterface.onDownloadProgressChanges(v.toInt())

            }

            override fun blockComplete(task: BaseDownloadTask?) {

            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

            }

            override fun warn(task: BaseDownloadTask) {

            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

            }

            /**
             * Only logs the library's own internal retries; the attempt count here is not touched.
             */
            override fun retry(task: BaseDownloadTask?, ex: Throwable?, retryingTimes: Int, soFarBytes: Int) {
                super.retry(task, ex, retryingTimes, soFarBytes)
                Log.d("FileDownload ", "retry $soFarBytes,,$retryingTimes")
            }

            override fun completed(task: BaseDownloadTask) {
                // targetFilePath is the path set by getDownloadApkFileLocation.
                downloadLatestReleaseInterface.onDownloadSuccess(File(task.targetFilePath))
            }

            override fun error(task: BaseDownloadTask, e: Throwable?) {
                // Starts a whole new download with the next attempt count, rather than resuming
                // this task.
                onDownloadRetry.onRetry()
                e?.printStackTrace()
            }

        }
    }

    /**
     * Lets the listener restart the download without holding the URL or count itself; the
     * anonymous object in downloadLatestRelease captures them.
     */
    interface OnDownloadRetry {
        fun onRetry()
    }
}
