/*
 * Runs the social media step of the TV plan. startPhase reads the stored user and builds one page
 * per non-empty link. It shows the social view, then, in a coroutine on the lifecycle scope, waits
 * each page's duration in turn. Next it asks the home screen for a colour transition from the
 * brand colour to black, and finishes. The companion keeps a single shared instance that is
 * rebound on each getOrCreateInstance. onDestroy cancels the timer, hides the view and drops the
 * instance.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleCoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telteria.apps.services.repository.user.model.response.User
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.TvHomeViewLayoutBinding
import net.telteria.doctorapp.views.tvBroadcast.BroadcastHomeScreenView
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.PhasesOrderEnum
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseDone
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.interfaces.OnPhaseListener

/**
 * Shows the clinic's social media pages one after another on the brand colour, then hands over
 * to the channel intro on black.
 */
class SocialMediaPhase(
    broadcastHomeScreenViewInstance: BroadcastHomeScreenView,
    binding: TvHomeViewLayoutBinding,
    var onPhaseListener: OnPhaseListener,
    callback: OnPhaseDone,
    lifecycleScope: LifecycleCoroutineScope
) : PlanPhase(broadcastHomeScreenViewInstance, binding, callback, lifecycleScope) {

    /**
     * Held so that onDestroy can cancel the page timer if the phase is torn down before the pages
     * run out.
     */
    private var job: Job? = null

    companion object {
        private var instance: PlanPhase? = null
        /**
         * Each page stays 5000 ms, so a clinic with three links keeps this phase up for 15 s
         * before the transition.
         */
        private const val PAGE_DURATION = 5000L

        fun getOrCreateInstance(
            broadcastHomeScreenView: BroadcastHomeScreenView,
            tvBinding: TvHomeViewLayoutBinding,
            onPhaseListener: OnPhaseListener,
            onPhaseDone: OnPhaseDone,
            lifecycleScope: LifecycleCoroutineScope
        ): PlanPhase {
            // As in the other phases, an existing instance is rebound to the current screen
            // objects instead of being recreated.
            if (instance == null) {
                instance = SocialMediaPhase(broadcastHomeScreenView, tvBinding, onPhaseListener, onPhaseDone, lifecycleScope)
            } else {
                instance!!.broadcastHomeScreenView = broadcastHomeScreenView
                instance!!.tvBinding = tvBinding
                instance!!.onPhaseDone = onPhaseDone
                (instance as? SocialMediaPhase)?.onPhaseListener = onPhaseListener
            }
            return instance!!
        }

        /**
         * The colour the screen turns to when the welcome phase ends: the social media background
         * when this phase follows, black (the channel intro's) otherwise.
         */
        fun getNextColorAppropriate(user: User): Int =
            if (user.hasSocialMediaEmpty()) R.color.black else R.color.colorPrimary

        /** The pages to show: one for each link the clinic has, in a fixed order. */
        fun getSocialMediaList(user: User): List<SocialMediaObject> {
            // A user with no clinic gives no pages, so the phase moves on at once.
            val poc = user.poc ?: return emptyList()
            // The pairs keep a fixed platform order, and null or empty links are dropped before
            // indexing. For example, with only Facebook and YouTube set, the pages get indexes 0
            // and 1.
            val links = listOf(
                "Facebook" to poc.facebookUrl, "Instagram" to poc.instagramUrl, "Twitter" to poc.twitterUrl,
                "LinkedIn" to poc.linkedinUrl, "YouTube" to poc.youtubeUrl
            ).filter { !it.second.isNullOrEmpty() }
            // The url assertion holds because the filter removed every null link.
            return links.mapIndexed { index, (platform, url) ->
                SocialMediaObject(url!!, 0, R.color.colorPrimary, PAGE_DURATION, index, R.color.colorPrimary, platform)
            }
        }
    }

    override fun startPhase() {
        super.startPhase()
        // The user is read each time the phase starts, so the pages follow the stored clinic links
        // at that moment.
        val pages = getSocialMediaList(sharedPreferencesUtils.getUser())
        tvBinding.socialView.root.visibility = View.VISIBLE
        job = lifecycleScope.launch {
            // The pages are only timed here; with an empty list nothing is awaited, and the
            // transition and finish follow immediately.
            pages.forEach { page -> delay(page.duration) }
            onPhaseListener.onPhaseOrder(
                PhasesOrderEnum.TRANSATION_TOW_COLOR,
                bundleOf("FROM_COLOR" to R.color.colorPrimary, "TO_COLOR" to R.color.black)
            )
            // onDestroy cancels this very job, but no suspension point follows, so the call still
            // reaches onDone.
            finishPhase()
        }
    }

    override fun finishPhase() {
        onDestroy()
        onPhaseDone.onDone()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer keeps a phase that was destroyed early from sending the colour
        // order or finishing a second time.
        job?.cancel()
        tvBinding.socialView.root.visibility = View.GONE
        instance = null
    }
}
