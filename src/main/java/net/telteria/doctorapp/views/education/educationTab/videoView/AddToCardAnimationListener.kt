/*
 * Adds a video to the sharing box as soon as an animation starts. When the animation starts, it
 * adds the video to the hosting BaseActivity's sharing box with the given share type and sends an
 * update event keyed by the album parent id. The end, cancel and repeat callbacks are empty.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.retrofit.model.ContentVideo
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

internal class AddToCardAnimationListener constructor(
    private val videoView: VideoView,
    private val item: ContentVideo,
    private val shareType:
    ShareTypeEnum
) :
    android.animation.Animator.AnimatorListener {

    override fun onAnimationEnd(animation: android.animation.Animator) {}

    override fun onAnimationCancel(animation: android.animation.Animator) {}

    override fun onAnimationRepeat(animation: android.animation.Animator) {}

    override fun onAnimationStart(animation: android.animation.Animator) {
        // The work is posted to the UI thread from a background task, so it runs a little after
        // the animation begins rather than inside the callback.
        doAsync {
            uiThread {
                try {
                    (videoView.requireActivity() as BaseActivity).addToSharingBox(
                        item,
                        shareType,
                        400,
                        share = true
                    )
                    (videoView.requireActivity() as BaseActivity).sendUpdateEventWithId(id = item.albumParentId.toString())
                } catch (e: Exception) {
                    // A detached fragment, a host that is not a BaseActivity or a failing call is
                    // printed and otherwise ignored.
                    e.printStackTrace()
                }
            }

        }
    }

}
