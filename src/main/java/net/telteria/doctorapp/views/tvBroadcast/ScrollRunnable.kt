/*
 * Steps a RecyclerView through the feed one item per run and loops back to the start, reposting
 * itself through the host's handler. The count moves up while flag is true. Reaching the last
 * index sets flag false, which resets count to 0 and plays a slide animation on the feed card.
 * That animation jumps the list to position 0, hides the card, then slides it back in. The Arabic
 * locale exits by sliding out to the right; other locales slide in from the left.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.animation.Animator
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.FeedAdapter

class ScrollRunnable(
    private val adapter: FeedAdapter,
    private val host: BroadcastHomeScreenView,
    private val recyclerView: RecyclerView
) : Runnable {
    var flag = true
    var count = 0

    override fun run() {

        // With itemCount 3, successive runs give count 1 and then 2; at index 2 the flag drops and
        // count becomes 0. An empty adapter ends the loop, because nothing is reposted.
        if (count < adapter.itemCount) {
            if (count == adapter.itemCount - 1) {
                flag = false
            } else if (count == 0) {
                flag = true
            }

            if (flag) count++ else count = 0

            if (count == 0) {
                host.tvBinding?.feedCardView?.let {
                    if (ConnectApplication.appLocalization == AppLanguage.ARABIC) {
                        YoYo.with(Techniques.SlideOutRight).duration(700)
                            .onStart { animator ->
                                scrollAndHideCard(recyclerView, this, host, animator)
                            }.onEnd { animator ->
                                showCardAfterSlideOut(host, animator)
                            }.playOn(host.tvBinding?.feedCardView)
                    } else {
                        YoYo.with(Techniques.SlideInLeft).duration(700)
                            .onStart { animator ->
                                scrollAndHideCard(recyclerView, this, host, animator)
                            }.onEnd { animator ->
                                showCardAfterSlideOut(host, animator)
                            }.playOn(host.tvBinding?.feedCardView)
                    }
                }
            } else {
                recyclerView.visibility = View.VISIBLE
                // Exceptions from the smooth scroll are swallowed so the loop keeps running.
                try {
                    recyclerView.smoothScrollToPosition(count)
                } catch (e: Exception) {
                    // تجاهل الخطأ
                }
            }

            // It is posted with no delay, so the next run is queued right after this one.
            host.handler?.post(this)
        }
    }

    private fun scrollAndHideCard(
        recyclerView: RecyclerView,
        scroller: ScrollRunnable,
        host: BroadcastHomeScreenView,
        animator: Animator
    ) {
        // This runs at the start of the slide, when count is already 0, so the list jumps back to
        // its first item while the card is hidden.
        recyclerView.scrollToPosition(scroller.count)
        host.tvBinding?.feedCardView?.visibility = View.GONE
    }

    private fun showCardAfterSlideOut(
        host: BroadcastHomeScreenView,
        animator: Animator
    ) {
        YoYo.with(Techniques.SlideInLeft).duration(900)
            .onStart { animator ->
                showCard(host, animator)
            }.onEnd { animator ->
                onSlideInEnd(animator)
            }.playOn(host.tvBinding?.feedCardView)
    }

    private fun showCard(
        host: BroadcastHomeScreenView,
        animator: Animator
    ) {
        host.tvBinding?.feedCardView?.visibility = View.VISIBLE
    }

    private fun onSlideInEnd(animator: Animator) {
    }
}
