package net.telteria.doctorapp.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * A pager whose pages run in a circle: moving past the last page goes to the first and before the
 * first to the last.
 */
open class CircularViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        val count = adapter?.count ?: 0
        super.setCurrentItem(if (count > 0) Math.floorMod(item, count) else item, smoothScroll)
    }

    override fun setCurrentItem(item: Int) {
        val count = adapter?.count ?: 0
        super.setCurrentItem(if (count > 0) Math.floorMod(item, count) else item)
    }
}
