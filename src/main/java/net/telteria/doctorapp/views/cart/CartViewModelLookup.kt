/*
 * Resolves the CartViewModel from Koin for the given lifecycle owner each time it is invoked,
 * passing the optional qualifier and parameter supplier straight to getViewModel.
 */
package net.telteria.doctorapp.views.cart

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class CartViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> CartViewModel {

    override fun invoke(): CartViewModel {
        return owner.getViewModel(qualifier, function)
    }
}
