package net.telteria.doctorapp.views.education.popup

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.services.retrofit.model.ContentVideo

/** POC content popup: ticking a video puts it in the cart, ticking it again takes it out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoClickHandlerTest {

    @Test
    fun tickTogglesTheVideoInTheCart() {
        val calls = mutableListOf<String>()
        val popupInterface = object : ContentPopup.PopupInterface {
            override fun onPlayVideoClick(categoryContent: ContentVideo) {}
            override fun onSelectVideo(view: View, position: Int, video: ContentVideo) { calls += "add $position" }
            override fun onUnSelectVideo(view: View, position: Int, video: ContentVideo) { calls += "remove $position" }
        }
        val view = View(RuntimeEnvironment.getApplication())
        VideoClickHandler().onItemCheck(view, ContentVideo(id = 1), popupInterface, 0)
        VideoClickHandler().onItemCheck(view, ContentVideo(id = 2).apply { isSelected = true }, popupInterface, 1)
        assertEquals(listOf("add 0", "remove 1"), calls)
    }
}
