/*
 * Turns the loading states of a deep-linked video into screen changes. While loading it shows the
 * loader, and on error it hides it. On success it hides the loader, schedules playback one second
 * later, updates the app status and marks the video as selected in the adapter. If the adapter is
 * not set yet, selection is retried once after three seconds and skipped if it is still missing.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import android.os.Handler
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource

internal class CheckDeepLinkingObserver(private val videoView: VideoView) :
    Function1<Resource<ContentVideo>, Unit> {
    override fun invoke(it: Resource<ContentVideo>) {
        when (it.status) {
            Status.LOADING -> {
                videoView.showLoader()
            }
            Status.ERROR -> {
                videoView.dismissLoader()
            }
            Status.SUCCESS -> {
                videoView.dismissLoader()
                it.data?.let { mActiveVideo ->
                    Handler().postDelayed({
                        // Playback is skipped when flavorVideo, its downloadable value or
                        // playerView is null at the time the delay ends.
                        mActiveVideo.flavorVideo?.downloadable?.let { videoView.playerView?.playVideo(it) }
                    }, 1000)
                    videoView.changeAppStatus()
                    if (hasAdapter())
                        videoView.adapter.setNewSelectedVideo(mActiveVideo)
                    else {
                        Handler().postDelayed({
                            if (hasAdapter())
                                videoView.adapter.setNewSelectedVideo(mActiveVideo)
                        }, 3000)
                    }
                }
            }
        }
    }

    // The adapter is lateinit; reading it before it is set throws.
    private fun hasAdapter(): Boolean =
        try {
            videoView.adapter
            true
        } catch (e: UninitializedPropertyAccessException) {
            false
        }
}
