package telteria.apps.services.repository.patientManagement

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource

internal class AllPatientByCreateDateChannelBlock(
    private val source: DataSourceType,
    private val repository: PatientManagementRepository,
    private val pageNumber: Int,
    private val pageSize: Int) {

    suspend operator fun invoke(emit: ProducerScope<Resource<MyPatientResponse>>) {
        // Shared between the local and remote coroutines
        val dataSourceTypeInitValue = Ref.ObjectRef<DataSourceType>()
        val localSent = Ref.BooleanRef()
        var localJob: Job? = null

        // Local and remote reads run as separate IO coroutines; the remote result waits for the
        // local read, so with a kept page only that page goes out.
        if (source == DataSourceType.Local || source == DataSourceType.LocalOrRemote || source == DataSourceType.Both) {
            localJob = emit.launch(Dispatchers.IO) {
                repository.sendLocalPatientsByCreateDate(pageNumber, dataSourceTypeInitValue, localSent, emit)

            }
        }

        if (source == DataSourceType.Remote || source == DataSourceType.Both || source == DataSourceType.LocalOrRemote) {
            emit.launch(Dispatchers.IO) {
                val remoteResponse = repository.handleAPI {
                    repository.fetchPatientsByCreateDate(pageNumber, pageSize)
                }

                if (remoteResponse.status == Status.SUCCESS && remoteResponse.data != null) {
                    // Only a successful, non-null page is cached, under its page number; failures
                    // leave the stored page untouched.
                    repository.sharedPreferencesUtils.saveAllPatients(remoteResponse.data!!, pageNumber)
                }

                localJob?.join()
                // The remote result, including errors, goes out only if no local page was sent.
                if (!localSent.element) {
                    emit.send(remoteResponse)
                }
            }
        }
    }

}
