package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.education.EducationViewModel
import org.koin.core.definition.Definition

/**
 * Builds EducationViewModel from the prescriptions repository and shared preferences in scope.
 */
internal val educationViewModelFactory: Definition<EducationViewModel> = {
    EducationViewModel(get(), get())
}
