/*
 * Refreshes channel data from the remote source in a background WorkManager job. For each value
 * the repository flow emits, it starts the channel preparation job for all broadcast types. The
 * companion entry point sets a shared preference flag, builds a one-time request with no
 * constraints, attempts WorkManager initialization, and then enqueues the request under a unique
 * name. doWork reports success only after the flow has been fully collected.
 */
package net.telteria.doctorapp.workers.channelManagment

import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException

import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.tvBroadcast.BroadcastEnum

import org.koin.core.KoinComponent
import org.koin.core.inject

class UpdateChannelJobWorker(
    val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    override suspend fun doWork(): Result {
        return try {
            getChannel()
            Result.success()
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate, so a stopped job is not recorded
            // as a failure.
            throw e
        } catch (e: Exception) {
            Result.failure()
        }
    }

    private suspend fun getChannel() {
        // The Koin delegate resolves the repository lazily, on its first access inside
        // withContext.
        val broadcastRepository: BroadcastRepository by inject()
        // The fetch runs on the IO dispatcher and doWork waits for it, so a failed fetch makes
        // the job fail.
        withContext(Dispatchers.IO) {
            broadcastRepository.getChannel(
                ConnectApplication.appLocalization,
                DataSourceType.Remote,
                ScreenUtils.isTv()
            ).collect {
                // This runs for every value the flow emits, not once after collection ends, so a
                // flow with several emissions starts the preparation job several times.
                ChannelPreparationJobWorker.startDownloadingChannelByType(
                    context,
                    BroadcastEnum.ALL
                )
            }
        }
    }

    companion object {

        fun startChannelUpdateJobWorker(context: Context, sharedPreferencesUtils: SharedPreferencesUtils) {
            // The flag is written before the request is enqueued, so it stays set even if the job
            // later fails.
            sharedPreferencesUtils.putBooleanValue("real_time_update_content", true)
            (OneTimeWorkRequest.Builder(UpdateChannelJobWorker::class.java))
                .setConstraints(Constraints.Builder().build())
                .build().apply {
                    try{
                        val configuration = Configuration.Builder().build()
                        WorkManager.initialize(context, configuration)
                    }catch (e: Exception) {
                        // WorkManager may already be initialized
                    }
                    // REPLACE cancels any unfinished work with this name, so only the newest
                    // request runs.
                    WorkManager.getInstance(context).enqueueUniqueWork(
                        "UpdateChannelWork",
                        ExistingWorkPolicy.REPLACE,
                        this
                    )
                }
        }
    }
}
