/*
 * Works like invokeWithPatient, but accepts a null resource and calls the callback a second time
 * if the first call throws.
 */
package net.telteria.doctorapp.views.cart

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.utils.Resource

inline fun invokeWithPatientSafely(
    callback: (error: String?, patientName: String?, patientLanguage: String?, patientId: String?) -> Unit,
    fullName: String,
    responsePatient: Resource<PatientUser>?
) {
    // Any Exception thrown by the callback itself is caught, so the callback may run twice, and
    // the side effects of its first call remain.
    try {
        callback.invoke(
            null,
            fullName,
            responsePatient?.data?.language,
            responsePatient?.data?.id?.toString()
        )
    } catch (e: Exception) {
        e.printStackTrace()
        // Fall back to Arabic when the first callback fails
        callback.invoke(null, fullName, "ar", responsePatient?.data?.id?.toString())
    }
}
