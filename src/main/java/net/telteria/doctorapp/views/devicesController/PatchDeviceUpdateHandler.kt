/*
 * A callback for Pair<Boolean, String> results that does nothing with its input.
 */
package net.telteria.doctorapp.views.devicesController

private object PatchDeviceUpdateHandler : (Pair<Boolean, String>) -> Unit {
  override fun invoke(it: Pair<Boolean, String>) {
  }
}
