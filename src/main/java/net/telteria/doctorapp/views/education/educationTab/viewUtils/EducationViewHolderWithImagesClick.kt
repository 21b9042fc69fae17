/*
 * Handles the actions taken on an education row: opening a full-screen view for the tapped item,
 * showing a popup of the item's library albums, and routing a checkbox tap to CategoryInterface.
 * Full-screen views are added through the activity behind the clicked view, so that context must
 * be a BaseActivity or the cast throws. The FragmentManager given at construction is used only to
 * show the popup; when it is null the popup is skipped.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import telteria.apps.services.models.ContentResult

import net.telteria.doctorapp.views.education.CategoryInterface
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.education.popup.ContentPopup
import net.telteria.doctorapp.views.education.popup.PopupType
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class EducationViewHolderWithImagesClick (private val fragmentManager: FragmentManager?) {
    fun onClickEducation(view: View,contentResult: ContentResult,position: Int){
        // The first item with id "-1" opens the gallery
        if (position == 0 && contentResult.id=="-1"){
            // Both conditions are needed: an item with id "-1" at position 3, for example, falls
            // through to the other branches.
            val bundle = Bundle().apply {
                putSerializable("VIEW_TYPE", ViewType.GALLERY)
                putSerializable("PARENT_TITLE", "")
            }
            VideoView().let { (view.context as BaseActivity).addFullScreenFragment(it, bundle) }
        }else if(contentResult.isSponserClick){
            (view.context as BaseActivity).addFullScreenFragment(
                VideoView(), Bundle().apply {
                    putSerializable("VIEW_TYPE", ViewType.EDUCATION)
                    putSerializable("SELECTED_ITEM", contentResult)
                })
        }else{
            // Stores the tapped position in a static field of EducationView before the album view
            // opens; this normal tap is the only branch that sets it.
            EducationView.currentPosition = position
            (view.context as BaseActivity).addFullScreenFragment(
                AlbumView(),
                Bundle().apply {
                    putSerializable("SELECTED_ITEM",contentResult)
                }
            )
        }
    }

    fun onClickPocImageProfile(view: View, contentResult: ContentResult){
        contentResult.albumContent.let { albumContent ->
            val photeAlbumContent = albumContent!!.filter {
                it.isPocLibrary==true
            }.map { album ->
                ContentResult().apply { id = album.id; title = album.title; friendlyTitle = album.friendlyTitle; contents = album.contents }
            }.toCollection(ArrayList())
            // Keeps only albums flagged as the library, and only the contents by that user within
            // them. The == true check drops null flags. The albums are copies, so the item's own
            // albums keep all their contents.
            photeAlbumContent.forEachIndexed { index, result ->
                result.contents.let { contents ->
                    photeAlbumContent[index].contents = contents!!.filter {content->
                        content.isByPocUser==true
                    }.toCollection(ArrayList())
                }
            }
            // The popup gets a copy of the item holding the filtered albums; the passed item keeps
            // all its albums for the normal album view.
            val pocContentResult = ContentResult().apply {
                id = contentResult.id; title = contentResult.title; friendlyTitle = contentResult.friendlyTitle
                this.albumContent = photeAlbumContent
            }
            // An album stays in the list even when none of its contents match, so one flagged
            // album of five items with none by the user still shows the popup, holding an empty
            // album.
            if(photeAlbumContent.isNotEmpty()){
                if (fragmentManager!=null) {
                    val contentPopup = ContentPopup().apply {
                        arguments = Bundle().apply {
                            putSerializable("POPUP_TYPE", PopupType.ALBUMS)
                            putSerializable("SELECTED_ITEM",pocContentResult)
                        }
                    }
                    contentPopup.show(fragmentManager, "CONTENT")
                }
            }
        }
    }

    fun categoryChecked (view:View,poistion:Int,contentCategory: ContentResult,categoryInterface: CategoryInterface){
        // A partially selected item goes to partiallySelectedchnge rather than being selected, and
        // only an item with neither flag is selected; unSelectedItem clears both flags.
        if (contentCategory.isSelected){
            categoryInterface.onUnSelectedAlbum(view,poistion,contentCategory)
        }else if(!contentCategory.isSelected){
            if (contentCategory.isPartiallySelected){
                categoryInterface.partiallySelectedchnge(view,poistion,contentCategory)
            }else{
                categoryInterface.onSelectedAlbum(view,poistion,contentCategory)
            }
        }
    }
}
