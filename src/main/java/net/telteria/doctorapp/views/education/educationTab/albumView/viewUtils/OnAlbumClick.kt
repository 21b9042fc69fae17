package net.telteria.doctorapp.views.education.educationTab.albumView.viewUtils

import android.os.Bundle
import android.view.View
import telteria.apps.services.models.ContentResult
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity

/**
 * Click handler of an album row, as its bindings call it: a tap opens the album's videos, the tick
 * toggles the album in the cart (or turns a partly ticked album into an unticked one).
 */
class OnAlbumClick(private val parentTitle: String?, private val parentId: String?) {

    fun albumClicked(view: View, contentCategory: ContentResult, position: Int, isVideoNeedSelection: Boolean?) {
        (view.context as BaseActivity).addFullScreenFragment(VideoView(), Bundle().apply {
            putSerializable("SELECTED_ITEM", contentCategory)
            putSerializable("VIEW_TYPE", ViewType.EDUCATION)
            putSerializable("PARENT_ID", parentId)
            putSerializable("PARENT_TITLE", parentTitle)
            putSerializable("isVideoNeedSelection", isVideoNeedSelection)
        })
    }

    fun albumChecked(view: View, position: Int, contentCategory: ContentResult, albumInterface: AlbumInterface) {
        when {
            contentCategory.isSelected -> albumInterface.onUnSelectedAlbum(view, position, contentCategory)
            contentCategory.isPartiallySelected -> albumInterface.partiallySelectedchnge(view, position, contentCategory)
            else -> albumInterface.onSelectedAlbum(view, position, contentCategory)
        }
    }

    /**
     * The tick works unless album selection is switched off (false); null leaves it on.
     */
    fun albumCheckedBasedOnClickable(view: View, position: Int, contentCategory: ContentResult, albumInterface: AlbumInterface, isAlbumNeedSelection: Boolean?) {
        if (isAlbumNeedSelection != false) albumChecked(view, position, contentCategory, albumInterface)
    }
}
