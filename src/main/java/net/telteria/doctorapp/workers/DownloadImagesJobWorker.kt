/*
 * Preloads remote images into Glide's cache in the background. The companion builds WorkManager
 * requests that carry the image paths and a flag in their input Data, splitting long lists across
 * several requests. doWork reads them back and starts a Glide preload for each path.
 * startDownloadChannelImages picks channel slot pictures and hands them to startWorker.
 */
package net.telteria.doctorapp.workers

import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit
import telteria.apps.services.models.response.ChannelData

class DownloadImagesJobWorker(context: Context, workerParameters: WorkerParameters) :
    Worker(context, workerParameters) {

    override fun doWork(): Result {
        inputData.getStringArray(IMAGES)!!.let { images ->
            images.forEach { path ->
                if (inputData.getBoolean(WITH_BASE_URL, false))
                    // preload queues the load and returns, so success is reported without waiting
                    // for the images.
                    Glide.with(applicationContext).load(path).preload()
                else
                    Glide.with(applicationContext).load("https://human.biodigital.com$path").preload()
            }
        }
        return Result.success()
    }

    companion object {

        private const val IMAGES = "IMAGES"
        private const val WITH_BASE_URL = "WITH_BASE_URL"

        /**
         * Queues the pictures of the video slots of the channel's current and next broadcast. With
         * initialDelay the work waits a minute, so it does not compete with the broadcast's start.
         */
        fun startDownloadChannelImages(context: Context, channel: ChannelData, initialDelay: Boolean = false) {
            // Example: a current broadcast with two video slots and one other slot, and no next
            // broadcast, yields at most two pictures; slots whose video metadata has no picture
            // are dropped.
            val images = listOfNotNull(channel.broadcast, channel.nextBroadcast)
                .flatMap { it.slots ?: arrayListOf() }
                .filter { it.type == "video" }
                .mapNotNull { it.video?.getMetaData()?.picture }
            if (images.isNotEmpty())
                // The flag is true here, so doWork loads these paths unchanged.
                startWorker(context, images, "ChannelImages", true, if (initialDelay) 1 else 0)
        }

        fun startWorker(
            context: Context,
            listOfImages: List<String>,
            tag: String,
            withBaseUrl: Boolean = false,
            initialDelayMinutes: Long = 0,
        ) {
            val size = listOfImages.size
            // Lists of up to 101 paths go in a single request; only longer ones are split.
            if (size > 101) {
                // Split large lists into work requests of at most 100 images each
                var start = 0
                var end = 100
                var index = 1
                // Trace for 250 paths: [0,100) goes as tag1, 150 remain so the window moves to
                // [100,200) as tag2, then 50 remain and [200,250) goes as tag3, end becomes size
                // and the loop stops. Every piece holds at most 100 paths, so the recursive calls
                // never split again.
                while (end < size) {
                    startWorker(context, listOfImages.subList(start, end), tag + index, withBaseUrl, initialDelayMinutes)
                    index++
                    val remaining = size - end
                    if (remaining <= 100) {
                        startWorker(context, listOfImages.subList(end, size), tag + index, withBaseUrl, initialDelayMinutes)
                        start = end
                        end = size
                        continue
                    }
                    start = end
                    end += 100
                }
                return
            }

            val dataBuilder = Data.Builder().apply {
                putStringArray(IMAGES, listOfImages.toTypedArray())
                putBoolean(WITH_BASE_URL, withBaseUrl)
            }

            // Each request waits for a network connection and for storage that is not low.
            val conBuilder =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiresStorageNotLow(true)

            val workRequest =
                OneTimeWorkRequest.Builder(DownloadImagesJobWorker::class.java)
                    .setConstraints(conBuilder.build())
                    .setInputData(dataBuilder.build())
                    .setInitialDelay(initialDelayMinutes, TimeUnit.MINUTES)
                    .addTag(tag)
                    .build()

            try {
                WorkManager.initialize(context, Configuration.Builder().build())
            } catch (ex: Exception) {
            }
            // Plain enqueue, so calling again adds new requests beside any earlier ones with the
            // same tag.
            WorkManager.getInstance(context).enqueue(workRequest)
        }
    }
}
