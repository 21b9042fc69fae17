// Stand-in for SmartRefreshLayout (com.scwang.smartrefresh), not served here.
package com.scwang.smartrefresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * Pulling the content down from its top starts a refresh, pulling it up from its bottom starts a
 * load-more; each stays running until finishRefresh / finishLoadMore.
 */
open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var refreshListener: OnRefreshListener? = null
    private var loadMoreListener: OnLoadMoreListener? = null
    var isRefreshing = false
        private set
    var isLoading = false
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 80 * resources.displayMetrics.density
    private var downY = 0f
    private var pullDistance = 0f

    fun setOnRefreshListener(listener: OnRefreshListener): SmartRefreshLayout = apply { refreshListener = listener }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener): SmartRefreshLayout = apply { loadMoreListener = listener }

    /** Starts a refresh as a pull does; false while one is already running or nobody listens. */
    fun autoRefresh(): Boolean {
        val listener = refreshListener
        if (listener == null || isRefreshing || isLoading) return false
        isRefreshing = true
        // Here onRefresh runs at once, inside this call; the library's autoRefresh first animates
        // the header open and only then calls the listener.
        listener.onRefresh(this)
        return true
    }

    /** Starts a load-more as a pull up does; false while one is already running or nobody listens. */
    fun autoLoadMore(): Boolean {
        val listener = loadMoreListener
        if (listener == null || isRefreshing || isLoading) return false
        isLoading = true
        listener.onLoadMore(this)
        return true
    }

    /**
     * Here the flag clears at once; the library's finishRefresh waits briefly and plays the
     * header's finish animation before the refresh ends.
     */
    fun finishRefresh(): SmartRefreshLayout = apply { isRefreshing = false }

    fun finishLoadMore(): SmartRefreshLayout = apply { isLoading = false }

    private fun contentCanScroll(direction: Int) = (0 until childCount).any { getChildAt(it).canScrollVertically(direction) }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                val dy = event.y - downY
                if (dy > touchSlop && refreshListener != null && !contentCanScroll(-1)) return true
                if (dy < -touchSlop && loadMoreListener != null && !contentCanScroll(1)) return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = event.y
            MotionEvent.ACTION_MOVE -> {
                pullDistance = event.y - downY
                for (i in 0 until childCount) getChildAt(i).translationY = pullDistance / 2
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                for (i in 0 until childCount) getChildAt(i).translationY = 0f
                if (event.actionMasked == MotionEvent.ACTION_UP) {
                    if (pullDistance > triggerDistance) autoRefresh()
                    else if (pullDistance < -triggerDistance) autoLoadMore()
                }
                pullDistance = 0f
            }
        }
        return true
    }
}
