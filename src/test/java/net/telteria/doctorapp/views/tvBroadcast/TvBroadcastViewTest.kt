package net.telteria.doctorapp.views.tvBroadcast

import android.app.AlarmManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import java.io.File
import java.time.Duration
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.widget.EditText
import android.widget.TextView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtil
import net.telteria.doctorapp.views.loginTvView.LoginTvView
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.configurationView.ConfigurationsInstance
import net.telteria.stubserver.StubServer
import org.junit.After
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import org.junit.Before
import net.telteria.doctorapp.utils.alertUtils.AlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.koin.core.context.GlobalContext
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.SharedPreferences
import android.preference.PreferenceManager
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.Collections
import java.util.TimeZone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesEnum
import net.telteria.doctorapp.views.tvBroadcast.tvSettingsPopup.TvSettingsPopup
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.FeedAdapter
import net.telteria.doctorapp.DeviceRunner
import net.telteria.doctorapp.StartExample
import net.telteria.doctorapp.views.DoctorTestSupport
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.SleepModeEvent
import net.telteria.doctorapp.utils.sleepManagerUtils.SleepModeAction
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.SleepPhase
import org.greenrobot.eventbus.EventBus
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.models.response.BroadcastResponse
import com.google.gson.Gson

@RunWith(DeviceRunner::class)
@Config(qualifiers = "television", shadows = [StartExample.DeviceActivityManager::class, StartExample.DeviceWifiManager::class])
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

    // The clinic's hours end at 11:59 PM: the TV runs in a time zone where it is noon, so no test falls in the last minute of a day.
    private val zone = TimeZone.getDefault()

    @Before
    fun atNoon() = TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - LocalTime.now(ZoneOffset.UTC).hour)))

    @After
    fun backToTheZone() = TimeZone.setDefault(zone)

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

    /** The device's network: Wi-Fi with internet, validated (which WorkManager's network constraint asks for). */
    private fun onWifi(context: Context) {
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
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

    @Test
    fun aTvThatMustBeConnectedByHandIsNotTakenAsConnectedLocally() {
        // the TV has no default network: the check finds no connection, and the local connection,
        // with no saved network to join, asks for a manual one
        val controller = Robolectric.buildActivity(TvBroadcastView::class.java)
        shadowOf(controller.get().getSystemService(ConnectivityManager::class.java)).setDefaultNetworkActive(false)
        val activity = controller.setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(activity.isConnectedLocally)
    }

    @Test
    fun anUnpairedTvsSerialIsRefusedWithItsMacAndLogsInOnceTheBackOfficeRecordsThatMacAndItsSetUpGetsThePromoThatItsWelcomePlays() {
        DoctorTestSupport.downloadServiceRuns()
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val login = activity.manager?.currentFragment as LoginTvView
        listOf(activity, activity.applicationContext, login.requireContext()).forEach { onWifi(it) }
        // the lobby TV's serial; the server holds no MAC for it yet
        login.requireView().findViewById<EditText>(R.id.opt_veritfication_hiden).setText("TLTRA00003TVLBY00303")
        val message = { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog)?.text?.toString().orEmpty() }
        awaitMain { message().contains("your mac is ") }
        val shownMac = message().substringAfter("your mac is ")
        assertTrue(shownMac.isNotBlank())
        // the clinic's back office records the MAC the TV showed; the dialog's retry asks again for the same serial
        StubServer.shared.backEnd.recordMac("303", shownMac)
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.logout_action).performClick()
        awaitMain { activity.manager?.currentFragment is ConfigurationView }
        // the set-up downloads the clinic's promo and watching-now videos, asks for the date, and "ready" closes the TV;
        // "ready" is enabled only once both videos are on the TV
        DoctorTestSupport.backFromSettings(activity, Settings.ACTION_DATE_SETTINGS)
        val ready = activity.manager!!.currentFragment!!.requireView().findViewById<View>(R.id.readyToBeWithTheDoctor)
        awaitMain { ready.isEnabled }
        // the set-up's rows that show read the TV's steps, Step 1 to Step 8 in turn
        val rows = (1..10).map { ready.rootView.findViewById<TextView>(ready.resources.getIdentifier("step$it", "id", ready.context.packageName)) }
        assertEquals((1..8).map { "Step $it" }, rows.filter { it.visibility == View.VISIBLE }.map { it.text.toString().substringBefore(" ->") })
        val plan = listOf("PromoVideo_1601.mp4", "WatchingNowVideo_1602.mp4").map { FilesUtils.getVideoPathByName("/tv_plan_utils", it) }
        assertTrue(plan.all { File(it).length() > 0 })
        ready.performClick()
        // started again, the TV's Welcome plays the promo in place of its background picture
        var again: TvBroadcastView? = null
        var background: Int? = null
        phasesFinished { if (it == PhasesEnum.WelcomePhase.phaseName) background = (again?.manager?.currentFragment as BroadcastHomeScreenView).tvBinding.welcome.welcomeBg.visibility }
        again = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        awaitMain { background != null }
        assertEquals(View.GONE, background)
    }

    @Test
    fun aTvWhoseChannelRequestFailsInItsSetUpOffersRetryThereAndAsksForNoDateUntilTheRetryGetsTheChannel() = DoctorTestSupport.onThisTestsDevice {
        DoctorTestSupport.downloadServiceRuns()
        val backEnd = StubServer.shared.backEnd
        val pairedMac = backEnd.device("303")!!["mac_address"]?.takeUnless { it.isJsonNull }?.asString.orEmpty()
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val login = activity.manager?.currentFragment as LoginTvView
        listOf(activity, activity.applicationContext, login.requireContext()).forEach { onWifi(it) }
        val preferences = GlobalContext.get().koin.get<SharedPreferencesUtils>()
        val dateAsked = { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.action == Settings.ACTION_DATE_SETTINGS }
        // the lobby TV is paired with this TV's MAC, and the server fails on its channel
        backEnd.recordMac("303", GeneralUtils.macAddressWithoutDash(ScreenUtil.getMacAddress() ?: ScreenUtil.getMacAddr() ?: ""))
        backEnd.failing += "api/outlet/tv/channel"
        val retry = try {
            login.requireView().findViewById<EditText>(R.id.opt_veritfication_hiden).setText("TLTRA00003TVLBY00303")
            awaitMain { activity.manager?.currentFragment is ConfigurationView }
            val retry = activity.manager!!.currentFragment!!.requireView().findViewById<View>(R.id.retry)
            awaitMain { retry.visibility == View.VISIBLE || dateAsked() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // the set-up stops at the broadcast videos: it asks for no date and the TV is not made ready
            assertFalse(dateAsked())
            assertFalse(preferences.getIsReady())
            retry
        } finally {
            backEnd.failing -= "api/outlet/tv/channel"
            backEnd.recordMac("303", pairedMac)
        }
        // the retry asks for the channel again, and the set-up goes on from it
        retry.performClick()
        awaitMain { ConfigurationsInstance.getInstance()?.configurationSteps?.isAdsCalled == true }
    }

    /**
     * A TV the server logged out keeps its serial and device and logs in again by itself; its home on the second start.
     * The first start is closed first, and [phases] forgets what its plan did.
     */
    private fun homeOfATvLoggedInAgain(phases: MutableList<String>? = null): Pair<TvBroadcastView, BroadcastHomeScreenView> {
        val preferences = GlobalContext.get().koin.get<SharedPreferencesUtils>()
        preferences.putStringValue("tv_serial_key", "TLTRA-00003-TVLBY-00303")
        preferences.putStringValue("device_id_key", "303")
        preferences.saveIsForbedden(true)
        val first = Robolectric.buildActivity(TvBroadcastView::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        awaitMain { preferences.getIsReady() && preferences.getIsLogin() }
        first.pause().stop().destroy()
        phases?.clear()

        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        awaitMain { activity.manager?.currentFragment is BroadcastHomeScreenView }
        return activity to activity.manager!!.currentFragment as BroadcastHomeScreenView
    }

    private fun phaseOf(home: Any?) = runCatching { (home as BroadcastHomeScreenView).planManager.currentPhase }.getOrNull()

    // held here: the preferences keep their listeners weakly
    private var planProgress: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /** The phases the TV's plan saves as it finishes them, from here on; [onEach] sees each one as it is saved. */
    private fun phasesFinished(onEach: (String) -> Unit = {}): MutableList<String> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val finished = ArrayList<String>()
        planProgress = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == "phases_shared_preference_v9.08") finished += preferences.getString(key, "")!!.also(onEach)
        }
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).registerOnSharedPreferenceChangeListener(planProgress)
        return finished
    }

    @Test
    fun aTvWithItsStoredSerialLogsInAgainAndRunsTheBroadcastPlan() {
        var tv: TvBroadcastView? = null
        // what the home shows as the content phase ends: channel name, clinic, first video watched now, ticker
        val shown = ArrayList<String>()
        val finished = phasesFinished { phase ->
            val home = tv?.manager?.currentFragment as? BroadcastHomeScreenView
            if (phase == PhasesEnum.ContentPhase.phaseName && home != null) with(home.tvBinding) {
                shown += listOf(channelIntro.channelName.text, tvWelcomeMessage.text, watchingNow.watchingTextTop.text).map { it.toString() }
                shown += (recyclerViewFeed.adapter as FeedAdapter).categoryList.map { it.body.orEmpty() }
            }
        }
        val (activity, _) = homeOfATvLoggedInAgain(finished)
        tv = activity
        val bioShown = LinkedHashSet<String>()

        // one round of the plan, until the home started again has welcomed once more; the doctor's bio is read while it shows
        awaitMain {
            (activity.manager?.currentFragment as? BroadcastHomeScreenView)?.tvBinding?.bioPhase?.run {
                bioShown += listOf(doctorName.text, doctorSpeciality.text, section1.title.text, section2.title.text).map { it.toString().trim() }
            }
            finished.count { it == PhasesEnum.WelcomePhase.phaseName } == 2
        }
        // Welcome; the doctor's bio; the clinic's social media; the channel intro; the channel's content; the plan done and the home started again
        assertEquals(listOf("WelcomePhase", "BioPhase", "SocialMediaPhase", "ChanelIntroPhase", "ContentPhase", "Phases", "", "WelcomePhase"),
            finished.dropWhile { it != "WelcomePhase" })
        assertTrue(bioShown.containsAll(listOf("DR. Sami Haddad", "Cardiology", "Education", "Experience")))
        assertEquals(listOf("Clinic channel", "Haddad Clinic", "Heart health",
            "Flu vaccines are available at the clinic this month.", "Walk thirty minutes a day for a healthy heart."), shown)
    }

    @Test
    fun comingUpNextNamesTheVideoAfterTheOnePlaying() {
        GlobalContext.get().koin.get<SharedPreferencesUtils>().setStableBroadcast(Gson().fromJson(
            """{"id": 12, "slots": [{"id": 13, "type": "video", "video": {"id": 1401, "title": "Heart health"}},
                {"id": 17, "type": "video", "video": {"id": 1404, "title": "Healthy sleep"}}]}""", BroadcastResponse::class.java))
        val broadcast = GlobalContext.get().koin.get<BroadcastViewModel>()
        assertTrue(broadcast.checkIfHaveStableBroadcast())
        // the first slot's video plays
        assertEquals("Healthy sleep", broadcast.getNextVideoTitle())
    }

    @Test
    fun theBroadcastLoopShowsTheServersWeatherInPlaceOfTheClock() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        val (activity, _) = homeOfATvLoggedInAgain()
        // looked at on the main looper as the plan runs: one idle step of the test may run a whole phase
        var temperatureShown = false
        val main = Handler(Looper.getMainLooper())
        main.post(object : Runnable {
            override fun run() {
                (activity.manager?.currentFragment as? BroadcastHomeScreenView)?.tvBinding?.run {
                    temperatureShown = weatherText.isShown && weatherText.text.toString() == "24 °C" && tvTime.visibility != View.VISIBLE
                }
                if (!temperatureShown) main.postDelayed(this, 200)
            }
        })
        // from the channel intro on, the ticker's weather (24 °C) slides in where the clock was
        awaitMain { temperatureShown }
    }

    @Test
    fun aClinicWithNeitherBioNorSocialMediaShowsItsGalleryAfterTheWelcome() {
        StubServer.shared.backEnd.removeTvPages()
        try {
            val finished = phasesFinished()
            homeOfATvLoggedInAgain(finished)
            // the home may restart once, when the channel's video becomes ready
            awaitMain { Collections.indexOfSubList(finished, listOf("WelcomePhase", "GalleryPhase", "ChanelIntroPhase")) >= 0 }
        } finally {
            StubServer.shared.backEnd.restoreProfiles()
        }
    }

    @Test
    fun theBroadcastSleepsAtSleepTimeAndAStopWakesIt() {
        // the back office sets no working hours: every day is off, so it is sleep time
        val backEnd = StubServer.shared.backEnd
        backEnd.setWorkingHours(emptyList())
        try {
            val (activity, home) = homeOfATvLoggedInAgain()
            awaitMain { phaseOf(home) is SleepPhase }
            // the clinic works the whole day again
            backEnd.restoreProfiles()
            runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserRepository>().getTvUserProfile() }
            EventBus.getDefault().post(SleepModeEvent().apply { sleepModeAction = SleepModeAction.STOP_SLEEP_MODE })
            // the home restarts its plan, which now runs the broadcast
            awaitMain { activity.manager?.currentFragment !== home && phaseOf(activity.manager?.currentFragment).let { it != null && it !is SleepPhase } }
        } finally {
            backEnd.restoreProfiles()
        }
    }

    @Test
    fun aTvWithAValidLicencePlaysItsBroadcastWithNoExpiryDialogAndOneWithoutGetsItUntilTheLicenceIsGranted() {
        val profileUpdated = {
            runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserRepository>().getTvUserProfile() }
            EventBus.getDefault().post(ProfileUpdatedEvent())
        }
        ConnectApplication.productExpiry = null // as in a new process: no dialog yet
        StubServer.shared.grantLicence("telteria_tv")
        try {
            val finished = phasesFinished()
            val (activity, _) = homeOfATvLoggedInAgain(finished)
            // the licence is checked 2 s after each start; the broadcast reaches its content and no expiry dialog was made
            awaitMain { PhasesEnum.ContentPhase.phaseName in finished }
            assertNull(ConnectApplication.productExpiry)
            // the app's own profile updates, started before the change, may still carry the licence as it was
            StubServer.shared.revokeLicence("telteria_tv")
            awaitMain { profileUpdated(); ConnectApplication.productExpiry?.isShowing == true }
            assertEquals(activity.getString(R.string.expired), shadowOf(ConnectApplication.productExpiry).message.toString())
            StubServer.shared.grantLicence("telteria_tv")
            awaitMain { profileUpdated(); ConnectApplication.productExpiry?.isShowing == false }
        } finally {
            StubServer.shared.revokeLicence("telteria_tv")
        }
    }

    @Test
    fun aTvStartRunsTheEngineSyncsTheDeviceAndSendsItsStatistics() {
        onWifi(RuntimeEnvironment.getApplication())
        val server = StubServer.shared.backEnd
        // a statistic the TV holds from before
        PinCodeUtils.addStatistics(StatisticsData(StatisticsScreenTypeEnum.LoginScreenTv.screenName, StatisticsActionEnum.DeviceActivatedSuccessfully.actionName, "{}"))
        homeOfATvLoggedInAgain()
        val preferences = GlobalContext.get().koin.get<SharedPreferencesUtils>()
        // 10 s after the start the TV asks Firebase for its messaging token (offline here), then starts its engine,
        // syncs its details to the server 2 s later and sends its statistics 2 s after that
        awaitMain { preferences.getEngineStatsForLaunching() }
        awaitMain { server.device("303")?.has("current_product_version") == true }
        assertEquals("v4.1.7-mobile", server.device("303")!!["current_product_version"].asString)
        awaitMain { server.statistics.any { it.asJsonObject["type"]?.asString == StatisticsActionEnum.DeviceActivatedSuccessfully.actionName } }
    }

    @Test
    fun anUncaughtExceptionOnARunningTvIsRecordedAndTheTvIsRelaunched() {
        // the TV holds its token: the statistics that its worker sends, and then deletes, reach the server
        runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserAuthRepository>().loginTvUser("TLTRA-00003-TVLBY-00303", "303") }
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val crash = Thread { throw IllegalStateException("the TV's work failed") }.apply { start(); join() }
        // the app's statistics hold the crash (with the stack trace of the exception), or it has been sent
        awaitMain {
            runBlocking(Dispatchers.IO) { StatisticsInstance.getInstance()!!.getContentDbFlow().first() }
                .any { it.screenType == "crash" && it.data.orEmpty().contains("the TV's work failed") } ||
                StubServer.shared.backEnd.statistics.toList()
                    .any { it.asJsonObject["type"]?.asString == "crash" && it.toString().contains("the TV's work failed") }
        }
        // the entry screen is set to start again a second later, told that the app crashed
        val relaunch = shadowOf(activity.applicationContext.getSystemService(AlarmManager::class.java)).scheduledAlarms
            .mapNotNull { it.operation }.map { shadowOf(it).savedIntent }
            .single { it.component?.className == TvBroadcastView::class.java.name }
        assertTrue(relaunch.getBooleanExtra("crash", false))
        assertTrue(crash.state == Thread.State.TERMINATED)
    }

    @Test
    fun theSettingsPopupOverATvThatIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(TvBroadcastView::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TvSettingsPopup(TvBroadcastViewSettingsListener(controller.get())).show(controller.get().supportFragmentManager, "SETTINGS_DIALOG")
        shadowOf(Looper.getMainLooper()).idle()
        // a restore: the system makes the activity and its fragments anew
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(controller.get().supportFragmentManager.findFragmentByTag("SETTINGS_DIALOG"))
    }
}
