/*
 * Forwards each Resource emitted by a template-list flow into the view model's
 * consultationTemplatesResult LiveData.
 */
package net.telteria.doctorapp.views.consultationSaved

import kotlinx.coroutines.flow.FlowCollector

import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.retrofit.utils.Resource

class ConsultationTemplatesCollector(private val viewModel: SavedConsultationViewModel) :
    FlowCollector<Resource<ArrayList<ConsultationTemplate>>> {
    override suspend fun emit(value: Resource<ArrayList<ConsultationTemplate>>) {
        // postValue allows emit to run on the IO dispatcher; the main thread delivers the value to
        // observers later.
        viewModel.consultationTemplatesResult.postValue(value)
    }
}
