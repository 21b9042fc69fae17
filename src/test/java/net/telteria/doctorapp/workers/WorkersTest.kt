/*
 * Runs the app's background jobs end to end against the shared stub server. Each test signs in,
 * starts one job through the app's own starter, and then polls until something observable appears.
 * That can be an EventBus event, a WorkManager state, a cached preference, a file on disk or data
 * on the server. setUp fakes a validated Wi-Fi network, cancels the jobs queued by the app's start
 * and saves the app's WorkManager. It then resets WorkManager's static trackers, installs a fresh
 * WorkManager for this test's application and subscribes to events. tearDown undoes these steps in
 * reverse: it unsubscribes, lets running jobs end for up to 30 seconds, cancels work, restores the
 * saved WorkManager and stops Koin.
 */
package net.telteria.doctorapp.workers

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.workers.channelManagment.ChannelPreparationEvaluateJobWorker
import net.telteria.doctorapp.workers.channelManagment.UpdateChannelJobWorker
import org.robolectric.annotation.Config
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.events.NotificationsUpdatedEvent
import net.telteria.doctorapp.events.PatientUpdateEvent
import net.telteria.doctorapp.events.ProfileUpdatedEvent
import net.telteria.doctorapp.events.UpdateNewConsultation
import net.telteria.stubserver.StubServer
import net.telteria.doctorapp.views.DoctorTestSupport
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.models.response.BroadcastResponse
import telteria.apps.services.models.response.SlotsResponse
import telteria.apps.services.models.response.SlotsVideo
import telteria.apps.services.retrofit.model.FlavorVideo
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import java.util.Collections

/**
 * The background jobs, each started through the app's own starter against the replacement server. WorkManager is set
 * up here on this test's application, so the starters' own WorkManager.initialize finds it set up.
 */
@RunWith(RobolectricTestRunner::class)
class WorkersTest {
    /**
     * The same server wiring as the other test classes: the base URLs are set before the
     * application starts.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    /**
     * The Robolectric application of the current test, which is new for each test.
     */
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read resolves from whichever Koin context is
     * running at that moment.
     */
    private val prefs: SharedPreferencesUtils get() = GlobalContext.get().koin.get()
    /**
     * Synchronized because EventBus calls a default-mode subscriber on the posting thread, which
     * can be a worker's thread while the test thread reads the list.
     */
    private val events = Collections.synchronizedList(ArrayList<Any>())
    /**
     * Holds the app's own WorkManager between setUp and tearDown, so it can be put back after this
     * test's replacement.
     */
    private var found: WorkManagerImpl? = null

    /**
     * A parameter of type Any matches every posted event under EventBus's default event
     * inheritance, so every event is recorded in arrival order.
     */
    @Subscribe
    fun onEvent(event: Any) { events += event }

    @Before
    fun setUp() {
        // The device's network is Wi-Fi, up and validated, as WorkManager's CONNECTED constraint asks on API 26+.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The capabilities are built through the shadow, so transports and capabilities can be
        // added without a real network.
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Attached to the active network, which is the network whose capabilities WorkManager's
        // connectivity check looks at.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The app's start has already enqueued its own jobs (the consultation sender) in the WorkManager it found.
        WorkManager.getInstance(app).cancelAllWork()
        // Taken after the cancel, so the instance restored later holds no leftover jobs.
        found = WorkManagerImpl.getInstance()
        // WorkManager's constraint trackers are kept statically: watch this test's application.
        Trackers::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // The app's own configuration, on this test's application (running its jobs inline on the test's thread
        // deadlocks WorkManager once a coroutine worker finishes on another thread).
        val configuration = Configuration.Builder().build()
        // setDelegate makes WorkManager.getInstance return this instance until tearDown, including
        // for the starters called by the tests.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor), true))
        // Registered last, so only events posted while a test runs are recorded; EventBus rejects
        // a subscriber with no @Subscribe method, and onEvent is that method.
        EventBus.getDefault().register(this)
    }

