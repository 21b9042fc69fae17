/*
 * Shows ContentResult items in RecyclerView rows that always use the image layout, passing each
 * row its item with the shared language, user and callbacks. selectedItem and unSelectedItem
 * change flags on the shared items and redraw only that row, and the companion binding adapter
 * sends a shown item to the statistics callback on the IO dispatcher.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.EducationViewHolder2Binding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.views.education.CategoryInterface

class EducationAdapterWithImages constructor(categoryList: List<ContentResult>, val appLanguage: AppLanguage, val user: User, fragmentManager: FragmentManager?, val categoryInterface: CategoryInterface, val isBroadcart: Boolean = false, val addStatisticsInterface: AddStatisticsInterface) :RecyclerView.Adapter<EducationViewHolderWithImages>() {
    /**
     * Replacing the list does not notify the adapter; rows read it only when bound.
     */
    var categoryList: List<ContentResult> = categoryList
    private val fragmentManager: FragmentManager? = fragmentManager
    companion object{
        @JvmStatic
        @BindingAdapter(value = ["content", "statisticsInterface"], requireAll = true)
        fun addStatisticsContent(view: View, content: Any, statisticsInterface: AddStatisticsInterface) {
            // A fresh scope per call means the report runs detached from any lifecycle; failures
            // go to AppExceptionHandler's handler.
            CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                statisticsInterface.onShowContent(content)
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EducationViewHolderWithImages {
        // Unlike EducationAdapter there is no layout choice: every holder wraps the image binding.
        return EducationViewHolderWithImages(
            EducationViewHolder2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: EducationViewHolderWithImages, position: Int) {
        holder.bindView(categoryList[position], appLanguage,user,position,fragmentManager,categoryInterface,isBroadcart,addStatisticsInterface)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectedItem(position: Int) {
        // A position outside 0 until the list size throws; the flag lives on the item, so the
        // redrawn row reads it back.
        categoryList[position].isSelected = true
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unSelectedItem(position: Int) {
        categoryList[position].isSelected = false
        // Both flags are cleared so the row shows neither full nor partial selection.
        categoryList[position].isPartiallySelected = false
        notifyItemChanged(position)
    }
}
