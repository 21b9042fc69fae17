package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.consultationHistory.ConsultationViewModel
import org.koin.core.definition.Definition

/**
 * Builds ConsultationViewModel from the sharing and patient management repositories in scope.
 */
internal val consultationHistoryViewModelFactory: Definition<ConsultationViewModel> = {
    ConsultationViewModel(get(), get())
}
