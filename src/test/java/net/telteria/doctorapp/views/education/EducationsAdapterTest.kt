/*
 * Robolectric unit tests for the education library's list code, run without the app's own
 * Application. One test builds an EducationsAdapter over plain categories and calls its
 * selection-by-id methods directly. The other calls the profile-image click handler on a category
 * and checks that it leaves the category's album and video lists as they were.
 */
package net.telteria.doctorapp.views.education

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import net.telteria.doctorapp.views.education.educationTab.viewUtils.EducationViewHolderWithImagesClick
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

/** Education library: the category cart state kept by the library's adapter, and its category cells' clicks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducationsAdapterTest {

    /**
     * The helper builds a category that has only its id set, which is enough for selection by id.
     */
    private fun category(id: String) = ContentResult().apply { this.id = id }

    /**
     * The adapter is built with a real FragmentActivity, which supplies its fragment manager and
     * context, and with a listener whose callbacks do nothing.
     */
    private fun adapter(vararg categories: ContentResult): EducationsAdapter {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val none = object : CategoryInterface {
            override fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) {}
            override fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) {}
        }
        return EducationsAdapter(
            EducationResponse(education = arrayListOf(*categories)), AppLanguage.ENGLISH, User(),
            activity.supportFragmentManager, activity, 2, none, false, false, arrayListOf("category")
        )
    }

    @Test
    fun selectionByIdMarksOnlyThatCategoryAndUnselectingClearsThePartState() {
        val first = category("1")
        val second = category("2").apply { isPartiallySelected = true }
        val adapter = adapter(first, second)
        // One category is selected by id and the other is unselected by id.
        adapter.selectedItem("1")
        adapter.unSelectedItem("2")
        assertTrue(first.isSelected)
        // Unselecting also clears the partial flag that was set on the second category.
        assertFalse(second.isSelected || second.isPartiallySelected)
    }

    @Test
    fun theProfileImagesAlbumsLeaveTheCategorysAlbumsAndVideosWhole() {
        // The album marks one video as the doctor's and one as not, so any filtering in place
        // would change its contents.
        val album = category("202").apply {
            isPocLibrary = true
            contents = arrayListOf(ContentVideo(id = 1, isByPocUser = true), ContentVideo(id = 2))
        }
        val heart = category("101").apply { albumContent = arrayListOf(category("201"), album) }
        // The handler is given a bare View and a holder built with null.
        EducationViewHolderWithImagesClick(null).onClickPocImageProfile(View(RuntimeEnvironment.getApplication()), heart)
        assertEquals(listOf("201", "202"), heart.albumContent!!.map { it.id })
        // Both the category's album list and the album's video list must come back unchanged after
        // the click.
        assertEquals(listOf(1, 2), album.contents!!.map { it.id })
    }
}
