/*
 * Watches the device's connectivity and, while it stays offline, tries to bring Wi-Fi back and
 * finally reboots the device through a root shell. track, or trackForTest with a status the caller
 * supplies, sends control to onNetworkAvailable or onNetworkLost. The available path marks the
 * tracker connected, clears the offline-session start and refreshes a stored connectivity
 * snapshot. The lost path stamps the session start once per outage, attempts Wi-Fi recovery and a
 * scan, then compares the elapsed offline time against a threshold tiered by how many restarts
 * were already made. All state is shared through SharedPreferencesUtils: session start, restart
 * count, last restart time, tracker status and the connectivity status record. Progress lines go
 * out as UpdateWifiLogText events, and statistics reports are written before a reboot and for its
 * outcome.
 */
package net.telteria.doctorapp.workers.networkTracker

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.util.Log

import com.thanosfisherman.wifiutils.WifiUtils

import java.io.BufferedReader
import java.io.FileReader
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import telteria.apps.services.models.NetworkTrackerStatus
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.NetworkUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus

import net.telteria.doctorapp.events.UpdateWifiLogText
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * A Koin component, so the preference helper is resolved lazily on first use and shared by every
 * caller; apart from the test callback, no tracker state lives in fields.
 */
object NetworkingIssueTracker : KoinComponent {
    /**
     * Prefix on console lines that report a restart decision.
     */
    const val TAG = "#CONNECTIVITY_TRACKER_ISSUE"

    //Shared Preferences
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * Elapsed time is measured from the stored session start, which onNetworkLost stamps just
     * before calling this. Example: with restart count 0 the threshold is 1,800,000 ms, so 31
     * minutes offline (1,860,000 ms) restarts while 29 minutes does not.
     */
    private fun checkIfWeNeedToRestart() {
        val milliSeconds = CustomTimeUtils.getDiffMilliSecondsFromNow(sharedPreferencesUtils.getStartTrackSessionTime())
        // Only used in log text; integer division truncates, so 119,999 ms shows as 1 minute.
        val minutes = (milliSeconds / 1000) / 60
        println("ConnectivityUtils.checkIfWeNeedToRestart minutes $milliSeconds (minutes $minutes)")
        val weNeedToStart = getAppropriateMinutesWithCountOfRestart() <= milliSeconds
        sendLog("time that we should wait for is ${getAppropriateMinutesWithCountOfRestart()} (minutes ${getAppropriateMinutesWithCountOfRestart() / 60 / 1000})")
        sendLog("Should restart? $weNeedToStart, not connected from : $milliSeconds milliSecond (minutes $minutes)")
        if (weNeedToStart) {
            println("$TAG ConnectivityUtils.checkIfWeNeedToRestart $weNeedToStart , weNeedToStart $weNeedToStart")
            // Clearing the start to 0 first means that after the reboot startTrackSessionTime
            // stamps a fresh start instead of reusing the old one.
            resetTrackSessionTime()
            restartSystem()
        }
    }

    /**
     * Maps the stored restart count to hour tiers: 1→3, 2→5, 3→8, 4→16, 5→24, and 0 or anything
     * else gives 1. It has the same side effect as the millisecond version: the count is zeroed
     * first when checkIfTodayBigger holds for now against the last restart time.
     */
    private fun getAppropriateHoursWithCountOfRestart(): Int {
        val startTrackSessionMillsTime = sharedPreferencesUtils.getStartTrackSessionTime()
        val startTrackSessionMillsDate = CustomTimeUtils.getDateFromTimInMillis(startTrackSessionMillsTime)

        val currentMillsDate = CustomTimeUtils.getCurrentMillsDate()
        val currentDateMills = CustomTimeUtils.getDateFromTimInMillis(currentMillsDate)

        if (CustomTimeUtils.checkIfTodayBigger(currentMillsDate, sharedPreferencesUtils.getLastRestartTime())) {
            println("ConnectivityUtils.getAppropriateHoursWithCountOfRestart we need to reset date checkIfTodayBigger we need to reset ")
            resetRestartDeviceCount()
        }

        println("ConnectivityUtils.checkIfWeNeedToRestart startTrackSessionMillsTime $startTrackSessionMillsTime , startTrackSessionDate:$startTrackSessionMillsDate ")
        println("ConnectivityUtils.checkIfWeNeedToRestart currentDateMills $currentMillsDate , currentDate:$currentDateMills")

        val countOfRestart = sharedPreferencesUtils.getCountOfRestart()
        if (countOfRestart != 0) {
            if (countOfRestart == 1) {
                return (3)
            } else if (countOfRestart == 2) {
                return (5)
            } else if (countOfRestart == 3) {
                return (8)
            } else if (countOfRestart == 4) {
                return (16)
            } else if (countOfRestart == 5) {
                return (24)
            }
        }
        return (1)
    }

