/*
 * Chains the forecast panel into the weather guide step. When the animation this listener is
 * attached to starts, the forecast view is shown. When it ends, a main-thread coroutine on the
 * host's lifecycle scope hides that view and starts a 500 ms guide animator, whose end is handled
 * by WeeklyWeatherEndListener. The binding and the animator field both live on the host.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ForecastAnimationListener(
    private val host: BroadcastHomeScreenView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        host.tvBinding?.forecastView?.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        host.lifecycleScope.launch(Dispatchers.Main) {
            host.tvBinding?.forecastView?.visibility = View.GONE
            delay(0)

            // Start and end are both 1.2f, so every update writes a guidePercent of 1.2 to the
            // weather guide.
            host.weatherGuideAnimator = ValueAnimator.ofFloat(1.2f, 1.2f)
            host.weatherGuideAnimator?.apply {
                duration = 500
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { animator ->
                    val params = host.tvBinding?.weatherGuide
                        ?.layoutParams as ConstraintLayout.LayoutParams
                    params.guidePercent = animator.animatedValue as Float
                    host.tvBinding?.weatherGuide?.layoutParams = params
                }
                addListener(WeeklyWeatherEndListener(host))
                start()
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
