/*
 * Loads either a consultation's contents or a campaign's details on the IO dispatcher and
 * publishes each as loading followed by the repository's Resource. The two kinds use separate
 * private MutableLiveData exposed only as read-only LiveData, so observers cannot post into them.
 * A consultation fetch reads the language from stored preferences when it runs, while a campaign
 * fetch uses the language the caller passes.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.repository.campaign.CampaignRepository
import telteria.apps.services.repository.campaign.response.CampaignDetailsResponse
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails.PatientPrescriptionDetailsResponse
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

/**
 * The contents sent in one consultation, or in one campaign. A consultation's contents come in the
 * app's current language.
 */
class PrescriptionDetailsViewModel(
    private val patientManagementRepository: PatientManagementRepository,
    private val campaignRepository: CampaignRepository
) : ViewModel() {
    /**
     * Kept private and mutable so only this ViewModel posts values. The getters below hand out the
     * same objects typed as LiveData.
     */
    private val patientPrescriptionDetailsLiveData = MutableLiveData<Resource<PatientPrescriptionDetailsResponse>>()
    private val campaignDetailsLiveData = MutableLiveData<Resource<CampaignDetailsResponse>>()

    fun getPatientPrescriptionDetailsLiveData(): LiveData<Resource<PatientPrescriptionDetailsResponse>> =
        patientPrescriptionDetailsLiveData

    fun getCampaignDetailsLiveData(): LiveData<Resource<CampaignDetailsResponse>> = campaignDetailsLiveData

    /**
     * Each call launches its own coroutine, and earlier calls are not cancelled. Requests made in
     * quick succession therefore post in whatever order they finish, and the last one to finish
     * wins.
     */
    fun getPatientPrescriptionDetails(consultationId: String) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            patientPrescriptionDetailsLiveData.postValue(Resource.loading())
            // The language is read inside the coroutine, so a language change after this point
            // does not affect a request already running. Its localValue is what the repository
            // receives.
            val language = patientManagementRepository.sharedPreferencesUtils.getCurrentAppLanguage().localValue
            patientPrescriptionDetailsLiveData.postValue(
                patientManagementRepository.getPatientPrescriptionDetails(consultationId, language)
            )
        }
    }

    /**
     * Unlike the consultation fetch, the caller picks the language here, so it can differ from the
     * one stored in preferences.
     */
    fun getCampaignDetails(campaignId: String, appLanguage: AppLanguage) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            campaignDetailsLiveData.postValue(Resource.loading())
            campaignDetailsLiveData.postValue(campaignRepository.getCampaignDetails(campaignId, appLanguage))
        }
    }
}
