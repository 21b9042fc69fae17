/*
 * Exposes patient list, search, delete, add-to-account and profile results from the repository to
 * the UI as LiveData. Each public action launches a coroutine in viewModelScope on Dispatchers.IO
 * with the app exception handler, calls the repository, and posts the Resource it gets. Because of
 * this, results arrive asynchronously and the actions can be started from the main thread. List
 * loads and the one-shot text search share one LiveData, while live typing goes through a
 * conflated channel that is debounced into searchResult. The phone number search turns response
 * codes into success or error before posting.
 */
package net.telteria.doctorapp.views.patientManagement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.prescriptions.response.ValidatePatientResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.sharing.request.Criteria
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

/**
 * Every launch uses viewModelScope, so coroutines still running are cancelled when the ViewModel
 * is cleared.
 */
class PatientManagementViewModel(private val patientManagementRepository: PatientManagementRepository) :
    ViewModel() {

    /**
     * getAllPatient, getAllPatientByCreateDate, getGroubPatient and searchPatient all post here.
     * Whichever call emits last overwrites the list shown.
     */
    var patientsLiveData = MutableLiveData<Resource<MyPatientResponse>>()
    /**
     * Only successful delete results are posted here.
     */
    val deletePatientsLiveData = MutableLiveData<Resource<Any?>>()

    /**
     * CONFLATED keeps only the newest query, so queries sent faster than the flow takes them
     * replace each other. The triple is passed to searchPatients as text, page and page size.
     */
    @ExperimentalCoroutinesApi
    val queryChannel = BroadcastChannel<Triple<String, Int, Int>>(Channel.CONFLATED)

    /**
     * A query is searched only after 500 ms pass with no newer one. For example, sending "a", "ab"
     * and "abc" within 500 ms runs a single search for "abc". mapLatest also cancels a search
     * still running when a later query gets through. asLiveData collects the flow only while the
     * LiveData has active observers.
     */
    @FlowPreview
    @ExperimentalCoroutinesApi
    val searchResult: LiveData<Resource<MyPatientResponse>> = queryChannel.asFlow()
        .debounce(500)
        .mapLatest {
            try {
                patientManagementRepository.searchPatients(it.first, it.second, it.third)
            } catch (e: CancellationException) {
                // Rethrowing after printing keeps cancellation working, so mapLatest can drop an
                // outdated search instead of finishing it.
                e.printStackTrace()
                throw e
            }
        }.asLiveData()


    /**
     * Receives the already-mapped outcome of searchPatient(phoneNumber), never the raw repository
     * result for a success with a valid code.
     */
    val searchPatientLiveData=MutableLiveData<Resource<ValidatePatientResponse>>()

    val addPatientToPocResult=MutableLiveData<Resource<PatientUser>>()

    var userProfileLiveDate = MutableLiveData<Resource<PatientUser>>()


    /**
     * Each emission of the repository flow is posted in turn, so observers can see several values
     * for one call.
     */
    fun getAllPatient(
        pageNumber: Int,
        pageSize: Int,
        dataSourceType: DataSourceType = DataSourceType.Both
    ) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            patientManagementRepository.getAllPatient(pageNumber, pageSize, dataSourceType)
                .collect {

                    // postValue is needed because collection runs on an IO thread. If values post
                    // faster than the main thread delivers them, observers receive only the last
                    // one.
                    patientsLiveData.postValue(it)
                }

        }
    }

    /**
     * Works like getAllPatient; only the repository call differs.
     */
    fun getAllPatientByCreateDate(
        pageNumber: Int,
        pageSize: Int,
        dataSourceType: DataSourceType = DataSourceType.Both
    ) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            patientManagementRepository.getAllPatientByCreateDate(
                pageNumber,
                pageSize,
                dataSourceType
            )
                .collect {

                    patientsLiveData.postValue(it)
                }
        }
    }

    fun deletePatient(patientId: String) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result = patientManagementRepository.deletePatient(patientId)
            // Failures are not posted, so observers get no value for a failed delete.
            if (result.status == Status.SUCCESS) {
                deletePatientsLiveData.postValue(result)
            }

        }
    }

    /**
     * This one-shot search has no debounce or cancellation, so two quick calls may post in either
     * order.
     */
    fun searchPatient(text: String, page: Int, pageSize: Int) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            patientsLiveData.postValue(patientManagementRepository.searchPatients(text, page, pageSize))
        }
    }

    fun searchPatient(phoneNumber: String) {
        // Setting value rather than calling postValue requires the main thread. It puts the
        // loading state in place before the coroutine starts, so observers see loading first.
        searchPatientLiveData.value=Resource.loading(null,DataSourceType.LocalOrRemote)
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {

            // Non-success results are posted unchanged further down, while success results are
            // checked for data and code.
            val result= patientManagementRepository.searchForPatient(phoneNumber)
            if(result.status==Status.SUCCESS) {
                if(result.data!==null) {
                    // Only code 3 with a non-null patient_id is posted as success, and code 2 with
                    // one as "User Found But Not Add To Profile". Other codes are posted as errors
                    // using the message from the response body.
                    if (result.data!!.code != null && (result.data!!.code == 3 || result.data!!.code == 2) && result.data!!.patient_id != null) {
                        if (result.data!!.code == 3 && result.data!!.patient_id != null) {
                            if (result.data!!.patient_id != null) {

                                searchPatientLiveData.postValue(
                                    Resource.success(
                                        result.data!!,
                                        DataSourceType.Remote
                                    )
                                )
                            } else {
                                result.status = Status.ERROR
                                result.message = "Patient id is Empty "
                                searchPatientLiveData.postValue(
                                    Resource.error(
                                        data = null,
                                        message = result.message!!,
                                        sourceType = DataSourceType.Remote
                                    )
                                )
                            }
                        }
                        else if (result.data!!.code == 2 && result.data!!.patient_id != null) {
                            // Code 2 keeps the response data in the error, so observers can still
                            // read patient_id while showing the message.
                            result.status = Status.ERROR
                            searchPatientLiveData.postValue(
                                Resource.error(
                                    data = result.data,
                                    message = "User Found But Not Add To Profile",
                                    sourceType = DataSourceType.Remote
                                )
                            )
                        } else {
                            searchPatientLiveData.postValue(result)
                        }


                    } else {
                        // An empty message is used if the response carries none.
                        result.message = result.data!!.message
                        result.status = Status.ERROR
                        searchPatientLiveData.postValue(
                            Resource.error(
                                data = result.data,
                                message = result.message ?: "",
                                sourceType = DataSourceType.Remote
                            )
                        )
                    }
                } else {
                    // A success with null data is turned into an error by changing its status,
                    // then posted with its own message.
                    result.status = Status.ERROR
                    searchPatientLiveData.postValue(result)
                }
            }else
            {
                searchPatientLiveData.postValue(result)
            }
        }

    }

    fun addCurrentSelectedPatientToPocAccount(phoneNumber: String)
    {
        // postValue lets this be called from any thread. The loading state is queued before the
        // coroutine's result.
        addPatientToPocResult.postValue(Resource.loading(null, DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO+ AppExceptionHandler.exceptionHandler) {
            // Only the phone number is passed, so any other constructor parameters take their
            // defaults.
            val addPatientRequestParams=AddPatientParams(phoneNumber,)
            val result=patientManagementRepository.addUserToPocAccount(addPatientRequestParams)
            // The repository result is posted unchanged, whether success or error.
            addPatientToPocResult.postValue(result)
        }
    }
    /**
     * Defaults to Remote, unlike the list loads, which default to Both.
     */
    fun getPatientProfile(
        patientId: String,
        dataSourceType: DataSourceType = DataSourceType.Remote
    ) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            // Loading is posted from inside the coroutine, so it can reach observers after this
            // call has returned.
            userProfileLiveDate.postValue(Resource.loading())
            val userProfileResponse =
                patientManagementRepository.getPatientProfile(
                    patientId,
                    dataSourceType = dataSourceType
                )
            userProfileLiveDate.postValue(userProfileResponse)
        }
    }
    /**
     * The source is fixed to Both here, and each emission is posted as in getAllPatient.
     */
    fun getGroubPatient(pageNumber: Int, pageSize: Int, map: ArrayList<Criteria>) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            patientManagementRepository.getGroubOfPatient(
                pageNumber,
                pageSize,
                map,
                source = DataSourceType.Both
            )
                .collect {

                    patientsLiveData.postValue(it)
                }

        }
    }
}
