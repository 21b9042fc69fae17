// Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), not served here: it works the device's Wi-Fi through WifiManager.
package com.thanosfisherman.wifiutils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log

@Suppress("DEPRECATION")
class WifiUtils private constructor(context: Context) {

    private val context = context.applicationContext ?: context
    private val wifiManager = this.context.getSystemService(Context.WIFI_SERVICE) as WifiManager
    private var scanListener: ((List<ScanResult>) -> Unit)? = null

    /** Turns Wi-Fi on and tells [listener] whether it is on. */
    fun enableWifi(listener: ((Boolean) -> Unit)? = null) {
        // Here the result is read straight after the request; the library waits for the system's
        // Wi-Fi state broadcast before it calls the listener.
        val enabled = wifiManager.setWifiEnabled(true) && wifiManager.isWifiEnabled
        log(Log.DEBUG, "enableWifi: $enabled")
        listener?.invoke(enabled)
    }

    fun disableWifi() {
        wifiManager.setWifiEnabled(false)
        log(Log.DEBUG, "disableWifi")
    }

    fun scanWifi(listener: (List<ScanResult>) -> Unit): WifiUtils = apply { scanListener = listener }

    /** Starts the scan; the listener gets the results once the system reports them, or the last known ones after 10 s. */
    fun start() {
        val listener = scanListener ?: return
        val handler = Handler(Looper.getMainLooper())
        lateinit var receiver: BroadcastReceiver
        val finish = object : Runnable {
            private var done = false
            override fun run() {
                if (done) return
                done = true
                handler.removeCallbacks(this)
                context.unregisterReceiver(receiver)
                listener(scanResults())
            }
        }
        receiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context, intent: Intent) = finish.run()
        }
        val filter = IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else context.registerReceiver(receiver, filter)
        if (wifiManager.startScan()) {
            handler.postDelayed(finish, SCAN_TIMEOUT_MS)
        } else {
            log(Log.DEBUG, "startScan refused, giving the last results")
            finish.run()
        }
    }

    private fun scanResults(): List<ScanResult> = try {
        wifiManager.scanResults ?: emptyList()
    } catch (e: SecurityException) {
        log(Log.ERROR, "no permission to read scan results: ${e.message}")
        emptyList()
    }

    companion object {
        private const val TAG = "WifiUtils"
        private const val SCAN_TIMEOUT_MS = 10_000L
        private var logEnabled = false
        private var logger: ((priority: Int, tag: String, message: String) -> Unit)? = null

        @JvmStatic
        fun withContext(context: Context) = WifiUtils(context)

        @JvmStatic
        fun enableLog(enabled: Boolean) {
            logEnabled = enabled
        }

        /** Hands every log message to [forward] as well as to Logcat. */
        @JvmStatic
        fun forwardLog(forward: (priority: Int, tag: String, message: String) -> Unit) {
            logger = forward
        }

        private fun log(priority: Int, message: String) {
            if (!logEnabled) return
            Log.println(priority, TAG, message)
            logger?.invoke(priority, TAG, message)
        }
    }
}
