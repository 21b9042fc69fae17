/*
 * Runs the patient search popup's three remote requests: searching by phone number, adding a
 * patient to the poc account, and loading a patient profile. Each request has its own LiveData of
 * Resource, which first holds a loading value and then the outcome. Each method sets the loading
 * value and then calls the repository in a viewModelScope coroutine on the IO dispatcher, so the
 * work is cancelled when the ViewModel is cleared. Results are produced off the main thread and
 * delivered with postValue. Only searchPatient reshapes the repository result by response code
 * before posting it.
 */
package net.telteria.doctorapp.views.patientManagement.searchPopup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.prescriptions.response.ValidatePatientResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.retrofit.utils.Resource.Companion.error
import telteria.apps.services.retrofit.utils.Resource.Companion.loading
import telteria.apps.services.retrofit.utils.Resource.Companion.success
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

class SearchViewModel(
    private val patientManagementRepository: PatientManagementRepository,
    val sharedPreferencesUtils: SharedPreferencesUtils
) :
    ViewModel() {

    private val tag = "#SearchViewModel="
    /**
     * Carries the outcome of searchPatient. On a code 2 error it still holds the response as data.
     */
    val searchPatientLiveData = MutableLiveData<Resource<ValidatePatientResponse>>()
    /**
     * Carries the repository result of addCurrentSelectedPatientToPocAccount unchanged.
     */
    val addPatientToPocResult = MutableLiveData<Resource<PatientUser>>()
    val userProfileLiveDate = MutableLiveData<Resource<PatientUser>>()

    /**
     * Searches for a patient by phone number. Code 3 with a patient id is posted as success,
     * code 2 with a patient id as "User Found But Not Add To Profile", anything else as an error.
     * @param phoneNumber
     */
    fun searchPatient(phoneNumber: String) {
        // Assigning value directly needs the main thread, so observers see loading at once, before
        // the coroutine starts.
        searchPatientLiveData.value = loading(null, DataSourceType.Remote)
        viewModelScope.launch(IO) {

            val resource = patientManagementRepository.searchForPatient(phoneNumber)
            if (resource.status == Status.SUCCESS) {
                // A success with null data is posted as an error, so observers leave the loading state.
                if (resource.data == null) {
                    resource.status = Status.ERROR
                    searchPatientLiveData.postValue(resource)
                }
                resource.data?.let {
                    // For example, code 3 with patient_id set is posted as success. Code 2 with
                    // patient_id set goes to the next branch. Code 5, or any code with a null
                    // patient_id, falls to the outer else branch and becomes an error.
                    if (it.code != null && (it.code == 3 || it.code == 2) && it.patient_id != null) {
                        if (it.code == 3 && it.patient_id != null) {
                            if (it.patient_id != null) {
                                searchPatientLiveData.postValue(
                                    success(
                                        it,
                                        DataSourceType.Remote
                                    )
                                )
                            } else {
                                resource.status = Status.ERROR
                                resource.message = "Patient id is Empty "
                                searchPatientLiveData.postValue(
                                    error(
                                        resource.message!!,
                                        null,
                                        DataSourceType.Remote,
                                        null
                                    )
                                )
                            }

                        } else if (it.code == 2 && it.patient_id != null) {
                            // A new error Resource is posted rather than the mutated one, and it
                            // keeps resource.data, so observers can still read the found patient.
                            resource.status = Status.ERROR
                            searchPatientLiveData.postValue(
                                error(
                                    "User Found But Not Add To Profile",
                                    resource.data,
                                    DataSourceType.Remote,
                                    null
                                )
                            )
                        } else {
                            searchPatientLiveData.postValue(resource)
                        }

                    } else {
                        // The server's message becomes the error text, or an empty string if it is
                        // null. The response itself is kept as data.
                        resource.message = it.message
                        resource.status = Status.ERROR
                        searchPatientLiveData.postValue(
                            error(
                                resource.message ?: "",
                                it,
                                DataSourceType.Remote,
                                null
                            )
                        )
                    }


                }
            } else {
                // Non-success results from the repository are passed on as they are.
                searchPatientLiveData.postValue(resource)
            }

        }
    }

    /**
     * Adds the patient with the given phone number to the poc account.
     * @param phoneNumber
     */
    fun addCurrentSelectedPatientToPocAccount(phoneNumber: String) {
        // Here the loading value is posted rather than set, so this method can be called from any
        // thread. LiveData dispatches only the last value posted before the main thread runs, so a
        // fast result can replace loading before observers see it.
        addPatientToPocResult.postValue(loading(null, DataSourceType.Remote))

        viewModelScope.launch(IO) {
            val params = AddPatientParams(phoneNumber)
            val result = patientManagementRepository.addUserToPocAccount(params)
            addPatientToPocResult.postValue(result)
        }
    }

    /**
     * Loads a profile by patient id into userProfileLiveDate. Unlike the other two methods, it
     * posts its loading value from inside the IO coroutine.
     */
    fun getPatientProfile(patientId: String) {
        viewModelScope.launch(IO) {
            userProfileLiveDate.postValue(loading())
            val result = patientManagementRepository.getPatientProfile(patientId)
            userProfileLiveDate.postValue(result)
        }
    }

}
