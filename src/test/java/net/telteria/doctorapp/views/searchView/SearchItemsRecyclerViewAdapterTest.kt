package net.telteria.doctorapp.views.searchView

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import net.telteria.doctorapp.interfaces.OnSearchedItemRemovedOrOpened
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SearchItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo

/** Search: results are shown as categories, albums or videos, and a ticked result is marked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchItemsRecyclerViewAdapterTest {

    @Test
    fun resultsAreTypedByWhatTheyHoldAndATickedVideoIsMarked() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val none = object : OnSearchedItemRemovedOrOpened {
            override fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult?, categoryContent: ContentVideo?, shareTypeEnum: ShareTypeEnum) {}
            override fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult?, categoryContent: ContentVideo?, shareTypeEnum: ShareTypeEnum) {}
        }
        val video = ContentVideo(id = 9)
        val results = arrayListOf(
            SearchItemModel().apply { categoryContent = ContentResult() },
            SearchItemModel().apply { albumContent = ContentResult() },
            SearchItemModel().apply { videoContent = video }
        )
        val adapter = SearchItemsRecyclerViewAdapter(results, activity, none, User(), {}, false)
        assertEquals(listOf(0, 1, 2), (0..2).map { adapter.getItemViewType(it) })
        adapter.selectedItem(2)
        assertTrue(video.isSelected && results[2].isSelected)
    }
}
