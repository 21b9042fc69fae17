/*
 * Koin module for PrescriptionViewModel, which gets both constructor arguments from get(),
 * resolved by type at creation.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.prescribe.PrescriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val prescriptionViewModel = module{
    viewModel { PrescriptionViewModel(get(), get()) }
}
