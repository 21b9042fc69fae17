/*
 * Resolves the PatientManagementViewModel from Koin for the given lifecycle owner on every
 * invocation, forwarding the optional qualifier and parameter supplier unchanged to getViewModel.
 */
package net.telteria.doctorapp.views.cart

import androidx.lifecycle.LifecycleOwner

import net.telteria.doctorapp.views.patientManagement.PatientManagementViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PatientManagementViewModelLookup(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> PatientManagementViewModel {

    override fun invoke(): PatientManagementViewModel {
        return owner.getViewModel(qualifier, function)
    }
}
