/*
 * Loads campaigns and deletes a campaign, exposing each through its own LiveData. Each call first
 * posts a loading Resource, then does the repository work on the IO dispatcher inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package net.telteria.doctorapp.views.campaign.campaignDetails

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import telteria.apps.services.repository.campaign.CampaignRepository
import telteria.apps.services.repository.campaign.response.CampaignResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

class CampaignDetailsViewModel(
    private val campaignRepository: CampaignRepository
) : ViewModel() {

    /**
     * Receives every Resource the repository flow emits for the requested page, after the initial
     * loading state.
     */
    val campaignResultLiveData = MutableLiveData<Resource<CampaignResponse>>()
    val deleteCampaignResultLiveData = MutableLiveData<Resource<Any>>()


    fun getCampaign(dataSourceType: DataSourceType, appLanguage: AppLanguage, page: Int) {
        campaignResultLiveData.postValue(Resource.loading())
        // Uncaught errors while collecting go to the shared exception handler. Each call starts
        // its own collection, so overlapping calls post to the same LiveData.
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            campaignRepository.getAllCampaign(dataSourceType, appLanguage, page)
                .collect {
                    campaignResultLiveData.postValue(it)
                }
        }
    }

    fun deleteCampaign(campaignId: String) {
        deleteCampaignResultLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            // The repository returns one Resource here, so one result follows the loading value.
            val response = campaignRepository.deleteCampaign(campaignId)
            deleteCampaignResultLiveData.postValue(response)
        }
    }


}
