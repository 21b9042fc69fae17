/*
 * Loads education content with sponsors for a language on a background coroutine and routes each
 * result by caller. On-screen callers get each result posted to userLibraryResult, but only while
 * the requested language still matches the app's current one. Service callers get no data, only an
 * EventBus signal for each result. The repository's flow is collected in viewModelScope, so
 * collection stops when the ViewModel is cleared.
 */
package net.telteria.doctorapp.views.prescribe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import telteria.apps.services.repository.prescriptions.PrescriptionsRepository
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import org.greenrobot.eventbus.EventBus

class PrescriptionViewModel(
    private val prescriptionsRepository: PrescriptionsRepository,
    val sharedPreferencesUtils: SharedPreferencesUtils
) : ViewModel() {

    /**
     * Written from the IO thread through postValue, so observers receive each value later on the
     * main thread.
     */
    var userLibraryResult: MutableLiveData<Resource<EducationResponse>> = MutableLiveData()

    fun getPOCLibraryWithContent(
        appLanguage: AppLanguage,
        appCurrentLanguage: AppLanguage,
        fromService: Boolean = false,
        updatedSourceType: DataSourceType? = null
    ) {
        println("#Traack : PrescriptionViewModel.getPOCLibraryWithContent: 11")
        // Runs on Dispatchers.IO with the shared handler, so a repository failure goes to that
        // handler.
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            println("#Traack : PrescriptionViewModel.getPOCLibraryWithContent")
            // A null updatedSourceType falls back to DataSourceType.Both; the block below runs
            // once per emission.
            prescriptionsRepository.getEducationWithSponsors(
                appLanguage, updatedSourceType ?: DataSourceType.Both
            ).collect {
                if (!fromService) {
                    // A result for a language other than the current one is dropped.
                    if (appLanguage == appCurrentLanguage)
                        userLibraryResult.postValue(it)
                } else {
                    // Posts once per emission, with no payload beyond this fixed string.
                    EventBus.getDefault().post("real_time_update_content")
                }
            }
        }
    }

}
