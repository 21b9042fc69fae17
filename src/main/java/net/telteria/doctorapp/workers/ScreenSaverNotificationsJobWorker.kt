/*
 * Fetches the screen-saver notification list from the remote source as background work, then
 * announces an update on the default EventBus. startWorker enqueues a one-time request that waits
 * for a network connection. The request goes under a unique name with REPLACE, so only the latest
 * request stays pending. doWork runs when WorkManager picks the request up.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.NotificationsUpdatedEvent
import net.telteria.doctorapp.views.notification.NotificationViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class ScreenSaverNotificationsJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {

    val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }

    override fun doWork(): Result {
        // This is resolved from Koin when it is first read on the next line, inside each run of
        // doWork.
        val notificationViewModel: NotificationViewModel by inject()
        notificationViewModel.getListOfScreenSaverNotification(DataSourceType.Remote)
        // The event is posted as soon as the fetch call returns, and success is reported whatever
        // that call's outcome was.
        EventBus.getDefault().post(NotificationsUpdatedEvent())
        return Result.success()
    }

    companion object {
        fun startWorker(context: Context, sharedPreferencesUtils: SharedPreferencesUtils) {
            val reqLinearQueue =
                OneTimeWorkRequest.Builder(ScreenSaverNotificationsJobWorker::class.java)
                    .setConstraints(
                        Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                    ).build()
            try {
                val workerConfiguration: Configuration =
                    Configuration.Builder().build()
                // initialize throws if WorkManager is already initialized. That case is ignored,
                // and getInstance below returns the existing instance.
                WorkManager.initialize(context, workerConfiguration)
            } catch (_: Exception) {

            }
            // REPLACE drops an unfinished request of the same name, so repeated calls collapse
            // into one fetch.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "ScreenSaverNotificationsWorker",
                    ExistingWorkPolicy.REPLACE,
                    reqLinearQueue
                )
        }
    }
}
