package net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils

import android.view.View
import telteria.apps.services.models.ContentResult

/**
 * Callbacks of a category or album row: tick or untick for the cart, the partly-ticked toggle, a
 * tap on the POC user's avatar, and the display statistic. The share-cart rows use only the first
 * two, so the others do nothing unless overridden.
 */
interface AlbumInterface {
    fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentResult)
    fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentResult)
    fun partiallySelectedchnge(view: View, position: Int, contentCategory: ContentResult) {}
    fun pocProfileImageClick(view: View, contentCategory: ContentResult) {}
    fun onShowContent(content: Any) {}
}
