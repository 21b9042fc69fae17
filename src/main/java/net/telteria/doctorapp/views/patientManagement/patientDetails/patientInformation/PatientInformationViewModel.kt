/*
 * Gives the patient information screen two LiveData streams, one for fetching the profile and one
 * for saving it. Each gets a loading Resource and then the Resource the repository returns. Both
 * calls run in viewModelScope, so work still in flight stops when the ViewModel is cleared.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

/**
 * Loads a patient's profile and saves the edited one. Work runs on the IO dispatcher, so results
 * go through postValue.
 */
class PatientInformationViewModel(private val patientManagementRepository: PatientManagementRepository) :
    ViewModel() {
    /**
     * Receives loading, then whatever Resource getPatientProfile returns. postValue keeps only the
     * latest pending value, so an observer can miss loading if the answer comes before the main
     * thread runs.
     */
    val patientProfileResponse = MutableLiveData<Resource<PatientUser>>()
    val editPatientLiveData = MutableLiveData<Resource<PatientUser>>()

    fun getPatientProfile(patientId: String) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            // Here loading is posted from inside the coroutine, so it can arrive a little after
            // the call. updatePatientInformation instead posts loading before it launches.
            patientProfileResponse.postValue(Resource.loading())
            patientProfileResponse.postValue(patientManagementRepository.getPatientProfile(patientId))
        }
    }

    /** Only the profile's non-empty fields are sent. */
    fun updatePatientInformation(patientId: String, patientUser: PatientUser) {
        editPatientLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            // The mapping runs on the IO dispatcher along with the request, so the caller's thread
            // only posts loading.
            val patientData = patientManagementRepository.mapObjectToNunNull(patientUser)
            editPatientLiveData.postValue(patientManagementRepository.updatePatientProfile(patientId, patientData))
        }
    }
}
