/*
 * Runs a delayed TV maintenance job. startAppTvScheduleJobWorker enqueues this worker under a
 * fixed unique name and tag, with a five-minute delay. When the job runs, doWork queues a chain of
 * four update workers and calls RestartAppJobWorker.startTheJobWorker. cancelJobWorker removes any
 * pending job by its tag.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class TvScheduleJobWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    private val rootScope = getKoin().rootScope
    private val sharedPreferencesUtils: SharedPreferencesUtils by lazy {
        rootScope.get<SharedPreferencesUtils> { parametersOf() }
    }

    override suspend fun doWork(): Result {
        return try {
            /*** Start scheduled worker for the tv ***/
            WorkManager.getInstance(context)
                .beginWith(UpdateApplicationJobWorker.getInstance())
                .then(UpdateProfileJobWorker.getInstance())
                .then(UpdateContentJobWorker.getInstance())
                .then(UpdateChannelJobWorker.getInstance())
                .enqueue()

            // This is called right after the chain is enqueued, not after the chain finishes.
            RestartAppJobWorker.startTheJobWorker(context)

            Result.success()
        } catch (ex: Exception) {
            Result.failure()
        }
    }


    companion object {

        /***
         * Schedule the tv worker to run after a five minute delay
         ***/
        fun startAppTvScheduleJobWorker(context: Context) {
            try {
                // The tag must match the one cancelJobWorker cancels.
                val roleWorkerTime: OneTimeWorkRequest = OneTimeWorkRequest.Builder(TvScheduleJobWorker::class.java)
                    .setInitialDelay(5, TimeUnit.MINUTES)
                    .addTag("TvScheduleJobWorker")
                    .build()
                try {
                    val configuration = Configuration.Builder().build()
                    // Throws if WorkManager is already initialized; that exception is ignored.
                    WorkManager.initialize(
                        context.applicationContext,
                        configuration
                    )
                } catch (ignored: Exception) {
                }

                // REPLACE restarts the five-minute wait each time this is called before the job
                // runs.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "TvScheduleJobWorker",
                    ExistingWorkPolicy.REPLACE,
                    roleWorkerTime
                )
            } catch (_: Exception) {
            }
        }

        fun cancelJobWorker(context: Context) {
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag("TvScheduleJobWorker")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        private val constraints: Constraints.Builder
            get() = Constraints.Builder()

    }


}
