/*
 * Koin module that creates PharmaViewModel, filling its one argument via get().
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.pharma.PharmaViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val pharmaViewModel = module{
    viewModel { PharmaViewModel(get()) }
}
