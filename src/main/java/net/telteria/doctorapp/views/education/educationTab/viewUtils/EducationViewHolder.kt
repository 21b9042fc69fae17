/*
 * Binds one category cell to either of two layouts. The list of allowed selection levels is
 * reduced to three flags once per bind, and both layouts receive identical values. At least one
 * binding must be given: with neither, the `!!` in the constructor throws.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.prescriptions.response.contentTree.SelectionsEnum
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.databinding.EducationViewHolder2Binding
import net.telteria.doctorapp.databinding.EducationViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface
import net.telteria.doctorapp.views.education.CategoryInterface

/**
 * A category cell, plain (b1) or with images (b2). isNeedSelections holds the levels the doctor's
 * library lets be put in the cart: categories, albums (topics) and videos (contents).
 */
class EducationViewHolder(private val b1: EducationViewHolderBinding?, private val b2: EducationViewHolder2Binding?) :
    RecyclerView.ViewHolder(b1?.root ?: b2!!.root) {

    /**
     * isNeedSelections holds selection values as strings and is matched against SelectionsEnum's
     * selectionValue. An empty list turns all three flags off.
     */
    fun bindView(
        contentResult: ContentResult, appLanguage: AppLanguage, user: User, position: Int,
        fragmentManager: FragmentManager?, categoryInterface: CategoryInterface, isBroadcart: Boolean,
        addStatisticsInterface: AddStatisticsInterface, isNeedSelections: ArrayList<String>
    ) {
        // Example: a list holding only the TOPIC value lets albums be ticked, while categories and
        // videos cannot be.
        val category = isNeedSelections.contains(SelectionsEnum.CATEGORY.selectionValue)
        val album = isNeedSelections.contains(SelectionsEnum.TOPIC.selectionValue)
        val video = isNeedSelections.contains(SelectionsEnum.CONTENT.selectionValue)
        b1?.apply {
            this.contentResult = contentResult
            this.appLanguage = appLanguage
            // A new click handler is made on each bind with the given FragmentManager, which may
            // be null.
            this.clickHandler = EducationViewHolderClick(fragmentManager)
            this.user = user
            this.position = position
            this.isBroadCast = isBroadcart
            this.isNeedSelection = category
            this.isAlbumNeedSelection = album
            this.isVideoNeedSelection = video
            this.categoryInterface = categoryInterface
            this.addStatisticsInterface = addStatisticsInterface
            // Binding at once means a recycled cell never shows the previous category's data.
            executePendingBindings()
        }
        b2?.apply {
            this.contentResult = contentResult
            this.appLanguage = appLanguage
            this.clickHandler = EducationViewHolderClick(fragmentManager)
            this.user = user
            this.position = position
            this.isBroadCast = isBroadcart
            this.isNeedSelection = category
            this.isAlbumNeedSelection = album
            this.isVideoNeedSelection = video
            this.categoryInterface = categoryInterface
            this.addStatisticsInterface = addStatisticsInterface
            // If both bindings were given, this repeats the same values on the second layout.
            executePendingBindings()
        }
    }
}
