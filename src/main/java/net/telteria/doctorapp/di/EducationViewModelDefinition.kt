/*
 * Hands educationViewModelFactory to Koin's ViewModel injection.
 */
package net.telteria.doctorapp.di

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Koin module declaring EducationViewModel.
 */
val educationViewModel = module {
    // Nothing is built until a screen first requests it.
    viewModel(definition = educationViewModelFactory)
}
