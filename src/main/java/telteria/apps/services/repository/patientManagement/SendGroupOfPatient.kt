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
    val response = patientManagementRepository.handleAPI {
        fetchGroupOfPatient(patientManagementRepository, pageNumber, pageSize, map)
    }
    // With LocalOrRemote the fetched response is dropped even after the call succeeds. With Remote
    // or Both it is sent only while the flag is still false.
    val bool = !isLocalCacheResEmitted.element && source != DataSourceType.LocalOrRemote
    if (bool) groupOfPatientProducer.send(response)
}
