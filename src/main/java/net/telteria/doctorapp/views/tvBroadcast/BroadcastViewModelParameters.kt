/*
 * A supplier object that returns an empty Koin parameter set on every invocation.
 */
package net.telteria.doctorapp.views.tvBroadcast

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

object BroadcastViewModelParameters: () -> DefinitionParameters {
    override fun invoke(): DefinitionParameters = parametersOf()
}
