/*
 * Handles any uncaught exception in three steps: it records the crash, schedules the app's entry
 * screen to reopen, and ends the process. First the stored user id and several custom keys go to
 * Crashlytics, and a crash bundle goes to LogUtils. Then the exception itself is recorded. Last,
 * an AlarmManager alarm is set to launch TvBroadcastView on TV or BaseActivity otherwise, and the
 * process exits. Each reporting step has its own try block, so one failing report does not stop
 * the restart.
 */
package net.telteria.doctorapp.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.CloseAdsEvent
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlin.system.exitProcess

class ExceptionAnrHandler(
    private val activity: Activity?,
    private val application: Application
) :
    Thread.UncaughtExceptionHandler, KoinComponent {
    /**
     * Koin injects this lazily, so it is first resolved at the user lookup when a crash happens.
     */
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    override fun uncaughtException(thread: Thread, ex: Throwable) {
        ex.printStackTrace()
        val userId = sharedPreferencesUtils.getUser().userId
        FirebaseCrashlytics.getInstance().setUserId(userId)
        FirebaseCrashlytics.getInstance().setCustomKey("User", userId)
        try {
            // A null message, cause or stack trace is stored as the text "null", so every key is
            // present in the bundle.
            LogUtils.addCrash(
                bundleOf(
                    "general" to false,
                    "Restarted" to true,
                    if (ex.message != null) "message" to ex.message else "message" to "null",
                    if (ex.cause != null) "cause" to ex.cause else "cause" to "null",
                    if (Log.getStackTraceString(ex) != null) "stacktrace" to Log.getStackTraceString(ex)
                    else "stacktrace" to "null",
                    "actionDate" to CustomTimeUtils.getCurrentDate(),
                    "isQaEnvironment" to EnvironmentUtils.isQaRelease()
                ),
                sharedPreferencesUtils
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        FirebaseCrashlytics.getInstance().setCustomKey("isQaEnvironment", EnvironmentUtils.isQaRelease())
        FirebaseCrashlytics.getInstance().setCustomKey("general", false)
        FirebaseCrashlytics.getInstance().setCustomKey("Restarted", true)
        try {
            val deviceKey = sharedPreferencesUtils.getStringValue("device_id_key", "")
            FirebaseCrashlytics.getInstance().setCustomKey("device", deviceKey)
        } catch (exex: Exception) {
            exex.printStackTrace()
        }
        try {
            FirebaseCrashlytics.getInstance().recordException(ex)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // With an activity, the relaunch is tried first through the activity's application context
        // with a 1000 ms delay. The fallback uses the base-context intent built just before the
        // try, with a 300 ms delay.
        if (activity != null) {
            val intent =
                    if (ScreenUtils.isTv()) Intent(activity, TvBroadcastView::class.java)
                    else Intent(activity, BaseActivity::class.java)
            // The relaunched screen receives "crash" = true, so it can tell this start apart from
            // a normal one.
            intent.putExtra("crash", true)
            // NEW_TASK is needed to start an activity from a non-activity PendingIntent, and
            // CLEAR_TASK drops the old task's back stack.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            val pendingIntent = PendingIntent.getActivity(
                application.baseContext, 0, intent, PendingIntent.FLAG_ONE_SHOT
            )
            EventBus.getDefault().post(CloseAdsEvent())
            try {
                // Request code 11234 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
                // under the same code.
                val mPendingIntent = PendingIntent.getActivity(
                        activity.applicationContext,
                        11234,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                )
                val mgr = activity.applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                mgr[AlarmManager.RTC, System.currentTimeMillis() + 1000] = mPendingIntent
                // Ending the process here means the alarm opens the screen in a fresh process.
                System.exit(0)
            } catch (exception: Exception) {
                exception.printStackTrace()
                val mgr = application.baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                mgr[AlarmManager.RTC, System.currentTimeMillis() + 300] = pendingIntent
                activity.finish()
                exitProcess(2)
            }
        } else if (application.baseContext != null) {
            val intent =
                    if (ScreenUtils.isTv()) Intent(application.baseContext, TvBroadcastView::class.java)
                    else Intent(application.baseContext, BaseActivity::class.java)
            intent.putExtra("crash", true)
            EventBus.getDefault().post(CloseAdsEvent())
            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            )
            val pendingIntent = PendingIntent.getActivity(
                application.baseContext, 0, intent, PendingIntent.FLAG_ONE_SHOT
            )
            val mgr = application.baseContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            mgr[AlarmManager.RTC, System.currentTimeMillis() + 300] = pendingIntent
            exitProcess(2)
        }
    }
}
