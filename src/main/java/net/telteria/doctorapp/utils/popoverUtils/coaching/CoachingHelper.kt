/*
 * Shows and hides the parts of a coaching overlay held in CoachingComponents, and plays short view
 * animations from XML resources. Showing fades a view in over 300 ms with an overshoot; hiding
 * sets it GONE at once, without animation. Any exception is printed and swallowed, so none reaches
 * the caller.
 */
package net.telteria.doctorapp.utils.popoverUtils.coaching

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.popoverUtils.CoachingComponents

object CoachingHelper {

    const val duration = 300L

    /**
     * Fades backgroundView from alpha 0 to 0.7 so the screen behind stays partly visible. The view
     * turns VISIBLE only when the animation starts, after alpha was reset to 0, so it does not
     * show at its old opacity. Does nothing when the components or the background view are null.
     */
    fun showHideLayoutBackground(
        animated: Boolean,
        showit: Boolean,
        coachingComponents: CoachingComponents?
    ) {

        if (coachingComponents != null) {
            if (coachingComponents?.backgroundView != null) {

                try {


                    if (showit) {

                        coachingComponents.backgroundView?.alpha = 0.0f
                        coachingComponents.backgroundView?.animate()
                            ?.withStartAction {
                                coachingComponents.backgroundView?.visibility = View.VISIBLE

                            }?.alpha(0.7f)
                            ?.setDuration(duration)
                            ?.setInterpolator(OvershootInterpolator())
                            ?.start()

                    } else {
                        coachingComponents.backgroundView?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }


    /**
     * Works like showHideLayoutBackground but for preSelectedView, starting at alpha 0.6 and
     * ending fully opaque, so the highlighted view brightens rather than appearing from nothing.
     */
    fun showHideLayoutTriggerView(
        animated: Boolean,
        showit: Boolean,
        coachingComponents: CoachingComponents?

    ) {

        if (coachingComponents != null) {
            if (coachingComponents?.preSelectedView != null) {

                try {


                    if (showit) {

                        coachingComponents.preSelectedView?.alpha = 0.6f
                        coachingComponents.preSelectedView?.animate()
                            ?.withStartAction {
                                coachingComponents.preSelectedView?.visibility = View.VISIBLE
                            }?.alpha(1.0f)
                            ?.setDuration(duration)
                            ?.setInterpolator(OvershootInterpolator())
                            ?.start()

                    } else {
                        coachingComponents.preSelectedView?.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

    }

    /**
     * largerRequired selects button_animation_bigger instead of button_animation; the animation is
     * loaded again on each call.
     */
    fun showClickAnimation(context: Context, view: View,  largerRequired : Boolean = false) {
        try {
            if(largerRequired){
                val anim = AnimationUtils.loadAnimation(context, R.anim.button_animation_bigger)
                view.startAnimation(anim)
            }else {
                val anim = AnimationUtils.loadAnimation(context, R.anim.button_animation)
                view.startAnimation(anim)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays slide_animation once on the view; a failure to load or start it is only logged.
     */
    fun showDrawAnimation(context: Context, view: View) {
        try {
            val anim = AnimationUtils.loadAnimation(context,
                R.anim.slide_animation)
            view.startAnimation(anim)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
