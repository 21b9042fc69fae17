/*
 * Hands dataViewModelFactory to Koin's ViewModel injection.
 */
package net.telteria.doctorapp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring DataViewModel.
 */
val dataViewModel = module {
    // A missing dependency definition makes injection fail at creation.
    viewModel(definition = dataViewModelFactory)
}
