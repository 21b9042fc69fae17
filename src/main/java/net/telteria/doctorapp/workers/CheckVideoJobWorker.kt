/*
 * Prunes the saved list of downloaded videos so it keeps only entries whose URL still appears in
 * the cached content, and asks the download service to delete the rest. doWork gathers the current
 * downloadable URLs from the cached education data and gallery for the app's localization. It
 * checks the saved list from shared preferences against them, writes the trimmed list back, then
 * sends one removal request per dropped entry. startWorker enqueues the job under one unique name.
 */
package net.telteria.doctorapp.workers

import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.android.exoplayer2.offline.DownloadService
import com.google.gson.reflect.TypeToken

import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.playerUtils.DownloadedObject
import net.telteria.doctorapp.utils.playerUtils.VideoDownloadService

import org.koin.core.KoinComponent
import org.koin.core.inject

class CheckVideoJobWorker(
    val context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams), KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    override fun doWork(): Result {
        val arrayOfVideo = getArrayOfVideo()
        val downloadedObjectList = getDownloadObjectList()
        // Example: saved entries with URLs A, B and C against cached URLs A and C leave deletion
        // holding only B; each check scans the whole URL list.
        val deletion = downloadedObjectList?.filter { it.url !in arrayOfVideo }
        deletion?.let { downloadedObjectList?.removeAll(it) }
        // When nothing was saved the list is null, so the job writes nothing and removes nothing.
        downloadedObjectList?.let {
            sharedPreferencesUtils.saveArrayOfObjectToSharedPreference(
                "my_downloaded_videos_shared_preference", it
            )
            // Removal requests go out only after the trimmed list is saved, and only for dropped
            // entries; the last argument is the service's foreground flag.
            deletion?.forEach { obj ->
                DownloadService.sendRemoveDownload(
                    context,
                    VideoDownloadService::class.java,
                    obj.id!!,
                    false
                )
            }
        }
        return Result.success()
    }

    private fun getDownloadObjectList(): ArrayList<DownloadedObject>? {
        val type = object : TypeToken<ArrayList<DownloadedObject>>() {}.type
        return sharedPreferencesUtils.getSavedArrayOfObjectFromPreference(
            "my_downloaded_videos_shared_preference", type
        ) as ArrayList<DownloadedObject>?
    }

    /**
     * Collects, in order, the downloadable URLs from album contents of each education entry, from
     * every ad of every advertiser brand, and from the embedded gallery videos; items without one
     * are skipped and duplicates are kept.
     */
    fun getArrayOfVideo(): ArrayList<String> {
        val urlArray = ArrayList<String>()

        val educationData = sharedPreferencesUtils.getEducation(ConnectApplication.appLocalization)
        // The key adds the localization value, so only the current language's gallery is read.
        val galleryData = sharedPreferencesUtils.getSavedObjectFromPreference(
            "my_gallery_shared_preference" + ConnectApplication.appLocalization.localValue,
            PocLibrary::class.java
        )

        educationData?.education?.forEach { content ->
            content.albumContent?.forEach {
                it.contents?.forEach {
                    it.flavorVideo?.downloadable?.let { urlArray.add(it) }
                }
            }
        }

        educationData?.advertiser?.forEach { advertiser ->
            advertiser.brands.forEach { brand ->
                brand.ads.forEach { ad ->
                    ad.content?.flavorVideo?.downloadable?.let { urlArray.add(it) }
                }
            }
        }

        galleryData?.embedded?.forEach { video ->
            video.flavorVideo?.downloadable?.let { urlArray.add(it) }
        }
        return urlArray
    }

    companion object {
        fun startWorker(context: Context, sharedPreferencesUtils: SharedPreferencesUtils) {
            val conBuilder = Constraints.Builder().setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            val workRequest = OneTimeWorkRequest
                .Builder(CheckVideoJobWorker::class.java)
                .setConstraints(conBuilder.build())
                .build()
            try {
                // Initializing again throws once WorkManager is set up, so the exception is
                // swallowed and the existing instance is used.
                WorkManager.initialize(context, Configuration.Builder().build())
            } catch (ex: Exception) {
            }
            // REPLACE cancels any pending or running job with this name before enqueuing this one.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "CheckVideoJobWorker",
                    ExistingWorkPolicy.REPLACE,
                    workRequest,
                )
        }
    }
}
