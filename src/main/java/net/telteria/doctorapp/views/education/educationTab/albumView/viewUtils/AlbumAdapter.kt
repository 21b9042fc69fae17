/*
 * Binds a list of ContentResult albums to AlbumViewHolder rows and picks one of two row layouts
 * from withImages. The host can change per-album state (read, selected, library flag, sponsorship
 * sharing) on the album objects in place, and the adapter then redraws the affected rows. A
 * data-binding adapter also forwards displayed content to a statistics callback on an IO
 * coroutine.
 */
package net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.ContentResult
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.AlbumViewHolder2Binding
import net.telteria.doctorapp.databinding.AlbumViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class AlbumAdapter constructor(
    var contentCategories: List<ContentResult>?,
    val appLanguage: AppLanguage,
    val albumInterface: AlbumInterface,
    val user: User,
    val albumView: AlbumView,
    private val parentTitle: String?,
    private val parentId: String,
    private val isBroadcart: Boolean,
    val addStatisticsInterface: AddStatisticsInterface,
    val withImages: Boolean? = false,
    val isAlbumSelectEnabled: Boolean? = false,
    val isVideoSelectEnabled: Boolean? = false
) : RecyclerView.Adapter<AlbumViewHolder>() {
    /**
     * Passed to every holder on each bind; it only changes through animateFirstView.
     */
    var animateFirst = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // A null withImages is handled the same as false, so only true selects the
        // AlbumViewHolder2Binding layout.
        return when(withImages) {
            true -> AlbumViewHolder(b2 = AlbumViewHolder2Binding.inflate(layoutInflater, parent, false), parentTitle = parentTitle, parentIdid = parentId)
            false -> AlbumViewHolder(b = AlbumViewHolderBinding.inflate(layoutInflater, parent, false), parentTitle = parentTitle, parentIdid = parentId)
            null -> AlbumViewHolder(b = AlbumViewHolderBinding.inflate(layoutInflater, parent, false), parentTitle = parentTitle, parentIdid = parentId)
        }
    }

    /**
     * A null list gives zero rows, but onBindViewHolder and the mutating methods use
     * contentCategories!! and throw if they run on a null list.
     */
    override fun getItemCount() = contentCategories?.size ?: 0
    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) = holder.onBind(position, contentCategories!![position], appLanguage, albumInterface, user, albumView, animateFirst, isBroadcart, addStatisticsInterface, isAlbumSelectEnabled, isVideoSelectEnabled)
    companion object{
        // @JvmStatic lets data binding call this as a static method; with requireAll set, it only
        // runs when a layout sets both content and statisticsInterface.
        @JvmStatic
        @BindingAdapter(value = ["content", "statisticsInterface"], requireAll = true)
        fun addStatisticsContent(view: View, content: Any, statisticsInterface: AddStatisticsInterface){
            // Starts a new coroutine on Dispatchers.IO for each call, so onShowContent runs off
            // the main thread; AppExceptionHandler receives whatever it throws.
            CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                statisticsInterface.onShowContent(content)
            }
        }
    }

    // Marks an album as read locally once its read contents count matches its album content count
    fun checkIfAlbumRead(){
        // Example: an album with 3 contents (2 with isRead, 1 with isReadLocally) and an
        // albumContent of size 3 gets marked. A null albumContent never matches, and a null isRead
        // throws.
        contentCategories!!.forEachIndexed { index, c ->
            val readContent = c.contents!!.filter { it.isRead!! || it.isReadLocally }
            if (readContent.size == c.albumContent?.size){
                contentCategories!![index].apply {
                    itemIsReadLocaly = true
                }
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Only sets isSelected and leaves isPartiallySelected as it is, whereas unSelectedItem clears
     * both flags.
     */
    fun selectedItem(position: Int){
        contentCategories!![position].apply {
            isSelected = true
        }
        notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int){
        contentCategories!![position].apply {
            isSelected = false
            isPartiallySelected = false
        }
        notifyItemChanged(position)
    }

    /**
     * Clears isPocLibrary on every album whose id matches, then redraws all rows, because the
     * matching index is not kept.
     */
    fun removePocContent(albumId: String) {
        contentCategories?.forEachIndexed { index, contentResult ->
            if (contentResult.id == albumId) {
                contentCategories!![index].isPocLibrary = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Adds each album with hasSponsorship set to true to the host's sharingThings map under its
     * id, so a repeated id replaces the earlier entry; only the rows of those albums are redrawn.
     */
    fun selectedAllSponseredItems(hostActivity: BaseActivity){
        for ( i in contentCategories!!.indices){
            contentCategories!![i].let {
                if (it.hasSponsorship != null && it.hasSponsorship == true){
                    hostActivity.sharingThings[it.id!!] = SharedItemModel().apply {
                        selectedAlbum = it
                        shareTypeEnum = ShareTypeEnum.TELTERIA_ALBUM
                    }

                    notifyItemChanged(i)
                }
            }
        }
    }
    /**
     * notifyDataSetChanged is needed so that every visible holder is bound again with the new
     * animateFirst value.
     */
    fun animateFirstView(showIt: Boolean){
        animateFirst = showIt
        notifyDataSetChanged()
    }

    fun performClickOnFirstItem(){
    }
}
