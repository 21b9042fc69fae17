package net.telteria.doctorapp.views.humanBody

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The human body modules from the dashboard's tile: the anatomy, conditions and favourites tabs. */
@RunWith(RobolectricTestRunner::class)
class HumanBodyViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun theTileOpensTheModulesByTab() {
        val activity = DoctorTestSupport.openHome()
        val tile = activity.getString(R.string.humanBodyModule)
        awaitMain("the dashboard") { screenTexts(activity).contains(tile) }
        tapText(activity.manager!!.topFragment!!.requireView(), tile)
        awaitMain("the tabs") {
            activity.manager!!.topFragment is HumanBodyView &&
                screenTexts(activity).containsAll(listOf(R.string.anatomy, R.string.conditions, R.string.favorite).map { activity.getString(it) })
        }
        // the server's anatomy module and condition module, each in its tab
        awaitMain("the modules") { screenTexts(activity).containsAll(listOf("Heart", "Hypertension")) }
        tapText(activity.manager!!.topFragment!!.requireView(), "Heart")
        awaitMain("the module") { activity.manager!!.topFragment is net.telteria.doctorapp.views.inAppViews.screens.moduleScreen.ModuleView }
    }
}
