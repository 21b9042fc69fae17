package com.raed.drawingview

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawingViewTest {

    private val view = DrawingView(RuntimeEnvironment.getApplication()).apply {
        setUndoAndRedoEnable(true)
        brushSettings.color = Color.RED
        layout(0, 0, 200, 200)
    }

    private fun stroke(y: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 20f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100f, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 180f, y, 0))
    }

    private fun pixelAt(x: Int, y: Int): Int {
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap.getPixel(x, y)
    }

    @Test
    fun strokeIsDrawnAndUndoRedoClearFollowIt() {
        var draws = 0
        view.setOnDrawListener { draws++ }
        assertTrue(view.isCleared)

        stroke(50f)
        assertEquals(Color.RED, pixelAt(100, 50))
        assertFalse(view.isCleared)
        assertEquals(1, draws)

        view.undo()
        assertEquals(Color.TRANSPARENT, pixelAt(100, 50))
        assertTrue(view.isUndoStackEmpty)
        assertFalse(view.isRedoStackEmpty)

        view.redo()
        assertEquals(Color.RED, pixelAt(100, 50))
        assertTrue(view.isRedoStackEmpty)

        view.brushSettings.selectedBrush = BrushSettings.ERASER
        stroke(50f)
        assertEquals(Color.TRANSPARENT, pixelAt(100, 50))

        view.clear()
        assertTrue(view.isCleared)
        assertTrue(view.isUndoStackEmpty)
        assertEquals(3, draws)
    }
}
