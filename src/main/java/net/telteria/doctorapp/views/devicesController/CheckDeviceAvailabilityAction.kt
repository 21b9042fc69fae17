/*
 * Ignores the view model it receives and passes the shared flag's value, read at call time, to the
 * callback.
 */
package net.telteria.doctorapp.views.devicesController

import kotlin.jvm.internal.Ref

private class CheckDeviceAvailabilityAction(
  private val callback: (Boolean) -> Unit,
  private val showMessage: Ref.BooleanRef
) : (DeviceDetailsViewModel) -> Unit {
  override fun invoke(it: DeviceDetailsViewModel) {
    callback.invoke(showMessage.element)
  }
}
