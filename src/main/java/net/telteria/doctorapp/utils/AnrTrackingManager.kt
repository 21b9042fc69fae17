/*
 * A daemon thread posts tick++ to the main looper, sleeps for ANR_TIMEOUT, and compares tick with
 * its earlier reading. The main thread's stack is read from that background thread.
 */
package net.telteria.doctorapp.utils

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.core.KoinComponent
import org.koin.core.inject
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/**
 * Watches the main thread: when a posted tick has not run within ANR_TIMEOUT, the stall is logged
 * to the statistics log and Crashlytics, once per stall.
 */
object AnrTrackingManager : KoinComponent {
    private const val ANR_TIMEOUT = 5_000L
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    @Volatile
    private var tick = 0L
    private var started = false

    fun start(application: Application) {
        if (started) return
        started = true
        val mainHandler = Handler(Looper.getMainLooper())
        Thread({
            var reported = -1L
            while (true) {
                val sent = tick
                mainHandler.post { tick++ }
                try {
                    Thread.sleep(ANR_TIMEOUT)
                } catch (e: InterruptedException) {
                    // An interrupt ends the thread. Because started stays true, start never
                    // launches another thread.
                    return@Thread
                }
                // Example: sent is 3 and the main thread blocks, so tick stays at 3; the thread
                // reports and sets reported to 3. While the block lasts, later loops read 3 again
                // and skip. Once unblocked, the queued increments move tick past 3.
                if (tick == sent && reported != sent) {
                    reported = sent
                    val stack = Looper.getMainLooper().thread.stackTrace.joinToString("\n")
                    LogUtils.addLog("anr", stack, sharedPreferencesUtils)
                    FirebaseCrashlytics.getInstance().log("ANR in ${application.packageName}:\n$stack")
                }
            }
        }, "AnrTracking").apply { isDaemon = true }.start()
    }
}
