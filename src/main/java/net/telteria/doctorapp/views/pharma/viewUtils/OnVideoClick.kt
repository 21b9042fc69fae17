/*
 * Callback for a video tap that also carries the pharma entry whose content list holds the video.
 */
package net.telteria.doctorapp.views.pharma.viewUtils

import android.view.View

import telteria.apps.services.repository.pharma.model.response.NewAds
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody

interface OnVideoClick {
    fun onClickVideo(view: View, position: Int, video: NewAds, selectedPharma: PharmaResponseBody)
}
