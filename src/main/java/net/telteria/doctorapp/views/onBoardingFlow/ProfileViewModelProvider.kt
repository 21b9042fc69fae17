/*
 * Packages a Koin lookup of ProfileViewModel, with its qualifier and optional parameter factory,
 * as a no-argument function.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import net.telteria.doctorapp.views.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class ProfileViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> ProfileViewModel {
    /**
     * Lookup runs on every invoke, handing the stored qualifier and parameter factory to Koin as
     * given.
     */
    override fun invoke(): ProfileViewModel =
            scope.get(ProfileViewModel::class, qualifier, parameters)
}
