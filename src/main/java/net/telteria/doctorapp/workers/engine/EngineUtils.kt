/*
 * Runs the health checks that the engine workers trigger, and starts or stops those workers.
 * startHealthCheckUp runs its steps in a background coroutine: first it relaunches the main screen
 * if no top activity is found, then it checks memory and posts RestartTabletEvent when memory is
 * low, and last it hands off to NetworkingIssueTracker. The engine flag in SharedPreferencesUtils
 * is shared state. startEngine sets it before scheduling the eight cylinder workers, and
 * stopEngine clears it before cancelling them. While the flag is false, checkAppIsRunning launches
 * nothing. checkAppConnectedToHDMI reads the HDMI switch state on TV builds.
 */
package net.telteria.doctorapp.workers.engine

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import java.io.File
import java.util.Scanner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.work.WorkManager
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.events.RestartTabletEvent
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.utils.realTimeUpdateUtils.RealTimeManager
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import net.telteria.doctorapp.workers.TvScheduleJobWorker
import net.telteria.doctorapp.workers.networkTracker.NetworkingIssueTracker
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

object EngineUtils : KoinComponent {
    /**
     * Koin resolves this lazily on first access. It holds the engine flag that startEngine and
     * stopEngine write and checkAppIsRunning reads.
     */
    val sharedPreferencesUtils by inject<SharedPreferencesUtils>()
    fun startHealthCheckUp(context: Context, workerNumber: Int) {

        // The new scope is not tied to the worker, so the caller's doWork finishes before these
        // steps run. An exception thrown here never reaches the worker's catch.
        CoroutineScope(Dispatchers.IO).launch {
            checkAppIsRunning(context)
            checkMemory(context)
            delay(200)
            shouldSendInternetAlert()
            delay(200)
            // The cylinder number from the calling worker is passed through unchanged.
            NetworkingIssueTracker.track(context,workerNumber)

        }
    }

