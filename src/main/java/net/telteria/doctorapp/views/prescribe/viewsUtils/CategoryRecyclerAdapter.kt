/*
 * Binds a nullable list of ContentResult items to SubCategoryViewHolder rows. The listener and the
 * view/selection flags are fixed when each holder is created, and the listing style and forced
 * album are passed at every bind. Selection is stored on the items themselves, so onSelectAllChild
 * changes each item's isSelected and then rebinds all rows.
 */
package net.telteria.doctorapp.views.prescribe.viewsUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.prescribe.utils.SubCategoryClickInterface

class CategoryRecyclerAdapter(
    val context: Context,
    private val data: List<ContentResult>?,
    private val isCurrentStyleListing: Boolean,
    private val changeNow: Boolean,
    private val onSubCategoryClicked: SubCategoryClickInterface,
    private val onlyViewProcess: Boolean = false,
    private val selectOneAlbumProcess: Boolean = false,
    var forceSelelectedAlbum: ContentResult? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row uses this one holder type and layout, so the cast in onBindViewHolder always
     * matches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SubCategoryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.sub_category_holder_layout_5, parent, false),
            context,
            onSubCategoryClicked,
            onlyViewProcess,
            selectOneAlbumProcess
            )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null list makes getItemCount return 0, so binding never happens for it.
        // forceSelelectedAlbum is read at each bind, so a new value reaches a row only when that
        // row is rebound.
        val responseModel = data!![position]
        (holder as SubCategoryViewHolder).updateData(responseModel, position, isCurrentStyleListing, forceSelelectedAlbum)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    fun onSelectAllChild(selectAll: Boolean) {
        for (item in data!!) {
            item.isSelected = selectAll
        }
        // A full refresh is used because every row's checked state may have changed.
        notifyDataSetChanged()
    }



}
