/*
 * Suspends on a single API-service call for one page of patients; nothing is read from or written
 * to local storage.
 */
package telteria.apps.services.repository.patientManagement

import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.utils.Constants

suspend fun PatientManagementRepository.fetchPatientsByCreateDate(
    pageNumber: Int,
    pageSize: Int,
): MyPatientResponse {
    // pageNumber and pageSize pass through unchanged.
    return apiService.getAllPatientByCreateDate(Constants.getPatientList, pageNumber, pageSize)
}
