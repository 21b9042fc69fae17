/*
 * Runs a WorkManager background job that, for a logged-in user, fetches the channel list from the
 * remote source and starts the channel download worker for each value the result flow emits. The
 * companion builds requests in two ways: one enqueues a unique job right away, replacing any
 * pending one, and one returns a tagged request, delayed fifteen minutes and needing a network
 * connection. doWork launches the fetch in its own IO scope and returns success without waiting,
 * so the fetch runs on after the job is reported done.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.tvBroadcast.BroadcastEnum
import net.telteria.doctorapp.workers.channelManagment.ChannelPreparationJobWorker
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class UpdateChannelJobWorker(
    val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens in doWork when the login flag is
     * read.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }


    override suspend fun doWork(): Result {
        // A logged-out user still gets success rather than failure or retry, so WorkManager does
        // not reschedule this run.
        if (!sharedPreferencesUtils.getIsLogin()) {
            return Result.success()
        }
        println("#TrackJobWorker UpdateContentJobWorker.doWork ${CustomTimeUtils.getCurrentDate()}")
        getChannel()

        return Result.success()
    }

    companion object {
        fun startChannelUpdateJobWorker(
            context: Context, sharedPreferencesUtils: SharedPreferencesUtils
        ) {
            sharedPreferencesUtils.putBooleanValue("real_time_update_content", true)
            val constraints = Constraints.Builder().build()
            val workRequest = OneTimeWorkRequest.Builder(
                UpdateChannelJobWorker::class.java
            )
                .setConstraints(constraints).build()
            // WorkManager.initialize throws if WorkManager is already initialized, and the empty
            // catch swallows that, so this method works whether or not setup has happened.
            try {
                val config = Configuration.Builder().build()
                WorkManager.initialize(context, config)
            } catch (e: Exception) {
            }
            // REPLACE cancels any pending or running work under this unique name, so repeated
            // calls leave at most one such job queued.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UpdateChannelWork", ExistingWorkPolicy.REPLACE, workRequest
            )
        }

        /**
         * Only builds the request; the caller must enqueue it, and the tag lets the caller look up
         * its work info.
         */
        fun getInstance(): OneTimeWorkRequest {
            println("#TrackJobWorker UpdateContentJobWorker.getInstance")
            return OneTimeWorkRequest.Builder(
                UpdateChannelJobWorker::class.java
            ).addTag("UpdateChannelWork") // Tag to reference in Work Info
                .setInitialDelay(15, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).build()
        }

    }

    private fun getChannel() {
        println("UpdateChannelJobWorker.getChannel")
        val broadcastRepository: BroadcastRepository by inject { parametersOf() }
        CoroutineScope(Dispatchers.IO).launch {
            broadcastRepository.getChannel(
                ConnectApplication.appLocalization, DataSourceType.Remote, ScreenUtils.isTv()
            ).collect {
                // Every emitted resource triggers the channel download
                println("UpdateChannelJobWorker.getChannel success start")
                // The emitted value itself is never read; only the fact that something arrived
                // matters.
                ChannelPreparationJobWorker.startDownloadingChannelByType(
                    context, BroadcastEnum.ALL
                )
            }
        }
    }
}
