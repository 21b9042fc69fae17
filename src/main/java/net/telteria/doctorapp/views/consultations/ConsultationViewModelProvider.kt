/*
 * Supplies the saved-consultation view model on demand: each invoke asks Koin for a
 * SavedConsultationViewModel tied to the given lifecycle owner, passing the optional qualifier and
 * parameters through unchanged.
 */
package net.telteria.doctorapp.views.consultations

import androidx.lifecycle.LifecycleOwner

import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

import net.telteria.doctorapp.views.consultationSaved.SavedConsultationViewModel

class ConsultationViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SavedConsultationViewModel {
    override fun invoke(): SavedConsultationViewModel {
        return owner.getViewModel(
            SavedConsultationViewModel::class, qualifier, parameters
        )
    }
}
