/*
 * Patient lists, profiles, prescriptions, filters, regions and reminders are loaded from the API
 * through handleAPI, and pages of patients are kept in shared preferences for offline reads. Each
 * list method returns a channelFlow that emits one Resource, picked by DataSourceType: Remote asks
 * the server, while the other sources read the kept page. When a remote first page differs in size
 * from the kept first page, the kept pages are dropped before new ones are saved. For
 * getAllPatient, the remaining pages are then fetched in the background, one after another.
 */
package telteria.apps.services.repository.patientManagement

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.patientManagement.request.Criteria
import telteria.apps.services.repository.patientManagement.request.Filter
import telteria.apps.services.repository.patientManagement.request.Reminder
import telteria.apps.services.repository.patientManagement.response.FilterResponse
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponse
import telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails.PatientPrescriptionDetailsResponse
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.sharing.request.FilterCriteria
import telteria.apps.services.repository.prescriptions.requests.ValidateUserParams
import telteria.apps.services.repository.prescriptions.response.ValidatePatientResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

/**
 * apiService, sharedPreferencesUtils and handleAPI are used here without being declared in this
 * class, so they come from BaseRepository.
 */
class PatientManagementRepository : BaseRepository() {

    /**
     * Remote emits the server's page as handleAPI returned it, success or error. For page 1 it
     * also checks the cache: with 20 patients from the server and 20 kept, nothing changes; with
     * 20 from the server and none kept, the cache is cleared, page 1 is saved, and pages 2 to
     * lastPage are fetched.
     */
    suspend fun getAllPatient(
        pageNumber: Int,
        pageSize: Int,
        source: DataSourceType
    ): Flow<Resource<MyPatientResponse>> = channelFlow {
        when (source) {
            DataSourceType.Remote -> {
                val list = handleAPI(false) { apiService.getAllPatient(Constants.getPatientList, pageNumber, pageSize) }
                // Only page 1 decides whether the cache is stale; later pages are never compared.
                if (pageNumber == 1 && list.data != null) {
                    val patientsSize = list.data!!.patients?.size ?: 0
                    val cachedPage = sharedPreferencesUtils.getAllPatients(pageNumber)

                    // A missing or empty kept page counts as -1, which never equals a real size,
                    // so even a server page of 0 patients refreshes an empty cache.
                    val cachedPageSize = if (cachedPage?.patients?.isNotEmpty() == true)
                        cachedPage.patients?.size else -1
                    if (cachedPageSize?.compareTo(patientsSize) != 0) {
                        // Clearing has to come before saving, because clearRoomDbAndData reads
                        // lastPage from the kept page 1, and that is the old list's lastPage.
                        clearRoomDbAndData()
                        sharedPreferencesUtils.saveAllPatients(list.data!!, pageNumber)
                        // A null lastPage becomes 0, so no further pages are fetched. Background
                        // pages are always requested 50 at a time, whatever pageSize was.
                        getAllPatientsAndStoreLocally(2, list.data!!.pagination.lastPage ?: 0)
                    }
                }
                offer(list)
            }
            else -> {
                // The kept page may be null, and it is still emitted as a success marked Local.
                val list = sharedPreferencesUtils.getAllPatients(pageNumber)
                offer(
                    Resource.Companion.success(
                        list, source = DataSourceType.Local
                    )
                )
            }
        }
    }

    /**
     * Each step launches on a new IO scope and returns at once, before its page arrives. Only a
     * successful page is saved and leads on to the next, so one failure ends the chain. For
     * example, starting at 2 with totalPage 3 fetches page 2, then page 3, then stops because 4 >
     * 3.
     */
    suspend fun getAllPatientsAndStoreLocally(
        pageNumber: Int = 1,
         totalPage: Int = 0) {
        if (pageNumber > totalPage) return
        CoroutineScope(Dispatchers.IO).launch {
            val list = handleAPI(false) { apiService.getAllPatient(Constants.getPatientList, pageNumber, 50) }
            if (list.status == Status.SUCCESS) {
                sharedPreferencesUtils.saveAllPatients(list.data!!, pageNumber)

                getAllPatientsAndStoreLocally(pageNumber.plus(1), totalPage)
            }
        }
    }


