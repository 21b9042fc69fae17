/*
 * Binds a section row that can carry content items, advertisers or both, along with a title, a
 * user, a fragment manager, a selection list and a CategoryInterface. Each argument is copied into
 * a binding variable, and the layout's expressions decide what is shown. executePendingBindings
 * applies them at once, so a recycled row doesn't briefly show the previous section.
 */
package net.telteria.doctorapp.views.education

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser
import telteria.apps.services.repository.user.model.response.User
import net.telteria.doctorapp.databinding.EducationsViewHolderBinding

class EducationsAdsViewHolder(
  private val educationViewHolderBinding: EducationsViewHolderBinding
) : RecyclerView.ViewHolder(educationViewHolderBinding.root) {

  /**
   * education and advertiser default to null and isBroadcart to false, so callers may leave them
   * out when using named arguments.
   */
  fun bindView(
    education: ArrayList<ContentResult>? = null, advertiser: ArrayList<Advertiser>? = null,title: String,
    user: User,position:Int,fragmentManager: FragmentManager,isNeedDivider:Boolean,
    categoryInterface: CategoryInterface,isBroadcart:Boolean=false,withImages:Boolean,
    isNeedSelections:ArrayList<String>) {
    educationViewHolderBinding.listOfDAta = education
    educationViewHolderBinding.listOfAds = advertiser
    educationViewHolderBinding.title= title
    // spanCount is always 0 here, unlike the cells holder, which takes it from the caller.
    educationViewHolderBinding.spanCount=0
    educationViewHolderBinding.position= position
    educationViewHolderBinding.fm= fragmentManager
    educationViewHolderBinding.user= user
    educationViewHolderBinding.categoryInterface= categoryInterface
    educationViewHolderBinding.isBroadCast= isBroadcart
    educationViewHolderBinding.isNeedDivider=isNeedDivider
    educationViewHolderBinding.withImages=withImages
    educationViewHolderBinding.isNeedSelections=isNeedSelections
    educationViewHolderBinding.executePendingBindings()
  }
}
