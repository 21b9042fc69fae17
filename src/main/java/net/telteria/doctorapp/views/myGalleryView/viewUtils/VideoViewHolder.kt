/*
 * Holder that pushes one video row's mode, list, item, language and both callbacks into its data
 * binding. It also supplies a new VideoViewHolderClick for the layout's click expressions.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.MyGalleryVideoDetailsViewHolderBinding

class VideoViewHolder(private var videoViewHolderBinding: MyGalleryVideoDetailsViewHolderBinding
) : RecyclerView.ViewHolder(videoViewHolderBinding.root)
{
    fun bindView(
        viewHolderType : VideoViewHolderType,
        listOfData: ArrayList<ContentVideo>,
        categoryContent: ContentVideo,
        appLanguage: AppLanguage,
        onVideoClick: OnVideoClick,
        galleryInterface: GalleryInterface,
    )
    {
        videoViewHolderBinding.videoViewHolderType = viewHolderType
        videoViewHolderBinding.listOfDAta = listOfData
        videoViewHolderBinding.categoryContent = categoryContent
        videoViewHolderBinding.appLanguage = appLanguage
        videoViewHolderBinding.onVideoClick = onVideoClick
        videoViewHolderBinding.galleryInterface = galleryInterface
        // adapterPosition is read at bind time and can be RecyclerView.NO_POSITION (-1) while the
        // adapter has pending updates.
        videoViewHolderBinding.position = adapterPosition
        videoViewHolderBinding.clickHandler = VideoViewHolderClick()
        // Flushes the bindings immediately so the row shows the right data before RecyclerView
        // measures it.
        videoViewHolderBinding.executePendingBindings()
    }

}
