/*
 * Sends the stored search triple of a string and two ints into the view model's query channel,
 * suspending until the channel accepts it.
 */
package net.telteria.doctorapp.views.patientManagement

import kotlinx.coroutines.CoroutineScope

internal class PatientManagementViewSendSearch(
    private val view: PatientManagementView,
    private val tripleOfSearch: Triple<String, Int, Int>
) : (suspend CoroutineScope.() -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        view.patientViewModel.queryChannel.send(tripleOfSearch)
    }
}
