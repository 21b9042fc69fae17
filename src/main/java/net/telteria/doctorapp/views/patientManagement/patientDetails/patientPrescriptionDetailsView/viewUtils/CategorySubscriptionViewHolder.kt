/*
 * Binds one ContentResult item into a CategorySubprescriptionViewHolderBinding row.
 * CategorySubscriptionAdapter calls bindView for each visible position. It writes the item as
 * selectedObject, its isRead flag, the language, the poistion index, the view type and the click
 * listener into the binding, then runs the bindings immediately.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.ContentResult
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.CategorySubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

class CategorySubscriptionViewHolder(
    private val categorySubscriptionViewHolderBinding: CategorySubprescriptionViewHolderBinding,
) :
    RecyclerView.ViewHolder(categorySubscriptionViewHolderBinding.root) {
    /**
     * Called on every bind, including reuse. Every variable is reassigned, so no state carries
     * over from the row's earlier item.
     */
    fun bindView(
        categorySubscription: ContentResult,
        prescriptionDetailsViewType: PrescriptionDetailsViewType,
        appLanguage: AppLanguage,
        poistion: Int,
        clickEvent: PatientPrescriptionDetailsView.ClickEvent
    ) {
        categorySubscriptionViewHolderBinding.selectedObject = categorySubscription
        categorySubscriptionViewHolderBinding.isRead = categorySubscription.isRead
        categorySubscriptionViewHolderBinding.appLanguage = appLanguage
        // The binding variable is named poistion, so the name here must match the layout's
        // variable name.
        categorySubscriptionViewHolderBinding.poistion = poistion
        categorySubscriptionViewHolderBinding.viewType =
            prescriptionDetailsViewType
        categorySubscriptionViewHolderBinding.clickListener = clickEvent
        // Runs the bindings synchronously so a recycled row shows this item before it is drawn,
        // not one frame later.
        categorySubscriptionViewHolderBinding.executePendingBindings()
    }

}
