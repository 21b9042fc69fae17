/*
 * Delays resolving PharmaViewModel from a lifecycle owner through Koin until the function object
 * is invoked.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import androidx.lifecycle.LifecycleOwner
import net.telteria.doctorapp.views.pharma.PharmaViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

private class PharmaViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PharmaViewModel {
    override fun invoke(): PharmaViewModel {
        // The instance comes from the owner's ViewModel store, so calls with the same owner and
        // qualifier share one view model. Null parameters pass nothing to its constructor.
        return owner.getViewModel<PharmaViewModel>(
            clazz = PharmaViewModel::class,
            qualifier = qualifier,
            parameters = parameters
        )
    }
}
