/*
 * Fetches instructions from the repository and exposes each emitted Resource to observers through
 * LiveData. getListOfInstructions starts a coroutine that collects the repository's flow and posts
 * every emission to resultLiveData.
 */
package net.telteria.doctorapp.views.instructions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import telteria.apps.services.repository.instructions.InstructionsRepository
import telteria.apps.services.retrofit.model.InstructionsResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.localizationUtils.AppLanguage

class InstructionsViewModel(private val instructionsRepository: InstructionsRepository) :
    ViewModel() {

    /**
     * Holds the last posted Resource. If postValue runs several times before the main thread
     * dispatches, observers may see only the newest value.
     */
    val resultLiveData: MutableLiveData<Resource<InstructionsResponse>> = MutableLiveData()

    /**
     * Null until the first request, then kept so that the next request can cancel it.
     */
    private var instructionsJob: Job? = null

    fun getListOfInstructions(language: AppLanguage, source: DataSourceType, isTablet: Boolean) {
        // Runs off the main thread and stops when the ViewModel is cleared; each call cancels
        // the earlier collection before starting its own.
        instructionsJob?.cancel()
        instructionsJob = viewModelScope.launch(Dispatchers.IO) {
            val flow = instructionsRepository.getInstructions(
                language = language,
                source = source,
                isTablet = isTablet
            )

            // Collection runs on an IO thread, and setValue there would throw, so postValue is
            // used.
            flow.collect {
                resultLiveData.postValue(it)
            }
        }
    }


}
