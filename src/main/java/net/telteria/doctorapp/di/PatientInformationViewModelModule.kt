/*
 * Declares a Koin module whose viewModel definition constructs PatientInformationViewModel when a
 * screen requests it.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation.PatientInformationViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val patientInformationViewModel = module{
    // get() resolves the argument by its inferred parameter type.
    viewModel { PatientInformationViewModel(get()) }
}
