/*
 * Runs as a WorkManager job that reads the cached user and queues downloads into "/tv_plan_utils"
 * for the promo video, the watching-now video and each announcement background with a non-empty
 * link. startUpdateApplicationWorker enqueues the job under one unique name. doWork first calls
 * configureDownload so that a configured TelteriaDownloader instance exists. It then collects the
 * missing items and hands them to downloadContent in one call. Before an item is queued, any file
 * that checkFile reports for the same link and name is deleted.
 */
package net.telteria.doctorapp.workers

import android.app.Application
import android.content.Context
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.net.URL
import telteria.apps.contentDownload.TelteriaDownloader
import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.model.DownloadEnum
import telteria.apps.contentDownload.model.DownloadObject
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.CustomTimeUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

class UpdateTvContentJobWorker(val context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams), KoinComponent {

        /**
         * Koin's inject() resolves this lazily, so the lookup happens on first use in doWork, and
         * a missing binding fails the work there rather than at construction.
         */
        val sharedPreferencesUtils: SharedPreferencesUtils by inject()


        companion object {
                // Can be called repeatedly; each call builds a fresh one-time request tagged with
                // the same name the unique work uses.
                fun startUpdateApplicationWorker(context: Context) {

                        try {

                                println("#TrackJobWorker UpdateTvContentJobWorker ")

                                val request = OneTimeWorkRequest.Builder(UpdateTvContentJobWorker::class.java)
                                        .addTag("UpdateTvContentJobWorker")
                                        .build()

                                // WorkManager.initialize throws when WorkManager is already
                                // initialised, and the empty catch swallows that, so getInstance
                                // below returns whichever instance already exists.
                                try {
                                        val configuration = Configuration.Builder()
                                                .build()

                                        WorkManager.initialize(context, configuration)
                                } catch (e: Exception) {
                                }
                                val workManager = WorkManager.getInstance(context)


                                // REPLACE cancels any unfinished work under this name before
                                // enqueuing, so two quick calls leave only the newer request to
                                // run.
                                workManager.enqueueUniqueWork("UpdateTvContentJobWorker",
                                        ExistingWorkPolicy.REPLACE, request)


                        } catch (e: Exception) {
                                // Errors from building or enqueuing are only printed, so callers
                                // never learn that scheduling failed.
                                e.printStackTrace()
                        }


                }
        }

