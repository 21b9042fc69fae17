/*
 * Shows one advertiser's brands in a grid. The advertiser comes from the fragment arguments and is
 * read once in viewIsReadyNow. The anonymous adapter built there reads that same brands list for
 * both its count and its items. Each brand cell gets the current app language and a
 * BrandViewHolderClick.
 */
package net.telteria.doctorapp.views.education.pharmaTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.databinding.BrandViewHolderBinding
import net.telteria.doctorapp.databinding.PharmaTabBinding
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.views.education.pharmaTab.viewUtils.BrandViewHolderClick
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.ALayoutableView
import net.telteria.doctorapp.views.inAppViews.appStructurePackage.BaseView
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser

/**
 * The brands of one advertiser in the education library ("SELECTED_ITEM"); a brand opens its
 * videos.
 */
@ALayoutableView(layoutId = R.layout.pharma_tab)
class EducationPharmaView : BaseView() {

    /**
     * Keeps the binding so onBindViewHolder can set the layout variables of a brand cell.
     */
    private class BrandHolder(val binding: BrandViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun viewIsReadyNow(view: View?, savedInstanceState: Bundle?) {
        val binding = PharmaTabBinding.bind(requireView())
        /**
         * The cast throws if the argument is missing or is not an Advertiser.
         * PharmaEducationViewHolderClick puts an Advertiser under this key.
         */
        val advertiser = requireArguments().getSerializable("SELECTED_ITEM") as Advertiser
        val language = ConnectApplication.appLocalization
        binding.titleLayout.setTitle(advertiser.getTitle(language))
        /**
         * With no brands the empty layout shows. The grid stays, but it has zero items.
         */
        binding.noDataFoundLayout.visibility = if (advertiser.brands.isEmpty()) View.VISIBLE else View.GONE
        /**
         * Three columns on a tablet, two otherwise.
         */
        binding.pharmaLibrary.layoutManager = GridLayoutManager(context, if (ScreenUtils.isTablet()) 3 else 2)
        binding.pharmaLibrary.adapter = object : RecyclerView.Adapter<BrandHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                BrandHolder(BrandViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            override fun getItemCount() = advertiser.brands.size

            override fun onBindViewHolder(holder: BrandHolder, position: Int) {
                holder.binding.brand = advertiser.brands[position]
                holder.binding.appLanguage = language
                // A new handler on each bind. BrandViewHolderClick holds no fields, so nothing
                // carries over between cells.
                holder.binding.clickHandler = BrandViewHolderClick()
                holder.binding.executePendingBindings()
            }
        }
    }
}
