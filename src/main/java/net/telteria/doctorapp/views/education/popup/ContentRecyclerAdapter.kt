/*
 * Lists either albums or videos for ContentPopup. The popupType, fixed at construction, decides
 * the item count, the holder type and how each row is bound. Each album row nests a second
 * ContentRecyclerAdapter in VIDSEOS mode over album.contents. The inner adapter's callbacks wrap
 * the outer popupInterface: a tick first sets the video's isSelected flag and redraws its row in
 * the inner list, then passes the event on. Video rows get a VideoClickHandler, which picks select
 * or unselect from the video's current isSelected.
 */
package net.telteria.doctorapp.views.education.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.ContentAlbumsPopupViewHolderBinding
import net.telteria.doctorapp.databinding.ContentPopupViewHolderBinding
import net.telteria.doctorapp.utils.ScreenUtils

/**
 * The rows of ContentPopup: with ALBUMS, one row per album holding a grid of its videos; with
 * VIDSEOS, one row per video.
 */
class ContentRecyclerAdapter(
    private val popupType: PopupType,
    private val albums: List<ContentResult>? = null,
    private val popupInterface: ContentPopup.PopupInterface,
    private val videos: List<ContentVideo>? = null,
    private val appLocalization: AppLanguage,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class AlbumHolder(val binding: ContentAlbumsPopupViewHolderBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoHolder(val binding: ContentPopupViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * A missing list counts as zero rows, so a popup built without the list for its type shows
     * nothing.
     */
    override fun getItemCount() = if (popupType == PopupType.ALBUMS) albums?.size ?: 0 else videos?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The viewType argument is unused. Every holder of one adapter has the same type, chosen
        // by popupType.
        return if (popupType == PopupType.ALBUMS) AlbumHolder(ContentAlbumsPopupViewHolderBinding.inflate(inflater, parent, false))
        else VideoHolder(ContentPopupViewHolderBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AlbumHolder -> {
                // albums is non-null here. AlbumHolders exist only in ALBUMS mode, and there the
                // item count comes from albums, so a null list gives no rows to bind.
                val album = albums!![position]
                holder.binding.albumName.text = album.getTitle(appLocalization)
                // Three video columns on a tablet or a tablet-sized screen, two otherwise.
                holder.binding.videoRecycelView.layoutManager = GridLayoutManager(
                    context, if (ScreenUtils.isTablet() || ScreenUtils.isScreenTablet(context)) 3 else 2
                )
                // lateinit lets the callbacks below refer to the adapter they are passed into.
                // They run only on taps, after the assignment on this line.
                lateinit var inner: ContentRecyclerAdapter
                inner = ContentRecyclerAdapter(PopupType.VIDSEOS, null, object : ContentPopup.PopupInterface {
                    override fun onPlayVideoClick(categoryContent: ContentVideo) = popupInterface.onPlayVideoClick(categoryContent)

                    override fun onSelectVideo(view: View, position: Int, video: ContentVideo) {
                        // Marks the video in the inner list and redraws its row before the outer
                        // popup handles the tick. The inner list is album.contents, so the flag is
                        // set on those same video objects.
                        inner.selectedItem(position)
                        popupInterface.onSelectVideo(view, position, video)
                    }

                    override fun onUnSelectVideo(view: View, position: Int, video: ContentVideo) {
                        inner.unSelectedItem(position)
                        popupInterface.onUnSelectVideo(view, position, video)
                    }
                }, album.contents, appLocalization, context)
                holder.binding.videoRecycelView.adapter = inner
                holder.binding.position = position
                holder.binding.popupInterface = popupInterface
                holder.binding.appLanguage = appLocalization
                holder.binding.executePendingBindings()
            }
            is VideoHolder -> {
                // videos is non-null here. VideoHolders exist only in VIDSEOS mode, where the item
                // count comes from videos.
                holder.binding.video = videos!![position]
                holder.binding.position = position
                holder.binding.popupInterface = popupInterface
                holder.binding.clickHandler = VideoClickHandler()
                holder.binding.appLanguage = appLocalization
                holder.binding.executePendingBindings()
            }
        }
    }

    fun selectedItem(position: Int) {
        // getOrNull leaves the flag alone for a missing list or a position outside it, for example
        // position 5 of three videos. In ALBUMS mode videos is null, so only the row is redrawn.
        videos?.getOrNull(position)?.isSelected = true
        notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int) {
        videos?.getOrNull(position)?.isSelected = false
        notifyItemChanged(position)
    }
}
