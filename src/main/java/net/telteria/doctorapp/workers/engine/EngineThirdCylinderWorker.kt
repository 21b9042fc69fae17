/*
 * Schedules and runs the third of the engine's periodic health-check jobs through WorkManager.
 * startAppCylinderWorker enqueues a unique periodic request tagged engineCylinder3, and
 * cancelJobWorker cancels everything with that tag. Each run calls EngineUtils.startHealthCheckUp
 * with the number 3. startEngine gives this worker a 4-minute first delay.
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

class EngineThirdCylinderWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent{
    override suspend fun doWork(): ListenableWorker.Result {
        return try {
            // Returns right after launching the background checks, so failure is returned only if
            // the launch itself throws.
            EngineUtils.startHealthCheckUp(applicationContext,3)

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    companion object {


        fun startAppCylinderWorker(context: Context, delay: Long) {
            try {


                val workRequest =
                    PeriodicWorkRequest.Builder(EngineThirdCylinderWorker::class.java,15 , TimeUnit.MINUTES).also {

                        // The delay is counted in minutes. startEngine staggers the cylinders'
                        // first runs with different values, and this one gets 4.
                        it.setInitialDelay(delay, TimeUnit.MINUTES)
                        it.addTag("engineCylinder3")

                    }.build()

                try {
                    val configuration = Configuration.Builder().build()
                    // This succeeds only on the first call in the process; later calls throw, and
                    // the empty catch skips to the enqueue below.
                    WorkManager.initialize(context.applicationContext,configuration )
                }catch (e:Exception){}
                // REPLACE under a fixed unique name means each call restarts the schedule rather
                // than adding a second one.
                WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                    "NabedEngineCylinderJobWorker3",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )
            }catch (e:Exception){}
        }

        fun cancelJobWorker(context: Context) {
            try {
                WorkManager.getInstance(context).cancelAllWorkByTag("engineCylinder3")
            }catch (e:Exception){
                e.printStackTrace()
            }
        }

        private fun getConstraints() = Constraints.Builder()


    }
}
