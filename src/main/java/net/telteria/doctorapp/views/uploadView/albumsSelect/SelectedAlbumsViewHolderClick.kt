/*
 * Callback that a tapped album row reports to, with its view, album and position.
 */
package net.telteria.doctorapp.views.uploadView.albumsSelect

import android.view.View
import telteria.apps.services.models.ContentResult

interface SelectedAlbumsViewHolderClick {
    fun onClickContent(view: View, contentResult: ContentResult, position: Int)
}
