/*
 * Passes fullName with the patient's language and id to the callback, never an error.
 */
package net.telteria.doctorapp.views.cart

import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.retrofit.utils.Resource

/**
 * The name comes from fullName, not from responsePatient, so it is sent even when data is missing.
 */
inline fun invokeWithPatient(
    callback: (error: String?, patientName: String?, patientLanguage: String?, patientId: String?) -> Unit,
    fullName: String,
    responsePatient: Resource<PatientUser>
) {
    // If data is null, patientId arrives as null.
    callback.invoke(
        null,
        fullName,
        responsePatient.data?.language,
        responsePatient.data?.id?.toString()
    )
}
