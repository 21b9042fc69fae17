/*
 * Two Robolectric tests in which the stub server's back end revokes the clinic phone's tokens
 * while the app is in use. The phone test triggers a pull-to-refresh on the home screen, and the
 * TV test sets up TvBroadcastView. Each waits on the main looper for the activity it restarts,
 * builds that restarted activity from its intent and checks that the top fragment is the matching
 * login screen. Koin is stopped after each test, since each app start starts it again.
 */
package net.telteria.doctorapp

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.logIn.LogInMobileView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import net.telteria.doctorapp.views.loginTvView.LoginTvView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.annotation.Config
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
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
        /**
         * Points the app at the shared stub server before any test of the class runs.
         */
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun revokedTokensOnPhoneLogOutToTheLoginScreen() {
        // Opens BaseActivity as a logged-in, set-up phone, so its first screen is the home.
        val app = DoctorTestSupport.openHomeController()
        val activity = app.get()
        val home = activity.manager?.topFragment
        assertTrue("first screen is $home", home is HomeScreenView)
        val refresh = home!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The refresh listener is read from the layout's private field by reflection. It is set
        // only once the home is ready, so the wait below makes sure onRefresh reaches the home's
        // own handler.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        awaitMain("the home to be ready") { listener.get(refresh) != null }

        // Revoked only after the home has loaded, so the home's first requests have already
        // succeeded.
        DoctorTestSupport.server.backEnd.revokeTokens(DoctorTestSupport.CLINIC_PHONE)
        // the doctor pulls the home to refresh: the profile request gets a 401 and the token refresh is refused
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        var restart: android.content.Intent? = null
        // nextStartedActivity removes the intent from the queue, so the first non-null one is kept
        // in restart and not read again. The wait is longer because the failing request and the
        // refused refresh both go through the server.
        awaitMain("the restart after logout", seconds = 30) {
            restart = restart ?: shadowOf(activity).nextStartedActivity
            restart != null
        }
        assertTrue(activity.isFinishing)
        assertEquals(BaseActivity::class.java.name, restart!!.component?.className)
        // The logout cleared the stored login flag.
        assertFalse(SharedPreferencesUtils(RuntimeEnvironment.getApplication()).getIsLogin())
        // The restart intent is built into a new activity; idling lets it place its first
        // fragment.
        val againApp = Robolectric.buildActivity(BaseActivity::class.java, restart).setup()
        val again = againApp.get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val screen = again.manager?.topFragment
        assertTrue("screen after logout is $screen", screen is LogInMobileView)
        // the screens leave as the user closes the app: none is left to take the next test's events (its logout)
        app.pause().stop().destroy()
        againApp.pause().stop().destroy()
    }

    @Test
    @Config(qualifiers = "television")
    fun revokedTokensOnTvRestartToTheTvLogin() {
        val koin = GlobalContext.get().koin
        // The login calls run on an IO thread while the test thread waits for them to finish.
        runBlocking(Dispatchers.IO) { // the TV logged in by its serial, as its login screen does, and not yet set up
            koin.get<UserAuthRepository>().loginTvUser("TLTRA-00003-TVLBY-00303", "303")
            koin.get<UserRepository>().getTvUserProfile()
        }
        // Stores the serial, the device id and the login flag as the TV's login would leave them,
        // so TvBroadcastView starts as a logged-in TV.
        koin.get<SharedPreferencesUtils>().apply {
            putStringValue("tv_serial_key", "TLTRA-00003-TVLBY-00303")
            putStringValue("device_id_key", "303")
            saveIsLogin(true)
        }
        // Revoked after the login, so the tokens exist and the set-up's profile request is the one
        // that fails.
        DoctorTestSupport.server.backEnd.revokeTokens(DoctorTestSupport.CLINIC_PHONE)
        // the set-up asks for the profile: a 401, and the TV's token refresh is refused
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()

        var restart: android.content.Intent? = null
        awaitMain("the restart after the expiry") {
            // Other activities may have been started too. generateSequence reads the queue until
            // it is empty, and only the intent that starts TvBroadcastView again is kept.
            restart = restart ?: generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == TvBroadcastView::class.java.name }
            restart != null
        }
        assertTrue(activity.isFinishing)
        val again = Robolectric.buildActivity(TvBroadcastView::class.java, restart).setup().get()
        // The TV's first fragment can arrive after setup, so the test waits for it before reading
        // it.
        awaitMain("the TV's login") { again.manager?.topFragment != null }
        val screen = again.manager?.topFragment
        assertTrue("screen after the expiry is $screen", screen is LoginTvView)
    }
}
