/*
 * Fetches PatientManagementViewModel through Koin's getViewModel, scoped to the given lifecycle
 * owner, and exposes that lookup as a zero-argument function for deferred use.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import net.telteria.doctorapp.views.patientManagement.PatientManagementViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class PatientManagementViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val function: (() -> DefinitionParameters)? = null): Function0<ViewModel> {
    /**
     * The qualifier and parameter supplier pass straight through; with both null the default
     * definition is resolved.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(PatientManagementViewModel::class, qualifier, function)
    }
}
