/*
 * Routes taps on an album row: a click opens VideoView full screen with the item, the EDUCATION
 * view type and the parent id and title, and a check toggle is handed to an AlbumInterface.
 * SharedAlbumsViewHolder wires an instance into each row's binding as clickListener.
 */
package net.telteria.doctorapp.views.searchView

import android.app.Activity
import android.os.Bundle
import android.view.View
import telteria.apps.services.models.ContentResult
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class OnAlbumClick(val activity: Activity, val callback: (Boolean) -> Unit) {

    fun albumClicked(view: View, contentCategory: ContentResult) {
        var bundle = Bundle()
        bundle.putSerializable("SELECTED_ITEM", contentCategory)
        bundle.putSerializable("VIEW_TYPE", ViewType.EDUCATION)
        bundle.putSerializable("PARENT_ID", contentCategory.parentId)
        bundle.putSerializable("PARENT_TITLE", contentCategory.parentTitle)
        (view.context as BaseActivity).addFullScreenFragment(VideoView(), bundle)
        GeneralUtils.hideKeyboardFrom(
            view.context as BaseActivity,
            view
        )

    }

    /**
     * Picks the direction from the item's current isSelected alone: true goes to
     * onUnSelectedAlbum, false to onSelectedAlbum, and this method does not change the flag
     * itself.
     */
    fun albumChecked(view: View, poistion: Int, contentCategory: ContentResult, albumInterface: AlbumInterface) {
        if (contentCategory.isSelected) {
            albumInterface.onUnSelectedAlbum(view, poistion, contentCategory)
        } else if (!contentCategory.isSelected) {
            albumInterface.onSelectedAlbum(view, poistion, contentCategory)
        }

    }

}
