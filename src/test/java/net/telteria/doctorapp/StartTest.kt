/*
 * Robolectric tests that store login and set-up flags through SharedPreferencesUtils, build the
 * launcher activity, let the main looper run and check which fragment is on top. Phones and
 * tablets start in BaseActivity, and the resource qualifiers (sw600dp, television) pick the kind
 * of device. A test that stores nothing starts as a logged-out device. Koin is stopped after each
 * test, since each app start starts it again.
 */
package net.telteria.doctorapp

import org.koin.core.context.stopKoin
import org.junit.After
import org.junit.BeforeClass
import net.telteria.stubserver.StubServer
import net.telteria.doctorapp.views.inAppViews.screens.home.HomeScreenView
import net.telteria.doctorapp.views.logIn.LogInMobileView
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import net.telteria.doctorapp.views.configurationView.ConfigurationView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.loginTvView.LoginTvView
import net.telteria.doctorapp.views.onBoardingFlow.OnBoardingView
import net.telteria.doctorapp.views.tvBroadcast.TvBroadcastView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The launcher activity of each kind of device opens that device's first screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            // EnvironmentUtils reads system properties before preferences, so the app's base and
            // Vimeo URLs point at the stub server.
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    // each test's ConnectApplication starts Koin again
    @After
    fun stopTheAppsKoin() = stopKoin()

    // A user who has logged in and has not finished the set-up
    private fun loggedInNotSetUp() {
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            // All of this is stored before the activity is built, since the first screen is chosen
            // at its start.
            saveUser(User(userId = "doctor-1"))
            saveIsLogin(true)
            saveIsConfigured(false)
            saveIsReady(false)
        }
    }

    private fun firstScreenOfBaseActivity(): Fragment? {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Idling runs the posted work, so the first fragment's transaction completes before
        // topFragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.manager?.topFragment
    }

    @Test
    fun phoneOpensTheOnboardingBeforeSetUp() {
        loggedInNotSetUp()
        val screen = firstScreenOfBaseActivity()
        assertTrue("first screen is $screen", screen is OnBoardingView)
    }

    @Test
    fun phoneOpensTheMobileLoginWhenNotLoggedIn() {
        val screen = firstScreenOfBaseActivity()
        assertTrue("first screen is $screen", screen is LogInMobileView)
    }

    @Test
    fun phoneOpensTheHomeWhenReady() {
        loggedInNotSetUp()
        // Both flags true turn the not-set-up state into a ready one.
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            saveIsConfigured(true)
            saveIsReady(true)
        }
        val screen = firstScreenOfBaseActivity()
        assertTrue("first screen is $screen", screen is HomeScreenView)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun tabletOpensTheConfigurationBeforeSetUp() {
        // The stored state is the same as in the phone's onboarding test; only the smallest-width
        // qualifier differs, and a tablet gets the configuration screen instead.
        loggedInNotSetUp()
        val screen = firstScreenOfBaseActivity()
        assertTrue("first screen is $screen", screen is ConfigurationView)
    }

    @Test
    @Config(qualifiers = "television")
    fun tvOpensTheTvLoginWhenNotLoggedIn() {
        // A TV starts in TvBroadcastView rather than BaseActivity; with no login stored, it shows
        // the TV login.
        val activity = Robolectric.buildActivity(TvBroadcastView::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.manager?.topFragment
        assertTrue("first screen is $screen", screen is LoginTvView)
    }
}
