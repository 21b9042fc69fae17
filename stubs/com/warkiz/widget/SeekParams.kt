// Stand-in for IndicatorSeekBar's SeekParams (com.warkiz.widget), not served here.
package com.warkiz.widget

class SeekParams(val seekBar: IndicatorSeekBar, val progress: Int, val fromUser: Boolean)
