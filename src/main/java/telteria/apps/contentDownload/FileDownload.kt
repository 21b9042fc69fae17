/*
 * Starts one file download through FileDownloader and links its lifecycle callbacks to a
 * DownloadJobWorker and the shared TelteriaDownloader instance. startDownload works out the target
 * file from the link and path, tags the task, attaches a listener built for that call, and starts
 * it. The listener logs pending and progress events keyed by the worker id. It clears partial
 * output before a retry and reports completion and errors to TelteriaDownloader.instance when one
 * exists. Stopping the worker makes the listener report itself invalid.
 */
package telteria.apps.contentDownload

import android.content.Context
import android.util.Log
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.util.FileDownloadUtils
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.contentDownload.worker.DownloadJobWorker
import java.net.MalformedURLException
import java.net.URL

object FileDownload {
    /**
     * A new listener is built for each download, capturing that call's worker and filePath.
     */
    private fun getDownloadItemListener(
        context: Context,
        work: DownloadJobWorker,
        filePath: String

    ): FileDownloadListener {
        return object : FileDownloadListener() {
            /**
             * Follows the worker's stop flag, so once the worker is stopped the library treats
             * this listener as invalid and stops delivering its callbacks.
             */
            override fun isInvalid(): Boolean {
                return work.isStopped
            }

            override fun pending(
                task: BaseDownloadTask,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                Log.d(
                    "FileDownload pending ${work.id}",
                    "${task.tag} progress " + soFarBytes + "," + totalBytes
                )

                println("##FileDownload pending ${work.id}," + task.tag + "  progress " + soFarBytes.toString() + "  " + totalBytes.toString())




            }

            override fun connected(
                task: BaseDownloadTask?,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int
            ) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                println("##FileDownload connected ${work.id} connected " + soFarBytes + " from " + totalBytes)

            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

                println("##FileDownload progress ${work.id} " + task.tag + " progress " + soFarBytes + " " + totalBytes)


            }

            override fun blockComplete(task: BaseDownloadTask?) {
                println("##FileDownload contentDownload  FileDownload.blockComplete:  ${work.id}" + task?.filename)
                println("##FileDownload contentDownload  FileDownload.blockComplete:  ${work.id}" + task?.url)
            }

            override fun retry(
                task: BaseDownloadTask?,
                ex: Throwable?,
                retryingTimes: Int,
                soFarBytes: Int
            ) {
                super.retry(task, ex, retryingTimes, soFarBytes)
                Log.d("FileDownload ${work.id}", "retry $soFarBytes,,$retryingTimes")
                // Before the library tries again, the partly written target file is deleted in two
                // ways. Any exception is swallowed so the retry still goes ahead.
                if (task?.targetFilePath != null) {
                    try {
                        FileDownloadUtils.deleteTargetFile(task.targetFilePath)
                        FilesUtils.deleteFile(task.targetFilePath)
                    } catch (e: Exception) {
                    }
                }

                // If no TelteriaDownloader instance exists, nothing is logged.
                TelteriaDownloader.instance?.updateLogForDownload("Retry To Download Again")


            }

            override fun completed(task: BaseDownloadTask) {
                // Passes the task's link together with the filePath given to startDownload, not
                // the full target path computed for setPath.
                TelteriaDownloader.instance?.updateContent(task.url, filePath)

            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

            }

            /**
             * Logs the failing URL so it can be checked; the stack trace is printed only when an
             * exception is supplied.
             */
            override fun error(task: BaseDownloadTask, e: Throwable?) {
                TelteriaDownloader.instance?.updateLogForDownload(
                    "Error on Download Check link or Internet \n" + task.url
                )
                e?.printStackTrace()
            }

            override fun warn(task: BaseDownloadTask) {

            }
        }
    }


    @Throws(MalformedURLException::class)
    fun startDownload(
        context: Context,
        work: DownloadJobWorker,
        link: String,
        fileName: String? = null,
        filePath: String
    ) {

        println("#ContentDownload  #track2 we should start donwloding file path from download $filePath ")

        // URL(link) is evaluated before the task starts, so a malformed link throws
        // MalformedURLException and nothing is queued. The false flag tells setPath the computed
        // path is a file, not a directory. The tag set here is what the pending and progress logs
        // print.
        FileDownloader.getImpl()
            .create(link)
            .setPath(FilesUtils.createVideoPath(URL(link), filePath, fileName), false)
            .setListener(getDownloadItemListener(context, work, filePath))
            .setTag(FilesUtils.getClearItem(link))
            .start()
    }
}
