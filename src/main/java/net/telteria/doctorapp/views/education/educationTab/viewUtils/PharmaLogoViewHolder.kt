/*
 * Binds a NewAds value to a data-bound RecyclerView row. bind sets the layout variable and then
 * flushes the bindings at once.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.repository.pharma.model.response.NewAds
import net.telteria.doctorapp.databinding.PharmaLogoViewHolderBinding

class PharmaLogoViewHolder(private val pharmaLogoViewHolderBinding: PharmaLogoViewHolderBinding) :
    RecyclerView.ViewHolder(pharmaLogoViewHolderBinding.root) {


    fun bind(advertiser: NewAds) {
        pharmaLogoViewHolderBinding.advertiser = advertiser
        // Applies the binding now rather than waiting for the next frame.
        pharmaLogoViewHolderBinding.executePendingBindings()
    }
}
