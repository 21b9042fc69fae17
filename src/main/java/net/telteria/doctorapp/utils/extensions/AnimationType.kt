/*
 * Maps each named slide or fade transition to its Android animation resource id, so callers can
 * pass an enum value wherever an anim resource id is expected.
 */
package net.telteria.doctorapp.utils.extensions

import net.telteria.doctorapp.R

enum class AnimationType(val animId: Int) {
    SlideInLeft(R.anim.slide_in_left),
    SlideInRight(R.anim.slide_in_right),
    SlideInUp(R.anim.slide_in_up),
    SlideInDown(R.anim.slide_in_down),
    SlideOutLeft(R.anim.slide_out_left),
    SlideOutRight(R.anim.slide_out_right),
    SlideOutUp(R.anim.slide_out_up),
    SlideOutDown(R.anim.slide_out_down),
    FadeOutDown(R.anim.fade_out_down),
    FadeInUp(R.anim.fade_in_up)
}