        override fun doWork(): Result {

                // The body runs on the worker's own background thread, so doWork returns success
                // only after the checks finish and the downloads are queued. Exceptions thrown
                // inside reach WorkManager and fail the work.
                run {

                        println("#TrackJobWorker UpdateTvContentJobWorker.doWork ${CustomTimeUtils.getCurrentDate()}")

                        // Holds only the items whose files are not yet present; nothing is
                        // downloaded when it stays empty.
                        val downloadList = ArrayList<DownloadObject>()

                        // The user comes from cached shared preferences, not from the network.
                        val userObject = sharedPreferencesUtils.getUser()

                        // Must run before the final downloadContent call, which goes through a
                        // nullable instance and would be skipped if no downloader had been set up.
                        configureDownload("/tv_plan_utils")

                        // promoVideo, watchingNowVideo and their downloadable links are required
                        // here. A null value makes !! throw inside the block, and nothing
                        // after it runs.
                        userObject.promoVideo!!.let {
                                // The same name is passed to the downloaded check, to checkFile
                                // and to the DownloadObject, so all three refer to one target
                                // file.
                                val promoVidName = it.getVideoName("PromoVideo")
                                val promoVideo = DownloadObject(
                                        it.id.toString(),
                                        null, null, it.metaVideo?.downloadable,
                                        null,
                                        "/tv_plan_utils", null, null, null, false,promoVidName
                                )

                                // A null result means no downloaded copy was found, and only then
                                // is the video queued, so a present file is not fetched again.
                                if (FilesUtils.checkIfVideoDownloaded(
                                                it.metaVideo?.downloadable!!,
                                                "/tv_plan_utils",
                                                promoVidName
                                        ) == null
                                ) {
                                        // URL() throws on a malformed link, which fails the work.
                                        // Deleting the file checkFile reports clears the target
                                        // path before the new download is queued.
                                        FilesUtils.checkFile(
                                                url = URL(it.metaVideo?.downloadable!!),
                                                videoPath = "/tv_plan_utils", fileName = promoVidName
                                        )?.path?.let { oldAppPath -> FileDownloadUtils.deleteTargetFile(oldAppPath) }
                                        downloadList.add(promoVideo)
                                }
                        }

                        // Same steps as the promo video, with its own file name, so the two videos
                        // never share a target file.
                        userObject.watchingNowVideo!!.let {
                                val watchNowVidName = it.getVideoName("WatchingNowVideo")

                                val watchingNowVideo = DownloadObject(
                                        it.id.toString(),
                                        null, null, it.metaVideo?.downloadable,
                                        null,
                                        "/tv_plan_utils", null, null, null, false,watchNowVidName
                                )
                                if (FilesUtils.checkIfVideoDownloaded(
                                                it.metaVideo?.downloadable!!,
                                                "/tv_plan_utils",
                                                watchNowVidName
                                        ) == null
                                ) {
                                        FilesUtils.checkFile(
                                                url = URL(it.metaVideo?.downloadable!!),
                                                videoPath = "/tv_plan_utils", fileName = watchNowVidName
                                        )?.path?.let { oldAppPath -> FileDownloadUtils.deleteTargetFile(oldAppPath) }
                                        downloadList.add(watchingNowVideo)
                                }
                        }

                        // Logs every background, including those with a null or empty link that
                        // the filter below drops.
                        userObject.announcementTemplateBackgrounds.forEach {
                                println("#Channel #Preparation #JobWorker #Downloader link is ${it.getMetaData()?.downloadable}")
                        }

                        // Keeps a background only when its metadata and link are non-null and the
                        // link is not an empty string.
                        userObject.announcementTemplateBackgrounds.filter { it.getMetaData()?.downloadable?.isNotEmpty() == true }.forEach {
                                println("#Channel #Preparation #JobWorker #Downloader trigger download ann name is ${it.videoCode}")
                                // The file name is the videoCode plus ".mp4", so a videoCode of
                                // A12 checks, deletes and downloads "A12.mp4".
                                val tempVideoFile = FilesUtils.checkIfVideoDownloaded(
                                        url = it.getMetaData()?.downloadable!!,
                                        videoPath = "/tv_plan_utils",
                                        fileName = "${it.videoCode}${".mp4"}"
                                )

                                val announcementTemplate = DownloadObject(
                                        it.id.toString(),
                                        null, null, it.getMetaData()?.downloadable,
                                        null,
                                        "/tv_plan_utils", null, null, null, false
                                        ,"${it.videoCode}${".mp4"}"
                                )


                                // Only the null test matters; a found file is left as it is and
                                // not queued.
                                if (tempVideoFile == null) {
                                        println("#Channel #Preparation #JobWorker #Downloader trigger if download is ${it.videoCode}")

                                                FilesUtils.checkFile(
                                                        url = URL(it.getMetaData()?.downloadable!!),
                                                        videoPath = "/tv_plan_utils", fileName = "${it.videoCode}${".mp4"}"
                                                )?.let { tempFile ->
                                                        println("#Channel #Preparation #JobWorker #Downloader trigger temp file null for ${it.videoCode}")
                                                        FileDownloadUtils.deleteTargetFile(tempFile.path)
                                                }

                                                downloadList.add(announcementTemplate)


                                }
                        }

                        // When nothing is missing, the downloader is not called, and the log's
                        // downloadList[0] is reached only when at least one item exists.
                        if (downloadList.size > 0) {
                                println("#Channel #Preparation #JobWorker #Downloader trigger download content from content worker we have to downlaod content ${downloadList[0].fileName}")

                                // APPEND mode with this worker's tag; if instance is null the safe
                                // call skips the download without any error.
                                TelteriaDownloader.instance?.downloadContent(
                                        downloadList,
                                        DownloadEnum.APPEND, "UpdateTvContentJobWorker",
                                        "/tv_plan_utils"
                                )

                        }
                }
                // Success means the downloads were handed over, not that they finished; the
                // downloader does the transfers after this returns.
                return Result.success()

        }

        /**
         * Reuses the existing TelteriaDownloader instance when there is one. Otherwise it creates,
         * initialises and then configures a new one.
         */
        private fun configureDownload(filePath: String) {
                // These settings are applied to both an existing and a new instance, so each run
                // resets the path, tag and repeat interval.
                val appSettings = ConfigurationModel()

                appSettings.apply {
                        this.filePath = filePath
                        this.downloaderTag = "TelteriaDownloadJobWorker"
                        this.repeatInterval = 1
                }

                TelteriaDownloader.instance?.let {
                        // An existing downloader is only reconfigured, keeping its earlier
                        // initialisation.
                        it.configsInstance(appSettings, "UpdateTvContentJobWorker")
                } ?: run {
                        TelteriaDownloader.initInstance(context, true)
                        // The cast relies on the application context being the Application object,
                        // which initDownload requires; the !! relies on initInstance having set
                        // instance.
                        TelteriaDownloader.instance!!.initDownload(context.applicationContext as Application)
                        TelteriaDownloader.instance!!.configsInstance(appSettings, "UpdateTvContentJobWorker")
                }
        }

}