    // Time in milliseconds to stay disconnected before a restart, depending on how often we already restarted
    private fun getAppropriateMinutesWithCountOfRestart(): Int {
        // The session start and current dates read here only feed the console output below.
        val startTrackSessionMillsTime = sharedPreferencesUtils.getStartTrackSessionTime()
        val startTrackSessionMillsDate = CustomTimeUtils.getDateFromTimInMillis(startTrackSessionMillsTime)

        val currentMillsDate = CustomTimeUtils.getCurrentMillsDate()
        val currentDateMills = CustomTimeUtils.getDateFromTimInMillis(currentMillsDate)

        // When checkIfTodayBigger holds for now against the last restart, the restart count is
        // zeroed before it is read below, so the wait falls back to the 30 minute tier. This side
        // effect runs on every call, and checkIfWeNeedToRestart calls this method three times.
        if (CustomTimeUtils.checkIfTodayBigger(currentMillsDate, sharedPreferencesUtils.getLastRestartTime())) {
            println("ConnectivityUtils.getAppropriateHoursWithCountOfRestart we need to reset date checkIfTodayBigger we need to reset ")
            resetRestartDeviceCount()
        }

        println("ConnectivityUtils.checkIfWeNeedToRestart startTrackSessionMillsTime $startTrackSessionMillsTime , startTrackSessionDate:$startTrackSessionMillsDate ")
        println("ConnectivityUtils.checkIfWeNeedToRestart currentDateMills $currentMillsDate , currentDate:$currentDateMills")

        // Count 1 gives 12,000,000 ms (200 minutes); any other nonzero count, negative ones
        // included, gives 18,000,000 ms (5 hours).
        val countOfRestart = sharedPreferencesUtils.getCountOfRestart()
        if (countOfRestart != 0) {
            if (countOfRestart == 1) {
                return (200 * 60 * 1000)
            } else {
                return (5 * 60 * 60 * 1000)
            }
        }
        return (30 * 60 * 1000)
    }

    /**
     * Unlike checkIfWeNeedToRestart, this leaves the session start in place and returns the
     * decision to the caller.
     */
    private fun checkIfWeNeedToRestartForTest(): Boolean {
        val milliSeconds = CustomTimeUtils.getDiffMilliSecondsFromNow(sharedPreferencesUtils.getStartTrackSessionTime())
        println("ConnectivityUtils.checkIfWeNeedToRestart minutes $milliSeconds")
        // The small tier value is compared directly with elapsed milliseconds, so with count 3 the
        // threshold is 7.
        val weNeedToStart = getAppropriateMinutesWithCountOfRestartForTest() <= milliSeconds
        sendLog("--> Should restart? $weNeedToStart , minutes: $milliSeconds ")
        if (weNeedToStart) {
            println("$TAG ConnectivityUtils.checkIfWeNeedToRestart $weNeedToStart , weNeedToStart $weNeedToStart")
            restartSystem()
        }
        return weNeedToStart
    }

