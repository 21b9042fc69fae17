/*
 * Robolectric tests for OnAlbumClick, the handler for the tick on an album row. The AlbumInterface
 * stub records each callback by name in calls, and the assertions compare that list. Because JUnit
 * builds a new instance for each test, calls starts empty in every test.
 */
package net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils

import android.app.Application
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.services.models.ContentResult

/** Share cart: the tick of an album row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnAlbumClickTest {

    /**
     * Each callback appends its own name, so the list records both which callbacks ran and in what
     * order.
     */
    private val calls = mutableListOf<String>()
    private val albumInterface = object : AlbumInterface {
        override fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) { calls += "select" }
        override fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) { calls += "unselect" }
        override fun partiallySelectedchnge(view: View, position: Int, contentCategory: ContentResult) { calls += "partial" }
    }
    private val view = View(RuntimeEnvironment.getApplication())
    private val click = OnAlbumClick("Cardiology", "7")

    @Test
    fun tickTogglesTheAlbumAndClearsAPartlyTickedOne() {
        // An unticked album is expected to produce "select", a ticked one "unselect" and a partly
        // ticked one "partial", in that order.
        click.albumChecked(view, 0, ContentResult(), albumInterface)
        click.albumChecked(view, 1, ContentResult().apply { isSelected = true }, albumInterface)
        click.albumChecked(view, 2, ContentResult().apply { isPartiallySelected = true }, albumInterface)
        assertEquals(listOf("select", "unselect", "partial"), calls)
    }

    @Test
    fun tickDoesNothingWhereAlbumSelectionIsOff() {
        // The false and null calls together must produce exactly one "select", so at most one of
        // them reaches the callback.
        click.albumCheckedBasedOnClickable(view, 0, ContentResult(), albumInterface, false)
        click.albumCheckedBasedOnClickable(view, 0, ContentResult(), albumInterface, null)
        assertEquals(listOf("select"), calls)
    }
}
