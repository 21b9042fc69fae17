/*
 * Serves a ticker feed and channel data as flows, combining a copy cached in shared preferences
 * with a fresh API result. Each method builds a channelFlow in which one coroutine reads the cache
 * on the IO dispatcher and another calls the API through handleAPI, saves successful data, and
 * then emits it. The DataSourceType decides which coroutines start: Local reads only the cache,
 * Remote only the network, and Both emits from each. With LocalOrRemote the method waits for the
 * cache read and emits the remote result only if nothing was cached. The channel request also
 * stores its broadcast, next broadcast, ads, fillers and pocVideos each in a separate slot,
 * writing empty values for any that are absent.
 */
package telteria.apps.services.repository.rssRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.models.response.BroadcastResponse
import telteria.apps.services.models.response.ChannelsResponse
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.retrofit.model.FeedResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.localizationUtils.AppLanguage

class BroadcastRepository : BaseRepository() {
    /**
     * The flow completes only after every launched child finishes, because channelFlow waits for
     * its children. For example, with LocalOrRemote and a cached feed, only the cached Resource is
     * emitted, yet the fetched feed is still saved for the next call.
     */
    suspend fun getTickerData(source: DataSourceType): Flow<Resource<FeedResponse>> = channelFlow {
        // The cache coroutine writes this flag and the remote coroutine reads it. Under
        // LocalOrRemote, the join before the check orders that read after the write.
        var localSent = false
        var localJob: Job? = null

        if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both) {
            // Reading and deserializing the saved object blocks, so it runs off the collector's
            // dispatcher.
            localJob = launch(Dispatchers.IO) {
                val localData = sharedPreferencesUtils.getSavedObjectFromPreference(
                    "tv_feed_shared_preference_v2",
                    FeedResponse::class.java
                )
                // A missing cache entry sends nothing, so with Local and an empty cache the flow
                // completes without emitting.
                if (localData != null) {
                    val localResource = responseHandler.handleSuccess(
                        localData,
                        DataSourceType.Local
                    )
                    localSent = true
                    send(localResource)
                }
            }
        }

        if ((source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)) {
            launch {
                val remoteData = handleAPI {
                    apiService.getFeedTv(Constants.tvFeed)
                }
                // Only a successful, non-null result overwrites the cache, so a failed call leaves
                // the previously saved feed in place.
                if (remoteData.status == Status.SUCCESS && remoteData.data != null) {
                    sharedPreferencesUtils.saveObjectToSharedPreference(
                        "tv_feed_shared_preference_v2",
                        remoteData.data
                    )
                }
                // Waiting here makes localSent final before the decision below. With Both there is
                // no wait, so the cached and remote emissions can arrive in either order.
                if (source == DataSourceType.LocalOrRemote) localJob?.join()
                // With LocalOrRemote the remote result is only sent when no cached data was sent
                if (localSent && source == DataSourceType.LocalOrRemote) {

                } else {
                    // For Remote and Both the result is sent whatever its status, so errors reach
                    // the collector. With LocalOrRemote and nothing cached, the remote result is
                    // the only emission.
                    send(remoteData)
                }
            }
        }
    }

    /**
     * Same cache-then-network pattern as getTickerData, but the cache slot depends on both the
     * language and isTv, so TV and connect channels in different languages never share an entry.
     */
    suspend fun getChannel(
        appLanguage: AppLanguage,
        source: DataSourceType,
        isTv: Boolean
    ): Flow<Resource<ChannelsResponse>> =
        channelFlow {
            var localSent = false
            var localJob: Job? = null

            if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both) {
                localJob = launch(Dispatchers.IO) {
                    // The key holds the kind of channel (TV or connect) and the language asked for.
                    val localData = sharedPreferencesUtils.getSavedObjectFromPreference(
                        channelCacheKey(appLanguage, isTv),
                        ChannelsResponse::class.java
                    )
                    if (localData != null) {
                        val localResource = responseHandler.handleSuccess(
                            localData,
                            DataSourceType.Local
                        )
                        localSent = true
                        send(localResource)
                    }
                }
            }

            if ((source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)) {
                launch {
                    val remoteData = handleAPI {
                        // isTv selects the endpoint, and the language's localValue is passed along
                        // with it.
                        apiService.getChannels(
                            if(isTv)Constants.getTvChannel else Constants.getConnectChannel,
                            appLanguage.localValue
                        )
                    }
                    if (remoteData.status == Status.SUCCESS && remoteData.data != null) {
                        sharedPreferencesUtils.saveObjectToSharedPreference(
                            channelCacheKey(appLanguage, isTv),
                            remoteData.data
                        )

                        // Every sub-part is saved on each successful call. When a part is absent,
                        // an empty BroadcastResponse or empty list is stored, so values from an
                        // earlier response do not remain.
                        if(remoteData.data.channel?.broadcast!=null){
                            println("#Channel: save the pending data here BroadcastRepository.getChannel")
                            sharedPreferencesUtils.setPendingBroadcast(remoteData.data.channel?.broadcast!!)
                        }else{
                            sharedPreferencesUtils.setPendingBroadcast(BroadcastResponse())
                        }

                        if(remoteData.data.channel?.nextBroadcast!=null){
                            println("#Channel: save the next data here BroadcastRepository.getChannel")
                            sharedPreferencesUtils.setFutureBroadcast(remoteData.data.channel?.nextBroadcast!!)
                        }else{
                            sharedPreferencesUtils.setFutureBroadcast(BroadcastResponse())
                        }

                        if(remoteData.data.adsList!=null){
                            println("#Channel: save the ads data here BroadcastRepository.getChannel")
                            sharedPreferencesUtils.setListOfAds("tv_pending_ads_shared_preference",remoteData.data.adsList!!)
                        }else{
                            sharedPreferencesUtils.setListOfAds("tv_pending_ads_shared_preference", arrayListOf())
                        }

                        if(remoteData.data.fillers!=null){
                            println("#Channel: save the fillers data here BroadcastRepository.getChannel")
                            sharedPreferencesUtils.setListOfFiller("tv_pending_filler_shared_preference",remoteData.data.fillers!!)
                        }else{
                            sharedPreferencesUtils.setListOfFiller("tv_pending_filler_shared_preference", arrayListOf())
                        }

                        if(remoteData.data.pocVideos!=null){
                            println("#Channel: save the fillers data here BroadcastRepository.getChannel")
                            sharedPreferencesUtils.setListOfPocVideo("tv_pending_poc_video_shared_preference",remoteData.data.pocVideos!!)
                        }else{
                            sharedPreferencesUtils.setListOfPocVideo("tv_pending_poc_video_shared_preference", arrayListOf())
                        }
                    }
                    // Same join-then-check as in getTickerData: the remote result is held back
                    // only under LocalOrRemote when a cached copy was already sent.
                    if (source == DataSourceType.LocalOrRemote) localJob?.join()
                    // With LocalOrRemote the remote result is only sent when no cached data was sent
                    if (localSent && source == DataSourceType.LocalOrRemote) {

                    } else {
                        send(remoteData)
                    }
                }
            }
        }

    /**
     * The key is the base constant, then "_connect" only for non-TV requests, then "_" and the
     * language's localValue. For example, a TV request yields base + "_" + value, while a connect
     * request yields base + "_connect_" + value.
     */
    companion object {
        /** The channel kept on the device for this language and kind of channel (TV or connect). */
        fun channelCacheKey(appLanguage: AppLanguage, isTv: Boolean) =
            Constants.TV_CHANNEL_SHARED_PREFERENCE + (if (isTv) "" else "_connect") + "_" + appLanguage.localValue
    }
}
