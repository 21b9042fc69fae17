/*
 * Callbacks that a list row raises toward its host: a tap to play a video, and checking or
 * unchecking the row at a given position.
 */
package net.telteria.doctorapp.views.videoDetailsView.viewUtils

import android.view.View

import telteria.apps.services.retrofit.model.ContentVideo

interface CategoryContentClickInterface {
    fun onVideoClick(view: View, selectedItem: ContentVideo)
    fun onSelectedVideo(view: View, position: Int, video: ContentVideo)
    fun onUnSelectedVideo(view: View, position: Int, video: ContentVideo)
}
