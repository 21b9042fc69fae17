/*
 * Saves a logged-in, configured user and then opens ModuleView directly with a module tile's
 * arguments: the model path "production/maleAdult/heart.json", both titles "Heart", id "m-1" and
 * Consultation false. After a single idle of the main looper, the loading view must already be
 * GONE. Nothing polls, so the model has to finish loading within work the looper runs in that one
 * idle.
 */
package net.telteria.doctorapp.views.inAppViews.screens.moduleScreen

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The anatomy viewer, opened with the arguments a module tile gives it, loads its model and drops the loader. */
@RunWith(RobolectricTestRunner::class)
class ModuleViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            // The app's base and video URLs are taken from StubServer.shared once for the class,
            // before any activity is built.
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After fun stopTheAppsKoin() = stopKoin()

    @Test
    fun loadsTheModel() {
        // The user and its flags are saved before the activity is built, so it starts as a user
        // who has finished set-up.
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            saveUser(User(userId = "doctor-1"))
            saveIsLogin(true)
            saveIsConfigured(true)
            saveIsReady(true)
        }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.addFullScreenFragment(ModuleView(), Bundle().apply {
            putString("MODULE_MESSAGE", "production/maleAdult/heart.json")
            putString("MODULE_TITLE", "Heart")
            putString("MODULE_TITLE_AR", "Heart")
            putString("id", "m-1")
            putBoolean("Consultation", false)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.manager?.topFragment as ModuleView
        // This is read straight after the idle with no wait, so a loader still VISIBLE or
        // INVISIBLE fails the test.
        assertEquals(View.GONE, screen.requireView().findViewById<View>(R.id.loading).visibility)
    }
}