    /**
     * Works like getAllPatient, except that a stale cache is only cleared, not refilled, and every
     * successful remote page is saved under its own number.
     */
    suspend fun getAllPatientByCreateDate(pageNumber: Int, pageSize: Int, source: DataSourceType): Flow<Resource<MyPatientResponse>> = channelFlow {
        when (source) {
            DataSourceType.Remote -> {
                val list = handleAPI(false) { apiService.getAllPatientByCreateDate(Constants.getPatientList, pageNumber, pageSize) }
                if (pageNumber == 1 && list.data != null) {
                    val patientsSize = list.data!!.patients?.size ?: 0
                    val cachedPage = sharedPreferencesUtils.getAllPatients(pageNumber)
                    val cachedPageSize = if (cachedPage?.patients?.isNotEmpty() == true) cachedPage.patients?.size else -1
                    if (cachedPageSize?.compareTo(patientsSize) != 0) {
                        clearRoomDbAndData()
                    }
                }
                // the page is kept on the device, as the list reloads it from there (a patient just added)
                if (list.status == Status.SUCCESS && list.data != null) sharedPreferencesUtils.saveAllPatients(list.data!!, pageNumber)
                offer(list)
            }

            // the kept page; for Both the server's is fetched too, kept, and sent when no page was kept
            else -> AllPatientByCreateDateChannelBlock(source, this@PatientManagementRepository, pageNumber, pageSize)(this)
        }
    }



    /**
     * Searching is done only on the server, and its results are not kept.
     */
    suspend fun searchPatients(text: String, page: Int, pageSize: Int): Resource<MyPatientResponse> {
        return handleAPI(false) { apiService.searchPatient(Constants.getPatientList, page, pageSize, text) }
    }

    suspend fun deletePatient(patientId: String): Resource<Any> {
        return handleAPI(false) { apiService.deletePatient(Constants.deletePatient + patientId) }
    }


    /**
     * The patient id is appended after a slash to the prescription path.
     */
    suspend fun getPatientPrescription(patientId: String): Resource<PatientPrescriptionResponse> {
        return handleAPI(false) {
            apiService.getPatientPrescriptionsV2(
                Constants.patientPrescription + "/" + patientId
            )
        }
    }

    suspend fun getPatientsFilterResponse(): Resource<FilterResponse>
    {
        return handleAPI(false) {
            apiService.getPatientFilters(Constants.patientFilters)
        }
    }

    suspend fun updatePatientProfile(patientId: String, patientData: HashMap<String, Any>): Resource<PatientUser> {
        return handleAPI(false) { apiService.updatePatientProfile(Constants.updatePatientLink + patientId, patientData) }
    }

    suspend fun createNewPatient(patientData: HashMap<String, Any>): Resource<PatientUser> {
        return handleAPI(false) { apiService.createNewPatient(Constants.createPatient, patientData) }
    }



    suspend fun searchForPatient(patientNumber: String): Resource<ValidatePatientResponse> {
        val params = ValidateUserParams(patientNumber)
        return handleAPI(false) { apiService.validateUser(Constants.patientValidate, params) }
    }

    suspend fun addUserToPocAccount(
        appPatientParams: AddPatientParams
    ) : Resource<PatientUser>
    {
        return handleAPI(false) { apiService.addUserToPocAccount(Constants.addPatientToPoc,appPatientParams) }
    }

    /**
     * Remote asks the server. Any other source scans the list returned by getAllPatients(-1),
     * comparing each id as text. It returns the first match, or an error Resource tagged with the
     * same source when the list is empty or has no match.
     */
    suspend fun getPatientProfile(patientId: String, dataSourceType: DataSourceType = DataSourceType.Remote): Resource<PatientUser> {
        return when (dataSourceType) {
            DataSourceType.Remote -> {
                handleAPI(false) { apiService.getUserById(Constants.getPatientProfileLink + patientId) }
            }

            else -> {
                val allPatients = sharedPreferencesUtils.getAllPatients(-1)?.patients ?: listOf()
                if (allPatients.isNotEmpty()) {
                    allPatients.forEach { patientUser ->
                        if (patientUser.id.toString() == patientId) {
                            return Resource.Companion.success(patientUser, dataSourceType)
                        }
                    }
                }
                return Resource.Companion.error("Patient Not Found", sourceType = dataSourceType)
            }
        }
    }

    suspend fun sendReminder(patientId: String): Resource<Any> {
        val channel = listOf("sms")
        // Both the stored userId and patientId must be decimal integer strings, or toInt throws
        // before any request is made.
        val userId = sharedPreferencesUtils.getUser().userId.toInt()
        val criteria = listOf(Criteria("Patient", "is", listOf(patientId.toInt())))
        val filter = Filter(criteria, "all", userId)
        // The reminder goes by sms to the one patient named in the single criterion, with the
        // filter's "all" mode and the current user's id.
        val reminder = Reminder(channel, filter, "reminder")
        return handleAPI(false) { apiService.sendReminder(Constants.sendReminder, reminder) }
    }

