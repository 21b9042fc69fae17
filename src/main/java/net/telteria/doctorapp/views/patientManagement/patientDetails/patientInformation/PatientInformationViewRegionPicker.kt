/*
 * Handles a region picked by name. It shows the name in regionTextView, resolves the region's id
 * from the owner's regionList and resubmits the form.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.utils.customViews.CustomTextView

class PatientInformationViewRegionPicker(private val owner: PatientInformationView) :
    PickerSelectedDataInterface {
    override fun selectedData(dataSelected: String) {
        owner.view!!.findViewById<CustomTextView>(R.id.regionTextView).hint = ""
        owner.view!!.findViewById<CustomTextView>(R.id.regionTextView).text = dataSelected
        // Look up the region id by its name in the current app language
        owner.regionId = when (ConnectApplication.appLocalization) {
            AppLanguage.ARABIC -> {
                // nameAr is matched only for Arabic, and every other language falls through to
                // nameEn below. A null regionList or a name with no match makes !! throw, so the
                // picked text must come from that list.
                owner.regionList!!.find { it.nameAr == dataSelected }!!.id.toString()
            }
            else -> {
                owner.regionList!!.find { it.nameEn == dataSelected }!!.id.toString()
            }
        }
        owner.onSubmitClicked()
    }
}
