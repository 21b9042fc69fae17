/*
 * Lists videos in a RecyclerView, inflating one details binding per holder and marking which entry
 * is currently playing before each bind.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.MyGalleryVideoDetailsViewHolderBinding

class VideoDetailsAdapter (
    var videoViewHolderType: VideoViewHolderType,
    var videoIsPlay : ContentVideo,
    var list: ArrayList<ContentVideo>,
    private val appLanguage: AppLanguage,
    private val onVideoClick: OnVideoClick,
    var galleryInterface: GalleryInterface,
) :
    RecyclerView.Adapter<VideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        // Passing false leaves the inflated view detached, because RecyclerView attaches it to the
        // parent itself.
        val binding = MyGalleryVideoDetailsViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        // This is recomputed on every bind. With videoIsPlay.id = 7, only the row whose id is 7
        // gets isPlaying true and all others get false, so changing videoIsPlay and then notifying
        // rows moves the highlight.
        list[position].isPlaying = list[position].id == videoIsPlay.id
        holder.bindView(videoViewHolderType,list,list[position],appLanguage,onVideoClick,galleryInterface)
    }

    /**
     * Both selection methods only request a rebind of that row, and onBindViewHolder then reads
     * the item's current state.
     */
    fun selectedItem(position: Int)
    {
        notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int)
    {
        notifyItemChanged(position)

    }
}
