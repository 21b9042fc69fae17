/*
 * Fetches CreatePatientViewModel through Koin's getViewModel, scoped to the given lifecycle owner,
 * and packages the lookup as a zero-argument function so callers can defer it until needed.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class CreatePatientViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val function: (() -> DefinitionParameters)? = null): Function0<ViewModel> {
    /**
     * The qualifier and parameter supplier are forwarded unchanged; both default to null.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(CreatePatientViewModel::class, qualifier, function)
    }
}
