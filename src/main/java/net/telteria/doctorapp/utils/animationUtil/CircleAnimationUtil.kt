/*
 * Flies a snapshot of one view onto another. The setters store the activity, both views, the
 * durations, the border and the listener, and return the same instance so the calls chain.
 * startAnimation needs the activity, target and destination set, or it does nothing. It draws the
 * target into a bitmap, shows it in an ImageView clipped to an oval with a stroked oval over it,
 * and adds that view to the window's decor view. A third set plays shrink and then move; the
 * caller's listener hears it, and it removes the copy when it ends.
 */
package net.telteria.doctorapp.utils.animationUtil

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat

/**
 * The "add to cart" flight: a circular copy of the target view shrinks in place, then flies to
 * the destination view and disappears there.
 */
class CircleAnimationUtil {
    private var activity: Activity? = null
    private var targetView: View? = null
    private var destView: View? = null
    /**
     * Milliseconds for the shrink and for the move; by default the whole flight lasts 700 ms.
     */
    private var circleDuration = 400L
    private var moveDuration = 300L
    private var borderColorRes = android.R.color.white
    /**
     * Border width in dp, turned into pixels with the display density: 2dp at density 2.0 gives a
     * 4px stroke.
     */
    private var borderWidthDp = 0
    private var animationListener: Animator.AnimatorListener? = null

    fun attachActivity(activity: Activity?) = apply { this.activity = activity }
    fun setTargetView(view: View?) = apply { targetView = view }
    fun setDestView(view: View?) = apply { destView = view }
    fun setCircleDuration(duration: Int) = apply { circleDuration = duration.toLong() }
    fun setMoveDuration(duration: Int) = apply { moveDuration = duration.toLong() }
    fun setBorderColor(colorRes: Int) = apply { borderColorRes = colorRes }
    fun setBorderWidth(widthDp: Int) = apply { borderWidthDp = widthDp }
    fun setAnimationListener(listener: Animator.AnimatorListener) = apply { animationListener = listener }

    fun startAnimation() {
        // If any of these three is unset, the call returns without a word and the listener hears
        // nothing.
        val activity = activity ?: return
        val target = targetView ?: return
        val dest = destView ?: return
        if (target.width == 0 || target.height == 0) {
            // a view of no size has nothing to fly: the listener still hears the start and the end
            animationListener?.run { AnimatorSet().let { onAnimationStart(it); onAnimationEnd(it) } }
            return
        }
        val root = activity.window.decorView as ViewGroup
        // The bitmap holds the target's current look at its full size; createBitmap refuses a zero
        // size, which the check above keeps out.
        val bitmap = Bitmap.createBitmap(target.width, target.height, Bitmap.Config.ARGB_8888)
        target.draw(Canvas(bitmap))

        // The copy is a square on the shorter side, centered on the target: a 200x100 target gives
        // a 100px square set 50px in from its left edge.
        val size = minOf(target.width, target.height)
        val density = activity.resources.displayMetrics.density
        val circle = ImageView(activity).apply {
            setImageBitmap(bitmap)
            scaleType = ImageView.ScaleType.CENTER_CROP
            foreground = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setStroke((borderWidthDp * density).toInt(), ContextCompat.getColor(activity, borderColorRes))
            }
            outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) = outline.setOval(0, 0, view.width, view.height)
            }
            clipToOutline = true
        }
        val from = IntArray(2).also { target.getLocationInWindow(it) }
        val to = IntArray(2).also { dest.getLocationInWindow(it) }
        root.addView(circle, FrameLayout.LayoutParams(size, size))
        circle.x = from[0] + (target.width - size) / 2f
        circle.y = from[1] + (target.height - size) / 2f

        // Shrinking ends at half size and the move starts there, so the scale runs down to a tenth
        // without a jump.
        val shrink = AnimatorSet().apply {
            playTogether(ObjectAnimator.ofFloat(circle, View.SCALE_X, 1f, 0.5f), ObjectAnimator.ofFloat(circle, View.SCALE_Y, 1f, 0.5f))
            duration = circleDuration
        }
        val move = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(circle, View.X, circle.x, to[0] + (dest.width - size) / 2f),
                ObjectAnimator.ofFloat(circle, View.Y, circle.y, to[1] + (dest.height - size) / 2f),
                ObjectAnimator.ofFloat(circle, View.SCALE_X, 0.5f, 0.1f),
                ObjectAnimator.ofFloat(circle, View.SCALE_Y, 0.5f, 0.1f)
            )
            duration = moveDuration
        }
        AnimatorSet().apply {
            playSequentially(shrink, move)
            animationListener?.let { addListener(it) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Without this, the tiny copy would stay on the decor view over the screen.
                    root.removeView(circle)
                }
            })
            start()
        }
    }
}