    @After
    fun stopTheAppsKoin() {
        // Unregistered first, so events from jobs that are still finishing cannot be added after
        // the test.
        EventBus.getDefault().unregister(this)
        // A job still running (a channel's downloads) posts its end to the main looper, where it stops this test's
        // constraint trackers: it is let end here rather than in the next test, whose trackers are new.
        val running = WorkQuery.Builder.fromStates(listOf(WorkInfo.State.RUNNING)).build()
        val deadline = System.currentTimeMillis() + 30_000
        while (WorkManager.getInstance(app).getWorkInfos(running).get().isNotEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle runs whatever the last job posted after the loop saw no running work.
        shadowOf(Looper.getMainLooper()).idle()
        // Later test classes get back the WorkManager the app had set up.
        WorkManager.getInstance(app).cancelAllWork()
        // Restores the saved instance, or null if none was found in setUp.
        WorkManagerImpl.setDelegate(found)
        stopKoin()
    }

    /** Signs in as clinic 501 the way the login screen does: code, profile, then the logged-in flag. */
    private fun logIn(phone: String = "+96170000001") = runBlocking(Dispatchers.IO) {
        val auth = GlobalContext.get().koin.get<UserAuthRepository>()
        auth.loginUser(phone)
        auth.verifyCode(phone, StubServer.shared.sentCode(phone)!!)
        GlobalContext.get().koin.get<UserRepository>().getProfile()
        prefs.saveIsLogin(true)
    }

    private fun await(what: String, condition: () -> Boolean) {
        // 1500 tries of 20 ms each give about 30 seconds plus idle time. The condition is checked
        // before each idle, so a condition that already holds returns at once.
        repeat(1500) {
            if (condition()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The message names the awaited thing, for example "timed out waiting for ads job".
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * Takes the last work info under the unique name, and gives null when nothing has been
     * enqueued under it.
     */
    private fun state(uniqueName: String) =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(uniqueName).get().lastOrNull()?.state

    /**
     * Reified so the type can be tested at run time and its simple name can label the wait. Any
     * matching event counts, including one recorded earlier in the same test.
     */
    private inline fun <reified T> awaitEvent() = await(T::class.java.simpleName) { events.any { it is T } }

    @Test
    fun profileContentAndNotificationsSyncFromTheServer() {
        logIn()
        // The three jobs run one after another, each started only after the previous job's event
        // has been seen.
        UpdateProfileJobWorker.startUpdateApplicationWorker(app, prefs)
        awaitEvent<ProfileUpdatedEvent>()

        UpdateContentJobWorker.startUpdateApplicationWorker(app, prefs)
        awaitEvent<ContentUpdatedEvent>()
        // Content was cached under the anatomy section key, beyond the event having been posted.
        assertTrue(prefs.getCachedUserModulesByTag(ScreenTitle.ANATOMY.sectionKey).isNotEmpty())

        NotificationsJobWorker.startWorker(app, prefs)
        awaitEvent<NotificationsUpdatedEvent>()
    }

    @Test
    fun adsAreCachedFromTheServer() {
        logIn()
        UpdateAdsJobWorker.start(app, prefs)
        // Waits for SUCCEEDED under that unique name; a job that fails instead makes this wait
        // time out.
        await("ads job") { state("UpdateAdsJobWorker") == WorkInfo.State.SUCCEEDED }
        assertTrue(prefs.getCachedUserAds().isNotEmpty())
    }

    @Test
    fun patientsAreFetchedAndStored() {
        logIn()
        // Started with the mode string "UPDATE_LOCAL" as it stands; success is seen only through
        // the posted PatientUpdateEvent.
        UpdatePatientJobWorker.startWorker(app, "UPDATE_LOCAL")
        awaitEvent<PatientUpdateEvent>()
    }

    @Test
    fun deviceDetailsReachTheServer() {
        logIn()
        // The device id is stored under this key before the job starts, matching the id passed to
        // the starter.
        prefs.putStringValue("device_id_key", "301")
        SyncDeviceDetailsJobWorker.startWorker(app, "301", "test")
        val devices = GlobalContext.get().koin.get<DevicesRepository>()
        // Device 301 had no current user: the job sends the signed-in doctor's.
        await("the device's user") { runBlocking(Dispatchers.IO) { devices.getDevicesDetails().data?.currentUserId != null } }
    }

    /** Android binds a declared service to the binder it returns; Robolectric binds none unless told so. */
    private fun fileDownloaderServicesBound() =
        listOf(FileDownloadService.SharedMainProcessService::class.java, FileDownloadService.SeparateProcessService::class.java).forEach {
            // Robolectric creates a real instance of each download service, and its onBind gives
            // the binder to hand out.
            val binder = Robolectric.buildService(it).create().get().onBind(Intent(app, it))
            // After this, any bindService to that component receives the binder above, instead of
            // the call never connecting.
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, it), binder)
        }

    @Test
    @Config(qualifiers = "television")
    fun channelUpdateDownloadsTheChannelsVideos() {
        // Done before the login and the job start, so the channel's downloads can reach the
        // download services.
        fileDownloaderServicesBound()
        runBlocking(Dispatchers.IO) {
            // A TV login instead of the doctor's logIn, followed by the TV profile the channel job
            // works from.
            GlobalContext.get().koin.get<UserAuthRepository>().loginTvUser("TLTRA-00003-TVLBY-00303", "303")
            GlobalContext.get().koin.get<UserRepository>().getTvUserProfile()
        }
        prefs.saveIsLogin(true)
        UpdateChannelJobWorker.startChannelUpdateJobWorker(app, prefs)
        // the channel's broadcast, ads and fillers, each in its folder
        val folders = listOf("Broadcast", "Ads", "Filler").map { File(GeneralUtils.getStorageSuitableLocation(), "tv_broadcast_videos/$it") }
        // listFiles is null for a folder that does not exist, and orEmpty turns that into "not
        // done". The wait ends only when all three folders hold a non-empty file.
        await("the channel's videos") { folders.all { it.listFiles().orEmpty().any { file -> file.length() > 0 } } }
    }

    @Test
    @Config(qualifiers = "television")
    fun aChannelWithNoBroadcastLeavesTheStableBroadcastsVideos() {
        // A file already on disk under the Broadcast folder, with a 5-byte body.
        val video = File(GeneralUtils.getStorageSuitableLocation(), "tv_broadcast_videos/Broadcast/clinic-tour.mp4")
        video.parentFile!!.mkdirs()
        video.writeText("video")
        val slot = SlotsResponse(type = "video", video = SlotsVideo(metaVideo = FlavorVideo(downloadable = "${StubServer.shared.baseUrl}media/clinic-tour.mp4", fileName = "clinic-tour.mp4")))
        // The stable broadcast's one video slot names this same file, so the file belongs to the
        // stable broadcast.
        prefs.setStableBroadcast(BroadcastResponse(1, arrayListOf(slot)))
        // the channel's latest fetch came with no broadcast
        prefs.setPendingBroadcast(BroadcastResponse())
        prefs.setFutureBroadcast(BroadcastResponse())
        ChannelPreparationEvaluateJobWorker.startChannelPreparationEvaluateType(app)
        // isFinished holds for SUCCEEDED, FAILED and CANCELLED, so only the file's survival
        // decides the test.
        await("the evaluation") { state("DownloadEvaluate")?.isFinished == true }
        assertTrue(video.exists())
    }

    @Test
    @Config(qualifiers = "television")
    fun aTvsProfileUpdateDownloadsItsPromoAndWatchingNowVideos() {
        fileDownloaderServicesBound()
        runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<UserAuthRepository>().loginTvUser("TLTRA-00003-TVLBY-00303", "303") }
        prefs.saveIsLogin(true)
        UpdateProfileJobWorker.startUpdateApplicationWorker(app, prefs)
        // length() is 0 for a missing file, so the wait needs both files to exist with content.
        val videos = listOf("PromoVideo_1601.mp4", "WatchingNowVideo_1602.mp4").map { File(GeneralUtils.getStorageSuitableLocation(), "tv_plan_utils/$it") }
        await("the promo and watching-now videos") { videos.all { it.length() > 0 } }
    }

    @Test
    fun storedConsultationIsSentToTheServer() {
        logIn()
        // The patient id is the number 41, and the event is expected to carry it as the string
        // "41".
        prefs.saveNewConsultation(LocalConsultation(consultationId = "local-1", defaultLang = "en", patientUser = PatientUser(id = 41)))
        SendConsultationJobWorker.startWorker(app)
        awaitEvent<UpdateNewConsultation>()
        // single() also fails if the consultation was reported more than once.
        assertEquals("41", events.filterIsInstance<UpdateNewConsultation>().single().patientId)
        // A sent consultation leaves the local store.
        assertEquals(emptyList<LocalConsultation>(), prefs.getStoredConsultations())
    }

    @Test
    fun sendStatisticsPushSendsTheStoredStatistics() {
        logIn()
        // Counted first, because the shared server may already hold statistics from earlier tests.
        val before = StubServer.shared.backEnd.statistics.size
        DoctorTestSupport.push("action" to "send-statistics")
        // Only growth of the count matters, not the content of what was sent.
        await("statistics on the server") { StubServer.shared.backEnd.statistics.size > before }
        // The default of true means a missing key fails too, so the job must have written false.
        assertFalse(prefs.getBooleanValue("real_time_send_statistics", true))
    }
}
