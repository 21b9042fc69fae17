/*
 * Schedules a one-off, network-constrained job that only asks the injected BroadcastViewModel for
 * the download list of one broadcast type, passed in input data under "TYPE". The returned list is
 * discarded, so any effect comes from getDownloadList itself. Requests are keyed by the type's
 * string, so a new request replaces only a pending one for the same type.
 */
package net.telteria.doctorapp.workers.channelManagment

import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.views.tvBroadcast.BroadcastEnum
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel

import org.koin.core.KoinComponent
import org.koin.core.inject

class ChannelPreparationTrackerJobWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    val broadcastViewModel: BroadcastViewModel by inject()


    override fun doWork(): Result {
        // This is null when "TYPE" is absent, and it is passed to getDownloadList unchanged.
        val broadcastEnum = inputData.getString("TYPE")
        broadcastViewModel.getDownloadList(broadcastEnum)
        // Success is reported whatever getDownloadList returns.
        return Result.success()
    }


    companion object {

        fun startDownloadingChannelByType(context: Context, broadcastEnum: BroadcastEnum) {

            try {
                val inputData: Data = Data.Builder()
                    .putString(
                        "TYPE", broadcastEnum.toString(),
                    )
                    .build()

                val needDataRequest: WorkRequest =
                    OneTimeWorkRequestBuilder<ChannelPreparationTrackerJobWorker>()
                        .setConstraints(
                            Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                                .build()
                        ).setInputData(inputData).build()

                // Get work manager instance and enqueue request
                try {
                    val configuration = Configuration.Builder().build()
                    // This throws once WorkManager has already been set up, which is expected
                    // after the first call. The trace is printed and getInstance then uses the
                    // existing instance.
                    WorkManager.initialize(context, configuration)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
                // Using the type string as the unique name lets requests for different types stay
                // queued side by side.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    broadcastEnum.toString(),
                    ExistingWorkPolicy.REPLACE,
                    needDataRequest as OneTimeWorkRequest
                )
            } catch (exp: Exception) {
                exp.printStackTrace()
            }
        }
    }
}
