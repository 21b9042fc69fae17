package net.telteria.doctorapp.views.education.popup

import android.view.View
import telteria.apps.services.retrofit.model.ContentVideo

/**
 * The cart tick of a video in ContentPopup: a ticked video is taken out, any other put in.
 */
class VideoClickHandler {
    fun onItemCheck(view: View, video: ContentVideo, popupInterface: ContentPopup.PopupInterface, position: Int) {
        if (video.isSelected) popupInterface.onUnSelectVideo(view, position, video)
        else popupInterface.onSelectVideo(view, position, video)
    }
}
