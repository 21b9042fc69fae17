/*
 * Wraps a plain Koin scope lookup for InstructionsViewModel in a zero-argument function, so
 * resolution waits until invoke.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import net.telteria.doctorapp.views.instructions.InstructionsViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class InstructionsViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> InstructionsViewModel {
    override fun invoke(): InstructionsViewModel {
        // This does not use a ViewModel store, so how long the instance lives depends on the Koin
        // definition. A null qualifier picks the unqualified definition.
        return scope.get<InstructionsViewModel>(
            clazz = InstructionsViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
