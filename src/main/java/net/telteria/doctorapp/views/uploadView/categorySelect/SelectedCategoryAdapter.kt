/*
 * Turns a list of ContentResult items into grid rows. Every row gets the same language, user,
 * click handler and isFromPatient flag, and its own item, through a data-bound view holder. A
 * layout binding adapter picks the selected or unselected circle icon from a boolean.
 */
package net.telteria.doctorapp.views.uploadView.categorySelect

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.JvmStatic

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.CategorySelectViewHolderBinding
import net.telteria.doctorapp.views.uploadView.albumsSelect.SelectedAlbumsViewHolderClick

/**
 * content is a var so callers can swap in a new list; they must call notifyDataSetChanged
 * themselves afterwards.
 */
class SelectedCategoryAdapter(
    var content: ArrayList<ContentResult>,
    val appLanguage: AppLanguage,
    val user: User,
    private val selectedAlbumsViewHolderClick: SelectedAlbumsViewHolderClick,
    val isFromPatient: Boolean,
) :
    RecyclerView.Adapter<SelectedCategoryViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): SelectedCategoryViewHolder {
        return SelectedCategoryViewHolder(
            CategorySelectViewHolderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    }

    override fun getItemCount(): Int = content.size

    override fun onBindViewHolder(holder: SelectedCategoryViewHolder, position: Int) {
        holder.bindView(
            content[position],
            appLanguage,
            user,
            selectedAlbumsViewHolderClick,
            isFromPatient
        )
    }

    /**
     * New items go to the front, and the whole list is redrawn instead of only the inserted row.
     */
    fun addContent(contentResult: ContentResult) {
        content.add(0, contentResult);
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Used from layouts through the app:setSelected attribute; true shows the filled circle,
         * false the empty one.
         */
        @BindingAdapter("app:setSelected")
        @JvmStatic
        fun setSelected(view: ImageView, isSelected: Boolean) {
            if (isSelected)
                view.setImageResource(R.drawable.ic_selected_circle)
            else
                view.setImageResource(R.drawable.ic_unselected_circle)
        }


    }

}
