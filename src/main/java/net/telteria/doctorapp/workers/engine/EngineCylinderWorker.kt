/*
 * Runs a periodic background job that does a health check with argument 1, then checks the HDMI
 * connection and, on TV devices only, starts the TV schedule job worker. startAppCylinderWorker
 * builds a 15-minute periodic request and enqueues it under a fixed unique name, and WorkManager
 * then calls doWork once per period. cancelJobWorker stops the job by the tag set at enqueue time.
 */
package net.telteria.doctorapp.workers.engine

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.workers.TvScheduleJobWorker
import org.koin.core.KoinComponent

class EngineCylinderWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * The steps run in order, and an exception from any of them skips the rest and reports
     * failure. So the TV job is only started after both checks succeed.
     */
    override suspend fun doWork(): Result {
        return try {
            EngineUtils.startHealthCheckUp(applicationContext, 1)
            EngineUtils.checkAppConnectedToHDMI(applicationContext)

            if (ScreenUtils.isTv()) {
                TvScheduleJobWorker.startAppTvScheduleJobWorker(applicationContext)
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }

    }

    companion object {

        /**
         * Because of REPLACE under the same unique name, a repeat call cancels the existing job
         * and restarts its 15-minute schedule instead of adding a second job. Fifteen minutes is
         * WorkManager's minimum periodic interval. Any exception here is swallowed, so the caller
         * is never told if scheduling failed.
         */
        fun startAppCylinderWorker(context: Context) {
            try {
                val cylinderPeriodicWork =
                    PeriodicWorkRequest.Builder(
                        EngineCylinderWorker::class.java,
                        15L,
                        TimeUnit.MINUTES
                    ).addTag("engineCylinder")
                try {
                    // Fails harmlessly if WorkManager is already initialized
                    val configuration = Configuration.Builder().build()
                    WorkManager.initialize(context.applicationContext, configuration)
                } catch (ignored: Exception) {
                }
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "TelteriaEngineCylinderJobWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    cylinderPeriodicWork.build()
                )
            } catch (e: Exception) {

            }
        }

        fun cancelJobWorker(context: Context) {
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag("engineCylinder")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private val constraints: Constraints.Builder
            get() = Constraints.Builder()
    }
}
