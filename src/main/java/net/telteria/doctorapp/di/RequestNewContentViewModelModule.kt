/*
 * Declares a Koin module that builds RequestNewContentViewModel on demand, injecting the
 * PocLibraryRepository resolved from the Koin graph.
 */
package net.telteria.doctorapp.di

import telteria.apps.services.repository.library.PocLibraryRepository
import net.telteria.doctorapp.views.education.requestNewContent.RequestNewContentViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val requestNewContentViewModel = module {
    viewModel {
        RequestNewContentViewModel(
            get<PocLibraryRepository>()
        )
    }
}
