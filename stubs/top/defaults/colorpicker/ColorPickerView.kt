// Stand-in for the colorpicker library's ColorPickerView (top.defaults.colorpicker), not served here.
package top.defaults.colorpicker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ComposeShader
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A hue and saturation wheel: the angle picks the hue, the distance from the centre the
 * saturation. Each subscriber gets (color, fromUser, shouldPropagate) for every change.
 */
open class ColorPickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private val observers = ArrayList<ColorObserver>()
    private val wheelPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color = Color.WHITE

    fun setInitialColor(color: Int) {
        this.color = color
        observers.forEach { it.onColor(color, false, true) }
    }

    /** Adds an observer and tells it the current colour at once (not from the user). */
    fun subscribe(observer: ColorObserver) {
        observers.add(observer)
        observer.onColor(color, false, true)
    }

    fun unsubscribe(observer: ColorObserver) {
        observers.remove(observer)
    }

    private val radius get() = min(width, height) / 2f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val hues = IntArray(7) { Color.HSVToColor(floatArrayOf((360 - it * 60) % 360f, 1f, 1f)) }
        val sweep = SweepGradient(w / 2f, h / 2f, hues, null)
        val saturation = RadialGradient(w / 2f, h / 2f, radius.coerceAtLeast(1f), Color.WHITE, 0x00FFFFFF, Shader.TileMode.CLAMP)
        wheelPaint.shader = ComposeShader(sweep, saturation, PorterDuff.Mode.SRC_OVER)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, radius, wheelPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                val dx = event.x - width / 2f
                val dy = event.y - height / 2f
                // Screen y grows downwards, so the hue angle is taken against -dy.
                val hue = ((Math.toDegrees(atan2(-dy, dx).toDouble()) + 360) % 360).toFloat()
                val saturation = (hypot(dx, dy) / radius.coerceAtLeast(1f)).coerceIn(0f, 1f)
                color = Color.HSVToColor(floatArrayOf(hue, saturation, 1f))
                observers.forEach { it.onColor(color, true, true) }
                if (event.actionMasked == MotionEvent.ACTION_UP) performClick()
            }
        }
        return true
    }
}
