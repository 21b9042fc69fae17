/*
 * Gives Koin a recipe for SavedConsultationViewModel, taking its single dependency,
 * ConsultationTemplatesRepository, from the graph.
 */
package net.telteria.doctorapp.di

import telteria.apps.services.repository.consultationTemplete.ConsultationTemplatesRepository
import net.telteria.doctorapp.views.consultationSaved.SavedConsultationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val savedConsultationViewModel = module {
    viewModel {
        // Creation fails if no repository definition is loaded.
        SavedConsultationViewModel(
            get<ConsultationTemplatesRepository>()
        )
    }
}
