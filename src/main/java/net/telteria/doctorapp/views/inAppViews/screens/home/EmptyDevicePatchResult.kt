/*
 * Accepts a device patch result and ignores it, for callers that need a result callback.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.retrofit.utils.Resource

object EmptyDevicePatchResult : (Resource<TelteriaDevice>) -> Unit {
    override fun invoke(resultData: Resource<TelteriaDevice>) {}
}
