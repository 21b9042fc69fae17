/*
 * Fills one category cell of a data-binding layout with images. bindView hands the binding the
 * category, language, user, position and callbacks, plus an EducationViewHolderClick that the
 * layout can call on taps.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.EducationViewHolder2Binding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.CategoryInterface

/**
 * A category cell with images, where only whole categories can be put in the cart.
 */
class EducationViewHolderWithImages(private val binding: EducationViewHolder2Binding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs on every bind. Each call makes a fresh EducationViewHolderClick, so a recycled cell
     * keeps no click handler from its previous item.
     */
    fun bindView(
        contentResult: ContentResult, appLanguage: AppLanguage, user: User, position: Int,
        fragmentManager: FragmentManager?, categoryInterface: CategoryInterface, isBroadcart: Boolean,
        addStatisticsInterface: AddStatisticsInterface
    ) {
        binding.contentResult = contentResult
        binding.appLanguage = appLanguage
        binding.clickHandler = EducationViewHolderClick(fragmentManager)
        binding.user = user
        binding.position = position
        binding.isBroadCast = isBroadcart
        // Fixed to true for every cell. With it set,
        // EducationViewHolderClick.categoryCheckedBasedOnClick ticks the category for the cart
        // instead of opening its albums.
        binding.isNeedSelection = true
        binding.categoryInterface = categoryInterface
        binding.addStatisticsInterface = addStatisticsInterface
        // Applies the new values now rather than on the next frame, so a recycled cell does not
        // briefly show the previous item's data.
        binding.executePendingBindings()
    }
}
