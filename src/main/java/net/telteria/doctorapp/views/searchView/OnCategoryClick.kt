/*
 * Routes taps on a category row the same way OnAlbumClick does for albums, but a click opens
 * AlbumView full screen with only the selected item in the bundle. Check toggles are forwarded to
 * the AlbumInterface, and SharedCategoryViewHolder sets an instance as the binding's clickHandler.
 */
package net.telteria.doctorapp.views.searchView

import android.app.Activity
import android.os.Bundle
import android.view.View
import telteria.apps.services.models.ContentResult
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils.AlbumInterface
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class OnCategoryClick(val activity: Activity, val callback: (Boolean) -> Unit) {

    fun albumClicked(view: View, contentCategory: ContentResult) {
        var bundle = Bundle()
        bundle.putSerializable("SELECTED_ITEM", contentCategory)
        (view.context as BaseActivity).addFullScreenFragment(AlbumView(), bundle)
        GeneralUtils.hideKeyboardFrom(
            view.context as BaseActivity,
            view
        )

    }

    /**
     * A true isSelected calls onUnSelectedAlbum and a false one calls onSelectedAlbum; the flag
     * itself is left unchanged here.
     */
    fun albumChecked(view: View, poistion: Int, contentCategory: ContentResult, albumInterface: AlbumInterface) {
        if (contentCategory.isSelected) {
            albumInterface.onUnSelectedAlbum(view, poistion, contentCategory)
        } else if (!contentCategory.isSelected) {
            albumInterface.onSelectedAlbum(view, poistion, contentCategory)
        }

    }

}
