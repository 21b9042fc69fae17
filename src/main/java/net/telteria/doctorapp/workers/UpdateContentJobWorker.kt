/*
 * Runs as a WorkManager job that refreshes the app's cached content in the background. The
 * companion builds requests: one with a ten-minute delay that it does not enqueue, and one
 * enqueued as unique work that carries a real-time flag in its input data. doWork exits early for
 * logged-out users. On TV it starts a ticker fetch and device sync and returns success. Otherwise
 * it loads the anatomy data tree and caches its modules and conditions by section key. It then
 * starts image downloads, posts EventBus events and schedules a device sync, and it asks
 * WorkManager to retry when the repository reports an error.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.os.Bundle

import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.repository.anatomy.AnatomyRepository
import telteria.apps.services.repository.rssRepository.BroadcastRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.events.TickerUpdatedEvent
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils

import telteria.apps.services.models.UpdateBadgeEvent

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class UpdateContentJobWorker(
    val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {

    companion object {

        private const val IS_REAL_TIME_UPDATE_PARAM = "isRealTimeUpdate"
        /**
         * Returns the request without enqueuing it. It is tagged, needs a connected network and
         * waits ten minutes before its first run. It sets no input data, so doWork reads
         * isRealTimeUpdate as false for work built here.
         */
        fun getInstance(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(UpdateContentJobWorker::class.java).addTag("UpdateContentJobWorker")
                .setInitialDelay(10, TimeUnit.MINUTES).setConstraints(
                    androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED)
                        .build()
                ).build()
        }

        fun startUpdateApplicationWorker(
            context: Context, utils: SharedPreferencesUtils, isRealTimeUpdate: Boolean = false
        ) {

            // The preference is set to true whatever value isRealTimeUpdate has. Only the work
            // input data carries the caller's flag.
            utils.putBooleanValue("real_time_update_content", true)
            val dataBuilder = androidx.work.Data.Builder()
            dataBuilder.putBoolean(IS_REAL_TIME_UPDATE_PARAM, isRealTimeUpdate)


            val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(UpdateContentJobWorker::class.java)
                .setConstraints(androidx.work.Constraints.Builder().setRequiredNetworkType(androidx.work.NetworkType.CONNECTED).build())
                .setInputData(dataBuilder.build()).build()

            // WorkManager.initialize throws if WorkManager is already initialized. Swallowing the
            // exception lets this method be called repeatedly without crashing.
            try {
                val config = androidx.work.Configuration.Builder()
                    .build()
                WorkManager.initialize(context, config)
            } catch (_: Exception) {
            }

            // Because the work is unique, calls made in quick succession leave only the last
            // pending request, together with the real-time flag it carries.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UpdateAnatomyApplicationContent",
                ExistingWorkPolicy.REPLACE, // Replaces any previous work with the same name
                workRequest
            )
        }
    }

    /**
     * Resolved lazily through Koin on first access, which is the login check in doWork.
     */
    private val sharedPreferencesUtils by inject<SharedPreferencesUtils>()

    override suspend fun doWork(): Result {
        // Returning success instead of failure or retry means a logged-out user never makes
        // WorkManager reschedule this work.
        if (!sharedPreferencesUtils.getIsLogin()) return Result.success()
        val isRealTimeUpdate = inputData.getBoolean(IS_REAL_TIME_UPDATE_PARAM, false)

        // This delegate resolves only when accessed, so the TV branch never resolves the anatomy
        // repository.
        val anatomyOfflineUseCase by inject<AnatomyRepository>()
        if (ScreenUtils.isTv()) {
            // getUserTicker launches its own coroutine and returns at once. doWork does not wait
            // for the ticker, so it reports success before the ticker fetch finishes.
            getUserTicker(isRealTimeUpdate)
            try {
                // The sync is scheduled with any non-null stored id. A failure to schedule is only
                // printed and never changes the result.
                sharedPreferencesUtils.getStringValue("device_id_key", "")?.let {
                    SyncDeviceDetailsJobWorker.startWorker(context, it, UpdateContentJobWorker::class.java.name)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return Result.success()
        }
        // Suspends until the repository answers. The status of the result alone chooses between
        // success, retry and failure.
        val anatomyResult = anatomyOfflineUseCase.getDataTree()

        when (anatomyResult.status) {
            Status.SUCCESS -> {
                // A successful response without data is treated as a failure
                if (anatomyResult.data == null) return Result.failure()
                // The fetched flag is set and sync data is cleaned before any section cache is
                // written. A later exception in this block still leaves both changes in place.
                sharedPreferencesUtils.setDataFetched(true)

                sharedPreferencesUtils.cleanSyncData()
                // The list returned by updateChildrenDependsOnLocal is cached. If it returns null,
                // that section keeps its old cache and no download starts. The URL list holds one
                // entry per module, with an empty string where options or thumbnail are missing.
                // For example, three modules with one lacking options give three URLs, one of them
                // empty.
                anatomyResult.data?.let { dataTree ->
                    if (!dataTree.modules.isNullOrEmpty()) {
                        sharedPreferencesUtils.updateChildrenDependsOnLocal(dataTree.modules)?.let {
                            sharedPreferencesUtils.setCachedUserModulesByTag(ScreenTitle.ANATOMY.sectionKey, it)
                            DownloadImagesJobWorker.startWorker(
                                context,
                                it.map { module -> module.options?.thumbnailUrl.orEmpty() },
                                tag = ScreenTitle.ANATOMY.sectionKey
                            )
                        }


                    } else {
                        // A null or empty module list overwrites the anatomy cache with an empty
                        // list, so entries from earlier syncs do not linger.
                        sharedPreferencesUtils.setCachedUserModulesByTag(
                            ScreenTitle.ANATOMY.sectionKey, arrayListOf()
                        )
                    }

                    // Conditions follow the same rules as modules, under the conditions section
                    // key and download tag.
                    if (!dataTree.conditions.isNullOrEmpty()) {
                        sharedPreferencesUtils.updateChildrenDependsOnLocal(dataTree.conditions)?.let {
                            sharedPreferencesUtils.setCachedUserModulesByTag(ScreenTitle.CONDITIONS.sectionKey, it)

                            DownloadImagesJobWorker.startWorker(
                                context,
                                it.map { module -> module.options?.thumbnailUrl.orEmpty() },
                                tag = ScreenTitle.CONDITIONS.sectionKey
                            )
                        }

                    } else {
                        sharedPreferencesUtils.setCachedUserModulesByTag(
                            ScreenTitle.CONDITIONS.sectionKey, arrayListOf()
                        )
                    }
                    // Event posting and sync scheduling are guarded so an exception here is
                    // printed while the job still returns success.
                    try {
                        EventBus.getDefault().post(UpdateBadgeEvent())
                        EventBus.getDefault().post(ContentUpdatedEvent())
                        sharedPreferencesUtils.getStringValue("device_id_key", "")?.let {
                            SyncDeviceDetailsJobWorker.startWorker(context, it, UpdateContentJobWorker::class.java.name)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                return Result.success()
            }

            Status.ERROR -> {
                // Only the failure time is sent to analytics. Retry makes WorkManager run the job
                // again later under its backoff policy.
                val bundle = Bundle().apply {
                    putString("Time", System.currentTimeMillis().toString())
                }
                LogUtils.logFirebase(context, "ContentUpdateFail", bundle)
                return Result.retry()
            }

            else -> return Result.failure()
        }

    }

    /**
     * The coroutine runs in a new IO scope that is not tied to the worker, so it may keep
     * collecting after doWork has returned. When the flag is false, the ticker is still fetched,
     * but no event is posted and no statistics are recorded.
     */
    private fun getUserTicker(isFromRealTimeUpdate: Boolean) {
        val newsOfflineUseCase by inject<BroadcastRepository>()
        CoroutineScope(Dispatchers.IO).launch {
            newsOfflineUseCase.getTickerData(DataSourceType.Remote).collect {
                when (it.status) {

                    Status.SUCCESS -> {

                        if (isFromRealTimeUpdate) {
                            EventBus.getDefault().post(TickerUpdatedEvent().apply {
                                this.dataSourceType = it.dataType
                                this@apply.feedResponse = it.data!!
                            })
                            // The statistics action name joins two enum action names. The payload
                            // is a Bundle with the current date and the result, turned into a JSON
                            // string.
                            PinCodeUtils.addStatistics(
                                StatisticsData(
                                    StatisticsActionEnum.ExcutedOrder.actionName + StatisticsActionEnum.GetFeed.actionName,
                                    StatisticsActionEnum.Log.actionName,
                                    Bundle().apply {
                                        this.putString(
                                            "actionDate", CustomTimeUtils.getCurrentDate()
                                        )
                                        this.putString(
                                            "actionResult", "SUCCESS"
                                        )
                                    }.toJsonString()
                                )
                            )
                        }
                    }

                    // Errors are recorded with the same action name and payload shape as
                    // successes, with the result set to ERROR. No event is posted for them.
                    Status.ERROR -> {
                        if (isFromRealTimeUpdate) {
                            PinCodeUtils.addStatistics(
                                StatisticsData(
                                    StatisticsActionEnum.ExcutedOrder.actionName + StatisticsActionEnum.GetFeed.actionName,
                                    StatisticsActionEnum.Log.actionName,
                                    Bundle().apply {
                                        this.putString(
                                            "actionDate", CustomTimeUtils.getCurrentDate()
                                        )
                                        this.putString("actionResult", "ERROR")
                                    }.toJsonString()
                                )
                            )

                        }

                    }

                    else -> {}
                }
            }
        }
    }

}
