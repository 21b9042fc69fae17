/*
 * Resolves a PharmaViewModel through Koin against the given lifecycle owner whenever invoked, so
 * repeated calls with the same owner get the instance it retains.
 */
package net.telteria.doctorapp.views.configurationView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import net.telteria.doctorapp.views.pharma.PharmaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

private class PharmaViewModelProvider(
	private val owner: LifecycleOwner,
	private val qualifier: Qualifier?,
	private val parameters: (() -> ParametersHolder)?,
) : Function0<ViewModel> {

	override fun invoke(): ViewModel {
		// Qualifier and parameter lambda pass through unchanged; callers cast the plain ViewModel
		// result.
		return owner.getViewModel(
			clazz = PharmaViewModel::class,
			qualifier = qualifier,
			parameters = parameters,
		)
	}
}
