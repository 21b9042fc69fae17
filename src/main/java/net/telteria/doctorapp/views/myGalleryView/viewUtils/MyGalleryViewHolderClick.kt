/*
 * Click handler set on the gallery row binding. Each method forwards the clicked row to a
 * callback, and albumChecked picks the select or unselect callback from the item's current local
 * check state.
 */
package net.telteria.doctorapp.views.myGalleryView.viewUtils

import android.view.View

import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.vimeoUpload.UploadInstance

import net.telteria.doctorapp.views.education.educationTab.viewUtils.OnVideoClick
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class MyGalleryViewHolderClick(val activity: BaseActivity?)
{
    fun onClickContent(view: View, position: Int, categoryContent: ContentVideo, onClickVideo: OnVideoClick)
    {
        onClickVideo.onClickVideo(view,position,categoryContent)
    }

    /**
     * UploadInstance.getInstance() must be set when this is called, or the !! throws.
     */
    fun onCancelUpload(view: View)
    {
        UploadInstance.getInstance()!!.cancelUpload()
    }

    fun albumChecked(view: View, position: Int, contentCategory: ContentVideo, galleryInterface: OnVideoClick)
    {
        // Toggle: an item already checked locally goes to onUnSelectedVideo, and an unchecked one
        // goes to onSelectedVideo; this method does not change the flag itself.
        val checked :Boolean = contentCategory.isCheckedLocally
        when{
            checked ->{
                galleryInterface.onUnSelectedVideo(view,position,contentCategory)
            }
            !checked ->{
                galleryInterface.onSelectedVideo(view,position,contentCategory)
            }
        }
    }

}
