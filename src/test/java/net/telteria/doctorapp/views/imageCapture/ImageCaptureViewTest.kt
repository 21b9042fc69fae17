/*
 * Saves a logged-in, configured user, opens ImageCaptureView with camera settings in its arguments
 * and taps its capture button. It then polls until a File posted on the default EventBus reaches
 * this test's subscriber. The test is registered only for the click and the wait. The picture must
 * be non-empty, and the camera screen must no longer be on top.
 */
package net.telteria.doctorapp.views.imageCapture

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.stubserver.StubServer
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import java.io.File

/** The camera screen, opened as the profile opens it, takes a picture and hands the file on. */
@RunWith(RobolectricTestRunner::class)
class ImageCaptureViewTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * onPicture writes this when the bus delivers a file, and the polling loop reads it; it stays
     * null until a picture arrives.
     */
    private var received: File? = null
    @Subscribe fun onPicture(file: File) { received = file }

    @Test
    fun takesAPicture() {
        // The user and its login, configured and ready flags are written before the activity is
        // built, so its start sees a user who has finished set-up.
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            saveUser(User(userId = "doctor-1"))
            saveIsLogin(true)
            saveIsConfigured(true)
            saveIsReady(true)
        }
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The settings go under the camera_params_ keys: camera "1", 1280 wide by 720 high, at 30
        // frames per second.
        activity.addFullScreenFragment(ImageCaptureView(), Bundle().apply {
            putString("camera_params_CAMERA_ID", "1")
            putInt("camera_params_HEIGHT", 720)
            putInt("camera_params_WIDTH", 1280)
            putInt("camera_params_FPS", 30)
        })
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.manager?.topFragment as ImageCaptureView
        // The test registers after the screen opens and before the click, so the one File it
        // expects is the one the capture posts.
        EventBus.getDefault().register(this)
        try {
            screen.requireView().findViewById<View>(R.id.fabRecordVideo).performClick()
            // The loop polls for up to 30 s and runs the main looper every 20 ms so posted
            // callbacks are executed; a timeout ends the loop with received still null, which the
            // assertion reports as "no picture".
            val deadline = System.currentTimeMillis() + 30_000
            while (received == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        } finally {
            // Unregistering in finally means a failed wait leaves no subscriber on the default bus
            // for later tests.
            EventBus.getDefault().unregister(this)
        }
        assertNotNull("no picture", received)
        assertTrue(received!!.length() > 0)
        assertFalse("the camera screen stays open", activity.manager?.topFragment is ImageCaptureView)
    }
}
