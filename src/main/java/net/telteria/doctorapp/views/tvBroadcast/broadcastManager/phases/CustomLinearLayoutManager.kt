package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * The layout manager of the feed ticker: smoothScrollToPosition moves slowly enough to read the
 * ticker while it slides to the next item.
 */
class CustomLinearLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // 200 ms per inch, eight times slower than the default of 25 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics) = 200f / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
