/*
 * Shows mixed search results in one RecyclerView, picking each row's type from which content field
 * of its SearchItemModel is set. Category, album and video rows are bound through separate view
 * holders. Ticking and unticking from every row type go to onItem's onSelectedAlbum and
 * onUnSelectedAlbum, tagged with a ShareTypeEnum. The host calls updateData to swap the list, and
 * selectedItem or unSelectedItem to set a row's selection flags and redraw that row.
 */
package net.telteria.doctorapp.views.searchView

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SearchItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.databinding.CategoryAlbumItemLayoutBinding
import net.telteria.doctorapp.databinding.CategoryItemLayoutBinding
import net.telteria.doctorapp.databinding.MyGalleryViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.interfaces.OnSearchedItemRemovedOrOpened
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolder

/**
 * One list of search results: categories, albums or videos, by what each SearchItemModel holds.
 * Ticking a row reports it, with its cart type, to onItem; opening a category or album goes through
 * the row's own click handler, which calls callback.
 */
class SearchItemsRecyclerViewAdapter(
    private var list: ArrayList<SearchItemModel>,
    private val activity: Activity,
    private val onItem: OnSearchedItemRemovedOrOpened,
    private val user: User,
    private val callback: (Boolean) -> Unit,
    private val isBroadcasting: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = list.size

    /**
     * A category takes precedence over an album, and an item with neither is treated as a video.
     * For example, an item with both categoryContent and albumContent set is shown as a category.
     */
    override fun getItemViewType(position: Int) = when {
        list[position].categoryContent != null -> CATEGORY
        list[position].albumContent != null -> ALBUM
        else -> VIDEO
    }

    /**
     * viewType is one of the companion codes. Any value other than CATEGORY or ALBUM builds a
     * gallery holder with no extra listener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            CATEGORY -> SharedCategoryViewHolder(CategoryItemLayoutBinding.inflate(inflater, parent, false), activity, callback)
            ALBUM -> SharedAlbumsViewHolder(CategoryAlbumItemLayoutBinding.inflate(inflater, parent, false), activity, callback)
            else -> MyGalleryViewHolder(MyGalleryViewHolderBinding.inflate(inflater, parent, false), null)
        }
    }

    /**
     * The !! assertions depend on getItemViewType, which picks a holder only when its field is
     * set. So an item with neither category nor album must have videoContent. A video is bound
     * with a one-item list holding just itself.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = list[position]
        // The language is read at bind time, so rows bound after a language change show the new
        // one.
        val language = ConnectApplication.appLocalization
        when (holder) {
            is SharedCategoryViewHolder -> holder.onBind(position, item.categoryContent!!, language, albumInterface(ShareTypeEnum.TELTERIA_CATEGORY), user, isBroadcasting)
            is SharedAlbumsViewHolder -> holder.onBind(position, item.albumContent!!, language, albumInterface(ShareTypeEnum.TELTERIA_ALBUM), user, isBroadcasting)
            is MyGalleryViewHolder -> holder.bindView(
                position, item.videoContent!!, language, arrayListOf(item.videoContent!!), videoClick,
                activity as? BaseActivity, isBroadcasting, noStatistics, true
            )
        }
    }

    /**
     * A new listener is built on every bind. It only adds its type and null for the video, then
     * passes the event to onItem.
     */
    private fun albumInterface(type: ShareTypeEnum) = object : AlbumInterface {
        override fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) =
            onItem.onSelectedAlbum(view, position, contentCategory, null, type)

        override fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult) =
            onItem.onUnSelectedAlbum(view, position, contentCategory, null, type)
    }

    /**
     * Clicking, translating and moving to education do nothing in search results. Only ticking and
     * unticking a video reach onItem.
     */
    private val videoClick = object : OnVideoClick {
        override fun onClickVideo(view: View, position: Int, video: ContentVideo) {}
        override fun onTranslateVideo(view: View, position: Int, video: ContentVideo) {}
        override fun moveToEducation(view: View, video: ContentVideo) {}

        // Videos are reported through the album methods too, with null for the category and
        // TELTERIA_VIDEO as the type.
        override fun onSelectedVideo(view: View, position: Int, video: ContentVideo) =
            onItem.onSelectedAlbum(view, position, null, video, ShareTypeEnum.TELTERIA_VIDEO)

        override fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo) =
            onItem.onUnSelectedAlbum(view, position, null, video, ShareTypeEnum.TELTERIA_VIDEO)
    }

    /** Search results record no display statistics. */
    private val noStatistics = object : AddStatisticsInterface {
        // Accepts every shown content and does nothing with it.
        override fun onShowContent(content: Any) {}
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every row. Later changes to
     * that list appear only after the next notify.
     */
    fun updateData(newList: ArrayList<SearchItemModel>) {
        list = newList
        notifyDataSetChanged()
    }

    /**
     * getOrNull skips an out-of-range position. The row is then redrawn so its holder reads the
     * new flags.
     */
    fun selectedItem(position: Int) {
        list.getOrNull(position)?.let { setSelected(it, true) }
        notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int) {
        list.getOrNull(position)?.let { setSelected(it, false) }
        notifyItemChanged(position)
    }

    /**
     * Sets the flag on the wrapper and on whichever inner content is present, so both agree when
     * the row is rebound.
     */
    private fun setSelected(item: SearchItemModel, selected: Boolean) {
        item.isSelected = selected
        item.categoryContent?.isSelected = selected
        item.albumContent?.isSelected = selected
        item.videoContent?.isSelected = selected
    }

    /**
     * Row type codes returned by getItemViewType and read back in onCreateViewHolder.
     */
    private companion object {
        const val CATEGORY = 0
        const val ALBUM = 1
        const val VIDEO = 2
    }
}
