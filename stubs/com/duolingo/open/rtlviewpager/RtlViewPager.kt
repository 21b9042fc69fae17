// Stand-in for Duolingo's RtlViewPager, not served here: a plain androidx ViewPager.
package com.duolingo.open.rtlviewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

open class RtlViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs)
