package telteria.apps.services.repository.patientManagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

/**
 * Both reads run as separate coroutines on Dispatchers.IO; this returns right after launching
 * them, and a remote result reaches scope only after the local read has finished.
 */
suspend fun PatientManagementRepository.getAllPatientFlow(
    source: DataSourceType,
    pageNumber: Int,
    pageSize: Int,
    scope: ProducerScope<Resource<MyPatientResponse>>,
) {
    // Stores the type of data source from which the response was sent
    var dataSourceTypeInitValue: DataSourceType = DataSourceType.Local
    var localSent = false
    var localJob: Job? = null
    if (
        source == DataSourceType.Local ||
        source == DataSourceType.LocalOrRemote ||
        source == DataSourceType.Both
    ) {
        //first to send local data
        localJob = scope.launch(Dispatchers.IO) {
            // A null page means nothing is cached, so no local result is sent.
            val data = sharedPreferencesUtils.getAllPatients(pageNumber)
            if (data != null) {
                dataSourceTypeInitValue = DataSourceType.Local
                val resource = responseHandler.handleSuccess(data, dataSourceTypeInitValue)
                localSent = true
                scope.send(resource)
            }
        }
    }
    if (
        source == DataSourceType.Remote ||
        source == DataSourceType.Both ||
        source == DataSourceType.LocalOrRemote
    ) {
        scope.launch(Dispatchers.IO) {

            var response: Resource<MyPatientResponse> = handleAPI {
                apiService.getAllPatient(Constants.getPatientList, pageNumber, pageSize)
            }
            // Only successful, non-null responses overwrite the cached page, so a failed call
            // keeps the previous one.
            if (response.status == Status.SUCCESS) {
                if (response.data != null) {
                    sharedPreferencesUtils.saveAllPatients(response.data as MyPatientResponse, pageNumber)
                }
            }
            localJob?.join()
            // send remote response only if no local response was sent
            if (!localSent) {
                scope.send(response)
            }
        }
    }
}
