/*
 * Requests one page of a patient group from the remote API, wraps the given criteria in a
 * FilterCriteria body and returns the parsed MyPatientResponse.
 */
package telteria.apps.services.repository.patientManagement

import java.util.ArrayList
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.sharing.request.Criteria
import telteria.apps.services.repository.sharing.request.FilterCriteria
import telteria.apps.services.utils.Constants

/**
 * pageNumber and pageSize pass through unchanged, and an empty criteria list still yields a
 * FilterCriteria.
 */
internal suspend fun fetchGroupOfPatient(
    patientManagementRepository: PatientManagementRepository,
    pageNumber: Int,
    pageSize: Int,
    map: ArrayList<Criteria>
): MyPatientResponse = patientManagementRepository.apiService.getGroupOfPatient(
    Constants.getPatientList,
    pageNumber,
    pageSize,
    FilterCriteria(map)
)
