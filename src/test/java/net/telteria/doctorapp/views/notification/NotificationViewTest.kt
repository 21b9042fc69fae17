package net.telteria.doctorapp.views.notification

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.pharma.PharmaView
import net.telteria.doctorapp.views.playerView.PlayerFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The notifications from the bell of the top bar: the list, read on opening, deleting one, following one's link. */
@RunWith(RobolectricTestRunner::class)
class NotificationViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun openingTheListReadsThemAllAndADeletedOneLeavesIt() {
        val activity = DoctorTestSupport.openHome()
        activity.findViewById<View>(R.id.notificationRelative).performClick()
        val title = "Rana Khoury opened the videos you sent"
        awaitMain("the list") { activity.manager!!.topFragment is NotificationView && screenTexts(activity).contains(title) }
        val badge = activity.findViewById<TextView>(R.id.notificationBadge)
        awaitMain("no unread badge") { !badge.isShown }

        tapInRow(activity.manager!!.topFragment!!.requireView(), title, R.id.more)
        shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(1)
        awaitMain("the list without it") { screenTexts(activity).contains("Cardiolex in practice is now in your library") && !screenTexts(activity).contains(title) }
    }

    @Test
    fun aNotificationsLinkOpensThePharmaAdItNames() {
        val activity = DoctorTestSupport.openHome()
        activity.findViewById<View>(R.id.notificationRelative).performClick()
        val title = "Cardiolex in practice is now in your library"
        awaitMain("the list") { activity.manager!!.topFragment is NotificationView && screenTexts(activity).contains(title) }
        val prefs = SharedPreferencesUtils(RuntimeEnvironment.getApplication())
        awaitMain("the pharma unread count") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 2 }

        // its link: /partners with the brand and the ad
        tapInRow(activity.manager!!.topFragment!!.requireView(), title, R.id.contentView)
        awaitMain("the ad playing") {
            val pharma = activity.manager!!.topFragment as? PharmaView
            pharma != null && pharma.requireView().findViewById<TextView>(R.id.videoTitle).text.toString() == "Cardiolex in practice" &&
                pharma.childFragmentManager.fragments.any { it is PlayerFragment }
        }
        awaitMain("the ad read") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 1 }
    }
}
