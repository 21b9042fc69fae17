/*
 * Opens the human body screen from its dashboard tile and checks the tab pages, a module tap and
 * the like toggles against the server's favourites. openHumanBody waits for the tile, taps it, and
 * returns once the three tab titles and the modules "Heart" and "Hypertension" are on screen. page
 * finds a tab's ListingView among the screen's child fragments by its screen-name argument. liked
 * reads the row's heart through Robolectric's drawable shadow. The likes test likes both modules
 * and leaves the screen, then unlikes Heart the same way. It then builds a fresh activity to see
 * that the hearts follow what the server holds.
 */
package net.telteria.doctorapp.views.humanBody

import android.widget.ImageView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.rowOf
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapInRow
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.DoctorTestSupport.touchText
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.categoryListing.ListingView
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telteria.apps.services.models.enums.ScreenTitle

/** The human body modules from the dashboard's tile: the anatomy, conditions and favourites tabs. */
@RunWith(RobolectricTestRunner::class)
class HumanBodyViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * Every test opens the screen through this helper, including on a second activity, so each one
     * starts from the dashboard and goes on only once the modules have loaded.
     */
    private fun openHumanBody(activity: BaseActivity) {
        val tile = activity.getString(R.string.humanBodyModule)
        awaitMain("the dashboard") { activity.manager!!.topFragment is HomeScreenView && screenTexts(activity).contains(tile) }
        tapText(activity.manager!!.topFragment!!.requireView(), tile)
        awaitMain("the tabs") {
            activity.manager!!.topFragment is HumanBodyView &&
                screenTexts(activity).containsAll(listOf(R.string.anatomy, R.string.conditions, R.string.favorite).map { activity.getString(it) })
        }
        // the server's anatomy module and condition module, each in its tab
        awaitMain("the modules") { screenTexts(activity).containsAll(listOf("Heart", "Hypertension")) }
    }

    /** The tab's page of the open human body screen. */
    private fun page(activity: BaseActivity, tab: ScreenTitle) = (activity.manager!!.topFragment as HumanBodyView).childFragmentManager.fragments
        .filterIsInstance<ListingView>().first { it.arguments?.getSerializable(activity.getString(R.string.screenNameTag)) == tab.sectionKey }.requireView()

    /**
     * This is true only when the like icon was created from ic_favorite_selected; any other
     * drawable, the unselected one included, reads as not liked.
     */
    private fun liked(activity: BaseActivity, tab: ScreenTitle, module: String) =
        shadowOf(rowOf(page(activity, tab), module).findViewById<ImageView>(R.id.like).drawable).createdFromResId == R.drawable.ic_favorite_selected

    @Test
    fun theTileOpensTheModulesByTab() {
        val activity = DoctorTestSupport.openHome()
        openHumanBody(activity)
        tapText(activity.manager!!.topFragment!!.requireView(), "Heart")
        // Only the class of the top fragment is checked, so the test ends as soon as the module
        // screen is on top.
        awaitMain("the module") { activity.manager!!.topFragment is net.telteria.doctorapp.views.inAppViews.screens.moduleScreen.ModuleView }
    }

    @Test
    fun likesReachTheServerOnLeavingAndTheHeartsShowThemAfterARestart() {
        // The favourites of every key are flattened into one set, so the checks compare module ids
        // without depending on which key the server files them under.
        val favourites = { DoctorTestSupport.server.backEnd.favourites.values.flatten().toSet() }
        val activity = DoctorTestSupport.openHome()
        openHumanBody(activity)
        // The anatomy like is tapped through the row's v_like view, while the conditions like is
        // touched by its text.
        tapInRow(page(activity, ScreenTitle.ANATOMY), "Heart", R.id.v_like)
        // the screen opens on its Conditions tab
        touchText(rowOf(page(activity, ScreenTitle.CONDITIONS), "Hypertension"), activity.getString(R.string.like))
        // The wait for both "m1" and "c1" comes only after the screen has been left.
        activity.onBackPressed()
        awaitMain("the likes on the server") { favourites() == setOf("m1", "c1") }

        // The screen is reopened on the same activity, and the heart must already show as liked
        // before the second tap.
        openHumanBody(activity)
        awaitMain("the liked heart") { liked(activity, ScreenTitle.ANATOMY, "Heart") }
        tapInRow(page(activity, ScreenTitle.ANATOMY), "Heart", R.id.v_like)
        activity.onBackPressed()
        // This is set equality, so "m1" must be gone and "c1" kept; an unlike that dropped both
        // ids would fail here.
        awaitMain("the unlike on the server") { favourites() == setOf("c1") }

        // A new activity builds its hearts without the first activity's views, so what it shows
        // comes from the server's data.
        val again = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        openHumanBody(again)
        awaitMain("the hearts as the server holds them") { !liked(again, ScreenTitle.ANATOMY, "Heart") && liked(again, ScreenTitle.CONDITIONS, "Hypertension") }
        // The favourites are checked again after the new screen has loaded, to show that opening
        // it changed nothing on the server.
        assertEquals(setOf("c1"), favourites())
    }
}
