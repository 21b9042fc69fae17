/*
 * Binds a row of content cells to its data-binding layout, passing the span count, position, user,
 * fragment manager, selection list and a CategoryInterface for the layout's expressions to use.
 * All values are set first and then flushed together by executePendingBindings, so the recycled
 * row never mixes old and new state.
 */
package net.telteria.doctorapp.views.education

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.user.model.response.User
import net.telteria.doctorapp.databinding.EducationsCellsViewHolderBinding

class EducationsCellsViewHolder(
  private val educationViewHolderBinding: EducationsCellsViewHolderBinding
) : RecyclerView.ViewHolder(educationViewHolderBinding.root) {

  /**
   * withImages is nullable and defaults to false, unlike the ads holder where it must be given, so
   * the layout receives a Boolean that may be null.
   */
  fun bindView(education: ArrayList<ContentResult>? = null, user: User,
  position:Int ,fragmentManager: FragmentManager,spanCount:Int,
               categoryInterface: CategoryInterface,isBroadcart:Boolean=false,withImages:Boolean?=false,
               isNeedSelection:ArrayList<String>) {
    educationViewHolderBinding.spanCount = spanCount
    educationViewHolderBinding.position= position
    educationViewHolderBinding.listOfDAta = education
    educationViewHolderBinding.fm= fragmentManager
    educationViewHolderBinding.user= user
    educationViewHolderBinding.isBroadCast= isBroadcart
    educationViewHolderBinding.categoryInterface= categoryInterface
    educationViewHolderBinding.isNeedSelections=isNeedSelection
    educationViewHolderBinding.withImages=withImages
    educationViewHolderBinding.executePendingBindings()

  }
}
