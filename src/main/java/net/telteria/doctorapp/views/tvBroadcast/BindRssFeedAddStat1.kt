/*
 * A (FeedContent, Int) -> Unit callback that passes each feed item and its position to
 * addFeedStat.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.retrofit.model.FeedContent

internal class BindRssFeedAddStat1(val view: BroadcastHomeScreenView) : (FeedContent, Int) -> Unit {
    override fun invoke(feed: FeedContent, position: Int) {
        view.broadcastViewModel.addFeedStat(feed, position)
    }

}
