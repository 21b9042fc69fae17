/*
 * Handles a chosen birth year on the owning PatientInformationView: it marks the age as changed,
 * stores the year, shows it in the dateOfBirth field and resubmits the form.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.utils.customViews.CustomTextView

class PatientInformationViewDateOfBirthPicker(private val owner: PatientInformationView) :
    PickerSelectedDataInterface {
    override fun selectedData(dataSelected: String) {
        owner.isAgeChanged = true
        // Throws NumberFormatException if the picked text is not an integer; isAgeChanged is
        // already true by then.
        owner.selectedYear = dataSelected.toInt()
        owner.view!!.findViewById<CustomTextView>(R.id.dateOfBirth).hint = ""
        owner.view!!.findViewById<CustomTextView>(R.id.dateOfBirth).text = dataSelected
        owner.onSubmitClicked()
    }
}
