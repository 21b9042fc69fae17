/*
 * Shows a list of patient-name strings in a RecyclerView, one row per name. Each row is inflated
 * from the queue item layout and handed its string through PatientsViewHolder.onBind.
 */
package net.telteria.doctorapp.views.prescribe.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.telteria.doctorapp.R

class PatientQueueAdapter(private val context: Context, private val patientsList: ArrayList<String>) : RecyclerView.Adapter<PatientsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientsViewHolder {
        // Passing parent with attachToRoot false lets the row take its layout params while
        // RecyclerView attaches it.
        return PatientsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.patient_queue_list_item_layout, parent, false))    }

    override fun getItemCount(): Int {
        return patientsList.size
    }

    override fun onBindViewHolder(holder: PatientsViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount.
        val patientName = patientsList[position]
        holder.onBind(patientName)
    }

}
