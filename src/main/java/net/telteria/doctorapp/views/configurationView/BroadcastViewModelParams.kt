/*
 * Supplies an empty Koin parameter set each time it is invoked, for definitions needing none.
 */
package net.telteria.doctorapp.views.configurationView

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

private object BroadcastViewModelParams : Function0<DefinitionParameters> {
    override fun invoke(): DefinitionParameters {
        return parametersOf()
    }
}
