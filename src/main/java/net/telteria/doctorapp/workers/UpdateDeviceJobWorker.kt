/*
 * Runs a one-off background job that updates this device's details with the server once a network
 * connection is available. On TV or tablet screens it fetches device details through
 * GeneralViewModel. On success it clears a stored flag and posts a status event, and for real-time
 * runs it logs a statistics entry for either outcome. On other screens it sends the stored
 * messaging token instead. The companion function builds the request with the real-time flag as
 * input and enqueues it under one unique name.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.os.Bundle

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.connection.GeneralViewModel
import net.telteria.doctorapp.events.DeviceStatusUpdatedEvent
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class UpdateDeviceJobWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    val devicesRepository: DevicesRepository by inject()
    override suspend fun doWork(): Result {

        // Falls back to false when the key is absent, so a request built without the companion
        // function counts as a normal run; the key must match the one written into Data below.
        val isFromRealTimeUpdate = inputData.getBoolean("isRealTimeUpdate", false)

        // Only TV and tablet screens fetch device details; every other screen goes to the token
        // branch.
        if (ScreenUtils.isTv() || ScreenUtils.isTablet()) {

            GeneralViewModel.getDeviceDetails(context, object : RealTimeActionResult {
                override fun onSuccess() {
                    // Clearing this flag after a successful fetch marks the pending update as
                    // handled, before listeners of the event below re-read device state.
                    sharedPreferencesUtils.putBooleanValue(
                        "real_time_update_device_update_app",
                        false
                    )
                    EventBus.getDefault().post(DeviceStatusUpdatedEvent())

                    // Normal runs leave no statistics entry; only real-time runs record SUCCESS
                    // with the current date.
                    if (isFromRealTimeUpdate) {
                        PinCodeUtils.addStatistics(
                            StatisticsData(
                                screenType = StatisticsScreenTypeEnum.RealTimeUpdate.screenName,
                                actionType = StatisticsActionEnum.Log.actionName,
                                data = Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                                    putString("actionResult", "SUCCESS")

                                }.toJsonString()
                            )
                        )
                    }
                }

                override fun onFail() {

                    // The failure entry uses a screen type made by joining two action names, so
                    // its string differs from the one used for success.
                    if (isFromRealTimeUpdate) {
                        PinCodeUtils.addStatistics(
                            StatisticsData(
                                screenType = StatisticsActionEnum.ExcutedOrder.actionName + StatisticsActionEnum.GetDeviceDetails.actionName,
                                actionType = StatisticsActionEnum.Log.actionName,
                                data = Bundle().apply {
                                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                                    putString("actionResult", "ERROR")

                                }.toJsonString()
                            )
                        )
                    }
                }

            }, sharedPreferencesUtils)

        } else {

            val firebaseToken = sharedPreferencesUtils.getStringValue("firebase_messaging_token","")
            // The empty default means a token that was never stored skips the network call
            // entirely.
            if(firebaseToken.isNotEmpty()) {
                devicesRepository.sendFcmTokenForMobile(firebaseToken)
            }
        }
        return Result.success()
    }


    companion object {
        fun startUpdateApplicationWorker(context: Context, isRealTimeUpdate: Boolean = false) {

            val data = Data.Builder()
                .putBoolean("isRealTimeUpdate", isRealTimeUpdate)
                .build()

            // The CONNECTED constraint makes WorkManager hold the job until a network is
            // available.
            val request =
                OneTimeWorkRequest.Builder(UpdateDeviceJobWorker::class.java)
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInputData(data)
                    .build()

            // Initialization failures are ignored
            try {
                // WorkManager.initialize throws when WorkManager is already set up, so repeat
                // calls land in the empty catch and getInstance below returns the existing
                // instance.
                WorkManager.initialize(context, Configuration.Builder().build())
            }catch (_:Exception){}

            // REPLACE cancels any pending or running job named UpdateProfile, so two quick calls
            // end in one run carrying the latest flag.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UpdateProfile",
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }
}
