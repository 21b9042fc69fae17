/*
 * Resolves PharmaViewModel from the given Koin scope each time it is invoked, passing on the
 * optional qualifier and parameter supplier.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import net.telteria.doctorapp.views.pharma.PharmaViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class HomeScreenViewPharmaInject(

    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?,

    ) : Function0<PharmaViewModel> {

    override fun invoke(): PharmaViewModel = scope.get(PharmaViewModel::class,qualifier,parameters)
}
