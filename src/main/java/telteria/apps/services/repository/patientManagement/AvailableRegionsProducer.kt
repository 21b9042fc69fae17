package telteria.apps.services.repository.patientManagement

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

/**
 * Each requested loader runs concurrently on Dispatchers.IO as a child of this producer, so the
 * two may send in either order.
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
    if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both)
        launch(Dispatchers.IO) {
            AvailableRegionsLocalBlock(
                patientManagementRepository,
                Ref.ObjectRef(),
                isLocalCacheResEmitted,
                this@availableRegionsProducer
            )()
        }
    if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote)
        launch(Dispatchers.IO) {
            AvailableRegionsRemoteFetch(
                patientManagementRepository,
                isLocalCacheResEmitted,
                source,
                this@availableRegionsProducer
            )()
        }
}
