/*
 * Callback for a video click, carrying the clicked item and its whole list.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.view.View

import telteria.apps.services.retrofit.model.ContentVideo

interface OnVideoClick
{
    fun onClickVideo(view: View, video: ContentVideo,listOfData:ArrayList<ContentVideo>)
}
