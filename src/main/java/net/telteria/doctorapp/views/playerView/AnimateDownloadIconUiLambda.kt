/*
 * Shows or hides the player's download icon on the UI thread. When showIt is true, it makes the
 * icon visible, unclickable and pulsing with pulse_alpha_animation; otherwise it stops and
 * detaches the animation and removes the icon from layout.
 */
package net.telteria.doctorapp.views.playerView

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import net.telteria.doctorapp.R

internal class AnimateDownloadIconUiLambda(private val showIt: Boolean,
    private val fragment: PlayerFragment
) :
    Function1<PlayerFragment, Unit> {
    /**
     * Acts on the captured fragment, not on it. Does nothing if the fragment has no view.
     */
    override fun invoke(it: PlayerFragment) {
        if (fragment.view == null) return
        if (showIt) {
            // Each step looks the icon up again, and through ?. it skips quietly if the view has
            // no download_content child.
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.isClickable = false
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.visibility = View.VISIBLE
            val slideAnimation: Animation =
                AnimationUtils.loadAnimation(fragment.context, R.anim.pulse_alpha_animation)
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.startAnimation(slideAnimation)
        } else {
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.clearAnimation()
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.animation = null
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.invalidate()
            // GONE rather than INVISIBLE, so the icon takes no space in the layout.
            fragment.view!!.findViewById<ImageView>(R.id.download_content)?.visibility = View.GONE
        }
    }
}
