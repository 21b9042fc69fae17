// Stand-in for IndicatorSeekBar's OnSeekChangeListener (com.warkiz.widget), not served here.
package com.warkiz.widget

interface OnSeekChangeListener {
    fun onSeeking(seekParams: SeekParams)
    fun onStartTrackingTouch(seekBar: IndicatorSeekBar)
    fun onStopTrackingTouch(seekBar: IndicatorSeekBar)
}
