/*
 * Runs a WorkManager job that downloads the content for one broadcast type.
 * startDownloadingChannelByType stores the type's string in input data under "TYPE" and enqueues a
 * network-constrained request. When the job runs, doWork reads the type back and gets the download
 * list and file name from the injected BroadcastViewModel. It then sets up the shared
 * TelteriaDownloader singleton, starts a REPLACE download and schedules the profile update worker.
 */
package net.telteria.doctorapp.workers.channelManagment

import android.app.Application
import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import telteria.apps.contentDownload.TelteriaDownloader
import telteria.apps.contentDownload.model.ConfigurationModel
import telteria.apps.contentDownload.model.DownloadEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.tvBroadcast.BroadcastEnum
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import net.telteria.doctorapp.workers.UpdateProfileJobWorker

import org.koin.core.KoinComponent
import org.koin.core.inject

class ChannelPreparationJobWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), KoinComponent {
    /**
     * Koin resolves these lazily on first access, so both types must be registered before doWork
     * reads them.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    val broadcastViewModel: BroadcastViewModel by inject()


    override fun doWork(): Result {
        println("#Channel #Preparation #JobWorker do work")
        // This is null if the request was built without the "TYPE" key, because getString returns
        // null for an absent key.
        val broadcastEnum = inputData.getString("TYPE")
        val channelContentList = broadcastViewModel.getDownloadList(broadcastEnum)
        channelContentList?.forEach {
            println("#TrackProgress: contentDownload updateContent : file path ${it.downloadFilePath} file name is ${it.fileName}")
        }
        // Runs before downloadContent so that a TelteriaDownloader instance exists and holds this
        // file path and type when the download starts.
        configureDownload(broadcastViewModel.getFileName(broadcastEnum), broadcastEnum)

        println("#Channel #Preparation #JobWorker $broadcastEnum size to download  ${channelContentList?.size}")
        // The download and the profile update run whenever getDownloadList returns a non-null
        // list, even an empty one.
        channelContentList?.let {
            println("#Channel #Preparation there is channel object")
            // Because of the safe call, no download starts if TelteriaDownloader.instance is still
            // null at this point.
            TelteriaDownloader.instance?.downloadContent(
                it,
                DownloadEnum.REPLACE,
                broadcastEnum!!,
                broadcastViewModel.getFileName(broadcastEnum)
            )

            // This is queued as soon as downloadContent returns, and this code does not tie it to
            // the download's outcome.
            UpdateProfileJobWorker.startUpdateApplicationWorker(context, sharedPreferencesUtils)
        } ?: kotlin.run {
            println("#Channel #Preparation nothing to be done")
        }
        // Every run that reaches this line reports success, including runs that found no list, so
        // WorkManager does not retry them.
        return Result.success()
    }

    /**
     * If the downloader singleton is missing, it is created for the current screen kind and
     * initialised with the Application before the path, fixed tag and repeat interval of 1 are
     * applied with the type.
     */
    private fun configureDownload(filePath: String, type: String?) {
        println("#Channel #Preparation #JobWorker configureDownload  $filePath")
        val configurationModel = ConfigurationModel()
        configurationModel.filePath = filePath
        configurationModel.downloaderTag = "DownloadContent"
        configurationModel.repeatInterval = 1
        if (TelteriaDownloader.instance != null) {
            TelteriaDownloader.instance!!.configsInstance(configurationModel, type)
        } else {
            TelteriaDownloader.initInstance(context, ScreenUtils.isTv())
            TelteriaDownloader.instance!!.initDownload(context.applicationContext as Application)
            TelteriaDownloader.instance!!.configsInstance(configurationModel, type)
        }
    }

    companion object {

        fun startDownloadingChannelByType(context: Context, broadcastEnum: BroadcastEnum) {
            println("#Channel #Preparation #JobWorker init")

            try {
                val inputData: Data = Data.Builder()
                    .putString(
                        "TYPE", broadcastEnum.toString()
                    )
                    .build()

                val needDataRequest: WorkRequest =
                    OneTimeWorkRequestBuilder<ChannelPreparationJobWorker>()
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        ).setInputData(inputData)
                        .build()

                // Get work manager instance and enqueue request
                try {
                    // WorkManager.initialize throws if WorkManager is already set up, so the
                    // exception is swallowed and getInstance returns the existing instance.
                    val configuration = Configuration.Builder()
                        .build()
                    WorkManager.initialize(context, configuration)
                } catch (e: java.lang.Exception) {
                }
                // The unique name is fixed, so a new request for any type replaces a pending
                // request for a different type.
                WorkManager.getInstance(context)
                    .enqueueUniqueWork(
                        "DownloadChannelContent",
                        ExistingWorkPolicy.REPLACE,
                        needDataRequest as OneTimeWorkRequest
                    )
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }
}