    /**
     * acceptLanguage is passed to the details request unchanged.
     */
    suspend fun getPatientPrescriptionDetails(consultationId: String, acceptLanguage: String): Resource<PatientPrescriptionDetailsResponse> {
        return handleAPI(false) {
            apiService.getPatientPrescriptionsDetailsV2(Constants.patientPrescriptionDetails + "/" + consultationId, acceptLanguage)
        }
    }

    /**
     * Both is treated like Remote here, so the criteria reach the server. Any other source returns
     * the kept page, and the criteria play no part there.
     */
    suspend fun getGroubOfPatient(pageNumber: Int, pageSize: Int, map: ArrayList<telteria.apps.services.repository.sharing.request.Criteria>, source: DataSourceType): Flow<Resource<MyPatientResponse>> = channelFlow {
        when (source) {
            // a group is counted by the server, with its criteria (as groupOfPatientProducer does for Both)
            DataSourceType.Remote, DataSourceType.Both -> {
                val list = handleAPI(false) {
                    apiService.getGroupOfPatient(Constants.getPatientList, pageNumber, pageSize, FilterCriteria(map))
                }
                offer(list)
            }

            else -> {
                val list = sharedPreferencesUtils.getAllPatients(pageNumber)
                offer(
                    Resource.Companion.success(
                        list, source
                    )
                )
            }
        }
    }


    /**
     * Builds the body for create or update requests with only the non-empty fields, under
     * snake_case keys. For example, a profile with phone "123" and an empty email gives a map
     * holding only "phone". region_id is also left out when it holds the text "null", and content
     * classes are sent as an array of their ids.
     */
    fun mapObjectToNunNull(patientProfile: PatientUser): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()

        if (patientProfile.phone?.isNotEmpty() == true) hashMap["phone"] = patientProfile.phone ?: ""
        if (patientProfile.firstName?.isNotEmpty() == true) hashMap["first_name"] = patientProfile.firstName ?: ""
        if (patientProfile.lastName?.isNotEmpty() == true) hashMap["last_name"] = patientProfile.lastName ?: ""
        if (patientProfile.email?.isNotEmpty() == true) hashMap["email"] = patientProfile.email ?: ""
        if (patientProfile.language?.isNotEmpty() == true) hashMap["language"] = patientProfile.language ?: ""
        if (patientProfile.address?.isNotEmpty() == true) hashMap["address"] = patientProfile.address ?: ""
        if (patientProfile.tags?.isNotEmpty() == true) hashMap["tags"] = patientProfile.tags ?: emptyArray<Any>()
        if (patientProfile.contentClasses?.isNotEmpty() == true) hashMap["content_classes"] = patientProfile.contentClasses?.map { it.id }?.toTypedArray() ?: emptyArray<Any>()
        if (patientProfile.region_id?.isNotEmpty() == true && patientProfile.region_id != "null") hashMap["region_id"] = patientProfile.region_id ?: ""
        if (patientProfile.birthDate?.isNotEmpty() == true) hashMap["birthdate"] = patientProfile.birthDate ?: ""

        return hashMap
    }

    /**
     * Any source other than Remote returns the kept regions as a success, even when none are kept.
     */
    suspend fun getAvailableRegions(source: DataSourceType): Flow<Resource<Regions>> = channelFlow {
        when (source) {
            DataSourceType.Remote -> {
                val list = handleAPI(false) {
                    apiService.getRegions(Constants.getRegions)
                }
                offer(list)
            }

            else -> {
                val list = sharedPreferencesUtils.getAllRegions()
                offer(
                    Resource.Companion.success(
                        list, source
                    )
                )
            }
        }
    }

    /**
     * Drops the cached patient pages, so a stale page of an earlier, longer list never mixes with
     * the fresh one.
     */
    private fun clearRoomDbAndData() {
        // With no kept page 1, or no lastPage, nothing is removed. Otherwise the keys for pages 1
        // to lastPage are removed, built by appending the page number to the prefix; a lastPage of
        // 3 removes three keys.
        val lastPage = sharedPreferencesUtils.getAllPatients(1)?.pagination?.lastPage ?: return
        for (page in 1..lastPage) sharedPreferencesUtils.removeValue("patients_shared_preference_v2$page")
    }
}
