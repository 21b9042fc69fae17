/*
 * A CircularViewPager that ignores touch input. It neither intercepts its children's touches nor
 * handles touches itself, so swipes cannot change pages.
 */
package net.telteria.doctorapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class MyPagerView : CircularViewPager {
    private var mListener: OnSwipeOutListener? = null
    fun setOnSwipeOutListener(listener: OnSwipeOutListener) {
        mListener = listener
    }

    constructor(context: Context) : super(context) {}

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return false
    }

    /**
     * Returning false for the down event means the rest of that gesture is not delivered here.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    interface OnSwipeOutListener {
        fun onSwipe()
    }
}
