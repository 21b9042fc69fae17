/*
 * Takes a year chosen in a picker, stores it as an integer on the create-patient view and shows it
 * in the date-of-birth field.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.utils.customViews.CustomTextView

class DateOfBirthPickerListener (private val createPatientView: CreatePatientView2): PickerSelectedDataInterface{
    override fun selectedData(dataSelected: String) {
        // The picked text must be numeric, since toInt throws otherwise.
        createPatientView.selectedYear = dataSelected.toInt()
        // Clearing the hint keeps the placeholder from lingering beside the chosen year.
        createPatientView.view?.findViewById<CustomTextView>(R.id.dateOfBirth)?.hint = ""
        createPatientView.view?.findViewById<CustomTextView>(R.id.dateOfBirth)?.text = dataSelected
    }
}
