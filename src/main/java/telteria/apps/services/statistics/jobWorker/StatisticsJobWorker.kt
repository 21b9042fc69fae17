/*
 * Runs the statistics upload as a periodic WorkManager job. startTheJobWorker builds the periodic
 * request, makes sure WorkManager is initialized and enqueues the request under one unique name,
 * replacing any earlier schedule. Each run then enters doWork on the IO dispatcher. doWork first
 * purges stored records of several action types, then asks the shared StatisticsInstance to sync,
 * and maps the returned status to the worker result. A failed purge is only logged and the sync
 * still runs, while a sync that throws, returns a status other than SUCCESS, or finds no instance
 * ends the run as failure.
 */
package telteria.apps.services.statistics.jobWorker

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.roomDatabase.StatisticsDataDao

import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

class StatisticsJobWorker(context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) , KoinComponent {

    //------------------------------room database------------------------------
    private val localStatisticsDataDao: StatisticsDataDao by inject {
        // The DAO is resolved from Koin lazily, only when the property is first read, and no
        // definition parameters are passed.
        parametersOf()
    }
    //------------------------------room database-----------------------------

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
         System.out.println("#TrackStats2 StatisticsJobWorker.doWork  ")
        StatisticsInstance.addLog("StatisticsJobWorker.doWork")

        // The purge has its own try, so an exception from one removal skips the removals after it
        // but does not stop the sync below.
        try {
            StatisticsInstance.addLog("StatisticsJobWorker.doWork remove unused stats")
            // Drop stored statistics of action types that are no longer used
            StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(StatisticsActionEnum.DeviceBroadcastStartDownload.actionName)
            StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(StatisticsActionEnum.DeviceBroadcastDownloadProgress.actionName)
            StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(StatisticsActionEnum.DeviceBroadcastUpdated.actionName)
            StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(StatisticsActionEnum.DeviceSaveStable.actionName)
            StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(StatisticsActionEnum.CheckIfConnectedToHDMI.actionName)

        }
        catch (ex:Exception)
        {
            StatisticsInstance.addLog("StatisticsJobWorker.doWork remove unused stats exception ${ex.message}")
        }
        // Stays null when getInstance() or startSync() returns null, and the check below then
        // treats it like any other status that is not SUCCESS.
        var status: Status? = null

        try {
            status = StatisticsInstance.getInstance()?.startSync()?.status
        }
        catch (ex:Exception)
        {
            StatisticsInstance.addLog("StatisticsJobWorker.doWork catch exception ${ex.message}")
            ex.printStackTrace()
            return@withContext Result.failure()
        }

        try {
            // Only Status.SUCCESS gives Result.success, so a null status or any other value ends
            // the run as failure.
            if (status == Status.SUCCESS) {
                StatisticsInstance.addLog("StatisticsJobWorker.doWork Result.success()")
                System.out.println("#TrackStats2 StatisticsJobWorker.doWork Result.success() ")
                return@withContext Result.success()
            } else {
                StatisticsInstance.addLog("StatisticsJobWorker.doWork status error Result.failure()")
                System.out.println("#TrackStats2 StatisticsJobWorker.doWork Result.failure1() ")
                return@withContext Result.failure()
            }
        } catch (e: Exception) {
            StatisticsInstance.addLog("StatisticsJobWorker.doWork catch exception ${e.message}")
            e.printStackTrace()
            return@withContext Result.failure()
        }

    }
    companion object {
       fun startTheJobWorker(context: Context,isTv:Boolean = false,withDelay: Boolean = true) {
           try {

               StatisticsInstance.addLog("StatisticsJobWorker start jobWorker")
               System.out.println("#TrackStats2 StatisticsContent startTheJobWorker -->")

               // On TV the job repeats every 60 minutes, and on other devices every 50 minutes.
               val myWorkRequest = PeriodicWorkRequest.Builder(
                   StatisticsJobWorker::class.java,
                   if (isTv) 60L else 50L,
                   TimeUnit.MINUTES
               )
               // Linear backoff grows the wait by 60 seconds per attempt, giving 60, 120, 180
               // seconds, and it is set only for TV. Other devices keep the WorkManager default.
               if (isTv)
               myWorkRequest.setBackoffCriteria(BackoffPolicy.LINEAR, 60, TimeUnit.SECONDS)

               // Without the delay, the first period can start right away once the request is
               // enqueued.
               if (withDelay)
                   myWorkRequest.setInitialDelay(3L, TimeUnit.MINUTES)

               try {
                   @Suppress("SpellCheckingInspection") val config =
                       Configuration.Builder().build()
                   // WorkManager.initialize throws IllegalStateException when WorkManager is
                   // already initialized, including by its default initializer. The empty catch
                   // absorbs this, and the config uses only defaults.
                   WorkManager.initialize(context.applicationContext, config)
               } catch (e: Exception) {
                       //WorkManager already initialized. we don't care
                   }

                    try {
                        // Both branches enqueue the same request and differ only in the log line,
                        // because the initial delay was already set on the builder.
                        if (withDelay) {
                            // REPLACE under the fixed name "statisticsJobWorker" cancels any
                            // scheduled or running instance and enqueues this one. Each call
                            // therefore restarts the period and the initial delay.
                            WorkManager.getInstance(context)
                                .enqueueUniquePeriodicWork(
                                    "statisticsJobWorker",
                                    ExistingPeriodicWorkPolicy.REPLACE,
                                    myWorkRequest.build()
                                )

                            System.out.println("#TrackStats2 StatisticsContent startTheJobWorker --> with delay")
                        } else {
                            WorkManager.getInstance(context)
                                .enqueueUniquePeriodicWork(
                                    "statisticsJobWorker",
                                    ExistingPeriodicWorkPolicy.REPLACE,
                                    myWorkRequest.build()
                                )

                            System.out.println("#TrackStats2 StatisticsContent startTheJobWorker --> without delay")
                        }
                    }
                    catch (ex:Exception)
                    {

                    }



           }catch (e: Exception){

           }

        }

    }
}
