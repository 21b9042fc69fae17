/*
 * Implements OnVideoClick with empty bodies, so the instruction videos adapter can be given a
 * click listener that turns every video tap, selection or translation event into a no-op.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import android.view.View
import telteria.apps.services.retrofit.model.ContentVideo
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick

/**
 * Click listener without actions for the instruction videos adapter
 * */
class InstructionVideoClick : OnVideoClick {
    /**
     * Each override ignores its view, position and video and returns Unit, so no navigation or
     * playback follows.
     */
    override fun moveToEducation(view: View, video: ContentVideo) {}

    override fun onClickVideo(view: View, position: Int, video: ContentVideo) {}

    override fun onSelectedVideo(view: View, position: Int, video: ContentVideo) {}

    override fun onTranslateVideo(view: View, position: Int, video: ContentVideo) {}

    override fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo) {}
}
