/*
 * Opens the whiteboard from the dashboard tile, as a user would, using the shared test helpers. It
 * then checks that the screen size selects the right screen class and that finger input draws on
 * it. openWhiteBoard waits for the tile's text, taps it, and waits until the drawing view is
 * shown. draw sends each event to the swipe layer first and then to the board. The default
 * configuration gives the phone screen, while the sw600dp test gives the tablet fragment. On the
 * phone, clearing goes through an alert dialog's positive button.
 */
package net.telteria.doctorapp.views.whiteBoard

import android.app.AlertDialog
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.raed.drawingview.DrawingView
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.DoctorTestSupport
import net.telteria.doctorapp.views.DoctorTestSupport.awaitMain
import net.telteria.doctorapp.views.DoctorTestSupport.screenTexts
import net.telteria.doctorapp.views.DoctorTestSupport.tapText
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The whiteboard from the dashboard's tile: drawing, and clearing after a confirmation; the phone's and the tablet's screen. */
@RunWith(RobolectricTestRunner::class)
class WhiteBoardTest {
    companion object {
        /**
         * Runs before any test, so the app's first network call already goes to the shared stub
         * server.
         */
        @BeforeClass @JvmStatic fun server() = DoctorTestSupport.pointAtServer()
    }

    @After fun stopTheAppsKoin() = stopKoin()

    private fun openWhiteBoard(): BaseActivity {
        val activity = DoctorTestSupport.openHome()
        val tile = activity.getString(R.string.white_board)
        // Polls the main thread until the tile's label is among the dashboard's texts; the label
        // names the wait in the timeout message.
        awaitMain("the dashboard") { screenTexts(activity).contains(tile) }
        tapText(activity.manager!!.topFragment!!.requireView(), tile)
        // The comparison with true treats a missing fragment, view or board as "not yet", so the
        // wait keeps polling instead of throwing.
        awaitMain("the board") { activity.manager!!.topFragment?.view?.findViewById<View>(R.id.drawing_view)?.isShown == true }
        return activity
    }

    // A finger on the board: the touch passes the swipe layer above it (which does not keep it) on to the board
    private fun draw(screen: View, board: DrawingView) {
        val t = SystemClock.uptimeMillis()
        // Three events along the diagonal, (10,10), (60,60) and (90,90), all stamped with the same
        // down and event time.
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 60f, MotionEvent.ACTION_UP to 90f).forEach { (action, at) ->
            screen.findViewById<View>(R.id.swipeView)?.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0))
            // The board gets each event directly as well, so the stroke is drawn even though the
            // swipe layer does not keep the touch.
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at, at, 0))
        }
    }

    @Test
    fun onAPhoneADrawingIsClearedAfterTheConfirmation() {
        val activity = openWhiteBoard()
        assertTrue(activity.manager!!.topFragment is WhiteBoardMobileView)
        val screen = activity.manager!!.topFragment!!.requireView()
        val board = screen.findViewById<DrawingView>(R.id.drawing_view)
        draw(screen, board)
        // Polled, because the stroke may reach the board's state only after main-thread work has
        // run.
        awaitMain("the drawing") { !board.isCleared }

        screen.findViewById<View>(R.id.v_clear).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The board is cleared only after the dialog's positive button, which the phone screen
        // shows before clearing.
        awaitMain("the cleared board") { board.isCleared }
    }

    @Test
    fun onAPhoneThePenStartsAtThePhonesSize() {
        val board = openWhiteBoard().manager!!.topFragment!!.requireView().findViewById<DrawingView>(R.id.drawing_view)
        // Compared with a tolerance of 0.001, as a float brush size need not be exactly 0.1.
        assertEquals(0.1f, board.brushSettings.selectedBrushSize, 0.001f)
    }

    @Test
    @Config(qualifiers = "sw600dp")
    fun onATabletTheBoardDraws() {
        // With the sw600dp qualifier the same tile opens WhiteBoardFragment instead of the phone's
        // screen.
        val activity = openWhiteBoard()
        assertTrue(activity.manager!!.topFragment is WhiteBoardFragment)
        val screen = activity.manager!!.topFragment!!.requireView()
        val board = screen.findViewById<DrawingView>(R.id.drawing_view)
        draw(screen, board)
        awaitMain("the drawing") { !board.isCleared }
    }
}
