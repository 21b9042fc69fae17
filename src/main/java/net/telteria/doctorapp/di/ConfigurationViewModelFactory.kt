package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.configurationView.ConfigurationViewModel
import org.koin.core.definition.Definition

/**
 * Builds ConfigurationViewModel from the user and broadcast repositories in scope.
 */
internal val configurationViewModelFactory: Definition<ConfigurationViewModel> = {
    ConfigurationViewModel(get(), get())
}
