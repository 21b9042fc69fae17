/*
 * Schedules and runs the sixth of the engine's periodic health-check jobs through WorkManager.
 * startAppCylinderWorker enqueues a unique periodic request, and cancelJobWorker removes it by
 * tag. Each run passes the number 6 to EngineUtils.startHealthCheckUp. EngineUtils.startEngine
 * schedules this worker with a 9-minute first delay, and stopEngine cancels it.
 */
package net.telteria.doctorapp.workers.engine

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import org.koin.core.KoinComponent

class EngineSixthCylinderWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent{
    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // startHealthCheckUp only launches a coroutine and returns, so success is returned
            // once the checks have started, not after they finish.
            EngineUtils.startHealthCheckUp(applicationContext,6)

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {


        fun startAppCylinderWorker(context: Context, delay: Long) {
            try {
                val workRequest =
                      PeriodicWorkRequest.Builder(EngineSixthCylinderWorker::class.java,15 , TimeUnit.MINUTES).also {

                        it.setInitialDelay(delay, TimeUnit.MINUTES)
                        it.addTag("engineCylinder6")

                    }.build()
                try {
                    val configuration = Configuration.Builder().build()
                    // initialize throws if WorkManager is already set up, so the inner catch lets
                    // repeat calls go on to enqueue.
                    WorkManager.initialize(context.applicationContext,configuration )
                }catch (e:Exception){}
                // With REPLACE and a fixed name, a repeat call swaps the old schedule for one with
                // the new delay instead of adding a second request.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "NabedEngineCylinderJobWorker6",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )
            }catch (e:Exception){}
        }

        fun cancelJobWorker(context: Context) {
            try {
                // The tag matches the one added to the request above, so this cancels the schedule
                // whatever its unique name.
                WorkManager.getInstance(context).cancelAllWorkByTag("engineCylinder6")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        private fun getConstraints() = Constraints.Builder()


    }
}
