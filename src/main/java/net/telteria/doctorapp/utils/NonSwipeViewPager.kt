/*
 * An RtlViewPager that rejects all touch input, so users cannot swipe between its pages.
 */
package net.telteria.doctorapp.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.duolingo.open.rtlviewpager.RtlViewPager

class NonSwipeViewPager : RtlViewPager {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // Never allow swiping to switch between pages
        return false
    }

    /**
     * Not consuming the down event lets the gesture go to parent views instead.
     */
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

}
