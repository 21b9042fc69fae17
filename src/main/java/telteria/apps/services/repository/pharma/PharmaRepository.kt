/*
 * Streams the pharma library from a cached copy in shared preferences, from the network, or from
 * both, depending on the requested source, as a channel flow fed by two concurrent coroutines. The
 * local coroutine runs on the IO dispatcher and the remote one runs in the flow's own scope. Every
 * successful remote response overwrites the cache. The flag written by the local coroutine decides
 * whether the remote result is sent. Social actions are posted through the same API handler.
 */
package telteria.apps.services.repository.pharma

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.models.SocialAction
import telteria.apps.services.models.SocialActionEnum
import telteria.apps.services.models.SocialActionTypeEnum
import telteria.apps.services.models.SocialActions
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.localizationUtils.AppLanguage
import retrofit2.Response

class PharmaRepository : BaseRepository() {

    suspend fun getListOfPharma(
        source: DataSourceType, appLanguage: AppLanguage
    ): Flow<Resource<PharmaLibraryResponse>> {
        return channelFlow {
            // Shared by both coroutines. For LocalOrRemote it is read only after joining the local
            // job, so the value is settled. For Both there is no ordering between the two
            // coroutines, and the remote result is sent regardless.
            var isLocalValueReturned = false
            var dataSourceTypeInitValue = DataSourceType.Local
            var localJob: Job? = null

            if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both) {
                localJob = launch(Dispatchers.IO) {
                    val stored = sharedPreferencesUtils.getSavedObjectFromPreference(
                        "pharma_shared_preference", PharmaLibraryResponse::class.java
                    )
                    // A missing or empty cached result sends nothing, which lets the remote result
                    // through in LocalOrRemote mode.
                    if (null != stored && stored.result.isNotEmpty()) {
                        dataSourceTypeInitValue = DataSourceType.Local
                        val resource = responseHandler.handleSuccess(stored, dataSourceTypeInitValue)
                        isLocalValueReturned = true
                        send(resource)
                    }
                }
            }

            if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote) {
                launch {
                    val resource =
                        handleAPI<PharmaLibraryResponse>(false) {
                            apiService.getPharmaLibrary(
                                Constants.medicalUpdate, appLanguage.localValue
                            )
                        }


                    // Only a success with non-null data replaces the cache, so a failed call keeps
                    // the previous copy.
                    if (resource.status == Status.SUCCESS) {
                        resource.data?.let {
                            sharedPreferencesUtils.saveObjectToSharedPreference(
                                "pharma_shared_preference", it
                            )
                        }
                    }
                    // Emit remote source if required
                    if (source == DataSourceType.LocalOrRemote) localJob?.join()
                    // With LocalOrRemote and a non-empty cache, the remote result is still fetched
                    // and cached but not emitted. Remote and Both always emit it.
                    if (!isLocalValueReturned || source != DataSourceType.LocalOrRemote) {
                        send(resource)
                    }

                }
            }
        }
    }

    suspend fun socialAction(
        adsId: String, percentage: Int, date: String
    ): Resource<Response<Unit>> {
        // Wraps one read action on an ad, carrying the given percentage.
        val arrayList: ArrayList<SocialAction> = ArrayList()
        arrayList.add(
            SocialAction(
                adsId, SocialActionEnum.Ad.contentType, SocialActionTypeEnum.Read.actionType, percentage
            )
        )
        return handleAPI(false) { apiService.socialActions(Constants.socialActions, SocialActions(arrayList)) }
    }

    /**
     * Sends the caller's list unchanged as a single request.
     */
    suspend fun socialActions(arrayList: java.util.ArrayList<SocialAction>): Resource<Response<Unit>> {
        return handleAPI(false) { apiService.socialActions(Constants.socialActions, SocialActions(arrayList)) }
    }
}
