/*
 * Runs a daily job that asks the app, over the default EventBus, to close its ads and then restart
 * the tablet. startTheJobWorker builds a 24-hour periodic WorkManager request whose first run
 * waits until the next 08:00. It then makes sure WorkManager is initialized and enqueues the
 * request under one unique name, so each call resets the schedule. WorkManager later calls doWork
 * on its own.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.Calendar
import java.util.concurrent.TimeUnit
import net.telteria.doctorapp.events.CloseAdsEvent
import net.telteria.doctorapp.events.RestartTabletEvent
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent

class RestartAppJobWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {

    override suspend fun doWork(): Result {
        // CloseAdsEvent is posted before RestartTabletEvent, and the worker reports success
        // whether or not anything is subscribed to either event.
        EventBus.getDefault().post(CloseAdsEvent())
        EventBus.getDefault().post(RestartTabletEvent())
        return Result.success()
    }


    companion object {
        // Schedules a daily restart, first run at the next 08:00
        fun startTheJobWorker(context: Context) {
            try {
                val calendar: Calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 8)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                val currentTime = System.currentTimeMillis()
                val tempTime = calendar.timeInMillis
                // This is zero or negative once 08:00 today has passed. At 09:30 it is minus 1.5
                // hours, so the else branch adds 24 hours and gives a 22.5-hour delay until 08:00
                // tomorrow.
                val differenceDate = tempTime - currentTime

                val checkBuilder =
                    PeriodicWorkRequest.Builder(
                        RestartAppJobWorker::class.java,
                        24,
                        TimeUnit.HOURS
                    )
                if (differenceDate > 0)
                    checkBuilder.setInitialDelay(differenceDate, TimeUnit.MILLISECONDS)
                else
                    checkBuilder.setInitialDelay(
                        differenceDate + 24 * 60 * 60 * 1000,
                        TimeUnit.MILLISECONDS
                    )

                // initialize throws if WorkManager is already set up, so that exception is
                // swallowed and getInstance below returns the existing instance.
                try {
                    val workerConfiguration: Configuration =
                        Configuration.Builder().build()
                    WorkManager.initialize(context.applicationContext, workerConfiguration)
                } catch (_: Exception) {
                }

                // REPLACE cancels any earlier schedule under this name, so the 24-hour cycle
                // restarts from the new first run. Any exception in this method is swallowed, so
                // the caller gets no sign that scheduling failed.
                WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                        "RestartJobWorker",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        checkBuilder.build()
                    )
            } catch (ex: Exception) {

            }
        }
    }

}
