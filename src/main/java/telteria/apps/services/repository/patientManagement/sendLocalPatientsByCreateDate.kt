/*
 * Sends the cached page of patients for pageNumber to the producer as a Local success, and records
 * through the Ref holders that it did so.
 */
package telteria.apps.services.repository.patientManagement

import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

suspend fun PatientManagementRepository.sendLocalPatientsByCreateDate(
    pageNumber: Int,
    dataSourceTypeInitValue: Ref.ObjectRef<DataSourceType>,
    localSent: Ref.BooleanRef,
    scope: ProducerScope<Resource<MyPatientResponse>>,
) {
    val data = sharedPreferencesUtils.getAllPatients(pageNumber)
    // A missing page sends nothing and leaves both Ref holders unchanged.
    if (data != null) {
        dataSourceTypeInitValue.element = DataSourceType.Local
        val resource = responseHandler.handleSuccess(
            data,
            dataSourceTypeInitValue.element,
        )
        // The flag is set before send, which may suspend until the channel has room.
        localSent.element = true
        scope.send(resource)
    }
}
