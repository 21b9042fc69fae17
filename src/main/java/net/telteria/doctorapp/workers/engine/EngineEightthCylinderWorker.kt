/*
 * Schedules a periodic background job whose only work is a health check called with argument 8.
 * startAppCylinderWorker enqueues it every 15 minutes after an initial delay the caller chooses,
 * under a unique name. cancelJobWorker removes it by its tag, which is not the same string as that
 * unique name.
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
import org.koin.core.KoinComponent

class EngineEightthCylinderWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * An exception from the health check is caught and reported as failure instead of escaping the
     * worker.
     */
    override suspend fun doWork(): Result {
        return try {
            EngineUtils.startHealthCheckUp(applicationContext, 8)
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }

    }

    companion object {

        /**
         * delay is in minutes: with delay 10 the first run comes about 10 minutes after enqueue,
         * then every 15 minutes. REPLACE makes a repeat call cancel the prior job and restart that
         * timing. Exceptions are swallowed without any log.
         */
        fun startAppCylinderWorker(context: Context, delay: Long) {
            try {
                val cylinderPeriodicWork =
                    PeriodicWorkRequest.Builder(
                        EngineEightthCylinderWorker::class.java,
                        15L,
                        TimeUnit.MINUTES
                    ).setInitialDelay(delay, TimeUnit.MINUTES).addTag("engineCylinder8")
                try {
                    // Fails harmlessly if WorkManager is already initialized
                    val configuration = Configuration.Builder().build()
                    WorkManager.initialize(context.applicationContext, configuration)
                } catch (ignored: Exception) {
                }
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "NabedEngineCylinderJobWorker8",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    cylinderPeriodicWork.build()
                )
            } catch (e: Exception) {

            }
        }

        fun cancelJobWorker(context: Context) {
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag("engineCylinder8")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        private val constraints: Constraints.Builder
            get() = Constraints.Builder()
    }
}
