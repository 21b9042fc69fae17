/*
 * Holds one LiveData per consultation-template operation and fills it from
 * ConsultationTemplatesRepository calls. Each public method first posts a loading Resource, then
 * launches a coroutine on the IO dispatcher in viewModelScope, so the work is cancelled when the
 * view model is cleared. The repository result is posted to the matching LiveData, which the UI
 * observes. For the list, every value of the returned flow is posted instead.
 */
package net.telteria.doctorapp.views.consultationSaved

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.repository.consultationTemplete.ConsultationTemplatesRepository
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler

import okhttp3.ResponseBody

import org.koin.core.KoinComponent

class SavedConsultationViewModel internal constructor(private val consultationTemplatesRepository: ConsultationTemplatesRepository) :
    ViewModel(), KoinComponent {
    val sendLocalConsultationObserver = MutableLiveData<Resource<ResponseBody>>()
    var consultationTemplatesResult = MutableLiveData<Resource<ArrayList<ConsultationTemplate>>>()
    var consultationDeleteResult = MutableLiveData<Resource<Unit>>()
    var consultationUpdateResult = MutableLiveData<Resource<ConsultationTemplate>>()
    var consultationCreateResult = MutableLiveData<Resource<ConsultationTemplate>>()

    fun createConsultationTemplate(consultationTemplate: ConsultationTemplate) {
        // postValue merges posts made before the main thread runs, so a fast result can replace
        // this loading state before any observer sees it.
        consultationCreateResult.postValue(Resource.loading(null, DataSourceType.Remote))
        // An uncaught exception goes to the shared handler, and nothing is posted after loading,
        // so observers keep the loading value.
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result =
                consultationTemplatesRepository.createConsultationTemplates(consultationTemplate)
            consultationCreateResult.postValue(result)
        }
    }

    fun getSavedConsultations(dataSourceType: DataSourceType) {
        // The loading state is tagged Remote whatever dataSourceType the caller passes.
        consultationTemplatesResult.postValue(Resource.loading(null, DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result =
                consultationTemplatesRepository.getAllConsultationTemplates(dataSourceType)
            // Here the repository returns a flow rather than one result. Each emitted value is
            // posted in turn through a new ConsultationTemplatesCollector, and the LiveData keeps
            // only the latest.
            result.collect { ConsultationTemplatesCollector(this@SavedConsultationViewModel).emit(it) }
        }
    }

    fun deleteSavedConsultations(id: String) {
        consultationDeleteResult.postValue(Resource.loading(null, DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result = consultationTemplatesRepository.deleteConsultationTemplates(id)
            consultationDeleteResult.postValue(result)
        }
    }

    fun updateConsultationTemplate(consultationTemplate: ConsultationTemplate) {
        consultationUpdateResult.postValue(Resource.loading(null, DataSourceType.Remote))
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result =
                consultationTemplatesRepository.updateConsultationTemplates(consultationTemplate)
            consultationUpdateResult.postValue(result)
        }
    }
}
