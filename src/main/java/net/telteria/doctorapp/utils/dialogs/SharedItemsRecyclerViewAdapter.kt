/*
 * Shows a list of shared items in a RecyclerView, choosing one of four row kinds for each item.
 * The kind depends on which field of the item's SharedItemModel is set. getItemViewType maps each
 * item to a type code, and onCreateViewHolder turns that code into a holder and a layout. The
 * layout is the wide variant on 14-inch tablets and the mobile variant everywhere else.
 * onBindViewHolder then fills the holder by its class. Each holder sends open and remove actions
 * for the bound pair to the shared OnItemRemovedOrOpened, and the plain row also marks the item
 * selected.
 */
package net.telteria.doctorapp.utils.dialogs

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.AlbumItemLayoutBinding
import net.telteria.doctorapp.databinding.AlbumItemLayoutMobileBinding
import net.telteria.doctorapp.databinding.CategoryItemLayoutCartBinding
import net.telteria.doctorapp.databinding.CateogryItemLayoutMobileBinding
import net.telteria.doctorapp.databinding.MyGalleryViewHolderBinding
import net.telteria.doctorapp.databinding.MyGalleryViewHolderMobileBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.interfaces.OnItemRemovedOrOpened
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.screenShotUtils.ScreenShotUtils
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.myGalleryView.viewUtils.MyGalleryViewHolder
import net.telteria.doctorapp.views.sharing.SharedAlbumViewHolder
import net.telteria.doctorapp.views.sharing.SharedCategoryViewHolder

/**
 * The data list holds pairs of a String key and a SharedItemModel. The whole pair is what
 * onItemAction receives on open or remove. The given context is cast to Activity when building
 * category, album and plain rows, and to BaseActivity when binding gallery rows, so it must be at
 * least a BaseActivity whenever gallery items are present.
 */
