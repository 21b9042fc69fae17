/*
 * Schedules background jobs; its one function queues a single SyncSessionsJobWorker run that waits
 * for a network connection.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

object WorkersUtils {

    fun runSyncSessionsCleanerWorker(context: Context) {
        // The tag is the current time in milliseconds, so each request gets its own tag.
        val syncRequest: OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(
                SyncSessionsJobWorker::class.java
            ).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            ).addTag(System.currentTimeMillis().toString())
                .build()

        WorkManager.getInstance(context).enqueue(syncRequest)
    }

}
