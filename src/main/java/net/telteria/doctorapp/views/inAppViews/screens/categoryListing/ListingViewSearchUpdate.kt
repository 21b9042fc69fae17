/*
 * Waits 300 ms. If the text still differs from the view's current search, it stores the text and
 * reloads data with -1 and that text.
 */
package net.telteria.doctorapp.views.inAppViews.screens.categoryListing

import kotlinx.coroutines.delay

internal class ListingViewSearchUpdate(
  private val searchText: String,
  private val listingView: ListingView,
) {
  public suspend fun run() {
    delay(300L)
    if (searchText != listingView.searchFor) {
        listingView.searchFor = searchText
        listingView.setUpData(-1, listingView.searchFor)
    }
  }
}
