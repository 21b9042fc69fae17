package net.telteria.doctorapp.views.patientManagement.patientDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

/**
 * The details screen's patient actions. Each result, error included, is posted after a loading
 * state, so the screen can show and hide its loader.
 */
class PatientDetailstViewModel(private val patientManagementRepository: PatientManagementRepository) :
    ViewModel() {
    val deletePatientsLiveData = MutableLiveData<Resource<Any?>>()
    val reminderLiveData = MutableLiveData<Resource<Any?>>()

    fun deletePatient(patientId: String) {
        deletePatientsLiveData.postValue(Resource.loading(null, DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            deletePatientsLiveData.postValue(patientManagementRepository.deletePatient(patientId))
        }
    }
}
