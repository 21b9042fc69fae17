/*
 * Watches playback progress and issues timed orders to the content phase as the current video
 * nears its end. Each emission is treated as a Pair of Longs, and second minus first is taken as
 * the milliseconds remaining. Under 15 s it asks once to show the next title, under 8 s it asks
 * once to hide the channel logo, and under 1.5 s it fades from transparent to black. The first two
 * steps are guarded by Ref flags that the caller owns. The fade is guarded by contentPhase.isShow.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.os.Bundle

import kotlin.Pair
import kotlin.jvm.internal.Ref
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.flow.FlowCollector

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum

class ShowNextVideoCollector(
    private val isShown: Ref.BooleanRef,
    private val contentPhase: ContentPhase,
    private val nextVideoTitle: String,
    private val isIntroShown: Ref.BooleanRef
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {

        // Unchecked cast: a non-Pair emission, or non-Long elements, throws ClassCastException.
        value as Pair<*, *>
        // Example: first 46000 and second 60000 leave 14000 ms, which passes here but not the 8 s
        // or 1.5 s checks. A second of 0 or less skips every step.
        if ((value.second as Long - value.first as Long) < 15.seconds.inWholeMilliseconds && (value.second as Long) > 0) {
            // Nothing here resets isShown, so the title order fires at most once per flag object.
            if (!isShown.element) {
                isShown.element = true
                contentPhase.onPhaseListener.onPhaseOrder(
                    PhasesOrderEnum.SHOW_NEXT_TITLE_VIDEO,
                    Bundle()
                        .apply {
                            putString("TITLE", contentPhase.broadcastHomeScreenView.getString(R.string.nextVideoTitle,nextVideoTitle ))
                        })


            }
        }
        // The comparison is strict: exactly 8000 ms remaining does not trigger the logo hide.
        if ((value.second as Long - value.first as Long) < 8.seconds.inWholeMilliseconds && (value.second as Long) > 0) {
            if (!isIntroShown.element) {
                isIntroShown.element = true
                contentPhase.onPhaseListener.onPhaseOrder(
                    PhasesOrderEnum.ANIMATE_HIDE_CHANNLE_LOGO,
                    Bundle().apply {
                        putBoolean("WITH_DELAY", false)
                    })
            }


        }
        if ((value.second as Long - value.first as Long) < 1.5.seconds.inWholeMilliseconds && (value.second as Long) > 0) {

            // The flag keeps the fade from repeating on every emission inside the last 1.5 s.
            if (!contentPhase.isShow) {
                contentPhase.isShow = true
                contentPhase.onPhaseListener.onPhaseOrder(
                    PhasesOrderEnum.TRANSATION_TOW_COLOR,
                    Bundle().apply {
                        this.putInt("FROM_COLOR", R.color.transparent)
                        this.putInt("TO_COLOR", R.color.black)
                    }
                )

            }
        } else {
            // Any emission with 1.5 s or more left, or with a second of 0 or less, re-arms the
            // fade for the next ending.
            contentPhase.isShow = false
        }
    }

}
