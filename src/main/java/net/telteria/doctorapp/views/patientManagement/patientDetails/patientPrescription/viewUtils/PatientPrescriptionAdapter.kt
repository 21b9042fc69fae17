/*
 * Turns a fixed list of consultation records into rows. Counts are read in the given language, and
 * the read percentage becomes both text and a progress value. Tapping a row stamps the adapter's
 * patientId onto that record, packs the record and a view type into a Bundle, and asks the hosting
 * BaseActivity to open a full-screen details fragment. The list is never replaced, so showing new
 * data needs a new adapter.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription.viewUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.PatientPrescriptionViewHolderBinding
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PatientPrescriptionDetailsView
import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewType

/**
 * One row per consultation sent to the patient: its date, what it held and how much of it the
 * patient has read. A tap opens the consultation's contents.
 */
class PatientPrescriptionAdapter(
    private val patientId: String,
    private val prescription: List<PatientPrescriptionResponseBody>,
    private val appLanguage: AppLanguage
) : RecyclerView.Adapter<PatientPrescriptionAdapter.ViewHolder>() {

    class ViewHolder(val binding: PatientPrescriptionViewHolderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PatientPrescriptionViewHolderBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = prescription.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = prescription[position]
        // readPercentage is a string that is parsed as a float and truncated. For example, "66.7"
        // gives 66, and a blank or non-numeric value gives 0.
        val readPercentage = item.readPercentage.toFloatOrNull()?.toInt() ?: 0
        with(holder.binding) {
            createAt.text = item.consultationDate
            videoCount.text = item.getVideoCount(appLanguage)
            screenShoutNumber.text = item.getScreenShotCount(appLanguage)
            // The text and the bar share one whole number, e.g. "66%" and progress 66. The bar
            // clamps values to its own range, but the text does not.
            viewPercentag.text = "$readPercentage%"
            progressBar.progress = readPercentage
            // If the row's context is not a BaseActivity, the safe cast gives null and the tap
            // opens nothing.
            parentItem.setOnClickListener {
                // The tapped record is changed in place, so the patientId travels with it into the
                // Bundle and also stays on the object in this adapter's list.
                item.patientId = patientId
                val bundle = Bundle()
                // The record and the view type are passed as Serializable values under these two
                // keys. "SELECTED_PATIENT" holds the consultation record, not a patient object.
                bundle.putSerializable("SELECTED_PATIENT", item)
                bundle.putSerializable("VIEW_TYPE", PrescriptionDetailsViewType.PATIENT_DETIALS)
                (it.context as? BaseActivity)?.addFullScreenFragment(PatientPrescriptionDetailsView(), bundle)
            }
        }
    }
}
