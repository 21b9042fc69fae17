/*
 * Looks up a LogInViewModel in the given Koin scope on every call, forwarding the stored qualifier
 * and parameter factory, either of which may be null.
 */
package net.telteria.doctorapp.utils.alertUtils

import net.telteria.doctorapp.views.logIn.LogInViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LogInViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
    ) : () -> LogInViewModel {

    override fun invoke(): LogInViewModel {
        return scope.get(LogInViewModel::class, qualifier, parameters)
    }
}
