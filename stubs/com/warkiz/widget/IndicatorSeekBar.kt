// Stand-in for IndicatorSeekBar (com.warkiz.widget), not served here: a plain SeekBar reporting to an OnSeekChangeListener.
package com.warkiz.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar

open class IndicatorSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SeekBar(context, attrs) {

    var onSeekChangeListener: OnSeekChangeListener? = null
        set(listener) {
            field = listener
            setOnSeekBarChangeListener(if (listener == null) null else object : OnSeekBarChangeListener {
                // This stub's SeekParams gives only progress and fromUser; the library's also
                // gives progressFloat, thumbPosition and tickText.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) =
                    listener.onSeeking(SeekParams(this@IndicatorSeekBar, progress, fromUser))

                override fun onStartTrackingTouch(seekBar: SeekBar) = listener.onStartTrackingTouch(this@IndicatorSeekBar)

                override fun onStopTrackingTouch(seekBar: SeekBar) = listener.onStopTrackingTouch(this@IndicatorSeekBar)
            })
        }
}
