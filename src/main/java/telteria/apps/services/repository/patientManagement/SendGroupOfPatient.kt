/*
 * Fetches one page of a patient group through the repository's handleAPI wrapper and sends the
 * result into the given producer, unless the shared flag says cached data already went out.
 */
package telteria.apps.services.repository.patientManagement

import java.util.ArrayList
import kotlinx.coroutines.channels.ProducerScope
import kotlin.jvm.internal.Ref
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.sharing.request.Criteria
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

internal suspend fun sendGroupOfPatient(
    patientManagementRepository: PatientManagementRepository,
    isLocalCacheResEmitted: Ref.BooleanRef,
    source: DataSourceType,
    groupOfPatientProducer: ProducerScope<Resource<MyPatientResponse>>,
    pageNumber: Int,
    pageSize: Int,
    map: ArrayList<Criteria>
) {
    // handleAPI wraps the suspend call, and its result is the Resource sent below.
    val response = patientManagementRepository.handleAPI {
        fetchGroupOfPatient(patientManagementRepository, pageNumber, pageSize, map)
    }
    // The fetched response is sent only while the flag is still false, for every source.
    val bool = !isLocalCacheResEmitted.element
    // send suspends until the channel accepts the value.
    if (bool) groupOfPatientProducer.send(response)
}
