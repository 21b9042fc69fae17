/*
 * Shows a list of ContentVideo items in a RecyclerView and picks each row's layout from the
 * ViewType given at construction. Unless the type is INSTRUCTION, position 0 is a header row
 * showing whichever item is flagged isPlaying. getItemViewType maps the list mode to an internal
 * code, onCreateViewHolder inflates the matching binding, and onBindViewHolder hands the item, the
 * whole list and the callbacks to that holder. The public methods change flags and text on the
 * items of categoryContent in place and then notify the adapter, so the caller's list sees every
 * change. Entry 0 of the list also holds the header's title and description.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.EducationVideoViewHolderBinding
import net.telteria.doctorapp.databinding.FileViewHolderBinding
import net.telteria.doctorapp.databinding.MyGalleryViewHolderBinding
import net.telteria.doctorapp.databinding.VideoTitleViewHolderBinding
import net.telteria.doctorapp.databinding.VideoViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolder
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.FileViewHolder
import net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils.VideoViewHolder

/**
 * categoryContent is used directly, not copied, so edits made here change the caller's list too.
 */
class VideoAdapter(
    var categoryContent: ArrayList<ContentVideo>,
    val viewType: ViewType,
    val appLanguage: AppLanguage,
    val user: User,
    val contentResult: ContentResult? = null,
    val isBroadCast: Boolean,
    val onClickVideo: OnVideoClick,
    val addStatisticsInterface: AddStatisticsInterface,
    val isVideoNeedSelection : Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These codes are returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder, so the three methods must agree on them.
     */
    companion object {
        private const val GALLERY = 0
        private const val PHARMA_FILE = 1
        private const val PHARMA_VIDEO = 2
        private const val EDUCATION = 3
        private const val ISTRUCTION = 4
        private const val HEADER = 5

        /**
         * Data binding calls this only when a view sets both attributes (requireAll). It reports
         * that contentData was shown.
         */
        @JvmStatic
        @BindingAdapter(value = ["contentData", "addStatisticsInterface"], requireAll = true)
        fun addStatisticsContent(
            view: View,
            contentData: Any,
            addStatisticsInterface: AddStatisticsInterface
        ) {
            // A new scope is made on each call and the report runs on the IO dispatcher, off the
            // UI thread. AppExceptionHandler's handler receives anything onShowContent throws.
            CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                addStatisticsInterface.onShowContent(contentData)
            }
        }
    }

    /**
     * Each row is inflated with attachToParent false because RecyclerView attaches it itself.
     * GALLERY and ISTRUCTION use the same layout and holder and differ only in how they are bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == GALLERY) {
            val itemBinding = MyGalleryViewHolderBinding.inflate(inflater, parent, false)
            viewHolder = MyGalleryViewHolder(itemBinding, null)
        } else if (viewType == HEADER) {
            val itemBinding = VideoTitleViewHolderBinding.inflate(inflater, parent, false)
            // Makes the header full width and wrap-content high, replacing the layout params that
            // inflate produced.
            itemBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            viewHolder = VideoTitleViewHolder(itemBinding)
        } else if (viewType == EDUCATION) {
            val itemBinding = EducationVideoViewHolderBinding.inflate(inflater, parent, false)
            viewHolder = EducationVideoViewHolder(itemBinding)
        } else if (viewType == ISTRUCTION) {
            val itemBinding = MyGalleryViewHolderBinding.inflate(inflater, parent, false)
            viewHolder = MyGalleryViewHolder(itemBinding, null)
        } else if (viewType == PHARMA_VIDEO) {
            val itemBinding = VideoViewHolderBinding.inflate(inflater, parent, false)
            viewHolder = VideoViewHolder(videoViewHolderBinding = itemBinding)
        } else if (viewType == PHARMA_FILE) {
            val itemBinding = FileViewHolderBinding.inflate(inflater, parent, false)
            viewHolder = FileViewHolder(fileViewHolderBinding = itemBinding)
        } else {
            val itemBinding = VideoViewHolderBinding.inflate(inflater, parent, false)
            viewHolder = VideoViewHolder(videoViewHolderBinding = itemBinding)
        }
        return viewHolder
    }

    /**
     * Example: with GALLERY, position 0 gives HEADER (5) and position 3 gives GALLERY (0). With
     * INSTRUCTION, every position gives ISTRUCTION (4). The position 0 rule must match the one in
     * onBindViewHolder, or the cast to VideoTitleViewHolder fails.
     */
    override fun getItemViewType(position: Int): Int {
        // The first row shows the title of the playing video, except in instruction lists
        if (position == 0 && viewType != ViewType.INSTRUCTION){
            return HEADER
        }
        return when (viewType) {
            ViewType.GALLERY -> GALLERY
            ViewType.INSTRUCTION -> ISTRUCTION
            ViewType.PHARMA -> PHARMA_VIDEO
            ViewType.EDUCATION_PHARMA -> EDUCATION
            ViewType.EDUCATION -> EDUCATION
            else -> EDUCATION
        }
    }

    override fun getItemCount(): Int {
        return categoryContent.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val video: ContentVideo = categoryContent[position]
        // This is the same test as in getItemViewType, so the holder here is a
        // VideoTitleViewHolder. The header binds the first item with isPlaying set, not entry 0
        // itself, and passes null when nothing is playing.
        if (position == 0 && viewType != ViewType.INSTRUCTION){
            val videoTitleViewHolder = holder as VideoTitleViewHolder
            videoTitleViewHolder.onBind(categoryContent.firstOrNull { it.isPlaying }, onClickVideo)
            return
        }
        when (holder.itemViewType) {
            GALLERY -> {
                val galleryVideoViewHolder = holder as MyGalleryViewHolder
                galleryVideoViewHolder.bindView(
                    position,
                    video,
                    appLanguage,
                    categoryContent,
                    onClickVideo,
                    null,
                    isBroadCast,
                    addStatisticsInterface,
                    isNeedAddToCart = true
                )
            }
            ISTRUCTION -> {
                val galleryVideoViewHolder = holder as MyGalleryViewHolder
                galleryVideoViewHolder.bindView(
                    position,
                    video,
                    appLanguage,
                    categoryContent,
                    onClickVideo,
                    null,
                    isBroadCast,
                    addStatisticsInterface,
                    isNeedAddToCart = false
                )
            }
            // Pharma rows get no data from this adapter.
            PHARMA_FILE -> {}
            PHARMA_VIDEO -> {}
            EDUCATION -> {
                val videoViewHolder = holder as EducationVideoViewHolder
                videoViewHolder.onBind(
                    position,
                    video,
                    appLanguage,
                    contentResult,
                    categoryContent,
                    user,
                    onClickVideo,
                    isBroadCast,
                    addStatisticsInterface,
                    isVideoNeedSelection = isVideoNeedSelection
                )
            }
        }
    }

    /**
     * Marks the item whose id matches videoIsPlay as playing and read, and clears isPlaying on
     * every other item, entry 0 included. It also copies the match's title and description into
     * entry 0 for the header. Example: for [h, a(id 1), b(id 2)], selecting b sets b playing, a
     * and h not playing, and h.title = b.title.
     */
    fun setNewSelectedVideo(videoIsPlay: ContentVideo, position: Int = 0) {
        // In GALLERY mode a match also needs isVideo(), so a non-video item with the same id is
        // only cleared.
        if (viewType == ViewType.GALLERY) {
            for (video in categoryContent) {
                if (video.id == videoIsPlay.id && video.isVideo()) {
                    video.isReadLocally = true
                    video.isPlaying = true
                    categoryContent[0].title = video.title
                    categoryContent[0].description = video.description
                } else {
                    video.isPlaying = false
                }

            }
            // A full refresh is used because the old playing row, the new one and the header may
            // all change.
            notifyDataSetChanged()
        } else {
            for (video in categoryContent) {
                if (video.id == videoIsPlay.id) {
                    video.isReadLocally = true
                    video.isPlaying = true
                    categoryContent[0].title = video.title
                    categoryContent[0].description = video.description
                } else {
                    video.isPlaying = false
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * Does nothing on an empty list. The header reads showItemsUtils from the playing item, so
     * this flag on entry 0 changes the header only when entry 0 is that item.
     */
    fun hideVideoDetails() {
        val video = if (categoryContent.isNotEmpty()){ categoryContent[0] } else{ null }
        video?.let {
            it.showItemsUtils = false
            notifyItemChanged(0)
        }
    }

    fun showVideoDetails() {
        val video = if (categoryContent.isNotEmpty()){ categoryContent[0] } else{ null }
        video?.let {
            it.showItemsUtils = true
            notifyItemChanged(0)
        }
    }

    /**
     * The empty-list check is the only guard, so position must be a valid index or the lookup
     * throws.
     */
    fun hideVideoDetailsPosition(position: Int) {
        val video = if (categoryContent.isNotEmpty()){ categoryContent[position] } else{ null }
        video?.let {
            it.showItemsUtils = false
            notifyItemChanged(position)
        }

    }

    fun showVideoDetailsPosition(position: Int) {
        val video = if (categoryContent.isNotEmpty()){ categoryContent[position] } else{ null }
        video?.let {
            it.showItemsUtils = true
            notifyItemChanged(position)
        }
    }

    /**
     * All three selection flags are set together so that holders reading any of them agree, and
     * only this row is redrawn.
     */
    fun selectedItem(position: Int) {
        val video = categoryContent[position]
        video.isCheckedLocally = true
        video.isSelected = true
        video.isChecked = true
        notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int) {
        val video = categoryContent[position]
        video.isCheckedLocally = false
        video.isSelected = false
        video.isChecked = false
        notifyItemChanged(position)
    }

    /**
     * Removes the first item equal to contentVideo and refreshes the whole list even when nothing
     * matched.
     */
    fun removeItem(contentVideo: ContentVideo) {
        categoryContent.remove(contentVideo)
        notifyDataSetChanged()
    }

    /**
     * Ids are compared in their string form, so an id of 42 matches "42". Only the first match is
     * removed, and a missing id changes nothing.
     */
    fun removeItemById(contentVideoId: String) {
        val content = categoryContent.firstOrNull() { "${it.id}" == contentVideoId }
        content?.let {
            categoryContent.remove(it)
            notifyDataSetChanged()
        }
    }

    /**
     * Overwrites the header text stored in entry 0, so the list must not be empty.
     */
    fun updateVideoTitle(title: String?, description: String?) {
        categoryContent[0].title = title
        categoryContent[0].description = description
        notifyItemChanged(0)
    }

}
