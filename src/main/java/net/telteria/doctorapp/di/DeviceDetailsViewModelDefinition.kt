/*
 * Hands deviceDetailsViewModelFactory to Koin's ViewModel injection.
 */
package net.telteria.doctorapp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring DeviceDetailsViewModel.
 */
val deviceDetailsViewModel = module {
    // Each ViewModelStore owner receives its own retained instance.
    viewModel(definition = deviceDetailsViewModelFactory)
}
