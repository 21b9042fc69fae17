/*
 * Passes every touch event to a GestureDetector whose fling callback chooses between onSwipeTop
 * and onSwipeBottom. Subclasses override these two, and by default both do nothing.
 */
package net.telteria.doctorapp.views.playerView

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Touch listener that reports a vertical fling as a swipe up or down. The touch is not consumed,
 * so the view's own handling still runs.
 */
open class OnSwipeTouchListener(context: Context) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown lets the detector keep tracking the gesture; without it,
        // onFling is not reported.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no start event, no distance can be measured, so the fling is ignored.
            if (e1 == null) return false
            val diffY = e2.y - e1.y
            val diffX = e2.x - e1.x
            // A fling counts only when it is mostly vertical and passes both thresholds. For
            // example, dy=-150, dx=40, vy=800 gives onSwipeTop, while dy=80 fails the 100 distance
            // check.
            if (abs(diffY) > abs(diffX) && abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                // Screen y grows downward, so a positive diffY means a downward swipe.
                if (diffY > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    })

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(event)
        return false
    }

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    private companion object {
        /**
         * The distance is in raw pixels and the velocity in pixels per second, with no density
         * scaling, so on denser screens the same finger movement covers more pixels.
         */
        const val SWIPE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
