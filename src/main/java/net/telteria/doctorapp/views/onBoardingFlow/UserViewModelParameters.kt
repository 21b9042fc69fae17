/*
 * Supplies a fresh empty Koin parameter set on each call, fitting the providers' optional
 * parameters argument.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object UserViewModelParameters : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters =
            parametersOf()
}
