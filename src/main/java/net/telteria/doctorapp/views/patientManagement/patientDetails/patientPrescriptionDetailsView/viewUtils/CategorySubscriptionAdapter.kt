/*
 * Feeds a list of ContentResult items into a RecyclerView, with one CategorySubscriptionViewHolder
 * row per item. onCreateViewHolder inflates a data-binding row for each new holder.
 * onBindViewHolder passes the item at that position, along with the view type, language and click
 * handler that every row shares. Here the view type is passed before the language, matching the
 * holder's parameter order.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.viewUtils

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.models.ContentResult
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.CategorySubprescriptionViewHolderBinding
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

/**
 * content is held by reference, so changes to it need a notify call from its owner to show up. An
 * empty list gives zero rows. prescriptionDetailsViewType is public, so callers can read which
 * context the adapter was built for.
 */
class CategorySubscriptionAdapter(
        private val content: ArrayList<ContentResult>,
        val prescriptionDetailsViewType: PrescriptionDetailsViewType,
        private val appLanguage: AppLanguage,
        private val clickEvent: PatientPrescriptionDetailsView.ClickEvent
) : RecyclerView.Adapter<CategorySubscriptionViewHolder>() {
    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
    ): CategorySubscriptionViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself. The parent only
        // supplies layout params.
        val subscriptionViewHolderBinding = CategorySubprescriptionViewHolderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false)
        return CategorySubscriptionViewHolder(subscriptionViewHolderBinding)
    }

    override fun getItemCount(): Int = content.size

    override fun onBindViewHolder(holder: CategorySubscriptionViewHolder, position: Int) {
        // The index passed on is the one at bind time. It can go stale if items move without this
        // row being rebound.
        holder.bindView(content[position], prescriptionDetailsViewType, appLanguage, position, clickEvent)
    }
}
