/*
 * Packages a Koin lookup of LogInViewModel, with its qualifier and optional parameters, as a
 * no-argument function.
 */
package net.telteria.doctorapp.views.onBoardingFlow

import net.telteria.doctorapp.views.logIn.LogInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LogInViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : () -> LogInViewModel {
    /**
     * Resolves at each call, not at construction, so the scope must still be open when invoked.
     */
    override fun invoke(): LogInViewModel =
            scope.get(LogInViewModel::class, qualifier, parameters)
}
