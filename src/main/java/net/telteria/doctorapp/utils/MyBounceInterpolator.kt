package net.telteria.doctorapp.utils

import android.view.animation.Interpolator
import kotlin.math.cos
import kotlin.math.exp

/**
 * A damped bounce: overshoots and settles, faster for a smaller amplitude, with `frequency`
 * swings.
 */
class MyBounceInterpolator(private val amplitude: Double, private val frequency: Double) : Interpolator {
    override fun getInterpolation(time: Float): Float =
        (-1 * exp(-time / amplitude) * cos(frequency * time) + 1).toFloat()
}