    /**
     * There are two stages. The first checks this process's heap. Only if the heap is fine does it
     * check device-wide RAM. A failure at either stage logs a statistic and then posts a restart
     * request.
     */
    internal fun checkMemory(context: Context){
        Runtime.getRuntime(). let { runtime->
            val memInMB: Long =
                (runtime.totalMemory() - runtime.freeMemory()) /
                        0x100000L
            // Both values are in MiB. For example, a heap limit of 512 with 200 in use leaves 312,
            // which is below 320 and fires Detector_2.
            val available:Long =    runtime.maxMemory() / 0x100000L - memInMB
            if(available<320L){

                /* there is a problem */
                PinCodeUtils.addStatistics(
                    StatisticsData(
                        screenType = "Engine",
                        actionType = "memory_detector",
                        data = Bundle().apply {
                            putString("actionDate", CustomTimeUtils.currentDate)
                            putString("Detector", "Detector_2")
                            putString("Available_ROM", available.toString())
                        }.toJsonString()
                    )
                )
                // The event goes to the default EventBus. Whoever subscribes there performs the
                // restart.
                EventBus.getDefault().post(RestartTabletEvent())
            }else{
                val memoryInfo = ActivityManager.MemoryInfo()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.getMemoryInfo(memoryInfo)
                // Integer percentage of RAM in use, truncated. For example, totalMem 4000 with
                // availMem 400 gives 3600*100/4000 = 90, which is over 85 and fires Detector_1.
                val inMBUsedMem = (memoryInfo.totalMem - memoryInfo.availMem) * 100 / memoryInfo.totalMem
                if(inMBUsedMem>85L){
                    /* there is a problem */

                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            screenType = "Engine",
                            actionType = "memory_detector",
                            data = Bundle().apply {
                                putString("actionDate", CustomTimeUtils.currentDate)
                                putString("Detector", "Detector_1")
                                putString("percentage", inMBUsedMem.toString())
                            }.toJsonString()
                        )
                    )


                    /* request a restart after sending the data */
                    EventBus.getDefault().post(RestartTabletEvent())

                }

            }

        }
    }
    /**
     * Brings the app's screen back when the system reports no top activity for it. It does this
     * only while the engine is switched on.
     */
    internal fun checkAppIsRunning(context: Context) {

        println("EngineUtils.shouldStartApp : check the app status")
        println("EngineUtils.checkAppIsRunning: ${sharedPreferencesUtils.getEngineStatsForLaunching()}")

        // A stopped engine must not reopen the app. stopEngine clears this flag before it cancels
        // the workers, so a run already under way also returns here.
        if (!sharedPreferencesUtils.getEngineStatsForLaunching()) {
            println("#EngineStatue: EngineUtils.checkAppIsRunning return it's not activated")
            return
        }else {
            println("#EngineStatue: EngineUtils.checkAppIsRunning return it's activated")
        }
        try {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var componentInfo: ComponentName? = null
            // appTasks is used on M and above when at least one task exists; otherwise
            // getRunningTasks(1). An empty list there gives a null top activity, so the app is
            // relaunched.
            if (am.appTasks != null && am.appTasks.size > 0
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            ) {
                componentInfo = am.appTasks[0].taskInfo.topActivity

            }else{
                val task = am.getRunningTasks(1)
                componentInfo = task.firstOrNull()?.topActivity

            }


            // A null component covers both an empty task list and a task with no top activity.
            // Either way, the app is treated as not running.
            if (componentInfo != null && componentInfo.className != null) {
                /* the app is running */
                println("EngineUtils.shouldStartApp : check the app status ${componentInfo.className}")
            } else {
                /* start the app */
                println("EngineUtils.shouldStartApp : check the app status class not found ")



                // TV builds open the broadcast screen, and other builds open BaseActivity.
                // FLAG_ACTIVITY_NEW_TASK is needed because the context comes from a worker, not an
                // activity.
                if (ScreenUtils.isTv()) {
                    val intent = Intent(context, TvBroadcastView::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                } else {

                    val intent = Intent(context, BaseActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    fun shouldSendInternetAlert() = true

    /**
     * Returns at once on non-TV builds. Otherwise it decides whether HDMI is connected from the
     * first integer in a sysfs switch file, where any value above 0 counts as connected.
     */
    fun checkAppConnectedToHDMI(context: Context) {
        if (!ScreenUtils.isTv()) {
            return
        }
        // Reads the virtual-switch path if it exists, and otherwise falls back to the class path.
        var pFile: File = File("/sys/devices/virtual/switch/hdmi/state")
        if (!pFile.exists()) {
            pFile = File("/sys/class/switch/hdmi/state")
        }
        var fRes = "Exception"
        var tRes = "Exception"
        var isConnectedRes = false
        try {
            val scanner: Scanner = Scanner(pFile)
            val value = scanner.nextInt()
            scanner.close()
            fRes = value.toString()
            isConnectedRes = value > 0
        } catch (e: Exception) {
            isConnectedRes = false
            fRes = "Exception"
        }
        // A zero reading or a failed read leads to one more read of the class path. The reported
        // value then becomes that second result, or "Exception" if it failed too.
        if (!isConnectedRes) {
            val pFile: File = File("/sys/class/switch/hdmi/state")
            try {
                val scanner: Scanner = Scanner(pFile)
                val value = scanner.nextInt()
                scanner.close()
                isConnectedRes = value > 0
                tRes = value.toString()
            } catch (e: Exception) {
                isConnectedRes = false
            }
            /* report the result of the second read */
            fRes = tRes

        }

        sendStats(isConnectedRes, fRes)
    }

    private fun sendStats(isConnectedRes: Boolean?, secondTryRes: String) {
        if (isConnectedRes != null) {
            if (isConnectedRes) {
                /* is connected: no statistics are sent yet */
            } else {
                /* not connected: no statistics are sent yet */
            }
        }

    }

    /**
     * Switches the engine on. It saves the flag before anything else, so the first scheduled check
     * already sees the engine as active. It then schedules all eight cylinders with first delays
     * spread over 0 to 13 minutes. The first cylinder's starter takes no delay argument.
     */
    fun startEngine(context: Context) {
        try {
            sharedPreferencesUtils.saveEngineStats(true)
            ConnectApplication.isNeedToStartEngine = true
            // The starters replace any existing schedule, so calling startEngine again restarts
            // every cylinder's timing instead of doubling the work.
            EngineCylinderWorker.startAppCylinderWorker(context)
            EngineSecondCylinderWorker.startAppCylinderWorker(context, 2)
            EngineThirdCylinderWorker.startAppCylinderWorker(context, 4)
            EngineFourthCylinderWorker.startAppCylinderWorker(context, 6)
            EngineFifthCylinderWorker.startAppCylinderWorker(context, 7)
            EngineSixthCylinderWorker.startAppCylinderWorker(context, 9)
            EngineSeventhCylinderWorker.startAppCylinderWorker(context, 11)
            EngineEightthCylinderWorker.startAppCylinderWorker(context, 13)
            // Real-time tasks whose workers did not finish before the last stop run again.
            RealTimeManager.checkPendingRealTimeTasks(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Mirrors startEngine. It clears the flag first, then cancels every cylinder by tag and also
     * cancels the TV schedule worker.
     */
    fun stopEngine(context: Context) {
        try {
            sharedPreferencesUtils.saveEngineStats(false)
            ConnectApplication.isNeedToStartEngine = false
            EngineCylinderWorker.cancelJobWorker(context)
            EngineSecondCylinderWorker.cancelJobWorker(context)
            EngineThirdCylinderWorker.cancelJobWorker(context)
            EngineFourthCylinderWorker.cancelJobWorker(context)
            EngineFifthCylinderWorker.cancelJobWorker(context)
            EngineSixthCylinderWorker.cancelJobWorker(context)
            EngineSeventhCylinderWorker.cancelJobWorker(context)
            EngineEightthCylinderWorker.cancelJobWorker(context)
            TvScheduleJobWorker.cancelJobWorker(context)
            // The daily restart that TvScheduleJobWorker starts ends with the engine.
            WorkManager.getInstance(context).cancelUniqueWork("RestartJobWorker")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
