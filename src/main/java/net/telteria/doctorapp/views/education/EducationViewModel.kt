package net.telteria.doctorapp.views.education

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import telteria.apps.services.models.ContentResult
import telteria.apps.services.repository.library.model.response.PostVideoResponse
import telteria.apps.services.repository.prescriptions.PrescriptionsRepository
import telteria.apps.services.repository.prescriptions.response.EducationBadgeResponse
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.prescriptions.response.pharma.Advertiser
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * The education library: the category tree with its sponsors, the unread badge, posting an
 * uploaded video to the library, and finding the category or advertiser a deep link names.
 */
class EducationViewModel(
    private val prescriptionsRepository: PrescriptionsRepository,
    private val sharedPreferencesUtils: SharedPreferencesUtils
) : ViewModel() {

    val educationWithSponsorsLiveData = MutableLiveData<Resource<EducationResponse>>()
    val educationBadge = MutableLiveData<Resource<EducationBadgeResponse>>()
    val deepLinkingResult = MutableLiveData<ContentResult?>()
    val deepLinkingBrandingResult = MutableLiveData<Advertiser?>()

    /**
     * Loading is set at once; then every Resource the repository emits is posted (with Both, the
     * cached tree and the server's).
     */
    fun getEducationWithSponsors(
        context: Context,
        language: AppLanguage,
        isMoreDetails: Boolean? = false,
        dataSourceType: DataSourceType
    ) {
        educationWithSponsorsLiveData.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            prescriptionsRepository.getEducationWithSponsors(language, dataSourceType).collect {
                educationWithSponsorsLiveData.postValue(it)
            }
        }
    }

    fun getEducationBadge() {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            educationBadge.postValue(prescriptionsRepository.getEducationBadge())
        }
    }

    /**
     * Each call returns a new LiveData; the request starts once it has an active observer.
     */
    fun postVideoToServer(content: ContentVideo, attachedIds: ArrayList<String>?): LiveData<Resource<PostVideoResponse>> =
        liveData(Dispatchers.IO) {
            emit(prescriptionsRepository.postTelteriaLibrary(content, attachedIds ?: arrayListOf()))
        }

    /**
     * Posts the category with the id, from the cached tree or else the server's, or null when
     * neither holds it. The album and video ids are routed further by the opened screens.
     */
    fun checkDeepLinkingProcess(categoryId: String, albumId: String?, videoId: Int?, language: AppLanguage) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            var found: ContentResult? = null
            prescriptionsRepository.getEducationWithSponsors(language, DataSourceType.LocalOrRemote).collect { resource ->
                if (found == null) found = resource.data?.education?.firstOrNull { it.id == categoryId }
            }
            deepLinkingResult.postValue(found)
        }
    }

    /**
     * Posts the advertiser with the id, from the cached tree or else the server's, or null when
     * neither holds it.
     */
    fun checkDeepLinkingProcessForPharma(pharmaId: String, brandId: String?, videoId: Int?, language: AppLanguage) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            var found: Advertiser? = null
            prescriptionsRepository.getEducationWithSponsors(language, DataSourceType.LocalOrRemote).collect { resource ->
                if (found == null) found = resource.data?.advertiser?.firstOrNull { it.id.toString() == pharmaId }
            }
            deepLinkingBrandingResult.postValue(found)
        }
    }
}
