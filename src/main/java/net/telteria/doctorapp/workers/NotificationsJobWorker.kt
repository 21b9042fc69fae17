/*
 * Fetches the notification list from the remote source in the background. startWorker enqueues one
 * request that needs a network connection. doWork obtains the NotificationViewModel through Koin
 * and asks it for the first page.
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

import net.telteria.doctorapp.views.notification.NotificationViewModel

import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationsJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {

    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    override fun doWork(): Result {
        // Resolved lazily through Koin, on first use in the next line.
        val notificationViewModel: NotificationViewModel by inject()
        // Success is returned right after this call, whatever its outcome.
        notificationViewModel.getListOfNotification(DataSourceType.Remote, 1)
        return Result.success()
    }

    companion object {
        fun startWorker(
            context: Context,
            sharedPreferencesUtils: SharedPreferencesUtils,
        ) {
            // The fetch runs only while a network connection is available.
            val conBuilder =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)

            val workRequest =
                OneTimeWorkRequest.Builder(NotificationsJobWorker::class.java)
                    .setConstraints(conBuilder.build())
                    .build()

            try {
                WorkManager.initialize(
                    context,
                    Configuration.Builder().build())
            } catch (ex: Exception) {
            }

            // REPLACE cancels any pending or running fetch with this name, so repeated calls leave
            // only the latest request.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "NotificationsWorker",
                ExistingWorkPolicy.REPLACE,
                workRequest
            )
        }
    }
}
