/*
 * Feeds a list of ContentVideo items into a RecyclerView, with one ContentSubscriptionViewHolder
 * row per item. Each new holder gets an inflated data-binding row. Each bind hands the holder the
 * item at that position, plus the language, view type and click handler that every row shares. The
 * argument order is language then view type, which matches this holder's bindView signature.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.ContentSubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

/**
 * list is held by reference, so its owner must call notify methods after changing it. An empty
 * list yields zero rows and no bind calls.
 */
class ContentSubscriptionAdapter(
        private val list: ArrayList<ContentVideo>,
        private val appLanguage: AppLanguage,
        private val prescriptionDetailsViewType: PrescriptionDetailsViewType,
        private val clickEvent: PatientPrescriptionDetailsView.ClickEvent
) : RecyclerView.Adapter<ContentSubscriptionViewHolder>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): ContentSubscriptionViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent is
        // passed only for layout params.
        val videoSubscriptionViewHolderBinding = ContentSubprescriptionViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return ContentSubscriptionViewHolder(videoSubscriptionViewHolderBinding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ContentSubscriptionViewHolder, position: Int) {
        // position is the index at bind time. It is only valid until items shift without this row
        // being rebound.
        holder.bindView(list[position], appLanguage, prescriptionDetailsViewType, position, clickEvent)
    }
}
