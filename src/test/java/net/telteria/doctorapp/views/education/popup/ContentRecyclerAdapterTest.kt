package net.telteria.doctorapp.views.education.popup

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.services.models.ContentResult
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

/** POC content popup: one row per album, or one row per video whose cart mark follows the ticks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentRecyclerAdapterTest {

    private val none = object : ContentPopup.PopupInterface {
        override fun onPlayVideoClick(categoryContent: ContentVideo) {}
        override fun onSelectVideo(view: View, position: Int, video: ContentVideo) {}
        override fun onUnSelectVideo(view: View, position: Int, video: ContentVideo) {}
    }

    @Test
    fun albumsPopupHasARowPerAlbumAndVideosPopupMarksTickedVideos() {
        val context = RuntimeEnvironment.getApplication()
        val albums = ContentRecyclerAdapter(PopupType.ALBUMS, listOf(ContentResult(), ContentResult()), none,
            appLocalization = AppLanguage.ENGLISH, context = context)
        assertEquals(2, albums.itemCount)

        val videos = listOf(ContentVideo(id = 1), ContentVideo(id = 2))
        val adapter = ContentRecyclerAdapter(PopupType.VIDSEOS, popupInterface = none, videos = videos,
            appLocalization = AppLanguage.ENGLISH, context = context)
        adapter.selectedItem(1)
        assertTrue(videos[1].isSelected)
        adapter.unSelectedItem(1)
        assertFalse(videos[1].isSelected)
    }
}
