/*
 * Receives each channel-list result from a flow and posts it to the view model's
 * channelsResultLiveData. When the home-screen flag is set, it first starts channel preparation
 * for all types and thumbnail downloads for the received data.
 */
package net.telteria.doctorapp.views.tvBroadcast

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import telteria.apps.services.models.response.ChannelsResponse
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.workers.channelManagment.ChannelPreparationJobWorker

class ChannelsFlowCollector(
    private val isFromHomeScreenView: Boolean?,
    private val context: Context,
    private val viewModel: BroadcastViewModel
) : FlowCollector<Resource<ChannelsResponse>> {

    override suspend fun emit(value: Resource<ChannelsResponse>) {
        // A null flag counts as false, so the downloads start only when the flag is explicitly
        // true.
        if (isFromHomeScreenView != null && isFromHomeScreenView) {
            println("#Channel view BroadcastViewModel.getListOfChannels from home")
            ChannelPreparationJobWorker.startDownloadingChannelByType(context, BroadcastEnum.ALL)
            viewModel.startDownloadVideosThumbnails(value.data, context)
        } else {
            println("#Channel view BroadcastViewModel.getListOfChannels")
        }
        // Posted in both branches; postValue may be called off the main thread.
        viewModel.channelsResultLiveData.postValue(value)
    }
}
