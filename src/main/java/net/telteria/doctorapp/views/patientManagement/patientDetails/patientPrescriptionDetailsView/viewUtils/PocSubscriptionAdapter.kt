/*
 * Feeds a list of AttachmentContent items into a RecyclerView, with one PocSubscriptionViewHolder
 * row per item. Each new holder gets an inflated data-binding row layout. Each bind passes the
 * item at that position, along with the view type, language and click handler that all rows share.
 * The view type comes before the language, matching this holder's bindView order.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.AttachmentContent
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PocSubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

/**
 * list is held by reference, so any change to it needs a notify call from its owner to reach the
 * screen. An empty list produces no rows.
 */
class PocSubscriptionAdapter(
        private val list: ArrayList<AttachmentContent>,
        private val appLanguage: AppLanguage,
        private val prescriptionDetailsViewType: PrescriptionDetailsViewType,
        private val clickEvent: PatientPrescriptionDetailsView.ClickEvent
) : RecyclerView.Adapter<PocSubscriptionViewHolder>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): PocSubscriptionViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        val pocSubprescriptionViewHolderBinding = PocSubprescriptionViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return PocSubscriptionViewHolder(pocSubprescriptionViewHolderBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PocSubscriptionViewHolder, position: Int) {
        // The index passed is the one at bind time. It goes stale if items move without this row
        // being rebound.
        holder.bindView(list[position], prescriptionDetailsViewType, appLanguage, position, clickEvent)
    }
}
