/*
 * Opens the video screen for a tapped pharma entry as a full-screen fragment, passing the entry,
 * the PHARMA view type and the entry's title in the given language as arguments.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import android.os.Bundle
import android.view.View

import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.views.education.educationTab.videoView.VideoView
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.views.inAppViews.BaseActivity

class PharmaViewHolderClick {

    fun onClickPharma(view: View, pharmaResponseBody: PharmaResponseBody, appLanguage: AppLanguage){
        // The title is resolved once, at click time; the view's context must be a BaseActivity, or
        // the cast below throws.
        val args = Bundle().apply {
            putSerializable("PHARMA_SELECTED_ITEM",pharmaResponseBody)
            putSerializable("VIEW_TYPE", ViewType.PHARMA)
            putSerializable("PARENT_TITLE", pharmaResponseBody.getTitle(appLanguage))
        }
        (view.context as BaseActivity).addFullScreenFragment(VideoView(), args)

    }

}
