package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer.FileViewerViewModel
import org.koin.core.definition.Definition

/**
 * Builds FileViewerViewModel, which needs no dependencies.
 */
internal val fileViewerViewModelFactory: Definition<FileViewerViewModel> = {
    FileViewerViewModel()
}
