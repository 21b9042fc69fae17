/*
 * Binds one AttachmentContent item into a PocSubprescriptionViewHolderBinding row.
 * PocSubscriptionAdapter calls bindView for each visible position. It writes the item as content,
 * the language, the postion index, the view type, the isRead flag and the click handler into the
 * binding, then evaluates the bindings immediately.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.AttachmentContent
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PocSubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

class PocSubscriptionViewHolder(
    private val pocSubprescriptionViewHolderBinding: PocSubprescriptionViewHolderBinding,
) :
    RecyclerView.ViewHolder(pocSubprescriptionViewHolderBinding.root) {
    /**
     * Called on every bind and reuse. Each variable is reassigned, so no value from an earlier
     * item survives.
     */
    fun bindView(
        pocLibrarySubscription: AttachmentContent,
        prescriptionDetailsViewType: PrescriptionDetailsViewType,
        appLanguage: AppLanguage,
        postion: Int,
        clickEvent: PatientPrescriptionDetailsView.ClickEvent
    ) {
        pocSubprescriptionViewHolderBinding.content = pocLibrarySubscription
        pocSubprescriptionViewHolderBinding.appLanguage = appLanguage
        pocSubprescriptionViewHolderBinding.postion = postion
        pocSubprescriptionViewHolderBinding.viewType =
            prescriptionDetailsViewType
        // Setting isRead after the other variables changes nothing, because none of the bindings
        // are evaluated until executePendingBindings runs below.
        pocSubprescriptionViewHolderBinding.isRead = pocLibrarySubscription.isRead
        pocSubprescriptionViewHolderBinding.clickHandler = clickEvent
        // Runs the bindings synchronously so a recycled row shows this item's values before it is
        // drawn.
        pocSubprescriptionViewHolderBinding.executePendingBindings()
    }
}
