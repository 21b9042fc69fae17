/*
 * Keeps a per-id tally of feed items in the view model's itemsMap, adding one for each execute
 * call.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.retrofit.model.FeedContent

internal class AddFeedStatAction(
    private val item: FeedContent,
    private val viewModel: BroadcastViewModel
) {

    public fun execute() {
        if (item.id == null || item.id == "-1") {
            return
        }
        // The first call for an id stores 1 and each later call adds 1, so three calls for id "7"
        // leave 3.
        if (viewModel.itemsMap[item.id.toString()] != null) {
            viewModel.itemsMap[item.id.toString()] = viewModel.itemsMap[item.id.toString()]!! + 1
        } else {
            viewModel.itemsMap[item.id.toString()] = 1
        }
    }

}
