/*
 * Adapts a mutable list of ContentVideo items into rows. Each row receives the display type, the
 * language and the fragment's click interface. The playing flag is recomputed on every bind from
 * videoIsPlay, so a caller changes the highlight by setting videoIsPlay and notifying. The
 * selection methods change the checked flags in place and refresh a single row.
 */
package net.telteria.doctorapp.views.videoDetailsView.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.ContentCategoryVideoViewHolderBinding

class CategoryContentAdapter(
    private val categoryContentType: CategoryContentType,
    var videoIsPlay: ContentVideo?,
    var list: ArrayList<ContentVideo>,
    private val appLanguage: AppLanguage,
    private val categoryConetntClickInterface: CategoryContentClickInterface
) :
    RecyclerView.Adapter<ContentCategoryVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentCategoryVideoViewHolder {
        return ContentCategoryVideoViewHolder(
            ContentCategoryVideoViewHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ContentCategoryVideoViewHolder, position: Int) {
        // videoIsPlay must be non-null whenever a row binds. For example, if videoIsPlay has id 5,
        // the row with id 5 gets true and every other row gets false.
        list[position].isPlaying = list[position].id == videoIsPlay!!.id
        holder.onBind(
            position,
            list[position],
            appLanguage,
            categoryConetntClickInterface,
            categoryContentType
        )
    }

    fun selectedItem(position: Int) {
        // Both flags change together. The row handler reads isCheckedLocally to choose which way
        // the next tap toggles.
        list[position].isCheckedLocally = true
        list[position].isChecked = true
        this.notifyItemChanged(position)
    }

    fun unSelectedItem(position: Int) {
        list[position].isCheckedLocally = false
        list[position].isChecked = false
        this.notifyItemChanged(position)
    }
}
