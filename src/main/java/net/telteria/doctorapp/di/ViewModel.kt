package net.telteria.doctorapp.di

import net.telteria.doctorapp.views.cart.CartViewModel
import net.telteria.doctorapp.views.campaign.campaignDetails.CampaignDetailsViewModel
import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases.bio.BioViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The view-model modules with no file of their own; every other one is declared once, in its own
 * file of this package or in ViewModelKt.kt. Nothing is registered until a module is loaded into
 * Koin.
 */

// Cart
val cartViewModel = module {
    // Each get() is resolved by type from the loaded Koin modules only when the ViewModel is first
    // requested, so a missing binding fails at that moment rather than at startup.
    viewModel { CartViewModel(get(), get()) }
}

val campaignDetailsViewModel = module {
    viewModel { CampaignDetailsViewModel(get()) }
}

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

