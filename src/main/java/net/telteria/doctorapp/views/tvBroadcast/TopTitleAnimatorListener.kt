/*
 * Listens to the top title animation and runs the weather sequence after it. When the title
 * starts, its view is shown. When it ends, a coroutine on the view's lifecycleScope drives the
 * weatherGuide guideline through timed ValueAnimator stages. Each stage's animator is written to
 * the view's shared weatherGuideAnimator field, replacing the one before it.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View.VISIBLE
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Chains the weather sequence after the top title: weatherGuide shrinks, the forecast shows, then
 * the guide grows and hands off to ForecastAnimationListener.
 */
class TopTitleAnimatorListener(private val view: BroadcastHomeScreenView) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        view.tvBinding?.topTitleV?.visibility = VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        // Launched on the main thread in the view's lifecycle scope, so layout changes run on the
        // UI thread and the pending delays stop when that lifecycle ends.
        view.lifecycleScope.launch(Dispatchers.Main) {
            delay(1000L)

            // The guideline moves from 100% to 15% of the parent over 1.5 seconds.
            view.weatherGuideAnimator = ValueAnimator.ofFloat(1.0F, 0.15F)
            view.weatherGuideAnimator?.duration = 1500
            view.weatherGuideAnimator?.interpolator = AccelerateDecelerateInterpolator()
            view.weatherGuideAnimator?.addUpdateListener { animator ->
                val params = view.tvBinding?.weatherGuide?.layoutParams as ConstraintLayout.LayoutParams
                params.guidePercent = animator.animatedValue as Float
                // Assigning the params back makes the layout use the new guidePercent on every
                // frame.
                view.tvBinding?.weatherGuide?.layoutParams = params
            }
            view.weatherGuideAnimator?.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The forecast becomes visible as soon as the shrink begins, so it shows while
                    // the guide is moving.
                    view.tvBinding?.forecastView?.visibility = VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.lifecycleScope.launch(Dispatchers.Main) {
                        // The forecast stays on screen for 12 seconds before the second stage
                        // starts.
                        delay(12_000L)
                        // The second stage goes from 15% to 120% over 2.5 seconds and then hands
                        // off to ForecastAnimationListener.
                        view.weatherGuideAnimator = ValueAnimator.ofFloat(0.15F, 1.2F)
                        view.weatherGuideAnimator?.duration = 2500
                        view.weatherGuideAnimator?.interpolator = AccelerateDecelerateInterpolator()
                        view.weatherGuideAnimator?.addUpdateListener { animator ->
                            val params = view.tvBinding?.weatherGuide?.layoutParams as ConstraintLayout.LayoutParams
                            params.guidePercent = animator.animatedValue as Float
                            view.tvBinding?.weatherGuide?.layoutParams = params
                        }
                        view.weatherGuideAnimator?.addListener(ForecastAnimationListener(view))
                        view.weatherGuideAnimator?.start()
                    }
                }

                // A cancel does nothing here, and the chain only moves on from onAnimationEnd.
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationRepeat(animation: Animator) {}

            })

            view.weatherGuideAnimator?.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
