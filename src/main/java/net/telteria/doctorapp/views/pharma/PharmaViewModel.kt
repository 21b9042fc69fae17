/*
 * Loads the pharma library, finds one brand's ad for a deep link, and reports ad reads to the
 * repository, publishing every result through LiveData. Each request starts a coroutine on the IO
 * dispatcher, collects or awaits a repository call, and posts the outcome with postValue so
 * main-thread observers receive it. The deep-link lookup reads both local and remote data and uses
 * three instance flags to decide when a single answer can be posted. Single and batch read reports
 * write to the same LiveData.
 */
package net.telteria.doctorapp.views.pharma

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.services.models.SocialAction
import telteria.apps.services.repository.pharma.PharmaRepository
import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import retrofit2.Response

class PharmaViewModel(private val pharmaRepository: PharmaRepository) : ViewModel() {

    var pharmaResultLiveData: MutableLiveData<Resource<PharmaLibraryResponse>> =
        MutableLiveData()
    val deepLinkingResult = MutableLiveData<PharmaResponseBody?>()
    val pharmaReadLiveData = MutableLiveData<Resource<Response<Unit>?>>()

    fun getListOfPharma(source: DataSourceType, appLanguage: AppLanguage) {
        // setValue is synchronous and must run on the main thread, so observers see loading before
        // any result is posted from the background.
        pharmaResultLiveData.value = Resource.loading()
        viewModelScope.launch(Dispatchers.IO) {
            pharmaRepository.getListOfPharma(source, appLanguage).collect {
                // Each emission from the flow is posted, but postValue calls made close together
                // can merge, so observers may see only the latest one.
                pharmaResultLiveData.postValue(it)
            }
        }
    }

    // Deep-link lookup state: the brand is searched in both local and remote data,
    // and a result (or null when not found in either) is posted only once.
    private var dataIsSend: Boolean = false
    private var dataIsSearchedInRemote: Boolean = false
    private var dataIsSearchedInLocal: Boolean = false

    fun getPharmaForDeeplinking(
        brandId: String,
        videoId: String,
        appLanguage: AppLanguage,
    ) {
        // Both sources are requested, and each emission's dataType says which source it came from.
        viewModelScope.launch(Dispatchers.IO) {
            pharmaRepository.getListOfPharma(
                DataSourceType.Both,
                appLanguage
            ).collect { resource ->
                if (resource.dataType == DataSourceType.Remote) {
                    // Remote emissions must carry data, or this throws; a non-numeric videoId
                    // matches nothing. A match needs the brand id as text plus one of that
                    // brand's ads with the id videoId.
                    val result = resource.data!!.result.firstOrNull { video ->
                        (video.id.toString() == brandId) && (video.ads.any { ad -> videoId.toIntOrNull()?.let { it == ad.id } == true })
                    }
                    // The first match posts the result and sets dataIsSend, so later emissions can
                    // never post a second value.
                    if (result != null && !dataIsSend) {
                        deepLinkingResult.postValue(result)
                        dataIsSend = true
                        dataIsSearchedInRemote = true
                    } else if (result == null && !dataIsSend) {

                        // A remote miss posts null only when local data has already missed too.
                        if (result == null && dataIsSearchedInLocal) {
                            deepLinkingResult.postValue(null)
                            dataIsSend = true
                            dataIsSearchedInRemote = true

                        } else if (result == null && !dataIsSearchedInLocal) {
                            // Remote missed before local was checked, so the flag lets the local
                            // branch post null later.
                            dataIsSearchedInRemote = true
                        }

                    }


                } else {
                    // Any non-Remote emission lands here and tolerates missing data, which counts
                    // as a miss. Example: brandId "12" and videoId "5" match the brand with id 12
                    // that has an ad with id 5.
                    val result = resource.data?.result?.firstOrNull { video ->
                        (video.id.toString() == brandId) && (video.ads.any { ad -> videoId.toIntOrNull()?.let { it == ad.id } == true })
                    }
                    if (result != null && !dataIsSend) {
                        deepLinkingResult.postValue(result)
                        dataIsSend = true
                        dataIsSearchedInLocal = true

                    } else if (result == null && !dataIsSearchedInRemote) {

                        // Local missed before remote was checked, so nothing is posted and the
                        // remote branch decides.
                        dataIsSearchedInLocal = true

                    } else if (result == null && dataIsSearchedInRemote && !dataIsSend) {
                        // Both sources have now missed, so null is posted once to report that
                        // nothing was found.
                        deepLinkingResult.postValue(null)

                        dataIsSend = true
                        dataIsSearchedInLocal = true
                    }
                }
            }
        }
    }

    fun readPhramaAds(adsId: String, percentage: Int, date: String) {
        // Errors from the call go to the shared handler instead of crashing, and nothing is posted
        // in that case.
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val resource = pharmaRepository.socialAction(adsId, percentage, date)
            // Single and batch reports share this LiveData, so observers cannot tell which call
            // produced a value.
            pharmaReadLiveData.postValue(resource)
        }
    }

    fun setReadItems(arrayList: ArrayList<SocialAction>) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val resource = pharmaRepository.socialActions(arrayList)
            pharmaReadLiveData.postValue(resource)
        }
    }

}
