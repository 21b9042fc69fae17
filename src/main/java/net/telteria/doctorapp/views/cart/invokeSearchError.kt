/*
 * Reports a failed patient search through the callback with empty patient fields.
 */
package net.telteria.doctorapp.views.cart

import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.retrofit.utils.Resource

inline fun invokeSearchError(
    callback: (error: String?, patientName: String?, patientLanguage: String?, patientId: String?) -> Unit,
    searchResponse: Resource<SharingUseCase.ToOne>
) {
    // A null message falls back to the error list's string form, which is "null" when error itself
    // is null.
    callback.invoke(
        searchResponse.message ?: searchResponse.error?.errors.toString(),
        null, null, null
    )
}
