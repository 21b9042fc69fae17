/*
 * Registers PatientPrescriptionViewModel in Koin, and the viewModel definition keeps each instance
 * in the requesting owner's ViewModel store.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.patientManagement.patientDetails.patientPrescription.PatientPrescriptionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val patientPrescriptionViewModel = module{
    viewModel { PatientPrescriptionViewModel(get()) }
}
