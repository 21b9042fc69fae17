/*
 * Binds one PatientUser to a patient list row: text fields, a photo loaded by Glide, and two click
 * actions. The row's views are looked up once when the holder is built and are reused on every
 * bind. Tapping the row opens PatientDetails as a full-screen fragment with the patient in its
 * arguments, while the delete icon forwards the patient to PatientInterface.
 */
package net.telteria.doctorapp.views.patientManagement.viewUtils

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser

import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.customViews.CustomTextView
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetails

class PatientViewHolder(itemView: View, val context: Context): RecyclerView.ViewHolder(itemView) {

    private var fullName:CustomTextView  = itemView.findViewById(R.id.fullName)
    /**
     * Ids come from two different R classes; because these lookups run once at construction, each
     * id must exist in the inflated row layout.
     */
    private var phoneNumber:CustomTextView  = itemView.findViewById(telteria.apps.doctorApp.R.id.phoneNumber)
    private var email:CustomTextView  = itemView.findViewById(telteria.apps.doctorApp.R.id.email)
    private var createAt :CustomTextView = itemView.findViewById(R.id.createAt)
    private var status :CustomTextView = itemView.findViewById(R.id.status)
    private var viewDetails  = itemView.findViewById<ImageView>(R.id.viewDetails)
    private var deletePatient  = itemView.findViewById<ImageView>(telteria.apps.doctorApp.R.id.deletePatient)
    private var patientImage  = itemView.findViewById<ImageView>(telteria.apps.doctorApp.R.id.patientImage)
    private var viewContainer  = itemView.findViewById<ConstraintLayout>(R.id.viewContainer)


    /**
     * Listeners are set again on every bind, so a recycled holder always acts on the item it
     * currently shows.
     */
    fun BindView(context:Context,selectedItem: PatientUser,patientInterface: PatientInterface) {

        viewContainer.setOnClickListener {
            val details = PatientDetails()
            val bundle = Bundle()
            // putSerializable requires PatientUser to be Serializable; the next line casts the
            // context to BaseActivity, which throws ClassCastException for any other host.
            bundle.putSerializable("SelectedItem",selectedItem)
            (context as BaseActivity).addFullScreenFragment(details,bundle)
        }
        deletePatient.setOnClickListener {
            patientInterface.onDeletePatient(selectedItem)
        }
        // Glide ties the request to the ImageView and shows user_place_holder until the photo is
        // loaded.
        Glide.with(patientImage)
            .load(selectedItem.patientImage)
            .placeholder(context.resources.getDrawable(R.drawable.user_place_holder))
            .into(patientImage)

        fullName.text = if (selectedItem.fullName.isNullOrEmpty()) {
            selectedItem.fullName
        }else selectedItem.fullName.toString()

        status.text = selectedItem.status
        createAt.text = selectedItem.createdAt
        phoneNumber.text = selectedItem.phone
        email.text = selectedItem.email
    }
}
