/*
 * Passes a found patient's name, language and id to the callback, with no error.
 */
package net.telteria.doctorapp.views.cart

import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.retrofit.utils.Resource

inline fun invokeSearchPatient(
    callback: (error: String?, patientName: String?, patientLanguage: String?, patientId: String?) -> Unit,
    searchResponse: Resource<SharingUseCase.ToOne>
) {
    // Requires searchResponse.data to be non-null; otherwise the first !! throws before the
    // callback runs.
    callback.invoke(
        null, searchResponse.data!!.patientName, searchResponse.data!!.language,
        searchResponse.data?.patientId
    )
}
