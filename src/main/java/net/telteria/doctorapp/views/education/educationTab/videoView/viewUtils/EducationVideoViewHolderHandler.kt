package net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils

import android.view.View
import telteria.apps.services.retrofit.model.ContentVideo
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick

/**
 * Click handler of an education video row, as its binding calls it: a tap plays the video, the
 * tick toggles it in the cart.
 */
class EducationVideoViewHolderHandler {
    fun onClickEducationVideo(view: View, position: Int, video: ContentVideo, onClickVideo: OnVideoClick) =
        onClickVideo.onClickVideo(view, position, video)

    fun onItemCheck(view: View, video: ContentVideo, onClickVideo: OnVideoClick, position: Int) {
        if (video.isSelected) onClickVideo.onUnSelectedVideo(view, position, video)
        else onClickVideo.onSelectedVideo(view, position, video)
    }
}
