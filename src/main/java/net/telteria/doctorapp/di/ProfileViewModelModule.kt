/*
 * Registers with Koin how to build ProfileViewModel from SharedPreferencesUtils, UserRepository
 * and StatisticsRepository, each resolved by type when the ViewModel is created.
 */
package net.telteria.doctorapp.di

import telteria.apps.services.repository.statistics.StatisticsRepository
import telteria.apps.services.repository.user.UserRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.views.profile.ProfileViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

internal val profileViewModel = module {
    // Arguments are positional, so their order must match the ProfileViewModel constructor.
    viewModel {
        ProfileViewModel(
            get<SharedPreferencesUtils>(),
            get<UserRepository>(),
            get<StatisticsRepository>()
        )
    }
}
