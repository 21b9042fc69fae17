package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import telteria.apps.services.models.ContentResult
import net.telteria.doctorapp.views.education.CategoryInterface
import net.telteria.doctorapp.views.education.EducationView
import net.telteria.doctorapp.views.education.educationTab.albumView.AlbumView
import net.telteria.doctorapp.views.inAppViews.BaseActivity

/**
 * Click handler of a category cell, as its bindings call it: opening, the POC avatar and the cart
 * tick go as in EducationViewHolderWithImagesClick. Where a category cannot be selected, a tap on
 * the cell opens it; where it can, the tap ticks it.
 */
class EducationViewHolderClick(fragmentManager: FragmentManager?) {
    private val click = EducationViewHolderWithImagesClick(fragmentManager)

    /**
     * As EducationViewHolderWithImagesClick.onClickEducation, but a category opens its albums
     * with the levels below it that may be put in the cart.
     */
    fun onClickEducation(view: View, contentResult: ContentResult, position: Int, isAlbumNeedSelection: Boolean?, isVideoNeedSelection: Boolean?) {
        if ((position == 0 && contentResult.id == "-1") || contentResult.isSponserClick) {
            click.onClickEducation(view, contentResult, position)
            return
        }
        EducationView.currentPosition = position
        (view.context as BaseActivity).addFullScreenFragment(AlbumView(), Bundle().apply {
            putSerializable("SELECTED_ITEM", contentResult)
            putSerializable("isAlbumNeedSelection", isAlbumNeedSelection)
            putSerializable("isVideoNeedSelection", isVideoNeedSelection)
        })
    }

    fun onClickPocImageProfile(view: View, contentResult: ContentResult) = click.onClickPocImageProfile(view, contentResult)

    fun categoryChecked(view: View, position: Int, contentCategory: ContentResult, categoryInterface: CategoryInterface) =
        click.categoryChecked(view, position, contentCategory, categoryInterface)

    fun categoryCheckedBasedOnClick(
        isNeedSelection: Boolean?, view: View, position: Int, contentCategory: ContentResult,
        categoryInterface: CategoryInterface, isAlbumNeedSelection: Boolean?, isVideoNeedSelection: Boolean?
    ) {
        if (isNeedSelection == true) categoryChecked(view, position, contentCategory, categoryInterface)
        else onClickEducation(view, contentCategory, position, isAlbumNeedSelection, isVideoNeedSelection)
    }
}
