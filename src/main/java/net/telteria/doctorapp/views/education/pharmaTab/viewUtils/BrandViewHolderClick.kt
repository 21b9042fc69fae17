/*
 * Opens a brand's videos by pushing a full-screen VideoView. The arguments tell that screen which
 * brand to list, that it lists pharma brand videos, and which title to show.
 */
package net.telteria.doctorapp.views.education.pharmaTab.viewUtils

import android.os.Bundle
import android.view.View
import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import telteria.apps.services.repository.prescriptions.response.pharma.Brand
import telteria.apps.services.utils.localizationUtils.AppLanguage

/**
 * Click handler of a brand row, as its binding calls it: opens the brand's videos.
 */
class BrandViewHolderClick {
    /**
     * The view's context must be a BaseActivity, or the cast throws.
     * PharmaEducationViewHolderClick also calls this for an advertiser whose only brand is its
     * default.
     */
    fun onClickBrand(view: View, brand: Brand, appLanguage: AppLanguage) {
        (view.context as BaseActivity).addFullScreenFragment(VideoView(), Bundle().apply {
            putSerializable("EDUCATION_PHARMA_SELECTED_ITEM", brand)
            putSerializable("VIEW_TYPE", ViewType.EDUCATION_PHARMA)
            // The title is resolved in the given language here, so the opened screen gets it as a
            // plain string.
            putSerializable("PARENT_TITLE", brand.getTitle(appLanguage))
        })
    }
}
