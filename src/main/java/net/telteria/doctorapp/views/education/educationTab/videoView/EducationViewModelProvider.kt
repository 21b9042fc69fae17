/*
 * Wraps a Koin view-model lookup in a zero-argument function object, so the EducationViewModel is
 * resolved only when invoke is called.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import androidx.lifecycle.LifecycleOwner
import net.telteria.doctorapp.views.education.EducationViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class EducationViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> EducationViewModel {
    override fun invoke(): EducationViewModel {
        // Koin's getViewModel goes through the owner's Android ViewModel store, so repeated calls
        // for the same owner and qualifier give back the same instance.
        return owner.getViewModel<EducationViewModel>(
            clazz = EducationViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
