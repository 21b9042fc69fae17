/*
 * Shows one category row: its title, a category-level check icon and a nested grid of the
 * category's albumContent items, built through CategoryRecyclerAdapter. updateData must run before
 * any tap, because the click paths dereference data and contentAdapter with !!. The icon's
 * selected state lives only in its view tag, "selected" or "unSelected". Tapping the icon reports
 * to CategoryClickInterface and tells the child adapter to select or clear every child. A child
 * toggle comes back through an inner SubCategoryClickInterface, which updates that item's
 * isSelected, works out the icon state again and then forwards to the outer listener.
 */
package net.telteria.doctorapp.views.prescribe.viewsUtils

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.request.RequestOptions

import telteria.apps.services.models.ContentResult

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.prescribe.utils.CategoryClickInterface
import net.telteria.doctorapp.views.prescribe.utils.SubCategoryClickInterface

class PrescriptionCategoryViewHolder(itemView: View,
                                     val context: Context,
                                     private val onCategoryClickChanges: CategoryClickInterface,
                                     private val onSubCategoryClicked  : SubCategoryClickInterface,
                                     private val onlyViewProcess       : Boolean = false,
                                     private val selectOneAlbumProcess : Boolean = false)
    : RecyclerView.ViewHolder(itemView) {
    private val container:RelativeLayout     = itemView.findViewById(R.id.parent_item)
    private val subCategoryRecyclerView      = itemView.findViewById<RecyclerView>(R.id.subCategoryView)
    private val titleView:TextView           = itemView.findViewById(R.id.titleView)
    private val surgeryImageSelector:ImageView   = itemView.findViewById(R.id.surgeryImageSelector)
    /**
     * Replaced with a new adapter on every updateData call, so a row never reuses the child
     * adapter from an earlier bind.
     */
    private var contentAdapter: CategoryRecyclerAdapter? = null
    private val requestOptions = RequestOptions()

    var data:ContentResult? = null

    init{
        surgeryImageSelector.setOnClickListener {
            onSelectUnSelectProcess()
        }
    }

    private fun onSelectUnSelectProcess(){
        // A null tag, meaning the row was never bound, falls into the select branch. Example: tag
        // "unSelected" reports isChecked = true, sets "selected", tints the icon and selects all
        // children.
        if(surgeryImageSelector.tag != null && surgeryImageSelector.tag != "unSelected"){
            onCategoryClickChanges.onCategoryCheckedChange(adapterPosition,data!!,isChecked = false)
            surgeryImageSelector.tag = "unSelected"
            surgeryImageSelector.setImageResource(R.drawable.ic_check_icon2)
            // call select all child process
            onSelectAllChild(false)
        } else {
            onCategoryClickChanges.onCategoryCheckedChange(adapterPosition,data!!,isChecked = true)
            surgeryImageSelector.tag = "selected"
            surgeryImageSelector.setColorFilter(ContextCompat.getColor(context,R.color.colorPrimaryDark))
            surgeryImageSelector.setImageResource(R.drawable.ic_check)
            // call select all child process
            onSelectAllChild(true)
        }
    }

    private fun onSelectAllChild(selectAll:Boolean){
        // Throws if the icon is tapped before the first updateData has created the adapter.
        contentAdapter!!.onSelectAllChild(selectAll)
    }

    fun updateData(element:ContentResult,position: Int,isCurrentStyleListing:Boolean, changeNow:Boolean, forceSelelectedAlbum:ContentResult?){
        data = element
        // Keys are string resource ids, so code that reads these view tags can recover the bound
        // element and its position.
        container.setTag(R.string.item_tag,element)
        container.setTag(R.string.position_tag,position)

        // Built again on each bind so that the callback sees this holder's current data.
        val scci = object : SubCategoryClickInterface{
            override fun onSubCategoryCheckedChange(
                parentPosition: Int,
                position: Int,
                contentCategory: ContentResult,
                isChecked: Boolean,
                view: View
            ) {
                // In view-only mode the local selection bookkeeping is skipped unless
                // selectOneAlbumProcess is set. The click is still forwarded below.
                if (!onlyViewProcess || selectOneAlbumProcess){
                    handleSubCategoryClicked(position,isChecked)
                }
                // The parent position sent on is this holder's adapterPosition, not the
                // parentPosition argument the child adapter supplied.
                onSubCategoryClicked .onSubCategoryCheckedChange(adapterPosition, position, contentCategory, isChecked, view)
            }
        }
        // createNewAdapter
        contentAdapter = CategoryRecyclerAdapter(context, data!!.albumContent,isCurrentStyleListing,changeNow,scci, onlyViewProcess, selectOneAlbumProcess,forceSelelectedAlbum)
        // Listing style lays children out in 2 columns, the other style in 3.
        if (isCurrentStyleListing){
            subCategoryRecyclerView.layoutManager = GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false)
        } else {
            subCategoryRecyclerView.layoutManager = GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        }

        subCategoryRecyclerView.adapter = contentAdapter
        titleView.text = data!!.title                   // category title text

        // category checkbox reflects this category's children
        val items = element.albumContent
        // The icon shows checked only for a non-null, non-empty list in which every child is
        // selected. An empty or null list shows unchecked.
        if (items != null && items.isNotEmpty() && items.all { it.isSelected }){
            surgeryImageSelector.tag = "selected"
            surgeryImageSelector.setColorFilter(ContextCompat.getColor(context,R.color.colorPrimaryDark))
            surgeryImageSelector.setImageResource(R.drawable.ic_check)
        } else {
            surgeryImageSelector.tag = "unSelected"
            surgeryImageSelector.setImageResource(R.drawable.ic_check_icon2)
        }

        // change images
        requestOptions.placeholder(R.drawable.image_place_holder_rectangle)
        requestOptions.error(R.drawable.image_place_holder_rectangle)
    }

    /**
     * Writes the new state into items[position], then scans the list and stops at the first
     * unselected item. Example: three items with the first two selected and the third just set to
     * true, so the scan finds none unselected and the icon becomes checked. A null albumContent
     * leaves the icon as it is.
     */
    private fun handleSubCategoryClicked(position: Int, checked: Boolean) {
        // position indexes the albumContent list given to the child adapter.
        val items = data!!.albumContent ?: return
        items[position].isSelected = checked
        for(i in items){
            // if any is not checked
            i.isSelected
            if (!i.isSelected){
                surgeryImageSelector.tag = "unSelected"
                surgeryImageSelector.setImageResource(R.drawable.ic_check_icon2)
                return
            }
        }
        surgeryImageSelector.tag = "selected"
        surgeryImageSelector.setColorFilter(ContextCompat.getColor(context,R.color.colorPrimaryDark))
        surgeryImageSelector.setImageResource(R.drawable.ic_check)
        return
    }
}
