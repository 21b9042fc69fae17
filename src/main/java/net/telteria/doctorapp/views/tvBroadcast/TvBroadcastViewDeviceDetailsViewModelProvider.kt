/*
 * Wraps a Koin view-model lookup as a function: each call resolves DeviceDetailsViewModel against
 * the stored lifecycle owner, passing the optional qualifier and parameters through unchanged.
 */
package net.telteria.doctorapp.views.tvBroadcast

import androidx.lifecycle.LifecycleOwner
import net.telteria.doctorapp.views.devicesController.DeviceDetailsViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class TvBroadcastViewDeviceDetailsViewModelProvider(
    private val owner: LifecycleOwner,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?) : () -> DeviceDetailsViewModel {
    override operator fun invoke(): DeviceDetailsViewModel {
        return owner.getViewModel<DeviceDetailsViewModel>(qualifier, parameters)
    }
}
