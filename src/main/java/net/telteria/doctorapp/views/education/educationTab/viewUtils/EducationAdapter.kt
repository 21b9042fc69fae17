/*
 * Binds a list of ContentResult items into RecyclerView rows, choosing one of two row layouts from
 * withImages and handing each row its item with the shared language, user, callbacks and selection
 * list. The caller toggles selection through selectedItem and unSelectedItem, which change flags
 * on the shared items and redraw one row. The companion binding adapter lets layouts report a
 * shown item to the statistics callback off the main thread.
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
import net.telteria.doctorapp.databinding.EducationViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.views.education.CategoryInterface

class EducationAdapter constructor(categoryList: List<ContentResult>, val appLanguage: AppLanguage, val user: User, fragmentManager: FragmentManager?, val categoryInterface: CategoryInterface, val isBroadcart: Boolean = false, val addStatisticsInterface: AddStatisticsInterface, val withImages: Boolean? = false, val isNeedSelections: ArrayList<String>) :RecyclerView.Adapter<EducationViewHolder>() {
    /**
     * Rows read this list only when bound, so assigning a new list does not refresh them until a
     * notify call follows.
     */
    var categoryList: List<ContentResult> = categoryList
    private val fragmentManager: FragmentManager? = fragmentManager
    companion object{
        @JvmStatic
        @BindingAdapter(value = ["content", "statisticsInterface"], requireAll = true)
        fun addStatisticsContent(view: View, content: Any, statisticsInterface: AddStatisticsInterface) {
            // Each call starts its own coroutine on the IO dispatcher, so the report never blocks
            // binding and errors go to the shared handler; requireAll means the layout must set
            // both attributes.
            CoroutineScope(Dispatchers.IO).launch(AppExceptionHandler.exceptionHandler) {
                statisticsInterface.onShowContent(content)
            }
        }
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EducationViewHolder {
        // true uses the image layout, while false and null both use the plain one; the holder gets
        // exactly one non-null binding, in the slot matching the layout.
        return when (withImages) {
            true -> {
                val binding: EducationViewHolder2Binding = EducationViewHolder2Binding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EducationViewHolder(null, binding)
            }
            false -> {
                val binding: EducationViewHolderBinding = EducationViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EducationViewHolder(binding, null)
            }
            else -> {
                val binding: EducationViewHolderBinding = EducationViewHolderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EducationViewHolder(binding, null)
            }
        }
    }

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(holder: EducationViewHolder, position: Int) {
        holder.bindView(categoryList[position], appLanguage,user,position,fragmentManager,categoryInterface,isBroadcart,addStatisticsInterface,isNeedSelections)
    }

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returns the library default, so every row shares one view type and holder reuse never
     * switches layout.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun selectedItem(position: Int) {
        // position must be within 0 until the list size or the list access throws; the flag is set
        // on the shared item, so it survives rebinding.
        categoryList[position].isSelected = true
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun unSelectedItem(position: Int) {
        // Clears the partial flag too, so the item leaves both states at once and the next
        // checkbox tap selects it fully.
        categoryList[position].isSelected = false
        categoryList[position].isPartiallySelected = false
        notifyItemChanged(position)
    }
}
