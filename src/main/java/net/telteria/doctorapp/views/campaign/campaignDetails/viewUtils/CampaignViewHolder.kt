/*
 * Holds one campaign row's generated binding and fills the layout variables with the row's
 * language, campaign, callback interface and adapter position.
 */
package net.telteria.doctorapp.views.campaign.campaignDetails.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.campaign.response.CampaignResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.CampaignViewHolderBinding
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView

class CampaignViewHolder(
    private val campaignViewHolderBinding: CampaignViewHolderBinding
) : RecyclerView.ViewHolder(campaignViewHolderBinding.root) {


    fun bindView(
        appLanguage: AppLanguage, position: Int, selectedItem: CampaignResponseBody,
        campaignInterface: CampaignDetailsView.CampaignInterface
    ) {
        campaignViewHolderBinding.appLanguage = appLanguage
        campaignViewHolderBinding.campaign = selectedItem
        campaignViewHolderBinding.campaignInterface = campaignInterface
        // This is the position at bind time and goes stale if items move without a rebind.
        campaignViewHolderBinding.position = position
        // Applies the new variables now instead of on the next frame, so a recycled row shows the
        // new campaign before it is drawn.
        campaignViewHolderBinding.executePendingBindings()
    }


}
