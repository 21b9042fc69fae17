/*
 * Collects a flow of pairs. When second minus first drops under 8000 and second is positive, it
 * either fades the player's white loader screen in over exactly that remaining span or, when
 * animateThisVideoEnd is false, calls setColorsBlack(false). The shared isAnimating ref is set
 * here and cleared by PlayVideoEndAction when the fade ends, which keeps later emissions from
 * starting a second fade.
 */
package net.telteria.doctorapp.views.playerView

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.animation.PathInterpolatorCompat

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

import net.telteria.doctorapp.R

class PlayVideoCollector(private val animateThisVideoEnd: Boolean,  private val isAnimating: Ref.BooleanRef,
    private val fragment: PlayerFragment) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {

         // Values must be pairs of Longs; anything else fails this cast.
         val it = value as Pair<Long, Long>
            if (it.second - it.first < 8000L && it.second > 0) {

                if (animateThisVideoEnd) {
                    if (!isAnimating.element) {
                        isAnimating.element = true
                        fragment.setColorsBlack(true)

                        // For example, first 55000 and second 60000 give a 5000 ms fade.
                        val durationOfAnimation = (it.second - it.first)

                        val interpolator = PathInterpolatorCompat.create(0.275f, 0.13f, 0.0f, 1.01f)

                        fragment.view!!
                            .findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.alpha = 0F
                        fragment.view!!
                            .findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.visibility = View.VISIBLE
                        fragment.view!!
                            .findViewById<ConstraintLayout>(R.id.whiteScreenLoaderForPlayer)?.animate()
                            ?.setInterpolator(interpolator)?.withEndAction(PlayVideoEndAction(isAnimating))?.alpha(1F)
                            ?.setDuration(durationOfAnimation)?.start()
                    }
                } else {
                    fragment.setColorsBlack(false)
                }
            }

    }

}
