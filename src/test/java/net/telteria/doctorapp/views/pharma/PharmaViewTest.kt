/*
 * Drives the real home screen against the stub server, which is pointed at once per class. Each
 * test opens home, taps the pharma library tile, waits on the main looper for the ads, and follows
 * the unread badge stored in shared preferences under "phrama_badge_shared_preference". The served
 * library starts with two unread ads. Opening the video ad lowers the count to one and shows a
 * PlayerFragment, and opening the file ad does the same through FileViewerView. The file test then
 * marks a server file as deleted and checks that its download fails visibly and is not taken as
 * done.
 */
package net.telteria.doctorapp.views.pharma

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer.FileViewerView
import net.telteria.doctorapp.views.playerView.PlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The pharma library from the dashboard: the brands' ads, an unread video played or file opened and counted read. */
@RunWith(RobolectricTestRunner::class)
class PharmaViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    /**
     * Each test's app starts Koin again, so the previous container is stopped after every test.
     */
    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun anUnreadAdPlaysAndLowersTheUnreadCount() {
        val activity = DoctorTestSupport.openHome()
        val tile = activity.getString(R.string.pharma_library)
        // The dashboard fills in asynchronously; tapping before the tile's text is on screen would
        // find nothing to tap.
        awaitMain("the dashboard") { screenTexts(activity).contains(tile) }
        tapText(activity.manager!!.topFragment!!.requireView(), tile)
        val ad = "Cardiolex in practice"
        // Both conditions are needed: requiring PharmaView on top keeps texts still showing from
        // the dashboard from satisfying the wait.
        awaitMain("the ads") { activity.manager!!.topFragment is PharmaView && screenTexts(activity).contains(ad) }
        val prefs = SharedPreferencesUtils(RuntimeEnvironment.getApplication())
        awaitMain("the unread count") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 2 }

        tapText(activity.manager!!.topFragment!!.requireView(), ad)
        // Tapping the unread ad counts it as read, so the badge goes from 2 to 1 before the player
        // is looked for.
        awaitMain("the ad read") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 1 }
        // The player sits among the top fragment's child fragments rather than replacing the top
        // fragment, so the child fragment manager is searched.
        awaitMain("the player") { activity.manager!!.topFragment!!.childFragmentManager.fragments.any { it is PlayerFragment } }
    }

    @Test
    fun aFileAdOpensInTheViewerShowsItsPdfAndIsCountedReadAndAMissingFileShowsTheError() {
        val activity = DoctorTestSupport.openHome()
        val tile = activity.getString(R.string.pharma_library)
        awaitMain("the dashboard") { screenTexts(activity).contains(tile) }
        tapText(activity.manager!!.topFragment!!.requireView(), tile)
        val file = "Cardiolex dosing guide"
        awaitMain("the ads") { activity.manager!!.topFragment is PharmaView && screenTexts(activity).contains(file) }
        val prefs = SharedPreferencesUtils(RuntimeEnvironment.getApplication())
        awaitMain("the unread count") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 2 }

        tapText(activity.manager!!.topFragment!!.requireView(), file)
        awaitMain("the viewer") { activity.manager!!.topFragment is FileViewerView && screenTexts(activity).contains(file) }
        val viewer = activity.manager!!.topFragment!!.requireView()
        // The download counts as finished only when both progressBar and loader are hidden;
        // isShown is also false when any ancestor is hidden.
        awaitMain("the downloaded pdf") { !viewer.findViewById<View>(R.id.progressBar).isShown && !viewer.findViewById<View>(R.id.loader).isShown }
        assertEquals(1, prefs.getIntegerValue("phrama_badge_shared_preference", 0))
        // The cached library object must agree with the badge: the first brand's unreadCount is 1
        // and its ad with id 82 is read. Both values go into one list so a single assertion shows
        // them together.
        val cached = prefs.getSavedObjectFromPreference("pharma_shared_preference", PharmaLibraryResponse::class.java)!!
        assertEquals(listOf(1, true), cached.result[0].let { listOf(it.unreadCount, it.ads!!.first { ad -> ad.id == 82 }.isRead) })

        // a file the server no longer has (the back office deleted it): the error, and the download not taken for done
        activity.onBackPressed()
        awaitMain("the ads again") { activity.manager!!.topFragment is PharmaView }
        // Scrolling to position 1 lays out the second brand's row, so its ad titles become visible
        // to screenTexts.
        activity.manager!!.topFragment!!.requireView().findViewById<RecyclerView>(R.id.pharmaLibrary).scrollToPosition(1)
        awaitMain("the second brand") { screenTexts(activity).contains("Nephrolin trial summary") }
        // The deleted file is added before the tap and removed in finally, so the server's state
        // does not carry into other tests even when the wait times out.
        DoctorTestSupport.server.backEnd.deletedMedia += "nephrolin-trial.pdf"
        try {
            tapText(activity.manager!!.topFragment!!.requireView(), "Nephrolin trial summary")
            awaitMain("the error") {
                ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.title_dialog)?.text?.toString() == activity.getString(R.string.cannotGetFilePlease)
            }
        } finally {
            DoctorTestSupport.server.backEnd.deletedMedia -= "nephrolin-trial.pdf"
        }
        val failed = activity.manager!!.topFragment!!.requireView()
        // A second of looper time passes, and the progress bar is still shown afterwards, so the
        // failed download is not treated as complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(failed.findViewById<View>(R.id.progressBar).isShown)
        // The error dialog left open by the test is answered through its logout_action button.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.logout_action).performClick()
    }
}
