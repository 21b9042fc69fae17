/*
 * Callback contract reporting that the ContentVideo shown at a position and view was selected or
 * unselected.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.view.View

import telteria.apps.services.retrofit.model.ContentVideo

interface GalleryInterface {
    fun onSelectedAlbum(view: View, position: Int, contentCategory: ContentVideo)
    fun onUnSelectedAlbum(view: View, position: Int, contentCategory: ContentVideo)
}
