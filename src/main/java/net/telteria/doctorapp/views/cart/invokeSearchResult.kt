/*
 * Combines a follow-up response's status with a prior search result: success forwards the found
 * patient, and failure forwards the response's message.
 */
package net.telteria.doctorapp.views.cart

import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import okhttp3.ResponseBody

inline fun invokeSearchResult(
    response: Resource<ResponseBody>,
    callback:  (error: String?, patientName: String?, patientLanguage: String?, patientId: String?) -> Unit,
    searchResponse: Resource<SharingUseCase.ToOne>
) {
    // Only this response's status is checked; searchResponse.data must still be non-null on
    // success, or !! throws.
    if (response.status == Status.SUCCESS) {
        callback.invoke(
            null, searchResponse.data!!.patientName, searchResponse.data!!.language,
            searchResponse.data!!.patientId
        )
    } else {
        callback.invoke(
            response.message, null, null, null
        )
    }
}
