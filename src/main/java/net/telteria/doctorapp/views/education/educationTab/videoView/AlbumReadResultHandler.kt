/*
 * Defines a private callback that takes a Resource-wrapped Retrofit response with no body and
 * branches on its SUCCESS status.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import retrofit2.Response

private val AlbumReadResultHandler: ((Resource<Response<Unit>>) -> Unit) = {
    if (it.status == Status.SUCCESS) {
    }
}
