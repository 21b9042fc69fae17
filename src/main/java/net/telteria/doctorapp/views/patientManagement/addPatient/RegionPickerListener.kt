/*
 * Handles a region chosen in a picker: shows its name in the region field, then turns that name
 * back into a region id by searching the region list held on the create-patient view, and stores
 * the id there as a string.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.interfaces.PickerSelectedDataInterface
import net.telteria.doctorapp.utils.customViews.CustomTextView

class RegionPickerListener (private val createPatientView: CreatePatientView2): PickerSelectedDataInterface{
    override fun selectedData(dataSelected: String) {
        createPatientView.view?.findViewById<CustomTextView>(R.id.regionText)?.hint = ""
        createPatientView.view?.findViewById<CustomTextView>(R.id.regionText)?.text = dataSelected
        // Region names are matched in the app's current language
        createPatientView.regionId = if(ConnectApplication.appLocalization == AppLanguage.ARABIC) {
            // If the list is null or no name matches, the !! throws; when names repeat, find
            // returns the first match.
            createPatientView.regionList?.find { it.nameAr == dataSelected }!!.id.toString()
        } else{
            createPatientView.regionList?.find { it.nameEn == dataSelected }!!.id.toString()
        }
    }
}
