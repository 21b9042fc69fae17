package net.telteria.doctorapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.logIn.LogInMobileView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** A session the server has ended logs the app out. */
@RunWith(RobolectricTestRunner::class)
class SessionExpiryTest {
    companion object {
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun revokedTokensOnPhoneLogOutToTheLoginScreen() {
        val activity = DoctorTestSupport.openHome()
        val home = activity.manager?.topFragment
        assertTrue("first screen is $home", home is HomeScreenView)
        val refresh = home!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        awaitMain("the home to be ready") { listener.get(refresh) != null }

        DoctorTestSupport.server.backEnd.revokeTokens(DoctorTestSupport.CLINIC_PHONE)
        // the doctor pulls the home to refresh: the profile request gets a 401 and the token refresh is refused
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        var restart: android.content.Intent? = null
        awaitMain("the restart after logout", seconds = 30) {
            restart = restart ?: shadowOf(activity).nextStartedActivity
            restart != null
        }
        assertTrue(activity.isFinishing)
        assertEquals(BaseActivity::class.java.name, restart!!.component?.className)
        assertFalse(SharedPreferencesUtils(RuntimeEnvironment.getApplication()).getIsLogin())
        val again = Robolectric.buildActivity(BaseActivity::class.java, restart).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val screen = again.manager?.topFragment
        assertTrue("screen after logout is $screen", screen is LogInMobileView)
    }
}
