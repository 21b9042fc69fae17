/*
 * Binds one ContentVideo item into a ContentSubprescriptionViewHolderBinding row.
 * ContentSubscriptionAdapter calls bindView for each shown position. The method writes the item as
 * video, its isRead flag, the language, position, view type and click handler into the binding,
 * then evaluates the bindings immediately.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.ContentSubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

class ContentSubscriptionViewHolder(
    private val contentSubscriptionViewHolderBinding: ContentSubprescriptionViewHolderBinding,
) :
    RecyclerView.ViewHolder(contentSubscriptionViewHolderBinding.root) {
    /**
     * Runs on every bind, including reuse. All variables are overwritten, so nothing from the
     * row's previous item remains.
     */
    fun bindView(
        categorySubscription: ContentVideo,
        appLanguage: AppLanguage,
        prescriptionDetailsViewType: PrescriptionDetailsViewType,
        position: Int,
        clickEvent: PatientPrescriptionDetailsView.ClickEvent
    ) {
        contentSubscriptionViewHolderBinding.video = categorySubscription
        contentSubscriptionViewHolderBinding.isRead = categorySubscription.isRead
        contentSubscriptionViewHolderBinding.appLanguage = appLanguage
        contentSubscriptionViewHolderBinding.position = position
        contentSubscriptionViewHolderBinding.viewType = prescriptionDetailsViewType
        contentSubscriptionViewHolderBinding.clickHandler = clickEvent
        // Forces the bindings to evaluate now, so a recycled row never draws even one frame with
        // the old item's data.
        contentSubscriptionViewHolderBinding.executePendingBindings()
    }

}
