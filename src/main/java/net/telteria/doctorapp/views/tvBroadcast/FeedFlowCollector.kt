/*
 * Posts each feed result to the view model's feedResultLiveData after suspending 1500 ms, which
 * pauses the coroutine without blocking its thread.
 */
package net.telteria.doctorapp.views.tvBroadcast

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import telteria.apps.services.retrofit.model.FeedResponse
import telteria.apps.services.retrofit.utils.Resource

class FeedFlowCollector(private val viewModel: BroadcastViewModel) : FlowCollector<Resource<FeedResponse>> {

    override suspend fun emit(value: Resource<FeedResponse>) {
        delay(1500)
        viewModel.feedResultLiveData.postValue(value)
    }

}
