package net.telteria.doctorapp.views.tvBroadcast

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.widget.EditText
import android.widget.TextView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.loginTvView.LoginTvView
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Before
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.SleepPhase
import org.greenrobot.eventbus.EventBus
import telteria.apps.services.repository.user.UserRepository

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "television")
class TvBroadcastViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    // the app's alert is one instance for the process: a test's app starts with none showing
    @Before
    fun noAlertLeftOpen() = AlertDialog.dismissAlertDialog()

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    private fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun onWifi(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    @Test
    fun aTvThatIsNotLoggedInOpensTheSerialLoginAndAWrongSerialGetsTheServersError() {
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the screen is drawn and ready
        val login = activity.manager?.currentFragment
        assertTrue(login is LoginTvView)
        listOf(activity, activity.applicationContext, login!!.requireContext()).forEach { onWifi(it) }
        // twenty characters complete the serial and start the login
        login!!.requireView().findViewById<EditText>(R.id.opt_veritfication_hiden).setText("AAAAABBBBBCCCCCDDDDD")
        awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog)?.text?.isNotEmpty() == true }
        assertEquals("Invalid serial number", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title_dialog).text.toString())
    }

    /** A TV the server logged out keeps its serial and device and logs in again by itself; its home on the second start. */
    private fun homeOfATvLoggedInAgain(): Pair<TvBroadcastView, BroadcastHomeScreenView> {
        val preferences = GlobalContext.get().koin.get<SharedPreferencesUtils>()
        preferences.putStringValue("tv_serial_key", "TLTRA-00003-TVLBY-00303")
        preferences.putStringValue("device_id_key", "303")
        preferences.saveIsForbedden(true)
        Robolectric.buildActivity(TvBroadcastView::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain { preferences.getIsReady() && preferences.getIsLogin() }

        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        awaitMain { activity.manager?.currentFragment is BroadcastHomeScreenView }
        return activity to activity.manager!!.currentFragment as BroadcastHomeScreenView
    }

    private fun phaseOf(home: Any?) = runCatching { (home as BroadcastHomeScreenView).planManager.currentPhase }.getOrNull()

    @Test
    fun aTvWithItsStoredSerialLogsInAgainAndRunsTheBroadcastPlan() {
        val (_, home) = homeOfATvLoggedInAgain()
        awaitMain { home.planManager.getCurrentPhase().isNotEmpty() }
    }

    @Test
    fun theBroadcastSleepsAtSleepTimeAndAStopWakesIt() {
        // the clinic's profile holds no working hours: every day is off, so it is sleep time
        val (activity, home) = homeOfATvLoggedInAgain()
        awaitMain { phaseOf(home) is SleepPhase }
        val today = SimpleDateFormat("EEEE", Locale.CANADA).format(Date())
        StubServer.shared.backEnd.setWorkingHours(listOf(mapOf("day" to today, "from" to "12:00 AM", "to" to "11:59 PM")))
        try {
            runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserRepository>().getTvUserProfile() }
            EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.STOP_SLEEP_MODE })
            // the home restarts its plan, which now runs the broadcast
            awaitMain { activity.manager?.currentFragment !== home && phaseOf(activity.manager?.currentFragment).let { it != null && it !is SleepPhase } }
        } finally {
            StubServer.shared.backEnd.setWorkingHours(emptyList())
        }
    }
}
