package net.telteria.doctorapp.views.notification

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The notifications from the bell of the top bar: the list, read on opening, deleting one. */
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
}
