// Stand-in for Rizlee's RangeSeekBar (com.rizlee.rangeseekbar), not served here.
package com.rizlee.rangeseekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/** Two thumbs on a 0..100 track; a drag moves the nearer thumb and never past the other one. */
open class RangeSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    interface OnRangeSeekBarRealTimeListener {
        fun onValuesChanging(minValue: Int, maxValue: Int)
        fun onValuesChanging(minValue: Float, maxValue: Float)
    }

    class Range(private val left: Float, private val right: Float) {
        fun getLeftValue() = left
        fun getRightValue() = right
    }

    private val minValue = 0f
    private val maxValue = 100f
    private var leftValue = minValue
    private var rightValue = maxValue
    private var listener: OnRangeSeekBarRealTimeListener? = null
    private var draggingLeft = true
    private val thumbRadius = 10 * resources.displayMetrics.density
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY; strokeWidth = thumbRadius / 2 }
    private val rangePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLUE; strokeWidth = thumbRadius / 2 }

    fun setListenerRealTime(listener: OnRangeSeekBarRealTimeListener) {
        this.listener = listener
    }

    fun getCurrentValues() = Range(leftValue, rightValue)

    private fun xOf(value: Float) = thumbRadius + (width - 2 * thumbRadius) * (value - minValue) / (maxValue - minValue)

    private fun valueAt(x: Float) =
        (minValue + (x - thumbRadius) / (width - 2 * thumbRadius).coerceAtLeast(1f) * (maxValue - minValue)).coerceIn(minValue, maxValue)

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(xOf(minValue), y, xOf(maxValue), y, trackPaint)
        canvas.drawLine(xOf(leftValue), y, xOf(rightValue), y, rangePaint)
        canvas.drawCircle(xOf(leftValue), y, thumbRadius, rangePaint)
        canvas.drawCircle(xOf(rightValue), y, thumbRadius, rangePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val value = valueAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> draggingLeft = abs(value - leftValue) < abs(value - rightValue) ||
                (leftValue == rightValue && value < leftValue)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {}
            else -> return true
        }
        if (draggingLeft) leftValue = value.coerceAtMost(rightValue) else rightValue = value.coerceAtLeast(leftValue)
        listener?.onValuesChanging(leftValue.toInt(), rightValue.toInt())
        listener?.onValuesChanging(leftValue, rightValue)
        invalidate()
        return true
    }
}
