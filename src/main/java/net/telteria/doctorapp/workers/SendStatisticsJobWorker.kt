/*
 * Keeps the shared-preferences flag real_time_send_statistics true from the moment a background
 * job is scheduled until that job runs. startUpdateApplicationWorker sets the flag and enqueues a
 * one-time, unconstrained request under a unique name. When WorkManager runs the request, doWork
 * clears the flag.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class SendStatisticsJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {

    val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }

    override fun doWork(): Result {
        // Clearing the flag is the job's only effect, so readers of the flag see true until this
        // run happens.
        sharedPreferencesUtils.putBooleanValue("real_time_send_statistics", false)
        return Result.success()
    }

    companion object {
        fun startUpdateApplicationWorker(context: Context,
            sharedPreferencesUtils: SharedPreferencesUtils) {
            // The flag is set before enqueueing, so it is already true when any run could start
            // and clear it.
            sharedPreferencesUtils.putBooleanValue("real_time_send_statistics", true)
            val reqLinearQueue =
                OneTimeWorkRequest.Builder(SendStatisticsJobWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().build()
                    )
                    .build()
            try {
                val workerConfiguration: Configuration =
                    Configuration.Builder().build()
                WorkManager.initialize(context, workerConfiguration)
            } catch (_: Exception) {

            }
            // REPLACE cancels a pending request of the same name, so after repeated calls only the
            // last request clears the flag.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "SendStatisticsData",
                    ExistingWorkPolicy.REPLACE,
                    reqLinearQueue
                )
        }
    }
}
