/*
 * Hands configurationViewModelFactory to Koin's ViewModel injection.
 */
package net.telteria.doctorapp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring ConfigurationViewModel.
 */
val configurationViewModel = module {
    // Both get() arguments must be declared in other loaded modules.
    viewModel(definition = configurationViewModelFactory)
}
