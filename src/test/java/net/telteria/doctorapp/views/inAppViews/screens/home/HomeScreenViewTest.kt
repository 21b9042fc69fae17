package net.telteria.doctorapp.views.inAppViews.screens.home

import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.rowOf
import net.telteria.doctorapp.views.DoctorTestSupport.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The doctor's dashboard after log-in and set-up. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun dashboardShowsTheTilesAndTheUnreadBadgeAndRefreshes() {
        val activity = DoctorTestSupport.openHome()
        val home = activity.manager?.topFragment
        assertTrue("first screen is $home", home is HomeScreenView)
        val tiles = listOf(R.string.recording, R.string.prescibeContent, R.string.pharma_library, R.string.humanBodyModule,
            R.string.white_board, R.string.patients, R.string.app_settings).map { activity.getString(it) }
        awaitMain("the tiles") { texts(home!!.requireView()).containsAll(tiles) }

        // the pharma tile's badge counts the unread ads of the medical updates
        awaitMain("the pharma badge") {
            rowOf(home!!.requireView(), activity.getString(R.string.pharma_library)).findViewById<TextView>(android.R.id.text2)
                .let { it.isShown && it.text.toString() == "2" }
        }

        val refresh = home!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        refresh.isRefreshing = true
        shadowRefresh(refresh)
        awaitMain("the refresh to end") { !refresh.isRefreshing }
        assertEquals(tiles.size, texts(home.requireView().findViewById(R.id.contentDetailsRecycler)).count { it in tiles })
    }

    // The pull gesture's end: the layout calls its listener
    private fun shadowRefresh(refresh: SwipeRefreshLayout) {
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }
}
