package net.telteria.doctorapp.workers.networkTracker

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import telteria.apps.services.models.NetworkTrackerStatus

@RunWith(RobolectricTestRunner::class)
class NetworkingIssueTrackerTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After
    fun stopTheAppsKoin() = stopKoin()

    private val app = RuntimeEnvironment.getApplication()

    /** The device's active network, with Wi-Fi as its transport or with none (no usable network). */
    private fun network(wifi: Boolean) {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (wifi) shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        // A device's Wi-Fi scan gives a list, empty when nothing was found (Robolectric's starts as null).
        shadowOf(app.getSystemService(WifiManager::class.java)).setScanResults(emptyList())
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @Test
    fun aLostNetworkOpensAnOutageSessionAndItsReturnClosesIt() {
        // The tracker is a process-wide object: it keeps the preferences it first resolved.
        val prefs = NetworkingIssueTracker.sharedPreferencesUtils

        network(wifi = false)
        NetworkingIssueTracker.track(app, 1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworkTrackerStatus.DISCONNECT, prefs.getNetworkTrackerStatus())
        // The outage has only just begun: no restart, the session stays open.
        assertNotEquals(0L, prefs.getStartTrackSessionTime())
        assertEquals(0, prefs.getCountOfRestart())

        network(wifi = true)
        NetworkingIssueTracker.track(app, 1)
        assertEquals(NetworkTrackerStatus.CONNECT, prefs.getNetworkTrackerStatus())
        assertEquals(0L, prefs.getStartTrackSessionTime())
    }

    @Test
    fun anOutageOnADayAfterTheLastRestartWaitsTheFirstTiersTime() {
        val prefs = NetworkingIssueTracker.sharedPreferencesUtils
        // two restarts yesterday, and no outage since
        prefs.saveCountOfRestart(2)
        prefs.saveLastRestartTime(System.currentTimeMillis() - 24 * 3600_000L)
        prefs.saveStartTrackSessionTime(0)
        try {
            network(wifi = false)
            NetworkingIssueTracker.track(app, 1)
            shadowOf(Looper.getMainLooper()).idle()
            // a new day: the restarts start counting again, so this outage waits 30 minutes, not 5 hours
            assertEquals(0, prefs.getCountOfRestart())
        } finally {
            prefs.saveCountOfRestart(0)
        }
    }
}
