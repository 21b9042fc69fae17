/*
 * Asks for one page of patients ordered by creation date from the remote source only, and on each
 * successful response hands the repository the next page number and the reported last page to
 * carry on storing.
 */
package telteria.apps.services.repository.patientManagement

import kotlinx.coroutines.flow.collect
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType

internal class AllPatientsStoreLocallyBlock(
    private val totalPage: Int,
    private val repository: PatientManagementRepository,
    private val pageNumber: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {

        // A total of zero pages means there is nothing to fetch, so no request is made.
        if (totalPage == 0)
            return
        else {
            repository.getAllPatientByCreateDate(pageNumber, pageSize, DataSourceType.Remote)
                .collect { response ->
                    if (response.status == Status.SUCCESS) {
                        // Example: currentPage 2 with lastPage 5 requests page 3 with total 5; a
                        // non-success response makes no further call from here.
                        repository.getAllPatientsAndStoreLocally(
                            pageNumber = response.data!!.pagination.currentPage!! + 1,
                            totalPage = response.data!!.pagination.lastPage!!
                        )
                    }
                }
        }
    }
}
