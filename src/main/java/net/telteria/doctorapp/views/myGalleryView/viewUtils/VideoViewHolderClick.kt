/*
 * Click handler used by video row layouts. Opening a video depends on the row mode, cancelling
 * goes to the shared upload instance, and album selection toggles on the item's isSelected flag.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.os.Bundle
import android.view.View

import java.io.Serializable

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.vimeoUpload.UploadInstance

class VideoViewHolderClick {
    fun onClickVideo(
        viewHolderType: VideoViewHolderType,
        view: View,
        video: ContentVideo,
        listOfData: ArrayList<ContentVideo>,
        onVideoClick: OnVideoClick,
    ) {
        val bundle = Bundle()
        // The cast throws a ClassCastException if the ContentVideo instance is not Serializable.
        bundle.putSerializable("SELECTED_ITEM",video as Serializable)
        bundle.putSerializable("LISt_OF_DATA",listOfData)
        if (viewHolderType == VideoViewHolderType.DETAILS) {
            onVideoClick.onClickVideo(view, video, listOfData)
        } else {
            val list = arrayListOf<ContentVideo>()
            // Rows that are not DETAILS keep items whose media is null or whose media type is
            // anything other than "link", in their original order.
            listOfData.filter {
                it.media?.type!="link"
            }.forEach {
                list.add(it)
            }
            val bundle = Bundle()
            bundle.putSerializable("SELECTED_ITEM",video as Serializable)
            bundle.putSerializable("LISt_OF_DATA",list)
        }
    }

    fun onCancelUpload(view: View) {
        UploadInstance.getInstance()!!.cancelUpload()
    }

    fun albumChecked(
            view: View,
            position: Int,
            contentCategory: ContentVideo,
            galleryInterface: GalleryInterface,
    ) {
        // isSelected true calls onUnSelectedAlbum and false calls onSelectedAlbum; the flag is not
        // changed here.
        val selected: Boolean = contentCategory.isSelected
        when{
            selected -> galleryInterface.onUnSelectedAlbum(view,position,contentCategory)
            !selected -> galleryInterface.onSelectedAlbum(view,position,contentCategory)

        }
    }
}
