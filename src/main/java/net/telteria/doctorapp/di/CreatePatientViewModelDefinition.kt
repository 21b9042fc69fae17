/*
 * Hands createPatientViewModelFactory to Koin's ViewModel injection.
 */
package net.telteria.doctorapp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring CreatePatientViewModel.
 */
val createPatientViewModel = module {
    // Its one get() argument must be declared in another loaded module.
    viewModel(definition = createPatientViewModelFactory)
}
