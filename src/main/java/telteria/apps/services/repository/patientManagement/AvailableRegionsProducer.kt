package telteria.apps.services.repository.patientManagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

/**
 * Each requested loader runs on Dispatchers.IO as a child of this producer; the remote one starts
 * after the local read, so it sees whether cached regions went out.
 */
internal suspend fun ProducerScope<Resource<Regions>>.availableRegionsProducer(
    patientManagementRepository: PatientManagementRepository,
    source: DataSourceType
) {
    // Shared between the local and remote loaders
    val regions = Ref.ObjectRef<Regions?>()
    // One flag instance is handed to both loaders so they can see whether the local result has
    // been sent.
    val isLocalCacheResEmitted = Ref.BooleanRef()
    // LocalOrRemote and Both start the local loader here as well as the remote one below.
    var localJob: Job? = null
    if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both)
        localJob = launch(Dispatchers.IO) {
            AvailableRegionsLocalBlock(
                patientManagementRepository,
                Ref.ObjectRef(),
                isLocalCacheResEmitted,
                this@availableRegionsProducer
            )()
        }
    if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)
        launch(Dispatchers.IO) {
            localJob?.join()
            AvailableRegionsRemoteFetch(
                patientManagementRepository,
                isLocalCacheResEmitted,
                source,
                this@availableRegionsProducer
            )()
        }
}
