/*
 * Function object that returns an empty Koin parameter set, for lookups that pass no parameters.
 */
package net.telteria.doctorapp.utils.alertUtils

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

internal object DefaultPinCodeParameters: () -> DefinitionParameters  {
    override fun invoke(): DefinitionParameters {
        return parametersOf()
    }
}
