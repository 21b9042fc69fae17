/*
 * Singleton function object that returns an empty Koin parameter set every time it is invoked.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object ViewModelParameters : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters =
            parametersOf()
}
