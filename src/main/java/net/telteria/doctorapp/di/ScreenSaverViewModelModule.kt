/*
 * Tells Koin how to construct ScreenSaverViewModel from SharedPreferencesUtils and
 * ScreenSaverRepository, both looked up by type when the ViewModel is first requested.
 */
package net.telteria.doctorapp.di

import telteria.apps.services.repository.screenSaver.ScreenSaverRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.views.adsController.ScreenSaverViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val screenSaverViewModel = module {
    viewModel {
        ScreenSaverViewModel(
            get<SharedPreferencesUtils>(),
            get<ScreenSaverRepository>()
        )
    }
}
