/*
 * Turns a fixed list of campaigns into RecyclerView rows. Each row inflates its data-binding
 * layout. On bind, the item at that position is handed to the holder together with the language
 * and the click callback interface.
 */
package net.telteria.doctorapp.views.campaign.campaignDetails.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.campaign.response.CampaignResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.CampaignViewHolderBinding
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsView

class CampaignAdapter(
    val list: List<CampaignResponseBody>,
    val appLanguage: AppLanguage,
    val campaignInterface: CampaignDetailsView.CampaignInterface
) : RecyclerView.Adapter<CampaignViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CampaignViewHolder {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        val binding = CampaignViewHolderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CampaignViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The list is read directly, so edits to it show only after the owner calls one of the
        // adapter's notify methods.
        return this.list.size
    }

    override fun onBindViewHolder(holder: CampaignViewHolder, position: Int) {
        val selectedItem = this.list[position]
        holder.bindView(appLanguage, position, selectedItem, campaignInterface)
    }


}
