/*
 * Fetches the screen-saver ads from ScreenSaverRepository in the background and syncs them
 * locally. It first prunes cached ads that the server no longer returns, then caches the new list,
 * and on tablets starts DownloadingAdsService. start() sets a preference flag and enqueues a
 * single network-constrained run under a unique name. doWork() asks WorkManager to retry whenever
 * the response has no data.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.content.Intent

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import telteria.apps.services.repository.screenSaver.ScreenSaverRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.downloadUtils.DownloadingAdsService

import org.koin.core.KoinComponent
import org.koin.core.inject

class UpdateAdsJobWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Resolved lazily through Koin on first access, so the Koin module must provide
     * SharedPreferencesUtils before doWork runs.
     */
    val sharedPreferencesUtils by inject<SharedPreferencesUtils>()
    companion object {
        fun start(context: Context, sharedPreferencesUtils: SharedPreferencesUtils) {
            // The flag is written before the work is enqueued, so it is already set when the job
            // starts.
            sharedPreferencesUtils.putBooleanValue("real_time_update_content", true)
            val workRequest = OneTimeWorkRequest.Builder(UpdateAdsJobWorker::class.java)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).build()
            // WorkManager.initialize throws if WorkManager is already initialized; the empty catch
            // lets getInstance below work either way.
            try {
                val builder = Configuration.Builder().build()
                WorkManager.initialize(context, builder)
            } catch (e: java.lang.Exception) {
            }
            // REPLACE cancels any pending or running job with this name, so repeated calls leave
            // exactly one fetch queued.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "UpdateAdsJobWorker",
                    ExistingWorkPolicy.REPLACE,workRequest
                )
        }
    }

    override suspend fun doWork(): Result {
        val repository by inject<ScreenSaverRepository>()
        val response = repository.getScreenSavers()
        // A null data field returns retry, and WorkManager reruns the job later with its backoff
        // policy.
        if(response.data != null) {
            // This is called with the fresh list before the cache is overwritten on the next line.
            GeneralUtils.removeAdsThatRemovedFromTheApp(response.data!!.ads, sharedPreferencesUtils)
            sharedPreferencesUtils.setCachedUserAds(response.data!!.ads)
            if(ScreenUtils.isTablet()){
                if(response.data!!.ads != null) {
                    // startService can throw, for example when the app is in the background on
                    // newer Android versions; the failure is only logged and the job still
                    // succeeds.
                    try {
                        val intent = Intent(context, DownloadingAdsService::class.java)
                        context.startService(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            return Result.success()
        }
        else{
            return Result.retry()
        }
    }

}
