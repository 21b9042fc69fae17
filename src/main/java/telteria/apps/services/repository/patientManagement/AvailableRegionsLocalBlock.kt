/*
 * Reads the cached region list from shared preferences and, if there is one, sends it into the
 * producer scope as a success marked Local, recording that in the shared refs.
 */
package telteria.apps.services.repository.patientManagement

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

internal class AvailableRegionsLocalBlock(
    private val repository: PatientManagementRepository,
    private val dataSourceTypeInitValue: Ref.ObjectRef<DataSourceType?>,
    private val localSent: Ref.BooleanRef,
    private val scope: ProducerScope<Resource<Regions>>
) {
    suspend operator fun invoke() {
        val localData = repository.sharedPreferencesUtils.getAllRegions()
        // With no cached list nothing is sent and localSent keeps its value, so a remote fetch
        // sharing that flag still sends its own result.
        if (localData != null) {
            dataSourceTypeInitValue.element = DataSourceType.Local
            val resource = repository.responseHandler.handleSuccess(localData, dataSourceTypeInitValue.element)
            // Set before the send so the flag is already true once the cached list goes out.
            localSent.element = true
            scope.send(resource)
        }
    }
}
