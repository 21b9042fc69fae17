package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.cart.CartViewModel
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsViewModel
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.bio.BioViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Passing a declaration lambda lets these modules share definitions kept elsewhere; nothing is
 * registered until the module is loaded into Koin.
 */
val configurationViewModel = module(moduleDeclaration = configurationViewModelDeclaration)

val loginViewModel = module(moduleDeclaration = loginViewModelDeclaration)

val profileViewModel = module(moduleDeclaration = profileViewModelDeclaration)

val deviceDetailsViewModel = module(moduleDeclaration = deviceDetailsViewModelDeclaration)

// Data
val dataViewModel = module(moduleDeclaration = dataViewModelDeclaration)

// VideoPrescribe
val videoPrescribeViewModel = module(moduleDeclaration = videoPrescribeViewModelDeclaration)

val searchViewModel = module(moduleDeclaration = searchViewModelDeclaration)

val prescriptionViewModel = module(moduleDeclaration = prescriptionViewModelDeclaration)

val patientManagementViewModel = module(moduleDeclaration = patientManagementViewModelDeclaration)

val patientInformationViewModel = module(moduleDeclaration = patientInformationViewModelDeclaration)

val pharmaViewModel = module(moduleDeclaration = pharmaViewModelDeclaration)

val educationViewModel = module(moduleDeclaration = educationViewModelDeclaration)

val notificationViewModel = module(moduleDeclaration = notificationViewModelDeclaration)

val myGalleryViewModel = module(moduleDeclaration = myGalleryViewModelDeclaration)

val patientPrescriptionViewModel = module(moduleDeclaration = patientPrescriptionViewModelDeclaration)

val patientDetailsViewModel = module(moduleDeclaration = patientDetailsViewModelDeclaration)

// Cart
val cartViewModel = module {
    // Each get() is resolved by type from the loaded Koin modules only when the ViewModel is first
    // requested, so a missing binding fails at that moment rather than at startup.
    viewModel { CartViewModel(get(), get()) }
}

val fileViewerViewModel = module(moduleDeclaration = fileViewerViewModelDeclaration)

val createPatientViewModel = module(moduleDeclaration = createPatientViewModelDeclaration)

val galleryOrFlashViewModel = module(moduleDeclaration = galleryOrFlashViewModelDeclaration)

val patientPrescriptionDetailsViewModel = module(moduleDeclaration = patientPrescriptionDetailsViewModelDeclaration)


val campaignDetailsViewModel = module {
    viewModel { CampaignDetailsViewModel(get()) }
}

val instructionsViewModel = module(moduleDeclaration = instructionsViewModelDeclaration)

val consultationHistoryViewModel = module(moduleDeclaration = consultationHistoryViewModelDeclaration)

val screenSaverViewModel = module(moduleDeclaration = screenSaverViewModelDeclaration)

val requestNewContentViewModel = module(moduleDeclaration = requestNewContentViewModelDeclaration)

val loginTvViewModel = module(moduleDeclaration = loginTvViewModelDeclaration)

val broadcastViewModel = module {
    // Unqualified get() resolves by type, so two parameters of the same type would receive the
    // same binding.
    viewModel { BroadcastViewModel(get(), get()) }
}

val bioViewModel = module {
    // viewModel {} ties each instance to its ViewModelStoreOwner, so it survives configuration
    // changes but is not shared between owners.
    viewModel { BioViewModel(get()) }
}

val savedConsultationViewModel = module(moduleDeclaration = savedConsultationViewModelDeclaration)
