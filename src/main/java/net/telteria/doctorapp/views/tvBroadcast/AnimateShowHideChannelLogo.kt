/*
 * Plays a timed channel-logo intro in a coroutine launched in the receiver scope. After three
 * seconds the intro container is made visible and faded to full opacity. Then the line, the brand
 * name and the channel name either appear one after another or all fade out together, depending on
 * isReversed. The coroutine delays do not wait for the animations, so each delay only offsets the
 * next start. Each animation handle is stored on the view as anim1, anim2 and anim3.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.view.View
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal fun CoroutineScope.animateShowHideChannelLogo(view: BroadcastHomeScreenView, withDelay: Boolean, isReversed: Boolean) {
    launch { //execution goes on
        delay(3000) //wait for 3 seconds
        // If tvBinding or channelIntro is null, the safe calls skip this fade. Visibility is set
        // in the start action, so the container shows only as its 800 ms fade begins.
        view.tvBinding?.channelIntro?.channelIntroContainer?.animate()?.run {
            setDuration(800) //0.8 seconds for the next animation
            withStartAction { view.tvBinding?.channelIntro?.channelIntroContainer?.visibility= View.VISIBLE }
            alpha(1f)
            start()
        }
        if(!isReversed) {
            launch(Dispatchers.Main) { //a concurrent execution unit
            }
            // Forward timing from launch: the line zooms in at about 4.0 s, the brand name at 4.8
            // s and the channel name at 5.6 s, each lasting 800 ms.
            delay(1000)
            view.anim1 = YoYo.with(Techniques.ZoomIn)
                .duration(800)
                .onStart { view.tvBinding?.channelIntro?.channelLine?.visibility = View.VISIBLE }
                .playOn(view.tvBinding?.channelIntro?.channelLine)

            delay(800)
            view.anim2 = YoYo.with(Techniques.FadeInUp)
                .duration(800)
                .onStart { view.tvBinding?.channelIntro?.channelTelteriaName?.visibility = View.VISIBLE }
                .playOn(view.tvBinding?.channelIntro?.channelTelteriaName)

            delay(800)
            view.anim3 = YoYo.with(Techniques.FadeInLeft)
                .duration(800)
                .onStart { view.tvBinding?.channelIntro?.channelName?.visibility = View.VISIBLE }
                .playOn(view.tvBinding?.channelIntro?.channelName)
        }else{
            // Reverse waits 1.5 s plus 1 s, so all three fade out together at about 5.5 s and
            // become INVISIBLE only when each fade ends.
            delay(1500)
            launch(Dispatchers.Main) { //a concurrent execution unit
            }
            delay(1000)
            view.anim1 = YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .onEnd { view.tvBinding?.channelIntro?.channelLine?.visibility = View.INVISIBLE }
                .playOn(view.tvBinding?.channelIntro?.channelLine)
            view.anim2 = YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .onEnd { view.tvBinding?.channelIntro?.channelTelteriaName?.visibility = View.INVISIBLE }
                .playOn(view.tvBinding?.channelIntro?.channelTelteriaName)
            view.anim3 = YoYo.with(Techniques.FadeOut)
                .duration(1000)
                .onEnd { view.tvBinding?.channelIntro?.channelName?.visibility = View.INVISIBLE }
                .playOn(view.tvBinding?.channelIntro?.channelName)
        }
    }
}
