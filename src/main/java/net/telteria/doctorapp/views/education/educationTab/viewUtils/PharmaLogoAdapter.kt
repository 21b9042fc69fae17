/*
 * Shows a list of NewAds in a RecyclerView, with one PharmaLogoViewHolder per ad, each bound to
 * the ad at its position.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.services.repository.pharma.model.response.NewAds
import net.telteria.doctorapp.databinding.PharmaLogoViewHolderBinding

/**
 * The logos of the brands that sponsor a category or album.
 */
class PharmaLogoAdapter(private val list: List<NewAds>) : RecyclerView.Adapter<PharmaLogoViewHolder>() {

    /**
     * Inflated without attaching to the parent, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PharmaLogoViewHolder(PharmaLogoViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: PharmaLogoViewHolder, position: Int) = holder.bind(list[position])
}
