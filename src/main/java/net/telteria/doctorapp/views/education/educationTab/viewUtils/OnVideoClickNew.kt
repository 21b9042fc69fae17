/*
 * Declares the same row callbacks as OnVideoClick, but they take a NewAds where OnVideoClick takes
 * a ContentVideo, and there is no moveToEducation.
 */
package net.telteria.doctorapp.views.education.educationTab.viewUtils

import android.view.View
import telteria.apps.services.repository.pharma.model.response.NewAds

/**
 * The OnVideoClick callbacks for a pharma ad row.
 */
interface OnVideoClickNew {
    fun onClickVideo(view: View, position: Int, video: NewAds)
    fun onSelectedVideo(view: View, position: Int, video: NewAds)
    fun onUnSelectedVideo(view: View, position: Int, video: NewAds)
    fun onTranslateVideo(view: View, position: Int, video: NewAds)
}
