/*
 * Koin module for PrescriptionDetailsViewModel, which takes two constructor arguments from the
 * container.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescriptionDetailsView.PrescriptionDetailsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val patientPrescriptionDetailsViewModel = module {
    // Each get() is matched by the parameter type at its position, so Koin needs a definition for
    // both types.
    viewModel { PrescriptionDetailsViewModel(get(), get()) }
}
