/*
 * Holds one patient-queue row and shows a name string in it.
 */
package net.telteria.doctorapp.views.prescribe.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import telteria.apps.doctorApp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView

class PatientsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Looked up once when the holder is created and reused on every rebind.
     */
    private val patientName: CustomTextView = itemView.findViewById(R.id.patientName)
    fun onBind(selectedItem: String) {
        patientName.text = selectedItem
    }

}
