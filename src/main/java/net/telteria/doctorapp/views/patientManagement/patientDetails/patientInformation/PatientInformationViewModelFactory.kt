/*
 * Lets a PatientInformationViewModel be obtained lazily as a () -> ViewModel. Each call asks
 * Koin's getViewModel for it, scoped to the given lifecycle owner, with the optional qualifier and
 * parameters.
 */
package net.telteria.doctorapp.views.patientManagement.patientDetails.patientInformation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class PatientInformationViewModelFactory(private val owner: LifecycleOwner,
                                     private val qualifier: Qualifier?,
                                     private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        return owner.getViewModel<PatientInformationViewModel>(qualifier, parameters)
    }
}
