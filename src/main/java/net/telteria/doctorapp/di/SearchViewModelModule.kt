/*
 * Binds SearchViewModel in Koin, built from PatientManagementRepository and SharedPreferencesUtils
 * resolved by type at creation.
 */
package net.telteria.doctorapp.di

import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.views.patientManagement.searchPopup.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val searchViewModel = module {
    viewModel {
        // Repository precedes preferences here; keep this order in step with the SearchViewModel
        // constructor.
        SearchViewModel(
            get<PatientManagementRepository>(),
            get<SharedPreferencesUtils>()
        )
    }
}
