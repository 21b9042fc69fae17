/*
 * A callback for a tap on a video, given the tapped view, the video and the PharmaResponseBody it
 * belongs to.
 */
package net.telteria.doctorapp.views.pharma.detailsView.tabs.viewUtils

import android.view.View
import telteria.apps.services.repository.pharma.model.response.PharmaResponseBody
import telteria.apps.services.retrofit.model.ContentVideo

interface OnVideoClick {

    fun onClickVideo(view: View, video: ContentVideo, pharmaObject: PharmaResponseBody)

}
