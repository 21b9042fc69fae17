/*
 * Supplies the screen's view model when invoked. Each call asks Koin for a
 * PatientManagementViewModel tied to the given lifecycle owner, passing on the optional qualifier
 * and parameter factory.
 */
package net.telteria.doctorapp.views.patientManagement

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PatientManagementViewViewModelDefault1(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val function: (() -> ParametersHolder)?
) : () -> PatientManagementViewModel {
    override fun invoke() = owner.getViewModel<PatientManagementViewModel>(
        qualifier, function
    )
}