class SharedItemsRecyclerViewAdapter(
    var data: MutableList<Pair<String, SharedItemModel>>,
    val context: Context,
    val onItemAction: OnItemRemovedOrOpened,
    val isPrescription: Boolean,
    val user: User,
    val callback: (Boolean) -> Unit,
    val isBroadcasting: Boolean = false,
    private val parentTitle: String = ""
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These are the view type codes returned by getItemViewType. Items that match none of the
     * checks get the base adapter's default type, which is 0. Like screenShotType, that code falls
     * to the plain SharedItemViewHolder branch in onCreateViewHolder.
     */
    private val myGalleryVideoType: Int = 1
    private val screenShotType: Int = 2
    private val telteriaAlbumType: Int = 3
    private val telteriaVideoType: Int = 3
    private val telteriaCategoryType: Int = 4

    /**
     * Album and category rows get callback, so those holders can report their own boolean events.
     * Gallery and plain rows do not receive it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        if (viewType == telteriaCategoryType) {
            // The wide binding is used only when the app runs on a tablet and ScreenUtils reports
            // a 14-inch screen. Smaller tablets get the mobile binding. Each holder receives the
            // unused binding slot as null.
            return if (ConnectApplication.isTablet && ScreenUtils.is14InchesTablet(context)) {
                val binding = CategoryItemLayoutCartBinding.inflate(layoutInflater, parent, false)
                SharedCategoryViewHolder(
                    binding,
                    null,
                    context as Activity,
                    callback
                )
            } else {
                val binding = CateogryItemLayoutMobileBinding.inflate(layoutInflater, parent, false)
                SharedCategoryViewHolder(
                    null,
                    binding,
                    context as Activity,
                    callback
                )
            }
        } else if (viewType == telteriaAlbumType) {
            return if (ConnectApplication.isTablet && ScreenUtils.is14InchesTablet(context)) {
                val binding = AlbumItemLayoutBinding.inflate(layoutInflater, parent, false)
                SharedAlbumViewHolder(
                    binding,
                    null,
                    context as Activity,
                    callback
                )
            } else {
                val binding = AlbumItemLayoutMobileBinding.inflate(layoutInflater, parent, false)
                SharedAlbumViewHolder(
                    null,
                    binding,
                    context as Activity,
                    callback
                )
            }
        } else if (viewType == myGalleryVideoType) {
            return if (ConnectApplication.isTablet && ScreenUtils.is14InchesTablet(context)) {
                val binding = MyGalleryViewHolderBinding.inflate(layoutInflater, parent, false)
                MyGalleryViewHolder(binding, null)
            } else {
                val binding = MyGalleryViewHolderMobileBinding.inflate(layoutInflater, parent, false)
                MyGalleryViewHolder(null, binding)
            }
        } else {
            // Both screenshot items (type 2) and items with no recognised field (type 0) reach
            // this branch, so they share SharedItemViewHolder.
            return if (ConnectApplication.isTablet && ScreenUtils.is14InchesTablet(context)) {
                val view = layoutInflater.inflate(R.layout.shared_contents_item_layout, parent, false)
                SharedItemViewHolder(view, context)
            } else {
                val view = layoutInflater.inflate(R.layout.shared_contents_item_layout_mobile, parent, false)
                SharedItemViewHolder(view, context)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Dispatch is by holder class, not by view type. The !! on selectedCategory, selectedAlbum and
     * categoryContent holds only because getItemViewType picked the matching holder for that same
     * position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val element = data[position]
        if (holder is SharedCategoryViewHolder) {
            holder.onBind(position, element.second.selectedCategory!!, ConnectApplication.appLocalization,
                object : AlbumInterface {
                    override fun onSelectedAlbum(view: View, position: Int, category: ContentResult) {
                        onItemAction.onOpened(element)
                    }

                    override fun onUnSelectedAlbum(view: View, position: Int, category: ContentResult) {
                        onItemAction.onRemoved(element)
                    }
                }, user)
        } else if (holder is SharedAlbumViewHolder) {
            holder.onBind(position, element.second.selectedAlbum!!, ConnectApplication.appLocalization,
                object : AlbumInterface {
                    override fun onSelectedAlbum(view: View, position: Int, category: ContentResult) {
                        onItemAction.onOpened(element)
                    }

                    override fun onUnSelectedAlbum(view: View, position: Int, category: ContentResult) {
                        onItemAction.onRemoved(element)
                    }
                }, user)
        } else if (holder is MyGalleryViewHolder) {
            // Passes an empty list as the fourth argument and the isBroadcasting flag from the
            // constructor. Only click and unselect reach onItemAction; the translate, select,
            // moveToEducation and statistics callbacks do nothing here.
            holder.bindView(position, element.second.categoryContent!!,
                ConnectApplication.appLocalization, arrayListOf(),
                object : OnVideoClick {
                    override fun onClickVideo(view: View, position: Int, video: ContentVideo) {
                        onItemAction.onOpened(element)

                    }
                    override fun onTranslateVideo(view: View, position: Int, video: ContentVideo) {
                    }
                    override fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo) {
                        onItemAction.onRemoved(element)

                    }

                    override fun onSelectedVideo(view: View, position: Int, video: ContentVideo) {
                    }

                    override fun moveToEducation(view: View, video: ContentVideo) {

                    }
                }, context as BaseActivity, isBroadcasting,
                object : AddStatisticsInterface {
                    override fun onShowContent(content: Any) {

                    }
                })
        } else {
            // Any holder that is not a category, album or gallery holder is treated as
            // SharedItemViewHolder. updateData then reads the pair's fields itself to pick what to
            // show.
            holder as SharedItemViewHolder?
            holder!!.updateData(this, element!!, position, onItemAction)
        }

    }

    /**
     * The checks run in a fixed order and the first non-null field wins. For example, an item with
     * both categoryContent and selectedAlbum set becomes myGalleryVideoType, not
     * telteriaAlbumType. An item with only selectedCategory set becomes telteriaCategoryType.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data[position].second.categoryContent != null) {
            myGalleryVideoType
        } else if (data[position].second.screenshotModel != null) {
            screenShotType
        }else if (data[position].second.selectedAlbum != null){
            telteriaAlbumType
        } else if (data[position].second.selectedCategory != null){
            telteriaCategoryType
        }  else {
            super.getItemViewType(position)
        }
    }

    /**
     * This holder handles three cases inside one layout: gallery content, screenshots and albums.
     * The case is picked by the same field checks as getItemViewType. It keeps the last bound pair
     * and delegate in mutable fields, and these are replaced on every bind.
     */
    class SharedItemViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
        private var clickDelegate: OnItemRemovedOrOpened? = null
        private var data: Pair<String, SharedItemModel>? = null
        private val item_icon: ImageView = itemView.findViewById(R.id.item_icon)
        private val name: TextView = itemView.findViewById(R.id.name)
        private val deleteImageView: ImageView = itemView.findViewById(R.id.deleteImageView)
        private val playOuter: ImageView = itemView.findViewById(R.id.playOuter)
        private val playInner: ImageView = itemView.findViewById(R.id.playInner)
        private val playIcon: ImageView = itemView.findViewById(R.id.playIcon)
        private var holderPos: Int? = -1
        /**
         * One options object per holder. Its placeholder and error images are set again on every
         * updateData call.
         */
        private val requestOptions: RequestOptions = RequestOptions()

        /**
         * Each branch sets all three play views explicitly, because a recycled row may still show
         * the overlays of a previous item.
         */
        @SuppressLint("SetTextI18n")
        fun updateData(adapter: SharedItemsRecyclerViewAdapter, element : Pair<String, SharedItemModel>, position: Int, onSelectUnSelectProcess: OnItemRemovedOrOpened) {
            data = element
            clickDelegate = onSelectUnSelectProcess
            holderPos = position

            // The same rectangle drawable is shown while the image loads and if loading fails.
            requestOptions.placeholder(R.drawable.image_place_holder_rectangle)
            requestOptions.error(R.drawable.image_place_holder_rectangle)
            // This is the gallery content case. Only the play icon is shown, and the overlay pair
            // is hidden.
            if (data != null && data?.second != null && data?.second?.categoryContent != null) {
                playIcon.visibility = View.VISIBLE
                playOuter.visibility = View.GONE
                playInner.visibility = View.GONE
                // Image choice order: the content's own media image, else the video's media image
                // for video content, else a generic document icon for non-video content with an
                // attachment. If none applies, no load is started.
                if (data?.second?.categoryContent?.media != null && data?.second?.categoryContent?.media?.getImage() != null){
                    Glide.with((context as Activity).baseContext)
                        .load(data?.second?.categoryContent?.media?.getImage())
                        .apply(requestOptions)
                        .into(item_icon)
                } else {
                    if (data?.second?.categoryContent!!.isVideo() &&
                            data?.second!!.categoryContent!!.video?.media != null && data?.second!!.categoryContent!!.video?.media?.getImage() != null){
                        Glide.with((context as Activity).baseContext)
                            .load(data?.second!!.categoryContent!!.video?.media?.getImage())
                            .apply(requestOptions)
                            .into(item_icon)
                    } else if (!data?.second!!.categoryContent!!.isVideo() &&
                            data?.second!!.categoryContent!!.attachment?.attachment != null  ){
                        Glide.with((context as Activity).baseContext)
                            .load(R.drawable.doc_icon)
                            .apply(requestOptions)
                            .into(item_icon)
                    }
                }
                // The name comes from the first title source that is non-null: the content title,
                // then the video title, then the attachment title. Note this checks whether video
                // or attachment is null, not whether their title is.
                if (data?.second!!.categoryContent!!.title != null){
                    name.text = data?.second!!.categoryContent!!.title
                } else if (data?.second!!.categoryContent!!.video != null){
                    name.text = data?.second!!.categoryContent!!.video?.title
                } else if (data?.second!!.categoryContent!!.attachment != null){
                    name.text = data?.second!!.categoryContent!!.attachment?.title
                }
            } else if (data?.second != null && data?.second?.screenshotModel != null){
                // Screenshot rows show no play decoration. The image is decoded from the base64
                // text in screenshotModel.image and set directly, without Glide. Both branches
                // below decode the same field.
                playIcon.visibility = View.GONE
                playOuter.visibility = View.GONE
                playInner.visibility = View.GONE
                if (data?.second?.screenshotModel?.bitmap != null){
                    item_icon.setImageBitmap(ScreenShotUtils.decodeBase64(data?.second?.screenshotModel!!.image))

                } else {
                    item_icon.setImageBitmap(ScreenShotUtils.decodeBase64(data?.second?.screenshotModel!!.image))

                }
                // Board screenshots always use a fixed string resource. Every other type shows
                // title when the app language is English and titleAr for any other language.
                if (data?.second?.screenshotModel?.type == "ANATOMY_BOARD_SCREEN_SHOT"){
                    name.text = context.getString(R.string.white_board_cell_title)
                } else if (data?.second?.screenshotModel?.type == "ANATOMY_MODULE_SCREEN_SHOT"){
                    if (ConnectApplication.appLocalization == AppLanguage.ENGLISH ){
                        name.text = data?.second?.screenshotModel!!.title
                    } else {
                        name.text = data?.second?.screenshotModel!!.titleAr
                    }
                } else {
                    if (ConnectApplication.appLocalization == AppLanguage.ENGLISH ){
                        name.text = data?.second?.screenshotModel!!.title
                    } else {
                        name.text = data?.second?.screenshotModel!!.titleAr
                    }
                }
            } else if (data?.second != null && data?.second?.selectedAlbum != null ){
                // Album rows hide the single play icon and show the outer and inner overlay pair
                // instead.
                playIcon.visibility = View.GONE
                playOuter.visibility = View.VISIBLE
                playInner.visibility = View.VISIBLE
                // This load uses no placeholder or error options. It requires selectedAlbum.media
                // to be non-null.
                Glide.with((context as Activity).baseContext)
                    .load(data?.second?.selectedAlbum!!.media!!.getImage())
                    .into(item_icon)
                name.text = data?.second?.selectedAlbum?.title
            }
            // The listeners are set again on each bind, so they always forward the pair and
            // delegate from the latest call.
            deleteImageView.setOnClickListener {
                onSelectUnSelectProcess.onRemoved(element)
            }
            // Tapping the row reports the open first, then marks the item selected in the
            // adapter's list and asks the adapter to redraw that row.
            itemView.setOnClickListener {
                onSelectUnSelectProcess.onOpened(element)
                // Uses the position captured when this row was bound, not the holder's current
                // adapter position.
                adapter.data[position].second.isSelected = true
                adapter.notifyItemChanged(position)
            }
        }
    }
}
