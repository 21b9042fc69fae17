/*
 * Lists categories from data, with one PrescriptionCategoryViewHolder per row. Each bind passes
 * the adapter-wide settings (listing style, changeNow, forceSelelectedAlbum) into updateData,
 * which rebuilds that row's child adapter and check icon. onStyleChangeToList changes the style
 * and rebinds every row. updateSelection and notifyInnerItemChanged rebind only particular rows.
 */
package net.telteria.doctorapp.views.prescribe.viewsUtils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.ContentResult

import net.telteria.doctorapp.R
import net.telteria.doctorapp.views.prescribe.utils.CategoryClickInterface
import net.telteria.doctorapp.views.prescribe.utils.SubCategoryClickInterface

class PrescriptionsRecyclerAdapter(private val context: Context, var data:ArrayList<ContentResult>,private val onCategoryClicked: CategoryClickInterface, private val onSubCategoryClicked: SubCategoryClickInterface, private val onlyViewProcess:Boolean = false, private val selectOneAlbumProcess:Boolean = false): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    var isCurrentStyleListing = false
    private var changeNow = false
    /**
     * Read only at bind time, so a new value appears in a row only after that row is rebound.
     */
    var forceSelelectedAlbum: ContentResult? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row inflates the same layout into the same holder type; viewType is ignored.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.category_holder_layout_5,parent,false)
        return PrescriptionCategoryViewHolder(view, context, onCategoryClicked,
            onSubCategoryClicked, onlyViewProcess, selectOneAlbumProcess)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = data[position]
        (holder as PrescriptionCategoryViewHolder).updateData(result, position, isCurrentStyleListing, changeNow, forceSelelectedAlbum)
    }

    // update selected item
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // RecyclerView.Adapter's default forwards to the two-argument onBindViewHolder, so
        // updateData runs there and then again below. The payload contents are never read.
        super.onBindViewHolder(holder, position, payloads)
        val result = data[position]
        (holder as PrescriptionCategoryViewHolder).updateData(result, position, isCurrentStyleListing, changeNow, forceSelelectedAlbum)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    // update items
    fun notifyInnerItemChanged(categoryPosition:Int, subCategoryPosition:Int) {
        // Rebinds the whole category row, which recreates its child grid, rather than a single
        // child item.
        notifyItemChanged(categoryPosition)
    }

    fun onStyleChangeToList(toListing:Boolean){
        // changeNow stays true only for the binds this call triggers, and each row hands it to its
        // CategoryRecyclerAdapter.
        isCurrentStyleListing = toListing
        changeNow = true
        this.notifyDataSetChanged()
        // Rows are rebound on the next layout pass, so the flag is cleared only after it has run.
        Handler(Looper.getMainLooper()).post { changeNow = false }
    }

    fun updateSelection(
            categoryPosition: Int,
            albumPosition: Int,
            contentCategory: ContentResult,
            previousSelectedAlbum: Triple<ContentResult?,Int?,Int?>?
    ) {
        // notify current album
        val positionInCategoryPosition = previousSelectedAlbum?.second

        // Nothing is rebound when there is no previous album. Example: previous Triple(album, 4,
        // 1) with categoryPosition 2 rebinds rows 2 and 4, each with payload true.
        if (previousSelectedAlbum?.first != null )
            notifyItemChanged(categoryPosition,true)

        // notify previously Selected Album
        if (previousSelectedAlbum?.first != null && positionInCategoryPosition != null  ){
            notifyItemChanged(positionInCategoryPosition,true)
        }
    }
}
