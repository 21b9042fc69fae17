/*
 * Builds a flow of instruction resources that can emit a cached copy from shared preferences, a
 * fresh network result, or both, depending on the requested DataSourceType. The cache read runs on
 * the IO dispatcher in one child coroutine while the network call runs in another. A successful
 * network result overwrites the cache under a key built from the language and from whether the
 * device is a tablet. The localSent flag, shared by the two coroutines, lets LocalOrRemote drop
 * the network emission once a cached copy went out.
 */
package telteria.apps.services.repository.instructions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.retrofit.model.InstructionsResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

class InstructionsRepository : BaseRepository() {
    suspend fun getInstructions(
        language: AppLanguage,
        source: DataSourceType,
        isTablet:Boolean
    ): Flow<Resource<InstructionsResponse>> {
        // channelFlow lets both child coroutines send into the same flow, and it completes only
        // after both have finished.
        return channelFlow {
            var dataSourceTypeInitValue: DataSourceType? = null
            var localSent = false
            var localJob: Job? = null
            // Local, LocalOrRemote and Both read the cache, and a missing object or an empty
            // result list sends nothing.
            if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both) {
                localJob = launch(Dispatchers.IO) {
                    val localInstructionsResponse =
                         if (isTablet) sharedPreferencesUtils.getSavedObjectFromPreference("instructions_shared_preference" + language.localValue,
                            InstructionsResponse::class.java) else sharedPreferencesUtils.getSavedObjectFromPreference("instructions_shared_preference_mobile" + language.localValue,
                            InstructionsResponse::class.java)
                    localInstructionsResponse?.let {
                        if (!it.result.isNullOrEmpty()) {
                            dataSourceTypeInitValue = DataSourceType.Local
                            val localResource = responseHandler.handleSuccess(it, dataSourceTypeInitValue)
                            localSent = true
                            send(localResource)
                        }
                    }
                }
            }
            // Fetch from API
            if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote) {
                launch {
                    val resource = if (isTablet) {
                        // Both branches make the same call with the same URL, so only the cache
                        // key depends on isTablet.
                        handleAPI {apiService.getInstructions(language.localValue, EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/instruction")}
                    } else {
                        handleAPI { apiService.getInstructions(language.localValue, EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/instruction") }
                    }
                    if (resource.status== Status.SUCCESS && resource.data != null) {
                        if (isTablet) sharedPreferencesUtils.saveObjectToSharedPreference("instructions_shared_preference" + language.localValue,resource.data)
                        else sharedPreferencesUtils.saveObjectToSharedPreference("instructions_shared_preference_mobile" + language.localValue,resource.data)
                    }
                    // For LocalOrRemote this waits for the cache read so localSent is final before
                    // the check below. For Both there is no wait, so the two emissions may arrive
                    // in either order. The cache is still updated even when the network result is
                    // not sent.
                    if (source == DataSourceType.LocalOrRemote) localJob?.join()
                    if (!(localSent && source == DataSourceType.LocalOrRemote)) {
                        send(resource)
                    }
                }
            }
        }
    }
}
