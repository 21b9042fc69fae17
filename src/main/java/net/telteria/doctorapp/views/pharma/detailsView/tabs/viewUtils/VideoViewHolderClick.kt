/*
 * Passes a video-row tap on to OnVideoClickNew with the view, position and entry, after printing a
 * trace line to standard output.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import android.view.View
import telteria.apps.services.repository.pharma.model.response.NewAds
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClickNew

class VideoViewHolderClick {
    fun onClickVideo(view: View, position: Int, categoryContent: NewAds, onClickVideo: OnVideoClickNew) {
        println("#VideoViewHolder onVideoClick VideoViewHolderType.MAIN")
        onClickVideo.onClickVideo(view, position, categoryContent)
    }
}
