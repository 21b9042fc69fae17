/*
 * Handles taps on a shared album item: a click opens a full-screen VideoView in education mode
 * with the item as its argument, then reports true through the callback, while a check toggles the
 * item's selection through the given AlbumInterface.
 */
package net.telteria.doctorapp.views.sharing

import android.app.Activity
import android.os.Bundle
import android.view.View

import telteria.apps.services.models.ContentResult
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class OnSharedAlbumClick(val activity: Activity, val callback: (Boolean) -> Unit) {

    fun  albumClicked(view: View, contentCategory: ContentResult, appLanguage: AppLanguage) {
        val bundle = Bundle()
        // The item and view type travel under the keys SELECTED_ITEM and VIEW_TYPE; the activity
        // must be a BaseActivity, or the cast on the next line throws.
        bundle.putSerializable("SELECTED_ITEM", contentCategory)
        bundle.putSerializable("VIEW_TYPE", ViewType.EDUCATION)
        (activity as BaseActivity).addFullScreenFragment(VideoView(), bundle)
        callback(true)
    }

    fun  albumChecked(view: View, poistion: Int, contentCategory: ContentResult, albumInterface: AlbumInterface) {
        // An already selected item is reported as unselected, and any other as selected, with the
        // same view and position.
        when (contentCategory.isSelected) {
            true -> albumInterface.onUnSelectedAlbum(view, poistion, contentCategory)
            false -> albumInterface.onSelectedAlbum(view, poistion, contentCategory)
        }
    }
}
