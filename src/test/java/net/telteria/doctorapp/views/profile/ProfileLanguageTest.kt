/*
 * Starts BaseActivity with a saved user flagged as logged in, configured and ready, then pushes
 * ProfileView on top. It taps the language row and picks the first entry of the resulting list
 * dialog. It then checks the app-wide language, the locale of the application's resources, that
 * the activity is finishing, and that it started BaseActivity again. The base URLs are set as
 * system properties once per class, before any app is built, so the app under test talks to the
 * shared stub server.
 */
package net.telteria.doctorapp.views.profile

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import java.time.Duration

/** Picking Arabic on the profile switches the app's locale through Lingver and restarts the app in it. */
@RunWith(RobolectricTestRunner::class)
class ProfileLanguageTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun switchesToArabic() {
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            saveUser(User(userId = "doctor-1"))
            saveIsLogin(true)
            saveIsConfigured(true)
            saveIsReady(true)
        }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        // Runs the work the activity posted during setup, so the fragment container is ready
        // before a fragment is added.
        shadowOf(Looper.getMainLooper()).idle()
        activity.addFullScreenFragmentHome(ProfileView(), Bundle())
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.manager?.topFragment as ProfileView
        screen.requireView().findViewById<View>(R.id.languageValue).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choices = ShadowAlertDialog.getLatestAlertDialog().listView
        // The list may not have laid out its rows yet, so getChildAt(0) can be null; the list view
        // itself then stands in for the clicked view, since the position argument is what selects
        // the choice.
        choices.performItemClick(choices.getChildAt(0) ?: choices, 0, 0)
        // Four seconds of looper time let any delayed locale switch and restart finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        assertEquals(AppLanguage.ARABIC, ConnectApplication.appLocalization)
        // The application context's configuration is checked, not only the activity's, because the
        // activity is about to be replaced.
        assertEquals("ar", activity.applicationContext.resources.configuration.locales[0].language)
        assertTrue(activity.isFinishing)
        // Robolectric records started intents instead of launching them, so the restart is read
        // back as the next started intent.
        assertEquals(BaseActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
    }
}
