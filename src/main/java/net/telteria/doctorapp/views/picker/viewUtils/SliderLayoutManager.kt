/*
 * Scales each visible child of a linear RecyclerView by its distance from the middle of the list's
 * width, and redoes this after every layout and scroll step. Once scrolling comes to rest, it
 * reports the layout position of the child nearest the list's vertical midpoint through callback.
 */
package net.telteria.doctorapp.views.picker.viewUtils

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs
import kotlin.math.sqrt

class SliderLayoutManager(val recyclerView: RecyclerView, context: Context) :
    LinearLayoutManager(context) {
    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
    /**
     * When null, the chosen position is still computed but not reported.
     */
    var callback: OnItemSelectedListener? = null
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        scaleDownView()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // Returns super's scrolled amount unchanged, because scaling only affects how children are
        // drawn.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleDownView()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleDownView()
        return scrolled
    }

    private fun getRecyclerViewCenterX(): Int {
        // Midpoint in parent coordinates: left 100 and right 500 give 300.
        return (recyclerView.right - recyclerView.left) / 2 + recyclerView.left
    }

    private fun getRecyclerViewCenterY(): Int {
        // Also a midpoint, counted from the bottom: top 0 and bottom 800 give -400 + 800 = 400.
        return (recyclerView.top - recyclerView.bottom) / 2 + recyclerView.bottom
    }

    // Shrinks each child the farther its center is from the horizontal middle.
    private fun scaleDownView() {
        val mid = (width / 2F)
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMid = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2F
            val distanceFromCenter = mid - childMid
            // With width 1000 and a child 250 px off centre, sqrt(0.25) = 0.5, so scale is 1 -
            // 0.33 = 0.67, while a centred child keeps scale 1.
            val scale = 1 - 0.66f * sqrt(abs(distanceFromCenter) / width)
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    // Once scrolling stops, reports the child closest to the vertical center.
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            val recyclerViewCenterY = getRecyclerViewCenterY()
            // A child must be closer than the list's height to win, and if none is, NO_POSITION is
            // reported.
            var min = recyclerView.height
            var childPosition = RecyclerView.NO_POSITION
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)

                val childCenter = (getDecoratedTop(child) + getDecoratedBottom(child)) / 2
                val newDistance = abs(childCenter - recyclerViewCenterY)
                // Strict comparison keeps the first of two equally close children.
                if (newDistance < min) {
                    min = newDistance
                    childPosition = recyclerView.getChildLayoutPosition(child)
                }
            }
            callback?.onItemSelected(childPosition)
        }
    }
}
