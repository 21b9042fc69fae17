/*
 * Registers VideoPrescribeViewModel with Koin, injecting GeneralRepository and
 * SharedPreferencesUtils looked up by type.
 */
package net.telteria.doctorapp.di

import telteria.apps.services.repository.general.GeneralRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.views.inAppViews.popups.VideoPrescribeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * These definitions resolve only once this module is loaded into Koin.
 */
internal val videoPrescribeViewModel = module {
    viewModel {
        VideoPrescribeViewModel(
            get<GeneralRepository>(),
            get<SharedPreferencesUtils>()
        )
    }
}
