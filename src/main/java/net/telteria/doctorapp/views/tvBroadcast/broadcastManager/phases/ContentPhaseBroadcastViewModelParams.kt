/*
 * Supplies an empty Koin parameter set, for use wherever a definition is resolved without
 * arguments.
 */
package net.telteria.doctorapp.views.tvBroadcast.broadcastManager.phases

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object ContentPhaseBroadcastViewModelParams : () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters {
        return parametersOf()
    }

}
