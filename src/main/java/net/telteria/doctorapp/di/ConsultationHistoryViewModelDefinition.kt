/*
 * Hands consultationHistoryViewModelFactory to Koin's ViewModel injection.
 */
package net.telteria.doctorapp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring ConsultationViewModel.
 */
val consultationHistoryViewModel = module {
    // Koin keeps each instance in its owner's ViewModelStore.
    viewModel(definition = consultationHistoryViewModelFactory)
}
