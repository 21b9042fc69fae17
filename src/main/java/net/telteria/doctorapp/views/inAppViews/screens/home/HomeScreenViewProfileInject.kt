/*
 * Resolves ProfileViewModel from the given Koin scope each time it is invoked, passing on the
 * optional qualifier and parameter supplier.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import net.telteria.doctorapp.views.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HomeScreenViewProfileInject(

    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,

    ) : Function0<ProfileViewModel> {

    override fun invoke(): ProfileViewModel = scope.get(ProfileViewModel::class,qualifier,parameters)
}
