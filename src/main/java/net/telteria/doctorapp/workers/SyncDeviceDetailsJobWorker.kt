/*
 * Queues a one-off background job that reports this device's details, then runs it. startWorker
 * puts the device id into the job's input data and enqueues it under a fixed unique name. When
 * WorkManager runs the job, doWork builds a TelteriaDevice from that id and the app's own
 * PackageInfo. It hands both to DeviceDetailsViewModel.patchDeviceUpdate, with both objects
 * resolved from the Koin root scope.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.content.pm.PackageInfo
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class SyncDeviceDetailsJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {
    /**
     * Captured when the worker is constructed; the lazy delegate below resolves
     * SharedPreferencesUtils only on first access.
     */
    private val rootScope = getKoin().rootScope
    val sharedPreferencesUtils: SharedPreferencesUtils by lazy {
        rootScope.get<SharedPreferencesUtils> { parametersOf() }
    }

    /***
     * Start send device details
     ***/
    override fun doWork(): Result {
        // The id travels as a string under the key "deviceId", which must match the key
        // startWorker writes.
        val deviceId: String? = inputData.getString("deviceId")
        return if (deviceId != null) {
            val device = TelteriaDevice()
            // toInt throws NumberFormatException if the string is not a plain integer; doWork does
            // not catch it.
            device.id = deviceId.toInt()
            // On a TV the name is cleared, so the patched device carries no name.
            if (ScreenUtils.isTv())
                device.name = null

            println(
                "#Devices #RealTime #Patch: UpdateContentJobWorker.doWork send data"
            )
            val rootScope = getKoin().rootScope
            val model: DeviceDetailsViewModel by lazy {
                rootScope.get<DeviceDetailsViewModel> { parametersOf() }
            }


            val packageInfo: PackageInfo =
                context.packageManager.getPackageInfo(context.packageName, 0)
            // The job result depends only on patchDeviceUpdate returning, not on what it sends.
            model.patchDeviceUpdate(
                pInfo = packageInfo,
                selectedDevice = device,
                context = context
            )
            Result.success()
        } else {
            println(
                "#Devices #RealTime #Patch: UpdateContentJobWorker.doWork no device data"
            )

            // A missing id fails the job.
            Result.failure()
        }
    }

    companion object {


        /***
         * Enqueue a one-time worker that sends the device details
         ***/
        fun startWorker(
             context: Context, deviceId: String, destination: String,
        ) {

            // destination is used only in this log line.
            println(
                "#Devices #RealTime #Patch: UpdateContentJobWorker.startUpdateApplicationWorker $destination"
            )

            val oneTimeWorkRequestBuilder =
                OneTimeWorkRequest.Builder(SyncDeviceDetailsJobWorker::class.java)
            // WorkManager.initialize throws if WorkManager is already initialized; that exception
            // is swallowed so getInstance below still works.
            try {
                val config = Configuration.Builder().build()
                WorkManager.initialize( context, config)
            } catch (_: Exception) {
            }
            oneTimeWorkRequestBuilder
                .setInputData(
                    Data.Builder()
                        .putString("deviceId", deviceId)
                        .build()
                )

            val oneTimeWorkRequest: OneTimeWorkRequest = oneTimeWorkRequestBuilder.build()
            // REPLACE cancels any pending or running job with the same name, so only the latest
            // device id is sent.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "PatchDeviceDetailsAnatomy",
                ExistingWorkPolicy.REPLACE,
                oneTimeWorkRequest
            )
        }

    }

}
