/*
 * Loads campaign lists from a language-keyed cache, the remote API, or both, and wraps campaign
 * deletion and detail lookups in handleAPI. getAllCampaign returns a channelFlow in which the
 * cache read and the network call run as separate IO coroutines. They share the localSent flag and
 * the localJob handle. A successful remote result is written back to the cache for the same
 * language. The flow completes once every launched coroutine has finished.
 */
package telteria.apps.services.repository.campaign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.campaign.response.CampaignDetailsResponse
import telteria.apps.services.repository.campaign.response.CampaignResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

class CampaignRepository : BaseRepository() {

    suspend fun getAllCampaign(
        source: DataSourceType,
        appLanguage: AppLanguage,
        page: Int
    ): Flow<Resource<CampaignResponse>> = channelFlow {

        lateinit var dataSourceTypeInitValue: DataSourceType
        // Written by the cache coroutine and read by the network coroutine; the read is ordered
        // after the write only in LocalOrRemote mode, through the join below.
        var localSent = false
        var localJob: Job? = null

        if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote
            || source == DataSourceType.Both
        ) {

            localJob = launch(Dispatchers.IO) {

                // Sends nothing when the cache has no entry for this language, leaving the network
                // result as the only possible emission.
                sharedPreferencesUtils.getCampaign(appLanguage)?.let {

                    dataSourceTypeInitValue = DataSourceType.Local

                    val resource = responseHandler.handleSuccess(it, dataSourceTypeInitValue)
                    localSent = true
                    send(resource)
                }
            }
        }

        if (source == DataSourceType.Remote || source == DataSourceType.Both
            || source == DataSourceType.LocalOrRemote
        ) {

            launch(Dispatchers.IO) {

                // Both branches make the same request, so the fetched page does not vary with
                // language; appLanguage only selects the cache slot written below.
                val response = when (appLanguage) {
                    AppLanguage.ARABIC -> handleAPI { apiService.getCampaign(page) }
                    else -> handleAPI { apiService.getCampaign(page) }
                }

                when (response.status) {

                    // Only a success with non-null data overwrites the cache; failed responses
                    // leave it untouched but are still sent below.
                    Status.SUCCESS -> {

                        response.data?.let {

                            sharedPreferencesUtils.saveCampaign(it, appLanguage)
                        }
                    }

                    else -> {

                    }
                }

                // In Both mode there is no join, so the cached and remote results can arrive in
                // either order. Example: LocalOrRemote with a cached entry emits only that entry;
                // without one it emits the remote response, even an error.
                if (source == DataSourceType.LocalOrRemote) localJob?.join()

                // Skip the remote result when cached data was already delivered in LocalOrRemote mode
                if (localSent == false || source != DataSourceType.LocalOrRemote) {

                    send(response)
                }
            }
        }

    }

    suspend fun deleteCampaign(campaignId:String): Resource<Any> {

        return handleAPI {
            apiService.deleteCampaign(campaignId)
        }
    }

    suspend fun getCampaignDetails(campaignId: String, appLanguage: AppLanguage): Resource<CampaignDetailsResponse> {

        // Builds an absolute URL from the core base URL rather than using the service's default
        // base path.
        val url = EnvironmentUtils.getBaseUrlCore() + "api/legacy/campaign/$campaignId"
        return handleAPI {
            apiService.getCampaign(url, appLanguage.localValue)
        }
    }


}
