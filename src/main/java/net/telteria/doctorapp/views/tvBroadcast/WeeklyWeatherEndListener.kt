/*
 * Ends the weekly weather step. When the guide animation finishes, a main-thread coroutine on the
 * host's lifecycle scope hides the weekly weather view, waits, then calls the host's
 * showWeatherdView.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.animation.Animator
import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WeeklyWeatherEndListener(
    private val host: BroadcastHomeScreenView
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        host.lifecycleScope.launch(Dispatchers.Main) {
            host.tvBinding?.weeklyWeather?.visibility = View.GONE
            // Waits 60000 ms, which is one minute.
            delay(60000)
            host.showWeatherdView()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
