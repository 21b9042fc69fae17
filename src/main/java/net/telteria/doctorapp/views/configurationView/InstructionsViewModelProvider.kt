/*
 * Supplies an InstructionsViewModel by a plain Koin scope lookup whenever invoked, not through a
 * lifecycle owner.
 */
package net.telteria.doctorapp.views.configurationView

import net.telteria.doctorapp.views.instructions.InstructionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

private class InstructionsViewModelProvider(
	private val scope: Scope,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<InstructionsViewModel> {

	override fun invoke(): InstructionsViewModel {
		// Whether each call yields a new or shared instance depends on how the scope defines
		// InstructionsViewModel.
		return scope.get(
			clazz = InstructionsViewModel::class,
			qualifier = qualifier,
			parameters = parameters,
		)
	}
}
