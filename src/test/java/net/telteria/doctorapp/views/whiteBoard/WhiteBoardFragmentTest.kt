/*
 * Drives the tablet whiteboard through one scenario under Robolectric with a landscape tablet
 * configuration. It first seeds the stored preferences with a user and the login, configured and
 * ready flags. It then opens the whiteboard fragment full screen from the base activity and acts
 * on it with synthetic touches and clicks. The touch helper turns a list of points into one down,
 * move and up gesture and then drains the main looper, so each assertion sees the view after all
 * posted work has run. The companion points the app at the shared stub server before any test
 * runs, and the app's Koin context is stopped after each test.
 */
package net.telteria.doctorapp.views.whiteBoard

import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.raed.drawingview.DrawingView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.stubserver.StubServer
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

/** The tablet whiteboard, opened from the home as the home's whiteboard tile does: draw, undo, redo, colour, clear. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
class WhiteBoardFragmentTest {
    companion object {
        /**
         * Runs once before any test in the class, so both properties are set before the activity's
         * application reads its configuration.
         */
        @BeforeClass @JvmStatic
        fun server() {
            val s = StubServer.shared
            // The properties are JVM-wide, so they stay set for every later test in the same run.
            System.setProperty("telteria.baseUrl", s.baseUrl)
            System.setProperty("telteria.vimeoUrl", s.vimeoUrl)
        }
    }

    @After fun stopTheAppsKoin() = stopKoin()

    /**
     * Runs every task already due on the main looper, so posted UI updates land before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every event shares one down time, and event i is stamped 10 ms after it: three points give
     * DOWN at t, MOVE at t+10 and UP at t+20.
     */
    private fun touch(view: View, vararg points: Pair<Float, Float>) {
        val time = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, x, y, 0))
        }
        idle()
    }

    @Test
    fun drawUndoRedoColourAndClear() {
        // Saved before the activity is built, so whatever the activity reads from these
        // preferences at start already holds these values.
        SharedPreferencesUtils(ApplicationProvider.getApplicationContext()).apply {
            saveUser(User(userId = "doctor-1"))
            saveIsLogin(true)
            saveIsConfigured(true)
            saveIsReady(true)
        }
        // setup() takes the activity through create, start, resume and visible before the fragment
        // is added.
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        idle()
        // The fragment transaction is committed through the main looper, hence the idle that
        // follows.
        activity.addFullScreenFragmentHome(WhiteBoardFragment(), Bundle())
        idle()
        // The cast fails with ClassCastException if anything other than the whiteboard ends up on
        // top.
        val screen = activity.manager?.topFragment as WhiteBoardFragment
        val view = screen.requireView()
        val drawing = view.findViewById<DrawingView>(R.id.drawing_view)
        val undo = view.findViewById<View>(R.id.v_undo)
        val redo = view.findViewById<View>(R.id.v_redo)

        // One three-point stroke from (100,100) to (300,200), which must leave a mark and make
        // undo available.
        touch(drawing, 100f to 100f, 200f to 150f, 300f to 200f)
        assertFalse(drawing.isCleared)
        assertEquals(View.VISIBLE, undo.visibility)

        // With only one stroke drawn, a single undo empties the undo stack, hides undo and shows
        // redo.
        undo.performClick()
        assertTrue(drawing.isUndoStackEmpty)
        assertEquals(View.GONE, undo.visibility)
        assertEquals(View.VISIBLE, redo.visibility)

        // Redo puts the stroke back and flips the two buttons again: undo shown, redo gone.
        redo.performClick()
        assertFalse(drawing.isCleared)
        assertEquals(View.VISIBLE, undo.visibility)
        assertEquals(View.GONE, redo.visibility)

        // The colour panel: a pick on the wheel's right edge is pure red, OK gives it to the brush.
        view.findViewById<View>(R.id.v_colors).performClick()
        idle()
        val picker = view.findViewById<View>(R.id.colorPicker)
        // The same point twice gives a DOWN then an UP at x = width and y = height / 2, a tap with
        // no movement.
        touch(picker, picker.width.toFloat() to picker.height / 2f, picker.width.toFloat() to picker.height / 2f)
        view.findViewById<View>(R.id.okButton).performClick()
        idle()
        // OK closes the colour panel, so its layout is GONE before the brush colour is checked.
        assertEquals(View.GONE, view.findViewById<View>(R.id.selectColorLayout).visibility)
        assertEquals(Color.RED, drawing.brushSettings.color)

        // Clearing after the redo takes the board from a drawn state back to cleared, with no
        // confirmation step on this screen.
        view.findViewById<View>(R.id.v_clear).performClick()
        assertTrue(drawing.isCleared)
    }
}
