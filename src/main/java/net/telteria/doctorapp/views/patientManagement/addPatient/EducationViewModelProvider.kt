/*
 * Fetches EducationViewModel through Koin's getViewModel, scoped to the given lifecycle owner, and
 * exposes the lookup as a zero-argument function.
 */
package net.telteria.doctorapp.views.patientManagement.addPatient

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import net.telteria.doctorapp.views.education.EducationViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class EducationViewModelProvider (
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier? = null,
    private val function: (() -> DefinitionParameters)? = null): Function0<ViewModel> {
    /**
     * The qualifier and parameter supplier are forwarded as given; both default to null, which
     * means the plain definition is used.
     */
    override fun invoke(): ViewModel {
        return owner.getViewModel(EducationViewModel::class, qualifier, function)
    }
}
