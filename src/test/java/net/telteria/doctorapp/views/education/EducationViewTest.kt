/*
 * Robolectric tests for the education library opened from the dashboard against the stub server.
 * openTheLibrary opens the home, taps the library tile and waits until the categories list shows
 * "Heart health". The tests then tick a category in and out of the sharing cart, open its albums,
 * and check that leaving the library during the search's wait leaves the home screen on top.
 */
package net.telteria.doctorapp.views.education

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.DoctorTestSupport.texts
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The education library from the dashboard: categories, the share cart, a category's albums. */
@RunWith(RobolectricTestRunner::class)
class EducationViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * The screen helper returns the view of the activity's current top fragment, so each call sees
     * whatever screen is on top at that moment.
     */
    private fun BaseActivity.screen() = manager!!.topFragment!!.requireView()

    /** The home, then the dashboard's library tile: the categories showing. */
    private fun openTheLibrary(): BaseActivity {
        val activity = DoctorTestSupport.openHome()
        val education = activity.getString(R.string.prescibeContent)
        awaitMain("the dashboard") { texts(activity.screen()).contains(education) }
        tapText(activity.screen(), education)
        awaitMain("the categories") { activity.manager!!.topFragment is EducationView && texts(activity.screen()).contains("Heart health") }
        return activity
    }

    @Test
    fun theCategoriesGoInTheCartAndOpenTheirAlbums() {
        val activity = openTheLibrary()

        // the doctor's library lets whole categories be shared: a tick puts one in the cart, a second takes it out
        tapInRow(activity.screen(), "Heart health", R.id.dataView)
        // "101" is the category's key in the sharing cart map.
        awaitMain("the category in the cart") { activity.sharingThings.containsKey("101") }
        val badge = activity.findViewById<TextView>(R.id.shareFloatingBadgeImage)
        awaitMain("the cart's count") { badge.isShown && badge.text.toString() == "1" }
        tapInRow(activity.screen(), "Heart health", R.id.dataView)
        // The cart becomes empty because that category was its only item.
        awaitMain("the category out of the cart") { activity.sharingThings.isEmpty() }

        // The row's openView opens the albums, while its dataView only toggles the tick.
        tapInRow(activity.screen(), "Heart health", R.id.openView)
        awaitMain("the albums") { activity.manager!!.topFragment is AlbumView }
    }

    @Test
    fun leavingTheLibraryRightAfterTypingASearchLeavesTheHomeShowing() {
        val activity = openTheLibrary()

        // the search waits a second for more typing; the doctor goes back before it runs
        activity.screen().findViewById<EditText>(R.id.search).setText("blood")
        // Back is pressed at once, so the search's one-second wait is still pending when the
        // library closes.
        activity.onBackPressed()
        // Idling for two seconds lets the delayed search run after the library has gone, and the
        // home screen must still be on top afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertTrue(activity.manager!!.topFragment is HomeScreenView)
    }
}