    /**
     * Tiers are 1→3, 2→5, 3→7, 4→9, 5→32; count 0, a negative count or one above 5 yields 1.
     */
    private fun getAppropriateMinutesWithCountOfRestartForTest(): Int {
        val countOfRestart = sharedPreferencesUtils.getCountOfRestart()
        if (countOfRestart != 0) {
            if (countOfRestart == 1) {
                return (3)
            } else if (countOfRestart == 2) {
                return (5)
            } else if (countOfRestart == 3) {
                return (7)
            } else if (countOfRestart == 4) {
                return (9)
            } else if (countOfRestart == 5) {
                return (32)
            }
        }
        return (1)
    }

    // Reboots the device through a root shell, recording the attempt first
    private fun restartSystem() {
        // Read before launching, so the increment is based on the count at call time rather than
        // when the coroutine runs.
        val countOfRestart = sharedPreferencesUtils.getCountOfRestart()
        println("#ConnectivityUtils.restartSystem countOfRestart $countOfRestart")
        // Fire-and-forget on the Default dispatcher with a scope tied to no lifecycle;
        // restartSystem returns at once.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                // Count, time and SYSTEM_RESTART status are persisted before the reboot, so they
                // survive it and addFixReport can later see the status.
                sharedPreferencesUtils.saveCountOfRestart(countOfRestart + 1)
                sharedPreferencesUtils.saveLastRestartTime(CustomTimeUtils.getCurrentMillsDate())
                sharedPreferencesUtils.saveNetworkTrackerStatus(NetworkTrackerStatus.SYSTEM_RESTART)
                addPreFixReport()
                sendLog("try to restart system")
                delay(1000)
                // Needs a su binary; if it is missing, exec throws and the catch below runs.
                // waitFor blocks this worker thread until the shell exits, and a nonzero exit is
                // turned into an exception so it takes the same failure path.
                val process = Runtime.getRuntime().exec(arrayOf("su", "-c", "reboot"))
                if (process.waitFor() != 0) throw IllegalStateException("reboot exited with a nonzero code")
            } catch (e: Exception) {
                Log.i("Boot", "Could not reboot", e)
                sendLog("fail to restart system")
                println("#ConnectivityUtils CheckConnectivityStatusJobWorker.doWork weNeedRestart Could not reboot")

                // Only the status is rolled over to the error value; the incremented count and the
                // saved restart time stay.
                sharedPreferencesUtils.saveNetworkTrackerStatus(NetworkTrackerStatus.ERROR_SYSTEM_RESTART)
            }
        }
    }

    /**
     * Posts each progress line on the default EventBus so any subscriber can show it.
     */
    private fun sendLog(it: String) {
        EventBus.getDefault()
            .post(UpdateWifiLogText().apply {
                this.log = it
            })
    }

    /**
     * Only stamps when the stored value is 0, so repeated checks during one outage keep the first
     * start and the elapsed time keeps growing.
     */
    private fun startTrackSessionTime() {
        val startTrackSessionTime = sharedPreferencesUtils.getStartTrackSessionTime()
        println("ConnectivityUtils.startTrackSessionTime startTrackSessionTime $startTrackSessionTime")
        if (startTrackSessionTime == 0L) {
            sendLog("startTrackSessionTime")
            val currentDate = CustomTimeUtils.getCurrentMillsDate()
            println("ConnectivityUtils.startTrackSessionTime currentDate $currentDate")
            sharedPreferencesUtils.saveStartTrackSessionTime(currentDate)
        }
    }

    /**
     * 0 is the no-session marker that startTrackSessionTime tests for.
     */
    private fun resetTrackSessionTime() {
        sendLog("resetTrackSessionTime")
        sharedPreferencesUtils.saveStartTrackSessionTime(0)
    }

    /**
     * A zero count selects the shortest waiting tier in every threshold method.
     */
    private fun resetRestartDeviceCount() {
        sendLog("resetRestartDeviceCount")
        sharedPreferencesUtils.saveCountOfRestart(0)
    }

    /**
     * InternetCheck gives a one-off status. The connected path runs on the calling thread, and the
     * lost path is posted to the Main dispatcher. workerNumber is passed on to Wi-Fi recovery,
     * where the value 5 selects an off-then-on cycle.
     */
    fun track(context: Context, workerNumber: Int) {
        sendLog("start track")
        if (InternetCheck.hasNetworkAvailable(context) == InternetStatus.Connected) {
            println("ConnectivityUtils.checkConnection we have internet connection")
            onNetworkAvailable(context)
        } else {
            println("ConnectivityUtils.checkConnection we don't have internet connection")
            CoroutineScope(Dispatchers.Main).launch {
                println("ConnectivityUtils.onLost3")
                onNetworkLost(context, workerNumber)
            }
        }
    }

    /**
     * Uses the status the caller supplies instead of checking it. On Connected, a callback is
     * registered so later availability or loss events run the handlers with forTest set, which
     * routes them to the test restart check.
     */
    fun trackForTest(context: Context, workerNumber: Int, currentConnectingCase: InternetStatus) {
        sendLog("start track For Test currentConnectingCase $currentConnectingCase")
        val connectivityManager =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Unconfined runs the body right away on the calling thread; the body never suspends, so
        // registration finishes before this method returns.
        CoroutineScope(Dispatchers.Unconfined).launch {
            println("ConnectivityUtils.collect currentConnectingCase $currentConnectingCase")
            if (currentConnectingCase == InternetStatus.Connected) {
                println("ConnectivityUtils.checkConnection we have internet connection")
                if (connectivityManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Android N and later follow the system default network.
                        connectivityManager.registerDefaultNetworkCallback(replaceTestCallback(connectivityManager, object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                println("ConnectivityUtils.onAvailable1")
                                onNetworkAvailable(context)
                            }

                            override fun onLost(network: Network) {
                                println("ConnectivityUtils.onLost1")
                                onNetworkLost(context, workerNumber, true)
                            }
                        }))
                    } else {
                        // Before N, a request for cellular transport only is registered, so Wi-Fi
                        // changes do not reach this callback.
                        val builder = NetworkRequest.Builder()
                        builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                        connectivityManager.registerNetworkCallback(builder.build(), replaceTestCallback(connectivityManager, object : ConnectivityManager.NetworkCallback() {
                            override fun onAvailable(network: Network) {
                                println("ConnectivityUtils.onAvailable2")
                                onNetworkAvailable(context)
                            }

                            override fun onLost(network: Network) {
                                println("ConnectivityUtils.onLost2")
                                onNetworkLost(context, workerNumber, true)
                            }
                        }))
                    }
                }
            } else {
                println("ConnectivityUtils.checkConnection we don't have internet connection")
                // The loss handler is posted to Main, matching the non-test path.
                CoroutineScope(Dispatchers.Main).launch {
                    onNetworkLost(context, workerNumber, true)
                }
            }
        }
    }

    /**
     * The callback last registered by trackForTest, kept so the next call can unregister it; null
     * until the first registration.
     */
    private var testNetworkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * Swaps in a new callback so repeated trackForTest calls never leave several callbacks
     * registered at once.
     */
    private fun replaceTestCallback(
        connectivityManager: ConnectivityManager,
        callback: ConnectivityManager.NetworkCallback
    ): ConnectivityManager.NetworkCallback {
        testNetworkCallback?.let { connectivityManager.unregisterNetworkCallback(it) }
        testNetworkCallback = callback
        return callback
    }

    /**
     * Clearing the session start here means a later loss starts its offline timer from zero.
     */
    private fun onNetworkAvailable(context: Context) {
        sendLog("onNetworkAvailable")
        sharedPreferencesUtils.saveNetworkTrackerStatus(NetworkTrackerStatus.CONNECT)
        resetTrackSessionTime()
        updateConnectivityStatusInfo(context)
    }

    /**
     * The session start must be stamped before the restart check, which measures from it. The
     * Wi-Fi enable and disable requests finish through callbacks or a launched coroutine, so the
     * restart decision does not wait for their results.
     */
    private fun onNetworkLost(context: Context, workerNumber: Int, forTest: Boolean = false) {
        sharedPreferencesUtils.saveNetworkTrackerStatus(NetworkTrackerStatus.DISCONNECT)
        sendLog("--> catch no network case")
        startTrackSessionTime()
        tryConnectingToWifiLocally(context, workerNumber)
        scanWifiNetwork(context)
        if (forTest) {
            checkIfWeNeedToRestartForTest()
        } else {
            checkIfWeNeedToRestart()
        }
    }

    /**
     * Runs only when the last snapshot recorded the network type as WIFI. Scan results are only
     * printed. Each WifiUtils log message is posted and also stored as the status record's log,
     * replacing the one before it.
     */
    private fun scanWifiNetwork(context: Context) {
        if (sharedPreferencesUtils.getConnectivityStatus().networkType == "WIFI") {
            WifiUtils.enableLog(true)
            WifiUtils.withContext(context).scanWifi {
                if (it.isEmpty()) {
                    println("ConnectivityUtils.scanWifiNetwork networks is empty")
                } else {
                    println("ConnectivityUtils.scanWifiNetwork $it")
                }
            }.start()
            WifiUtils.forwardLog { priority, tag, message ->
                println("ConnectivityUtils.scanWifiNetwork forwardLog priority $priority, tag $tag, message $message")
                sendLog("tag $tag, message $message")

                // Read-modify-write of the whole status record, so each forwarded message
                // overwrites the previous log.
                val connectivityStatus = sharedPreferencesUtils.getConnectivityStatus()
                connectivityStatus.log = message
                sharedPreferencesUtils.updateConnectivityStatus(connectivityStatus)
            }
        }
    }

    /**
     * Callback for WifiUtils enable requests; it records that an enable was attempted and stores
     * its result as Success or Failure.
     */
    private fun enableWifiResult(isSuccess: Boolean) {
        println("ConnectivityUtils.enableWifiResult isSuccess $isSuccess")
        val connectivityStatus = sharedPreferencesUtils.getConnectivityStatus()
        connectivityStatus.tryToEnableWifi = true
        connectivityStatus.wifiEnabledResult = if (isSuccess) "Success" else "Failure"
        println("ConnectivityUtils.enableWifiResult $connectivityStatus")
        sharedPreferencesUtils.updateConnectivityStatus(connectivityStatus)
    }

    /**
     * Acts only when the last recorded network type is WIFI. A disabled radio is switched on, and
     * on worker 5 an enabled radio is cycled off and on. On Android Q and later it then tries to
     * join the stored network; below Q it only starts a scan.
     */
    private fun tryConnectingToWifiLocally(context: Context, workerNumber: Int) {
        val currentNetworkType = sharedPreferencesUtils.getConnectivityStatus().networkType
        val wifiManager: WifiManager = (context.applicationContext.getSystemService(Context.WIFI_SERVICE)) as WifiManager
        println("ConnectivityUtils.tryConnectingLocally $currentNetworkType , workerNumber $workerNumber")

        if (currentNetworkType == "WIFI") {
            if (!wifiManager.isWifiEnabled) {
                println("ConnectivityUtils.tryConnectingToWifiLocally wifi is not enabled and we should enable it")
                WifiUtils.withContext(context)
                    .enableWifi(this::enableWifiResult)
            } else {
                // Worker 5 forces an off-then-on cycle; other workers just request an enable on a
                // radio that is already on.
                if (workerNumber == 5) {
                    CoroutineScope(Dispatchers.Main).launch {
                        println("ConnectivityUtils.tryConnectingToWifiLocally disableWifi")
                        WifiUtils.withContext(context).disableWifi()
                        // A 5-second gap between disabling and re-enabling; delay suspends the
                        // Main coroutine without blocking the thread.
                        delay(5_000)
                        WifiUtils.withContext(context).enableWifi { isSuccess ->
                            enableWifiResult(isSuccess)
                        }
                    }
                } else {
                    WifiUtils.withContext(context)
                        .enableWifi(this::enableWifiResult)
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The stored SSID is read under last_ssid, and its password is stored under the
                // SSID itself as the key.
                val lastSSID = sharedPreferencesUtils.getStringValue("last_ssid")
                if (lastSSID.isNotEmpty()) {
                    val lastPassword = sharedPreferencesUtils.getStringValue(lastSSID)
                    if (lastPassword.isNotBlank()) {
                        updateConnectivityStatusWifiInfo(true, "we are trying to connect to WIFI SSID:$lastSSID ")
                        val wifiConfig = WifiConfiguration()

                        // The platform expects SSID and pre-shared key inside double quotes to
                        // read them as text rather than hex, e.g. Office becomes "Office" with the
                        // quotes.
                        wifiConfig.SSID = "\"" + lastSSID + "\""
                        wifiConfig.preSharedKey = "\"" + lastPassword + "\""

                        var netId = wifiManager.addNetwork(wifiConfig)
                        // addNetwork returns -1 on failure; the id is then looked up with the
                        // quoted SSID.
                        if (netId == -1) {
                            netId = NetworkUtils.getExistingNetworkId(wifiManager, wifiConfig.SSID)
                        }
                        // Disconnect, save, then enableNetwork with true, which also disables the
                        // other configured networks, and reconnect to push the device onto this
                        // network.
                        wifiManager.disconnect()
                        wifiManager.saveConfiguration()
                        wifiManager.enableNetwork(netId, true)
                        wifiManager.reconnect()
                    } else {
                        println("ConnectivityUtils.tryConnectingToWifiLocally we have SSID $lastSSID but we don't have the password for it so we can't connect to wifi")
                        updateConnectivityStatusWifiInfo(false, "we have SSID : $lastSSID but we don't have the password for it so we can't connect to wifi")
                    }
                } else {
                    updateConnectivityStatusWifiInfo(false, "we don't have saved wifi so we can't connect to wifi")
                    println("ConnectivityUtils.tryConnectingToWifiLocally we don't have saved wifi so we can't connect to wifi")
                }
            } else {
                println("ConnectivityUtils.tryConnectingToWifiLocally we should just scan wifi ")
                // The scan callback's result is ignored; this only triggers a scan.
                WifiUtils.withContext(context).scanWifi { it.isEmpty() }.start()
            }
        }
    }

    /**
     * Returns a NetworkCapabilities transport constant, or -1. Cellular is checked first, so a
     * network reporting both cellular and Wi-Fi counts as cellular.
     */
    private fun getNetworkType(context: Context): Int {
        val connectivityManager =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // With no active network the capabilities come back null and the method returns -1.
            val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            if (activeNetworkCapabilities != null) {
                return if (activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    NetworkCapabilities.TRANSPORT_CELLULAR
                } else if (activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    NetworkCapabilities.TRANSPORT_WIFI
                } else if (activeNetworkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                    NetworkCapabilities.TRANSPORT_ETHERNET
                } else {
                    -1
                }
            }
            return -1
        }
        // Before M, the legacy NetworkInfo type is used; any type other than the three listed
        // gives -1.
        val cm2 =
            context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as (ConnectivityManager?)
        val networkInfo = cm2!!.activeNetworkInfo
        if (networkInfo != null) {
            // Legacy network types mapped onto the transport values used above
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> return NetworkCapabilities.TRANSPORT_WIFI
                ConnectivityManager.TYPE_ETHERNET -> return NetworkCapabilities.TRANSPORT_ETHERNET
                ConnectivityManager.TYPE_MOBILE -> return NetworkCapabilities.TRANSPORT_CELLULAR
            }
        }
        return -1
    }

    /**
     * Rebuilds the stored snapshot while connected: IPv4 address, stored SSID, DHCP flag, signal
     * level, MAC and network type. The type string saved here is what scanWifiNetwork and
     * tryConnectingToWifiLocally read later, so Wi-Fi recovery happens only if the last recorded
     * connection was Wi-Fi.
     */
    private fun updateConnectivityStatusInfo(context: Context) {
        sendLog("updateConnectivityStatusInfo")
        val connectivityStatus = sharedPreferencesUtils.getConnectivityStatus()
        val SSID = sharedPreferencesUtils.getStringValue("last_ssid")

        connectivityStatus.lastKnownIp = getIPAddress(true)
        connectivityStatus.SSID = SSID
        connectivityStatus.isDHSP = isDHCP(context)
        connectivityStatus.strength = getWifiLevel(context).toString()
        getWifiScan(context)
        // The password field is always blanked in the stored snapshot.
        connectivityStatus.password = ""
        val networkType = getNetworkType(context)
        val networkTypeString = when (networkType) {
            NetworkCapabilities.TRANSPORT_WIFI -> "WIFI"
            NetworkCapabilities.TRANSPORT_ETHERNET -> {
                // For cellular or unknown types the MAC is not touched, so the previously stored
                // value stays.
                connectivityStatus.macAddress = getEthernetMacAddress()
                "ETHERNET"
            }
            NetworkCapabilities.TRANSPORT_CELLULAR -> "CELLULAR"
            else -> "UNKNOWN"
        }
        if (networkType == NetworkCapabilities.TRANSPORT_WIFI) {
            connectivityStatus.macAddress = getWifiMacAddress(context)
        }
        connectivityStatus.networkType = networkTypeString
        sharedPreferencesUtils.updateConnectivityStatus(connectivityStatus)
    }

    /**
     * Records whether a connection to the saved Wi-Fi is being attempted, along with a readable
     * reason.
     */
    private fun updateConnectivityStatusWifiInfo(tryToConnectToWifi: Boolean, status: String) {
        sendLog("updateConnectivityStatusWifiInfo")
        val connectivityStatus = sharedPreferencesUtils.getConnectivityStatus()
        connectivityStatus.tryToConnectToWifi = tryToConnectToWifi
        connectivityStatus.connectingToWifiStatus = status
        sharedPreferencesUtils.updateConnectivityStatus(connectivityStatus)
    }

    /**
     * Tri-state: true for DHCP, false for STATIC, null when the current network is not among the
     * configured ones, its text has neither word, or a NullPointerException occurs. The current
     * connection's networkId is matched and the configuration's toString is searched
     * case-insensitively, DHCP first.
     */
    private fun isDHCP(context: Context): Boolean? {
        try {
            val wifiManager =
                (context.applicationContext.getSystemService(Context.WIFI_SERVICE)) as (WifiManager)?
                    ?: throw NullPointerException("null cannot be cast to non-null type android.net.wifi.WifiManager")
            val wifiInfo = wifiManager.connectionInfo
            for (config in wifiManager.configuredNetworks) {
                if (config.networkId == wifiInfo.networkId) {
                    if (config.toString().toLowerCase(Locale.ROOT).contains("DHCP".toLowerCase(Locale.ROOT))) {
                        println("ConnectivityUtils.getIpType DHCP")
                        return true
                    } else if (config.toString().toLowerCase(Locale.ROOT).contains("STATIC".toLowerCase(Locale.ROOT))) {
                        println("ConnectivityUtils.getIpType STATIC")
                        return false
                    }
                    return null
                }
            }
        } catch (ex: NullPointerException) {
        }
        return null
    }

    /**
     * Returns the first non-loopback address of the requested family in interface enumeration
     * order, or an empty string if none is found or enumeration throws. For IPv6, fe80::1%wlan0
     * becomes FE80::1.
     */
    private fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = !sAddr.contains(':') // IPv4 addresses contain no ':'
                        if (useIPv4) {
                            if (isIPv4) {
                                return sAddr
                            }
                        } else {
                            if (!isIPv4) {
                                // Drop ip6 zone suffix for proper formatting
                                val delim = sAddr.indexOf('%') // Indicates the end of the address and start of the "zone ID"
                                return (if (delim < 0) sAddr.toUpperCase() else sAddr.substring(0, delim).toUpperCase())
                            }
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return ""
    }

    /**
     * Reads the eth0 sysfs address and keeps the first 17 characters, the colon form of a MAC,
     * which also drops the trailing newline. A shorter read makes substring throw, which ends in
     * null.
     */
    private fun getEthernetMacAddress(): String? {
        try {
            val s = loadFileAsString("/sys/class/net/eth0/address")
            if (s != null) return s.uppercase(Locale.ROOT).substring(0, 17)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Buckets the current RSSI into 5 levels, so the stored strength is 0 to 4.
     */
    private fun getWifiLevel(context: Context): Int {
        val wifiManager = (context.applicationContext.getSystemService(Context.WIFI_SERVICE)) as (WifiManager)
        val info = wifiManager.connectionInfo
        return WifiManager.calculateSignalLevel(info.rssi, 5)
    }

    /**
     * Reads the results of the last scan; they are printed and returned as text.
     */
    private fun getWifiScan(context: Context): String {
        val wifiManager = (context.applicationContext.getSystemService(Context.WIFI_SERVICE)) as (WifiManager)
        println("ConnectivityUtils.getWifiScan ${wifiManager.scanResults}")
        return (wifiManager.scanResults).toString()
    }


    /**
     * The MAC address the Wi-Fi connection info reports, uppercased.
     */
    private fun getWifiMacAddress(context: Context): String {
        val wifiManager = (context.applicationContext.getSystemService(Context.WIFI_SERVICE)) as (WifiManager)
        val wifiInfo = wifiManager.connectionInfo
        return wifiInfo.macAddress.toUpperCase()
    }

    /**
     * Reads the whole file in 1024-character chunks into a buffer; null if opening or reading
     * throws.
     */
    private fun loadFileAsString(filePath: String): String? {
        try {
            val fileData = StringBuffer(1000)
            val reader = BufferedReader(FileReader(filePath))
            val buf = CharArray(1024)
            var numRead: Int
            // also stores the read count before it is compared with -1, the end-of-stream value.
            while (reader.read(buf).also { numRead = it } != -1) {
                val readData = String(buf, 0, numRead)
                fileData.append(readData)
            }
            reader.close()
            return fileData.toString()
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Records the connectivity snapshot that restartSystem captures before rebooting. The status
     * record is nested as a JSON string inside the bundle's JSON, together with the current date.
     */
    fun addPreFixReport() {
        sendLog("addPreFixReport")
        val connectivityStatus = sharedPreferencesUtils.getConnectivityStatus()
        println("ConnectivityUtils.addPreFixReport ${connectivityStatus.toBundle().toJsonString()}")
        PinCodeUtils.addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.NetworkTrackReport.screenName, StatisticsActionEnum.PreFixConnectivityReport.actionName, Bundle().apply {
                    putString("actionDate", CustomTimeUtils.getCurrentDate())
                    putString("connectivityStatus", connectivityStatus.toBundle().toJsonString())
                }.toJsonString()
            )
        )
    }

    /**
     * Reports only when the stored status is SYSTEM_RESTART or ERROR_SYSTEM_RESTART; systemRestart
     * is true for the first and false for the second. Nothing here resets the status, so each call
     * made before the status changes adds another report.
     */
    fun addFixReport() {
        if (sharedPreferencesUtils.getNetworkTrackerStatus() == NetworkTrackerStatus.SYSTEM_RESTART || sharedPreferencesUtils.getNetworkTrackerStatus() == NetworkTrackerStatus.ERROR_SYSTEM_RESTART) {
            sendLog("addFixReport")
            val systemRestart = sharedPreferencesUtils.getNetworkTrackerStatus() == NetworkTrackerStatus.SYSTEM_RESTART
            val connectivityStatus = sharedPreferencesUtils.getConnectivityStatus()
            println("ConnectivityUtils.addFixReport ${connectivityStatus.toBundle().toJsonString()}")
            PinCodeUtils.addStatistics(
                StatisticsData(
                    StatisticsScreenTypeEnum.NetworkTrackReport.screenName, StatisticsActionEnum.FixConnectivityReport.actionName,
                    Bundle().apply {
                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                        putBoolean("systemRestart", systemRestart)
                        putSerializable("status", sharedPreferencesUtils.getNetworkTrackerStatus())
                        putString("connectivityStatus", connectivityStatus.toBundle().toJsonString())
                    }.toJsonString()
                )
            )
        }
    }
}
