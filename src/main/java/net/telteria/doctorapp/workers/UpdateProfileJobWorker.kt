/*
 * Refreshes the signed-in user's profile in the background through WorkManager and broadcasts the
 * outcome over EventBus. doWork picks a path by device type. On a TV it fetches the TV profile on
 * an IO coroutine and blocks until that coroutine ends, then chains the content and image download
 * workers, a sleep-mode check and optional statistics. Otherwise it hands the request to
 * ProfileViewModel with a callback. The fetchJob and fetchFailed fields are shared between the
 * worker thread, the coroutine and onStopped. The companion builds two requests: one enqueued at
 * once as unique work, the other returned with a delay for the caller to enqueue.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.os.Bundle

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.events.TvLangChanged
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.views.profile.ProfileViewModel

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Returns success on every path, including the logged-out case, except a failed TV profile fetch,
 * which returns retry; any other retry has to be scheduled explicitly.
 */
class UpdateProfileJobWorker(val context: Context, workerParams: WorkerParameters) : Worker(context, workerParams), KoinComponent {
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    @Volatile
    private var fetchJob: Job? = null
    @Volatile
    private var fetchFailed = false

    override fun onStopped() {
        super.onStopped()
        // If cancellation surfaces inside getTvUserProfile as a CancellationException, that is a
        // java.lang.Exception. The catch below then takes it and sets fetchFailed.
        fetchJob?.cancel()
    }

