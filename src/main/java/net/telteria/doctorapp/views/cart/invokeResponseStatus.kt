/*
 * Reports a response's outcome through the four-argument callback; the patient fields are always
 * null here.
 */
package net.telteria.doctorapp.views.cart

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import okhttp3.ResponseBody

inline fun invokeResponseStatus(
    response: Resource<ResponseBody>,
    callback: (error: String?, patientName: String?, patientLanguage: String?, patientId: String?) -> Unit
) {
    // Any status other than SUCCESS passes response.message as the error.
    if (response.status == Status.SUCCESS) {
        callback.invoke(null, null, null, null)
    } else {
        callback.invoke(response.message, null, null, null)
    }
}
