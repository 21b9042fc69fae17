/*
 * Binds the header row above the video list. If a selected video is given, it shows that video's
 * title and description with fallbacks and sets up the move-to-education control. Otherwise it
 * hides the title block. It applies the changes at once.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.retrofit.model.ContentVideo
import net.telteria.doctorapp.databinding.VideoTitleViewHolderBinding
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick

class VideoTitleViewHolder(private val videoTitleViewHolderBinding: VideoTitleViewHolderBinding) :
    RecyclerView.ViewHolder(videoTitleViewHolderBinding.root) {

    fun onBind(selectedItem: ContentVideo?, onClickVideo: OnVideoClick) {
        if (selectedItem != null) {
            // Because && short-circuits, isByPocUser is only checked when showItemsUtils is true. A
            // null value there counts as false. INVISIBLE keeps the icon's space in
            // the layout.
            videoTitleViewHolderBinding.moveToEducation?.visibility = if (selectedItem.showItemsUtils == true && selectedItem.isByPocUser == true) { View.VISIBLE } else { View.INVISIBLE }
            videoTitleViewHolderBinding.moveToEducationText?.visibility = if (selectedItem.showItemsUtils == true && selectedItem.isByPocUser == true) { View.VISIBLE } else { View.INVISIBLE }
            // The listener is set again on each bind, so it always passes the currently selected
            // item along with the row's root view.
            videoTitleViewHolderBinding.moveToEducation.setOnClickListener {
                onClickVideo.moveToEducation(videoTitleViewHolderBinding.root, selectedItem)
            }
            videoTitleViewHolderBinding.playedVideoTitleDesc.visibility = View.VISIBLE
            // The title falls back to the nested video's title when the item's own title is null
            // or empty. The description falls back only on null, so an empty description is shown
            // as empty. When both descriptions are null, createdAt is shown instead.
            videoTitleViewHolderBinding.videoTitle.text =
                if (selectedItem.title.isNullOrEmpty()) {
                    selectedItem.video?.title
                } else {
                    selectedItem.title
                }
            if (selectedItem.description != null) {
                videoTitleViewHolderBinding.videoDescription.text = selectedItem.description
            } else if (selectedItem.video?.description != null) {
                videoTitleViewHolderBinding.videoDescription.text = selectedItem.video?.description
            } else {
                videoTitleViewHolderBinding.videoDescription.text = selectedItem.createdAt
            }
        } else {
            // With no playing item the move-to-education views are not touched, so they keep the
            // visibility from the last bind.
            videoTitleViewHolderBinding.playedVideoTitleDesc.visibility = View.INVISIBLE
        }
        // Applies the pending binding changes now, so the row is measured with the new text before
        // RecyclerView lays it out.
        videoTitleViewHolderBinding.executePendingBindings()
    }
}
