/*
 * Binds one pharma entry to a data-bound row and fills the row's nested video list with a
 * BrandingAdapter built from the entry's ads.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PharmaViewHolder2Binding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface

class PharmaViewHolder2(val pharmaViewHolderBinding: PharmaViewHolder2Binding) :
    RecyclerView.ViewHolder(pharmaViewHolderBinding.root) {

    fun bindView(
        pharmaResponseBody: PharmaResponseBody,
        appLanguage: AppLanguage,
        onVideoClick: OnVideoClick,
        addStatisticsInterface: AddStatisticsInterface
    ) {
        pharmaViewHolderBinding.pharmaObject = pharmaResponseBody
        pharmaViewHolderBinding.appLanguage = appLanguage
        pharmaViewHolderBinding.clickHandler = PharmaViewHolderClick2()
        // Applies the three variables now rather than on the next frame, so a recycled row shows
        // this entry before it is drawn.
        pharmaViewHolderBinding.executePendingBindings()

        // A new adapter is created on every bind, so a recycled row drops the previous entry's
        // ads.
        pharmaViewHolderBinding.videoList.adapter =
            BrandingAdapter(
                pharmaResponseBody.ads,
                pharmaResponseBody,
                appLanguage,
                onVideoClick,
                addStatisticsInterface,
                pharmaViewHolderBinding.videoList
            )
    }

}
