/*
 * A WorkManager job that uploads the first video of UploadInstance's queue through
 * uploadVideoToVimeo. It needs a connected network, and only one of it is queued at a time.
 */
package telteria.apps.vimeoUpload.worker

import android.content.Context
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import telteria.apps.vimeoUpload.UploadInstance
import telteria.apps.vimeoUpload.retrofit.model.VimeoStatus

/**
 * Uploads the head of the queue; UploadInstance starts the worker again once that video is done,
 * so the queue is worked through one video at a time.
 */
class UploadJobWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // The job can run in a process where UploadInstance was never set up, so it is built from
        // the application context first.
        if (UploadInstance.getInstance() == null) UploadInstance.initInstance(applicationContext)
        val uploadInstance = UploadInstance.getInstance()!!
        // An empty queue ends the work as a success.
        val video = uploadInstance.getContent().firstOrNull() ?: return Result.success()
        val response = uploadInstance.uploadVideoToVimeo(video)
        // Only an explicit ERROR status is retried; a null response counts as success.
        return if (response?.status == VimeoStatus.ERROR) Result.retry() else Result.success()
    }

    companion object {
        private const val WORK_NAME = "vimeoUploadJobWorker"

        fun startTheJobWorker(context: Context) {
            val request = OneTimeWorkRequest.Builder(UploadJobWorker::class.java)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
            // REPLACE cancels a pending or running job of this name before queuing the new one, so
            // one at most exists.
            WorkManager.getInstance(context).enqueueUniqueWork(WORK_NAME, ExistingWorkPolicy.REPLACE, request)
        }

        fun cancelJobWorker(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
        }
    }
}
