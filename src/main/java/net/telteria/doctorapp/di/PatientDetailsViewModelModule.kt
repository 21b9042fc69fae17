/*
 * Registers a Koin module that builds PatientDetailstViewModel, taking its one constructor
 * argument from the container.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetailstViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val patientDetailsViewModel = module {
    viewModel { PatientDetailstViewModel(get()) }
}
