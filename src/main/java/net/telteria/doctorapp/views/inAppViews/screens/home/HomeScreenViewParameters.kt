/*
 * Supplies a new, empty Koin parameter set each time it is invoked.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object HomeScreenViewParameters : Function0<DefinitionParameters> { override fun invoke() : DefinitionParameters = parametersOf() }
