/*
 * Shows a list of PatientUser rows in a RecyclerView. Each row is inflated from
 * patient_view_holder, and the holder binds its item together with the shared PatientInterface.
 * The constructor's context, not the parent's, is passed to every holder and every bind.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

import net.telteria.doctorapp.R

/**
 * list is a var; after a new list is assigned, the RecyclerView only redraws once one of the
 * adapter's notify methods is called.
 */
class PatientAdapter(
    var list : List<PatientUser>,
    val context: Context,
    val patientInterface: PatientInterface
): RecyclerView.Adapter<PatientViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PatientViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.patient_view_holder, parent, false)
        return PatientViewHolder(view,context)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: PatientViewHolder, position: Int) {
        val item: PatientUser = list[position]
        holder.BindView(context,item,patientInterface)
    }

}
