/*
 * Starts a remote patient-group fetch for a producer: a child coroutine on the IO dispatcher
 * fetches the page and sends it into this producer's channel, gated by a flag created here.
 */
package telteria.apps.services.repository.patientManagement

import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.sharing.request.Criteria
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

internal suspend fun ProducerScope<Resource<MyPatientResponse>>.groupOfPatientProducer(
    patientManagementRepository: PatientManagementRepository,
    source: DataSourceType,
    pageNumber: Int,
    pageSize: Int,
    map: ArrayList<Criteria>
) {
    // Starts false, and sendGroupOfPatient only reads it, so the fetched response is sent.
    val isLocalCacheResEmitted = Ref.BooleanRef()
    // With DataSourceType.Local nothing is launched, so this producer sends no value.
    if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)
        launch(Dispatchers.IO) {
            // This producer is passed as the send target.
            sendGroupOfPatient(
                patientManagementRepository,
                isLocalCacheResEmitted,
                source,
                this@groupOfPatientProducer,
                pageNumber,
                pageSize,
                map
            )
        }
}
