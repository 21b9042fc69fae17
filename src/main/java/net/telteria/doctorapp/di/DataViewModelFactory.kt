package net.telteria.doctorapp.di

import net.telteria.doctorapp.DataViewModel
import org.koin.core.definition.Definition

/**
 * Builds DataViewModel from the anatomy repository and shared preferences in scope.
 */
internal val dataViewModelFactory: Definition<DataViewModel> = {
    DataViewModel(get(), get())
}
