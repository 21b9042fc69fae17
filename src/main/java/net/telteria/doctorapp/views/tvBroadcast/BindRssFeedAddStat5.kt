/*
 * A (FeedContent, Int) -> Unit callback that forwards each feed item and its position to the view
 * model's addFeedStat.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.retrofit.model.FeedContent

internal class BindRssFeedAddStat5(val view: BroadcastHomeScreenView) : (FeedContent, Int) -> Unit {
    override fun invoke(feed: FeedContent, position: Int) {
        view.broadcastViewModel.addFeedStat(feed, position)
    }

}
