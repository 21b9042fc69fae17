/*
 * Acts as a factory: each call asks the stored Koin scope for a BroadcastViewModel, passing along
 * the stored qualifier and the optional parameters lambda.
 */
package net.telteria.doctorapp.views.tvBroadcast

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class BroadcastViewModelProvider(
    private val scope: Scope,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> BroadcastViewModel {

    override fun invoke(): BroadcastViewModel = scope.get(BroadcastViewModel::class, qualifier, parameters)
}
