package com.scwang.smartrefresh.layout

import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SmartRefreshLayoutTest {

    private val layout = SmartRefreshLayout(RuntimeEnvironment.getApplication()).apply { layout(0, 0, 400, 800) }

    private fun pull(fromY: Float, toY: Float) {
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 200f, fromY, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 200f, toY, 0))
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 200f, toY, 0))
    }

    @Test
    fun pullsCallTheListenersOnceUntilFinished() {
        var refreshes = 0
        var loads = 0
        layout.setOnRefreshListener { refreshes++ }
        layout.setOnLoadMoreListener { loads++ }

        pull(50f, 700f)
        pull(50f, 700f)
        assertEquals(1, refreshes)

        layout.finishRefresh()
        pull(700f, 50f)
        assertEquals(1, loads)

        layout.finishLoadMore()
        pull(50f, 700f)
        assertEquals(2, refreshes)
    }
}
