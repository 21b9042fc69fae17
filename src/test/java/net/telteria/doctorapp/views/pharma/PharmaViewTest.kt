package net.telteria.doctorapp.views.pharma

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.playerView.PlayerFragment
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The pharma library from the dashboard: the brands' ads, an unread video played and counted read. */
@RunWith(RobolectricTestRunner::class)
class PharmaViewTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun anUnreadAdPlaysAndLowersTheUnreadCount() {
        val activity = DoctorTestSupport.openHome()
        val tile = activity.getString(R.string.pharma_library)
        awaitMain("the dashboard") { screenTexts(activity).contains(tile) }
        tapText(activity.manager!!.topFragment!!.requireView(), tile)
        val ad = "Cardiolex in practice"
        awaitMain("the ads") { activity.manager!!.topFragment is PharmaView && screenTexts(activity).contains(ad) }
        val prefs = SharedPreferencesUtils(RuntimeEnvironment.getApplication())
        awaitMain("the unread count") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 1 }

        tapText(activity.manager!!.topFragment!!.requireView(), ad)
        awaitMain("the ad read") { prefs.getIntegerValue("phrama_badge_shared_preference", 0) == 0 }
        awaitMain("the player") { activity.manager!!.topFragment!!.childFragmentManager.fragments.any { it is PlayerFragment } }
    }
}
