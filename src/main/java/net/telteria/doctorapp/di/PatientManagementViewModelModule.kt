/*
 * Supplies PatientManagementViewModel through Koin, looking up its one dependency with get() at
 * creation.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.patientManagement.PatientManagementViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val patientManagementViewModel = module{
    viewModel { PatientManagementViewModel(get()) }
}