    override fun doWork(): Result {
        // A logged-out user ends the work as done rather than retrying, so no fetch is attempted
        // and no events are posted.
        if (!sharedPreferencesUtils.getIsLogin())
            return Result.success()
        println("#TrackJobWorker UpdateProfileJobWorker.doWork ${CustomTimeUtils.currentDate}")
        // Only the request from startUpdateApplicationWorker carries this key. The delayed request
        // from getInstance has no input data, so this reads false and no statistics are recorded.
        val isRealTimeUpdate = inputData.getBoolean("isRealTimeUpdate", false)
        // Both injections are lazy delegates, so only the one used by the chosen branch is
        // resolved from Koin.
        val profileViewModel: ProfileViewModel by inject()
        val userRepository: UserRepository by inject()
        if (ScreenUtils.isTv()) {
            // doWork waits for the fetch to finish; stopping the worker cancels it, and a failed
            // fetch makes the work retry.
            fetchJob = CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = userRepository.getTvUserProfile()
                    // Any status other than SUCCESS or ERROR falls into the empty else branch.
                    // That leaves fetchFailed false, so the work counts as a success.
                    when (response.status) {
                        Status.SUCCESS -> {
                            println("#TrackJobWorker UpdateProfileJobWorker.doWork Status.SUCCESS")
                            EventBus.getDefault().post(ProfileUpdatedEvent())
                            // Starts a second worker. Profile events and the download chain are
                            // all started from this worker's coroutine.
                            UpdateTvContentJobWorker.startUpdateApplicationWorker(context)
                            EventBus.getDefault().post(TvLangChanged())
                            val user = response.data
                            // A null bio entry or one without media becomes an empty string rather
                            // than being dropped. For example, two entries where the second is
                            // null give a two-element list whose second element is "". That list
                            // is non-empty, so the empty string is passed on. A null bioList gives
                            // null and skips the download.
                            val imagesList = user?.bioList?.map {
                                it?.media?.getImage() ?: ""
                            }
                            if (!imagesList.isNullOrEmpty()) {
                                DownloadImagesJobWorker.startWorker(context, imagesList, "BIO_IMAGES", true)
                            }
                            val sleepModeEvent = SleepModeEvent()
                            sleepModeEvent.sleepModeAction = SleepModeAction.CHECK_SLEEP_MODE
                            EventBus.getDefault().post(sleepModeEvent)

                            // Statistics are recorded only for real-time requests, tagged with the
                            // ExcutedOrder and GetTvProfile action names.
                            if (isRealTimeUpdate) {
                                PinCodeUtils.addStatistics(
                                    StatisticsData(
                                        StatisticsActionEnum.ExcutedOrder.actionName + StatisticsActionEnum.GetTvProfile.actionName,
                                        StatisticsActionEnum.Log.actionName,
                                        Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.currentDate)
                                            putString("actionType", "get_profile")
                                            putString("actionResult", "SUCCESS")
                                        }.toJsonString()
                                    )
                                )
                            }
                        }

                        Status.ERROR -> {
                            // This flag is what turns the result into retry. The Firebase log and
                            // statistics below do not affect the result.
                            fetchFailed = true
                            LogUtils.logFirebase(context, "ProfileUpdateFail", Bundle().apply {
                                putString("Time", "${System.currentTimeMillis()}")
                            })
                            if (isRealTimeUpdate) {
                                PinCodeUtils.addStatistics(
                                    StatisticsData(
                                        StatisticsActionEnum.ExcutedOrder.actionName + StatisticsActionEnum.GetTvProfile.actionName,
                                        StatisticsActionEnum.Log.actionName,
                                        Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.currentDate)
                                            putString("actionResult", "ERROR")
                                        }.toJsonString()
                                    )
                                )
                            }
                        }

                        else -> {}


                    }

                } catch (e: java.lang.Exception) {
                    // Failures inside the coroutine are printed and make the work retry.
                    fetchFailed = true
                    e.printStackTrace()
                }
            }
            // Blocks the worker thread until the coroutine completes or is cancelled. Without it,
            // doWork would return before fetchFailed could be set.
            runBlocking { fetchJob?.join() }
        } else {
            try {
                // doWork does not wait for either callback. onFail only logs, so a failed non-TV
                // fetch still returns success.
                profileViewModel.getUserProfile(object : RealTimeActionResult {
                    override fun onSuccess() {
                        EventBus.getDefault().post(ProfileUpdatedEvent())
                    }

                    override fun onFail() {
                        LogUtils.logFirebase(context, "ProfileUpdateFail", Bundle().apply {
                            putString("Time", "${System.currentTimeMillis()}")
                        })
                    }
                })
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return if (fetchFailed) Result.retry() else Result.success()
    }

    companion object {
        fun startUpdateApplicationWorker(context: Context, sharedPreferencesUtils: SharedPreferencesUtils, isRealTimeUpdate: Boolean = false) {
            // Set on every call, whatever the value of isRealTimeUpdate.
            sharedPreferencesUtils.putBooleanValue("real_time_update_profile", true)
            println("#TrackJobWorker UpdateProfileJobWorker.startUpdateApplicationWorker")
            val inputData = Data.Builder()
            inputData.putBoolean("isRealTimeUpdate", isRealTimeUpdate)
            // Runs only while a network connection is available.
            val uploadWorkRequest = OneTimeWorkRequest.Builder(
                UpdateProfileJobWorker::class.java
            ).setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            ).setInputData(inputData.build()).build()

            try {
                val config = Configuration.Builder()
                    .build()
                WorkManager.initialize(context, config)
            } catch (e: Exception) {
                // WorkManager may already be initialized
            }
            // REPLACE under the fixed name "ConnectUpdateProfile" cancels any pending or running
            // instance before the new one is enqueued. A running TV fetch is therefore stopped
            // through onStopped.
            WorkManager.getInstance(context)
                .enqueueUniqueWork("ConnectUpdateProfile", ExistingWorkPolicy.REPLACE, uploadWorkRequest)
        }

        /**
         * Only builds the request; the caller must enqueue it. Unlike
         * startUpdateApplicationWorker, it sets no preference flag, uses a tag instead of a unique
         * name, and starts after a five-minute delay.
         */
        fun getInstance(): OneTimeWorkRequest {
            println("#TrackJobWorker UpdateProfileJobWorker.getInstance")
            return OneTimeWorkRequest.Builder(UpdateProfileJobWorker::class.java)
                .addTag("UpdateProfileJobWorker").setInitialDelay(5, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build()
        }
    }
}
