/*
 * Runs as a WorkManager coroutine job that reads a saved list of download entries from shared
 * preferences and walks it on the IO dispatcher. Entries with a link either start a download
 * through FileDownload when FilesUtils finds no stored copy, or are reported to
 * TelteriaDownloader.updateContent when the stored copy passes the mp4 extension check. Entries
 * without a link are dropped, and the shortened list is saved back. The companion object schedules
 * the worker as unique periodic work, named by the configuration's downloaderTag, and cancels it
 * by the same name.
 */
package telteria.apps.contentDownload.worker

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import telteria.apps.contentDownload.FileDownload
import telteria.apps.contentDownload.TelteriaDownloader
import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.model.DownloadObject
import telteria.apps.contentDownload.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.net.URL
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * Worker that downloads the prepared videos stored in shared preferences
 */
class DownloadJobWorker
constructor(
    val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams),
    KoinComponent {
    // Koin's inject is lazy, but the field initializer below reads it during construction, so a
    // SharedPreferencesUtils definition must already be registered with Koin when WorkManager
    // creates the worker.
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    // Filled once at construction and read again at the start of every doWork run, so each run
    // works on the most recently saved list.
    private var listOFVideo: ArrayList<DownloadObject> = sharedPreferencesUtils.getPreprationsViedos()



    override suspend fun doWork(): Result {
        println("#Channel #Preparation #JobWorker #Downloader do work")

        val keyForConfiguration: String? = inputData.getString("keyForConfiguration")
        // Used as the folder whenever an entry has no downloadFilePath of its own. If both are
        // null, the !! throws, and the outer catch turns the run into a failure.
        val filePath: String? = inputData.getString("filePath")


        listOFVideo = sharedPreferencesUtils.getPreprationsViedos()

        return try {
            // An empty or missing list makes the run report failure rather than success.
            if (!listOFVideo.isNullOrEmpty()) {
                println("#Channel #Preparation #JobWorker #Downloader List to Download do work ${listOFVideo.size}")
                // The entries are handled on the IO dispatcher and doWork waits for that, so an
                // exception thrown while handling any entry makes the returned Result a failure.
                // The downloads themselves run in FileDownloader, which reports back through
                // updateContent.
                withContext(Dispatchers.IO) {
                    // Iterate over a copy, entries without a link are removed from the list while collecting
                    listOFVideo.toList().asFlow().collect { files ->
                        println("#ContentDownload #track2 file path from download job worker ${files.downloadFilePath}.")
                        println("#ContentDownload #track2 file link from download job worker file path ${filePath}.")
                        println("#ContentDownload #track2 file path from download job worker file name  ${files.fileName}.")
                        // Waits one second before each entry, so a list of 5 entries spends at
                        // least 5 seconds in this loop.
                        delay(1000)
                        if (files.link != null) {
                            // A null result from the lookup is the only case that starts a new
                            // download. A non-null result goes to the extension check below.
                            if (FilesUtils.checkIfVideoDownloaded(
                                    files.link!!,
                                    files.downloadFilePath ?: filePath!!,
                                    files.fileName
                                ) == null
                            ) {

                                // The worker itself is passed along with its context, together
                                // with the link, the file name and the resolved folder.
                                FileDownload.startDownload(
                                    this@DownloadJobWorker.context,
                                    this@DownloadJobWorker,
                                    files.link!!,
                                    files.fileName,
                                    files.downloadFilePath ?: filePath!!
                                )
                            } else {
                                // The link is parsed as a URL here, so a malformed link throws and
                                // fails the whole run. Only a true result from the mp4 check calls
                                // updateContent.
                                if (FilesUtils.checkFileExtension(
                                        URL(files.link!!),
                                        files.downloadFilePath ?: filePath!!,
                                        FilesUtils.mp4FileExtensionType,
                                        files.fileName
                                    )
                                ) {
                                    // Skipped silently when no TelteriaDownloader instance exists.
                                    TelteriaDownloader.instance?.updateContent(
                                        files.link!!,
                                        files.downloadFilePath ?: filePath!!
                                    )
                                }
                            }
                        } else {
                            try {
                                // Removes the entry from the field rather than from the copy being
                                // iterated, then saves the whole remaining list. A failing save is
                                // swallowed so the loop goes on.
                                listOFVideo.remove(files)
                                sharedPreferencesUtils.saveArrayOfObjectToSharedPreference(
                                    "CacheFile",
                                    "ArrayOfPreparationVideos_V02",
                                    listOFVideo
                                )
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
                // Returned once every entry has been handled. Downloads started by FileDownload
                // may still be in progress at this point.
                Result.success()
            } else {
                Result.failure()
            }
        } catch (e: Exception) {
            // Any exception, including a failed !! on the folder or a bad URL, ends the run as a
            // failure.
            e.printStackTrace()
            Result.failure()
        }
    }

    companion object {

        /**
         * start the Job Worker for downloading the prepared videos
         *
         * This Job Will Work Perodically
         *
         * @param context instance of context
         */
        fun startTheJobWorker(context: Context, keyForConfiguration: String, filePath: String) {
            try {
                // The stored configuration supplies both the repeat interval and the tag used as
                // the unique work name.
                val configuration: ConfigurationModel =
                    SharedPreferencesUtils(context).getConfiguration(
                        keyForConfiguration
                    )
                // The key and the folder reach doWork through inputData under these same string
                // keys.
                val inputData = Data.Builder()
                inputData.putString("keyForConfiguration", keyForConfiguration)
                inputData.putString("filePath", filePath)

                // Repeats every repeatInterval minutes. WorkManager raises intervals shorter than
                // its 15-minute minimum to that minimum.
                val oneTimeWorkRequest = PeriodicWorkRequest.Builder(
                    DownloadJobWorker::class.java,
                    configuration.repeatInterval,
                    TimeUnit.MINUTES
                )
                    .setInputData(inputData.build())
                    .setConstraints(getConstraints().build())
                    .build()

                // One time request with constraints, built but not enqueued
                OneTimeWorkRequest.Builder(DownloadJobWorker::class.java)
                    .setConstraints(getConstraints().build())
                    .addTag(configuration.downloaderTag)
                    .build()

                try {
                    // WorkManager.initialize throws if WorkManager is already initialized. The
                    // empty catch lets repeated calls go straight on to getInstance.
                    WorkManager.initialize(context, Configuration.Builder().build())
                } catch (e: Exception) {
                }
                // REPLACE cancels any existing work with this name before enqueueing, so calling
                // again restarts the schedule with the new input data.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    configuration.downloaderTag,
                    ExistingPeriodicWorkPolicy.REPLACE,
                    oneTimeWorkRequest
                )
            } catch (e: Exception) {
                // Errors are only printed. The caller gets no sign that scheduling failed.
                println("contentDownload startTheJobWorker Exception" + e.cause)
            }
        }

        /**
         * stop the Job Worker for downloading the prepared videos
         *
         * @param context instance of context and tag
         * @param keyForConfiguration to get the same configuration for schedule
         */
        fun cancelJobWorker(context: Context, keyForConfiguration: String) {
            println("#Channel #Preparation #JobWorker #Downloader cancel jobworker")
            // The configuration must resolve to the same downloaderTag that startTheJobWorker
            // used, or the scheduled work is left running.
            val configuration: ConfigurationModel =
                SharedPreferencesUtils(context).getConfiguration(keyForConfiguration)
            WorkManager.getInstance(context).cancelUniqueWork(configuration.downloaderTag)
        }

        /**
         * this method to get the constraints for the job worker to work only if internet is there and storage is not low
         */
        private fun getConstraints(): Constraints.Builder =
            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).setRequiresStorageNotLow(true)
    }
}
