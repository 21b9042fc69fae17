/*
 * Declares one Koin module per screen view model, each registering a factory that Koin's viewModel
 * DSL calls when a screen asks for that view model. Each get() is resolved by parameter type from
 * definitions in other loaded modules.
 */
package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.galleryOrFlash.GalleryOrFlashViewModel
import net.telteria.doctorapp.views.instructions.InstructionsViewModel
import net.telteria.doctorapp.views.logIn.LogInViewModel
import net.telteria.doctorapp.views.loginTvView.LoginTvViewModel
import net.telteria.doctorapp.views.myGalleryView.MyGalleryViewModel
import net.telteria.doctorapp.views.notification.NotificationViewModel
import net.telteria.doctorapp.views.patientManagement.patientDetails.PatientDetailstViewModel
import net.telteria.doctorapp.views.pharma.detailsView.tabs.fileViewer.FileViewerViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * This and the gallery-or-flash factory take no constructor arguments, so they need no other
 * definitions.
 */
val fileViewerViewModel = module {
    viewModel { FileViewerViewModel() }
}
val galleryOrFlashViewModel = module {
    viewModel { GalleryOrFlashViewModel() }
}
val instructionsViewModel = module {
    viewModel { InstructionsViewModel(get()) }
}

val loginTvViewModel = module {
    // Koin resolves all three get() calls by type when the view model is created, so a missing
    // definition fails then, not at startup.
    viewModel { LoginTvViewModel(get(), get(), get()) }
}

val loginViewModel = module {
    viewModel { LogInViewModel(get(),get()) }
}

val myGalleryViewModel = module {
    viewModel { MyGalleryViewModel(get()) }
}

val notificationViewModel = module {
    viewModel { NotificationViewModel(get()) }
}

val patientDetailsViewModel = module {
    viewModel { PatientDetailstViewModel(get()) }
}
