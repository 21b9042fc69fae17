/*
 * Binds one NewAds item into an AdsSubprescriptionViewHolderBinding row. AdsSubscriptionAdapter
 * calls bindView for each position it shows. The item, its isRead flag, the language, position,
 * view type and click handler are written into the binding's variables, and the bindings are then
 * run at once.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.AdsSubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

class AdsSubscriptionViewHolder(
    private val adsSubprescriptionViewHolderBinding: AdsSubprescriptionViewHolderBinding,
) :
    RecyclerView.ViewHolder(adsSubprescriptionViewHolderBinding.root) {
    /**
     * Must run on every reuse of the holder. Each binding variable is overwritten here, and
     * nothing else resets values left from the previous item.
     */
    fun bindView(
        categorySubscription: NewAds,
        appLanguage: AppLanguage,
        prescriptionDetailsViewType: PrescriptionDetailsViewType,
        position: Int,
        clickEvent: PatientPrescriptionDetailsView.ClickEvent
    ) {
        adsSubprescriptionViewHolderBinding.video = categorySubscription
        adsSubprescriptionViewHolderBinding.isRead = categorySubscription.isRead
        adsSubprescriptionViewHolderBinding.appLanguage = appLanguage
        adsSubprescriptionViewHolderBinding.position = position
        adsSubprescriptionViewHolderBinding.viewType = prescriptionDetailsViewType
        adsSubprescriptionViewHolderBinding.clickHandler = clickEvent
        // Runs the pending bindings now instead of on the next frame, so a recycled row never
        // draws with the previous item's values.
        adsSubprescriptionViewHolderBinding.executePendingBindings()
    }
}
