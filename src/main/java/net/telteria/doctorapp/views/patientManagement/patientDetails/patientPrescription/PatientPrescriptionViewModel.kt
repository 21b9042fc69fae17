/*
 * Loads a patient's prescriptions through the repository on the IO dispatcher and publishes the
 * results to two LiveData streams. One carries the full Resource for the list, and the other
 * carries a single prescription matched for a deep link. Both use postValue because the work runs
 * off the main thread, and viewModelScope cancels both coroutines when the view model is cleared.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponse
import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponseBody
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource

class PatientPrescriptionViewModel(
    private val patientManagementRepository: PatientManagementRepository,
) : ViewModel() {
    /**
     * Passes the repository's Resource through unchanged, status included, for the view to switch
     * on.
     */
    val patientPrescriptionLiveData: MutableLiveData<Resource<PatientPrescriptionResponse>> =
        MutableLiveData()

    /**
     * Holds null when the lookup failed or no prescription matched.
     */
    val deepLinkingResult: MutableLiveData<PatientPrescriptionResponseBody?> = MutableLiveData<PatientPrescriptionResponseBody?>()
    fun getPatientPrescription(
        patientId: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val networkResult = patientManagementRepository.getPatientPrescription(
                patientId = patientId,
            )
            patientPrescriptionLiveData.postValue(networkResult)
        }
    }


    /**
     * Fetches the whole list again and picks the first entry whose consultationDate equals
     * prescriptionDate as an exact string. For example, if two entries share that date, the
     * earlier one in the list wins.
     */
    fun checkDeepLinkingProcess(
        patientId: String,
        prescriptionDate: String,
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val networkResult = patientManagementRepository.getPatientPrescription(
                patientId = patientId,
            )
            if (networkResult.status == Status.SUCCESS) {
                val result =
                    networkResult.data!!.result.firstOrNull { it.consultationDate == prescriptionDate }
                deepLinkingResult.postValue(result)
            } else {
                deepLinkingResult.postValue(null)
            }
        }
    }
}
