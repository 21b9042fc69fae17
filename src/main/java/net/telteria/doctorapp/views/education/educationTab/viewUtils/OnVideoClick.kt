package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.view.View
import telteria.apps.services.retrofit.model.ContentVideo

/**
 * Callbacks of a video row in the education, gallery and share-cart lists: open, tick or untick
 * for the cart, translate, and move a My Library video to the education library.
 */
interface OnVideoClick {
    fun onClickVideo(view: View, position: Int, video: ContentVideo)
    fun onSelectedVideo(view: View, position: Int, video: ContentVideo)
    fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo)
    fun onTranslateVideo(view: View, position: Int, video: ContentVideo)
    fun moveToEducation(view: View, video: ContentVideo)
}
