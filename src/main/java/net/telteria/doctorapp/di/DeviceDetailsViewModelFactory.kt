package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import org.koin.core.definition.Definition

/**
 * Builds DeviceDetailsViewModel from the devices repository and shared preferences in scope.
 */
internal val deviceDetailsViewModelFactory: Definition<DeviceDetailsViewModel> = {
    DeviceDetailsViewModel(get(), get())
}
