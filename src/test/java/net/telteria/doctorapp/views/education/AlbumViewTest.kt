/*
 * Robolectric tests that walk from the real home screen into the education library against the
 * stub server. albumsShowing opens the "Heart health" category and waits for a named album. The
 * tests then tap parts of that album's row: openView opens the videos, dataView toggles the album
 * in the sharing cart, and pocLibraryImage opens a popup of the doctor's own videos. Each step
 * waits on the main looper for the top fragment and its texts.
 */
package net.telteria.doctorapp.views.education

import android.os.Looper
import android.widget.TextView
import com.google.android.exoplayer2.ui.PlayerView
import java.time.Duration
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.DoctorTestSupport.texts
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.popup.ContentPopup
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A category's albums from the education library, an album's videos, and the player; the doctor's own videos of an album. */
@RunWith(RobolectricTestRunner::class)
class AlbumViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * The screen helper returns the view of the activity's current top fragment, so each call sees
     * whatever screen is on top at that moment.
     */
    private fun BaseActivity.screen() = manager!!.topFragment!!.requireView()

    /** From the home: education, the "Heart health" category, its albums until [album] shows. */
    private fun albumsShowing(album: String): BaseActivity {
        val activity = DoctorTestSupport.openHome()
        // The library tile is found by its prescibeContent string, the same string that the label
        // check above the tap uses.
        val education = activity.getString(R.string.prescibeContent)
        awaitMain("the dashboard") { texts(activity.screen()).contains(education) }
        tapText(activity.screen(), education)
        awaitMain("the categories") { activity.manager!!.topFragment is EducationView && texts(activity.screen()).contains("Heart health") }
        tapInRow(activity.screen(), "Heart health", R.id.openView)
        // Albums load after the screen opens, so the wait also needs the requested album's name to
        // appear.
        awaitMain("the albums") { activity.manager!!.topFragment is AlbumView && texts(activity.screen()).contains(album) }
        return activity
    }

    @Test
    fun anAlbumOpensItsVideos() {
        val activity = albumsShowing("Blood pressure")
        tapInRow(activity.screen(), "Blood pressure", R.id.openView)
        awaitMain("the videos") { activity.manager!!.topFragment is VideoView && texts(activity.screen()).contains("Measuring blood pressure") }
        // the list's first video plays in the player on top
        val player = { (activity.manager!!.topFragment as VideoView).playerView }
        // The player's URL must be the stub server's sample video, which is the first video of the
        // list.
        awaitMain("the first video playing") { player()?.url == "${DoctorTestSupport.server.baseUrl}media/sample.mp4" }
        val exoPlayer = player()!!.requireView().findViewById<PlayerView>(R.id.adsPlayer).player!!
        // The ExoPlayer's current media item must point to that same URI, and playWhenReady must
        // be set, so the video is really loaded to play and not only configured.
        assertEquals("${DoctorTestSupport.server.baseUrl}media/sample.mp4", exoPlayer.currentMediaItem?.playbackProperties?.uri.toString())
        assertTrue(exoPlayer.playWhenReady)

        // leaving the list for the home: the player is let go half a second after its screen is gone
        activity.backToHome()
        // Idling for one second covers the half-second delay before the player is let go, so its
        // release runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(activity.manager!!.topFragment is HomeScreenView)
    }

    @Test
    fun aTickedAlbumGoesInTheCart() {
        val activity = albumsShowing("Blood pressure")
        // Tapping the row's dataView ticks the album, and "201" is the album's key in the cart
        // map.
        tapInRow(activity.screen(), "Blood pressure", R.id.dataView)
        awaitMain("the album in the cart") { activity.sharingThings.containsKey("201") }
        val badge = activity.findViewById<TextView>(R.id.shareFloatingBadgeImage)
        // The floating badge must be shown and read "1", matching the single album now in the
        // cart.
        awaitMain("the cart's count") { badge.isShown && badge.text.toString() == "1" }
    }

    @Test
    fun theDoctorsPictureOnAnAlbumShowsOnlyHisOwnVideosInAPopup() {
        val activity = albumsShowing("Cholesterol")
        tapInRow(activity.screen(), "Cholesterol", R.id.pocLibraryImage)
        // The popup is added to the top fragment's child fragment manager under the tag "CONTENT".
        val popup = activity.manager!!.topFragment!!.childFragmentManager.findFragmentByTag("CONTENT") as ContentPopup
        awaitMain("the doctor's videos") { popup.view?.let { texts(it) }?.contains("My talk on cholesterol") == true }
        // The album's other video is absent, so the popup lists only the doctor's own videos.
        assertFalse(texts(popup.requireView()).contains("What is cholesterol"))
    }

    @Test
    fun anAlbumInTheCartShowsTickedWhenItsCategoryIsOpenedAgain() {
        val activity = albumsShowing("Blood pressure")
        tapInRow(activity.screen(), "Blood pressure", R.id.dataView)
        awaitMain("the album in the cart") { activity.sharingThings.containsKey("201") }

        // back to the categories and into the same category: the album's tick is on, so a tap takes it out
        activity.onBackPressed()
        awaitMain("the categories") { activity.manager!!.topFragment is EducationView }
        tapInRow(activity.screen(), "Heart health", R.id.openView)
        awaitMain("the albums") { activity.manager!!.topFragment is AlbumView && texts(activity.screen()).contains("Blood pressure") }
        tapInRow(activity.screen(), "Blood pressure", R.id.dataView)
        // The second tap removes the album, which shows that the reopened row was drawn as ticked.
        awaitMain("the album out of the cart") { !activity.sharingThings.containsKey("201") }
    }
}
