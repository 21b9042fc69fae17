/*
 * Robolectric tests of the notification list that the home's bell opens, of its row adapter on its
 * own, and of pushes. Most tests open the home through DoctorTestSupport against the stub server,
 * which is set once per class. The download service is made to run before each test, and Koin is
 * stopped after each. The list tests tap a control inside a row through tapInRow, then wait on the
 * texts on screen. The push tests post a push and tap the notification it shows through tapped().
 * They hand the started intent to the app, either as the intent the home opens with or as a new
 * intent to the activity already running.
 */
package net.telteria.doctorapp.views.notification

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkManager
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.patientManagement.PatientManagementView
import org.koin.core.context.GlobalContext
import telteria.apps.services.repository.notificationRepository.NotificationRepository
import android.view.View
import android.widget.TextView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.push
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.pharma.PharmaView
import net.telteria.doctorapp.views.playerView.PlayerFragment
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.utils.localizationUtils.AppLanguage
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The notifications from the bell of the top bar: the list, read on opening, deleting one, following one's link; pushes. */
@RunWith(RobolectricTestRunner::class)
class NotificationViewTest {
    /**
     * Set once for the class, before any test builds an app, so every test's app reaches the stub
     * server.
     */
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    /**
     * Koin's global context would still be started when the next test's application starts it, and
     * Koin refuses a second start.
     */
    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * Done before each test, ahead of any activity it builds.
     */
    @Before fun theDownloadServiceRuns() = DoctorTestSupport.downloadServiceRuns()

    @Test
    fun openingTheListReadsThemAllAndADeletedOneLeavesIt() {
        val activity = DoctorTestSupport.openHome()
        activity.findViewById<View>(R.id.notificationRelative).performClick()
        val title = "Rana Khoury opened the videos you sent"
        awaitMain("the list") { activity.manager!!.topFragment is NotificationView && screenTexts(activity).contains(title) }
        val badge = activity.findViewById<TextView>(R.id.notificationBadge)
        // Opening the list reads every notification, so the wait holds only once the unread badge
        // has gone from view.
        awaitMain("no unread badge") { !badge.isShown }

        // The row's more button opens a dialog of choices for that notification.
        tapInRow(activity.manager!!.topFragment!!.requireView(), title, R.id.more)
        // Index 1 is the dialog's second item, the one this test takes as delete.
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        // Both checks together: the other notification must still be listed and the deleted one
        // gone, so a list that only emptied out does not pass.
        awaitMain("the list without it") { screenTexts(activity).contains("Cardiolex in practice is now in your library") && !screenTexts(activity).contains(title) }
    }

    @Test
    fun aNotificationsLinkOpensThePharmaAdItNames() {
        val activity = DoctorTestSupport.openHome()
        activity.findViewById<View>(R.id.notificationRelative).performClick()
        val title = "Cardiolex in practice is now in your library"
        awaitMain("the list") { activity.manager!!.topFragment is NotificationView && screenTexts(activity).contains(title) }
        // Its own reader of the app's shared preferences, so the unread pharma count can be read
        // directly.
        val prefs = SharedPreferencesUtils(RuntimeEnvironment.getApplication())
        // Two unread pharma ads before the tap; the key is used as spelled.
        awaitMain("the pharma unread count") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 2 }

        // its link: /partners with the brand and the ad
        tapInRow(activity.manager!!.topFragment!!.requireView(), title, R.id.contentView)
        // Holds once the top screen is a PharmaView showing that ad's title with a PlayerFragment
        // among its children, that is, the ad is playing.
        awaitMain("the ad playing") {
            val pharma = activity.manager!!.topFragment as? PharmaView
            pharma != null && pharma.requireView().findViewById<TextView>(R.id.videoTitle).text.toString() == "Cardiolex in practice" &&
                pharma.childFragmentManager.fragments.any { it is PlayerFragment }
        }
        // Opening the ad by its link reads it, so the count drops from 2 to 1.
        awaitMain("the ad read") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 1 }
    }

    @Test
    fun aBannerRowsOpenOpensItAndItsDeleteRemovesIt() {
        // A bare AppCompatActivity, not the app's BaseActivity: only a context is needed to
        // inflate one row.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The theme is set before any row is inflated, so the row's layout resolves the app
        // theme's attributes.
        activity.setTheme(R.style.AppTheme)
        val taps = mutableListOf<String>()
        // One notification, "n1"; each callback records which action reached it and for which id.
        val adapter = NotificationAdapter(arrayListOf(NotificationData(id = "n1")), AppLanguage.ENGLISH, object : OnNotificationClickInterface {
            override fun onClick(view: View, position: Int, notificationData: NotificationData) { taps += "open ${notificationData.id}" }
            override fun onRemove(view: View, position: Int, notificationData: NotificationData) { taps += "delete ${notificationData.id}" }
        }, true, object : AddStatisticsInterface { override fun onShowContent(content: Any) {} })
        // A view holder created in a throwaway parent, with position 0 bound to it, gives the row
        // on its own.
        val row = adapter.onCreateViewHolder(FrameLayout(activity), 0).also { adapter.onBindViewHolder(it, 0) }.itemView
        row.findViewById<View>(R.id.openTextView).performClick()
        row.findViewById<View>(R.id.deleteTextView).performClick()
        // The order shows the open button reached onClick and the delete button reached onRemove,
        // each with the row's data.
        assertEquals(listOf("open n1", "delete n1"), taps)
    }

    /** A tap on the last notification shown: the intent it starts. */
    private fun tapped(): Intent {
        // The tap is made by sending the PendingIntent of the last notification the app posted.
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        shadowOf(manager).allNotifications.last().contentIntent.send()
        // Drains the activities started since the last drain, stopping at the first null, and
        // keeps the last one carrying an ACTION extra. If none carries it, last throws.
        return generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.last { it.hasExtra("ACTION") }
    }

    @Test
    fun aPushsLinkOpensItsScreenFromAClosedAppAndFromTheRunningOne() {
        // Posted before any activity exists: the tap's intent then launches the home, as from a
        // closed app.
        push("action" to """{"path":"/patients"}""", "id" to "n2")
        // The intent from the tap is the one the home opens with.
        val activity = DoctorTestSupport.openHome(tapped())
        awaitMain("the patients") { activity.manager!!.topFragment is PatientManagementView }

        push("action" to """{"path":"/education"}""", "id" to "n2")
        // The second push reaches the running activity as a new intent instead of a fresh launch.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tapped())
        awaitMain("the library") { activity.manager!!.topFragment is EducationView }
    }

    @Test
    fun aPushRefreshesTheUnreadBadge() {
        // The network is reported up before the home opens.
        DoctorTestSupport.networkUp()
        DoctorTestSupport.onThisTestsDevice {
            val activity = DoctorTestSupport.openHome()
            val badge = activity.findViewById<TextView>(R.id.notificationBadge)
            // Two unread notifications to start with.
            awaitMain("the unread badge") { badge.isShown && badge.text.toString() == "2" }
            // the doctor reads one on another device; a push follows
            runBlocking(Dispatchers.IO) { GlobalContext.get().koin.get<NotificationRepository>().readNotification("n1") }
            // A push whose action is "patch_device", which refreshes the badge.
            push("action" to "patch_device")
            awaitMain("the badge refreshed") { badge.text.toString() == "1" }
            // the push's update ends in the channel's downloads, which wait for a network and storage: scheduled here
            awaitMain("the channel's downloads") { WorkManager.getInstance(activity).getWorkInfosForUniqueWork("DownloadContent").get().isNotEmpty() }
        }
    }
}
