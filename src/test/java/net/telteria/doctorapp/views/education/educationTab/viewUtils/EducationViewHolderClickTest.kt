package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.app.Application
import android.view.View
import net.telteria.doctorapp.views.education.CategoryInterface
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.services.models.ContentResult

/** Education library: where categories can be put in the cart, a tap on a cell ticks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EducationViewHolderClickTest {

    @Test
    fun tapTicksAndUnticksWhereCategoriesAreSelectable() {
        val calls = mutableListOf<String>()
        val categoryInterface = object : CategoryInterface {
            override fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) { calls += "select" }
            override fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) { calls += "unselect" }
        }
        val view = View(RuntimeEnvironment.getApplication())
        val click = EducationViewHolderClick(null)
        click.categoryCheckedBasedOnClick(true, view, 3, ContentResult().apply { id = "5" }, categoryInterface, false, false)
        click.categoryCheckedBasedOnClick(true, view, 3, ContentResult().apply { id = "5"; isSelected = true }, categoryInterface, false, false)
        assertEquals(listOf("select", "unselect"), calls)
    }
}
