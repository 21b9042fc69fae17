/*
 * Supplies a BroadcastViewModel from a Koin scope each time it is invoked as a zero-argument
 * function.
 */
package net.telteria.doctorapp.views.configurationView

import net.telteria.doctorapp.views.tvBroadcast.BroadcastViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class BroadcastViewModelProvider(
	private val scope: Scope,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<BroadcastViewModel> {

	override fun invoke(): BroadcastViewModel {
		// The stored qualifier and lazy parameter factory are passed unchanged; the factory is
		// handed over, not evaluated, here.
		return scope.get(
			clazz = BroadcastViewModel::class,
			qualifier = qualifier,
			parameters = parameters,
		)
	}
}
