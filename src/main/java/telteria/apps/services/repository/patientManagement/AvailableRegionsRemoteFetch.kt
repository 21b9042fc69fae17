/*
 * Calls the regions endpoint through the repository's handleAPI wrapper, saves a successful
 * non-null result to shared preferences, then sends the result into the producer scope unless a
 * cached copy was already marked sent.
 */
package telteria.apps.services.repository.patientManagement

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

internal class AvailableRegionsRemoteFetch(
    private val repository: PatientManagementRepository,
    private val localSent: Ref.BooleanRef,
    private val source: DataSourceType,
    private val scope: ProducerScope<Resource<Regions>>
) {

    suspend operator fun invoke() {
        val remoteResponse = repository.handleAPI {
            repository.apiService.getRegions(
                Constants.getRegions
            )
        }

        // Saving runs before the localSent check, so fresh data is cached even when only the
        // cached copy is sent; errors and null bodies are not saved.
        if (remoteResponse.status == Status.SUCCESS && remoteResponse.data != null) {
            repository.sharedPreferencesUtils.saveAllRegions(remoteResponse.data!!)
        }

        // Success or error is emitted only when no cached copy went out first.
        if (!localSent.element) {
            scope.send(remoteResponse)
        }
    }
}
