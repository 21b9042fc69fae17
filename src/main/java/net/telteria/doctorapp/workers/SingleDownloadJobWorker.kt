/*
 * Downloads one file per background job with the FileDownloader library and announces each
 * finished download on the default EventBus. createDownloadJobWorker packs the link into the job's
 * input data, tags the request and enqueues it with network and storage constraints. doWork reads
 * the link back and starts a download to a path built from the URL. It attaches a listener that
 * logs progress and posts AdsUpdateEvent on completion. The listener is bound to the worker so it
 * can see when WorkManager has stopped the job.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadListener
import com.liulishuo.filedownloader.FileDownloader
import java.net.URL
import net.telteria.doctorapp.events.AdsUpdateEvent
import net.telteria.doctorapp.utils.ContentUtils
import net.telteria.doctorapp.utils.downloadUtils.DownloadUtils
import org.greenrobot.eventbus.EventBus

class SingleDownloadJobWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {


    override fun doWork(): Result {
        // A request without the link input fails at once. A link that is not a valid URL makes the
        // URL constructor below throw MalformedURLException, which ends the run with that
        // exception.
        val downloadLink: String = inputData.getString(PARAM_DOWNLOAD_LINK) ?: return Result.failure()
        // The download tag matches the WorkManager tag set in createDownloadJobWorker, because
        // both come from ContentUtils.getClearItem on the same link.
        FileDownloader.getImpl().create(downloadLink)
            .setPath(DownloadUtils.createVideoPath(URL(downloadLink)), false)
            .setListener(getDownloadItemListener(this))
            .setTag(ContentUtils.getClearItem(downloadLink))
            .start()
        // Success is returned as soon as the download is started. The transfer and its callbacks
        // go on after the worker finishes, so this result says nothing about whether the file
        // arrived.
        return Result.success()
    }

    private fun getDownloadItemListener(work: SingleDownloadJobWorker): FileDownloadListener {
        return object : FileDownloadListener() {
            override fun isInvalid(): Boolean {
                // Once WorkManager stops this worker, the listener reports itself invalid, so
                // FileDownloader stops delivering its callbacks.
                return work.isStopped
            }

            override fun connected(
                task: BaseDownloadTask?,
                etag: String?,
                isContinue: Boolean,
                soFarBytes: Int,
                totalBytes: Int,
            ) {
                super.connected(task, etag, isContinue, soFarBytes, totalBytes)
                // Log lines are tagged with the worker id, so lines from concurrent downloads can
                // be told apart.
                Log.d("FileDownload " + work.id,
                    "connected $soFarBytes from $totalBytes")
            }

            override fun progress(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {
                Log.d("FileDownload " + work.id,
                    "${task.tag} progress $soFarBytes,$totalBytes")
            }

            override fun blockComplete(task: BaseDownloadTask?) {
            }

            override fun retry(
                task: BaseDownloadTask?,
                ex: Throwable?,
                retryingTimes: Int,
                soFarBytes: Int,
            ) {
                super.retry(task, ex, retryingTimes, soFarBytes)
                Log.d("FileDownload " + work.id,
                    "retry $soFarBytes,,$retryingTimes")
            }

            override fun completed(task: BaseDownloadTask) {
                // Only a completed download posts AdsUpdateEvent. Errors are only printed below,
                // so subscribers hear nothing of failed downloads.
                EventBus.getDefault().post(AdsUpdateEvent())
            }

            override fun paused(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

            }

            override fun error(task: BaseDownloadTask, e: Throwable?) {
                e?.printStackTrace()
            }

            override fun warn(task: BaseDownloadTask) {
            }

            override fun pending(task: BaseDownloadTask, soFarBytes: Int, totalBytes: Int) {

            }
        }
    }

    companion object {
        fun createDownloadJobWorker(context: Context, downloadLink: String) {
            val constraint: Constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build()
            // This is a plain enqueue, not unique work, so calling the method twice for the same
            // link schedules two separate download jobs.
            val job = OneTimeWorkRequest.Builder(SingleDownloadJobWorker::class.java)
                .setConstraints(constraint)
                .setInputData(createInputDataForSingleDownload(downloadLink))
                .addTag(ContentUtils.getClearItem(downloadLink)).build()
            WorkManager.getInstance(context).enqueue(job)
        }


        /**
         * This must equal the literal key used in createInputDataForSingleDownload, because doWork
         * reads the link back under this name.
         */
        private const val PARAM_DOWNLOAD_LINK = "DownloadLink"
        private fun createInputDataForSingleDownload(link: String): Data { //create input data
            return workDataOf("DownloadLink" to link)
        }
    }
}
