/*
 * Runs the create and edit flows for a patient profile by calling the repository on the IO
 * dispatcher and publishing each Resource result through three LiveData fields for the view to
 * observe. Creation and update both post a loading state first, then pass the profile through the
 * repository's non-null mapping before sending it. An update is a read-modify-write: the stored
 * profile is fetched, only the supplied fields are overwritten, and the whole object is sent back.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.repository.prescriptions.requests.TagsObject
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

class CreatePatientViewModel(private val patientManagementRepository: PatientManagementRepository) :
    ViewModel() {
    var createPatientsLiveData: MutableLiveData<Resource<PatientUser>> = MutableLiveData()
    var updatePatientLiveData: MutableLiveData<Resource<PatientUser>> = MutableLiveData()
    var regionsLiveData: MutableLiveData<Resource<Regions>> = MutableLiveData()

    fun createNewPatient(patientProfile: PatientUser) {
        // Loading is posted on the calling thread before the coroutine starts, so observers see it
        // ahead of the repository result.
        createPatientsLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            val nonNullObject = patientManagementRepository.mapObjectToNunNull(patientProfile)
            var patientResource = patientManagementRepository.createNewPatient(nonNullObject)
            createPatientsLiveData.postValue(patientResource)
        }

    }

    /**
     * Null or empty optional arguments keep the fetched profile's current values, so a call with
     * only patientId and selectedLang changes just the language.
     */
    fun updatePatientLang(
        patientId: String,
        selectedLang: String,
        tags: ArrayList<TagsObject>? = null,
        content: ArrayList<ContentResult>? = null,
        regionId: String? = null,
        birthDate: String? = null
    ) {
        updatePatientLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            var patientResource = patientManagementRepository.getPatientProfile(patientId)
            if (patientResource.status == Status.SUCCESS) {
                // This assumes data is non-null whenever status is SUCCESS.
                patientResource.data!!.language = selectedLang
                if (!tags.isNullOrEmpty())
                    patientResource.data!!.tags = tags
                // The literal text "null" counts as a missing region, so regionId = "null" keeps
                // the existing region_id.
                if ((regionId != null) && (regionId!= "null") && regionId.isNotEmpty())
                    patientResource.data!!.region_id = regionId
                if (!content.isNullOrEmpty())
                    patientResource.data!!.contentClasses = content

                if (!birthDate.isNullOrEmpty()) patientResource.data!!.birthDate = birthDate

                val nonNullObject =
                    patientManagementRepository.mapObjectToNunNull(patientResource.data!!)
                var patientUpdated =
                    patientManagementRepository.updatePatientProfile(patientId, nonNullObject)
                updatePatientLiveData.postValue(patientUpdated)
            } else {
                // A failed fetch is forwarded unchanged, and no update request is made.
                updatePatientLiveData.postValue(patientResource)
            }
        }
    }

    fun getAvailableRegions(source: DataSourceType) {
        viewModelScope.launch(Dispatchers.IO) {
            regionsLiveData.postValue(Resource.loading())
            val regionResponse = patientManagementRepository.getAvailableRegions(source)
            // Each Resource the flow emits is posted in order, so regionsLiveData can change
            // several times for one call.
            regionResponse.collect {
                regionsLiveData.postValue(it)
            }
        }
    }
}
