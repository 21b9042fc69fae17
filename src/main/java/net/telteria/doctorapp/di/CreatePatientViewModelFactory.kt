package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientViewModel
import org.koin.core.definition.Definition

/**
 * Builds CreatePatientViewModel from the patient management repository in scope.
 */
internal val createPatientViewModelFactory: Definition<CreatePatientViewModel> = {
    CreatePatientViewModel(get())
}
