/*
 * Feeds a list of NewAds items into a RecyclerView, with one AdsSubscriptionViewHolder row per
 * item. Each new holder gets a freshly inflated data-binding row layout. On every bind the adapter
 * hands the holder the item at that position, plus the language, view type and click handler that
 * all rows share.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.AdsSubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

/**
 * The list is held by reference, so its owner must call the RecyclerView notify methods after
 * changing it. An empty list gives zero rows and no bind calls.
 */
class AdsSubscriptionAdapter(
        private val list: ArrayList<NewAds>,
        private val appLanguage: AppLanguage,
        private val prescriptionDetailsViewType: PrescriptionDetailsViewType,
        private val clickEvent: PatientPrescriptionDetailsView.ClickEvent
) : RecyclerView.Adapter<AdsSubscriptionViewHolder>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): AdsSubscriptionViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // still passed so the root view gets its layout params from it.
        val adsSubprescriptionViewHolderBinding = AdsSubprescriptionViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return AdsSubscriptionViewHolder(adsSubprescriptionViewHolderBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: AdsSubscriptionViewHolder, position: Int) {
        // position is the adapter index at bind time. It stays accurate only while the list is not
        // reordered without this row being rebound.
        holder.bindView(list[position], appLanguage, prescriptionDetailsViewType, position, clickEvent)
    }
}
