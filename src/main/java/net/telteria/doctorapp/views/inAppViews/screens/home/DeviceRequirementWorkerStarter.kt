/*
 * Starts the application-update worker and the device-details sync worker for the connected
 * device, using the home screen's activity.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import org.jetbrains.anko.AnkoAsyncContext
import net.telteria.doctorapp.workers.SyncDeviceDetailsJobWorker
import net.telteria.doctorapp.workers.UpdateDeviceJobWorker

class DeviceRequirementWorkerStarter(
    private val view: HomeScreenView,
    private val connectedDevice: String,
    private val asyncContext: AnkoAsyncContext<HomeScreenView>,
) : (HomeScreenView) -> Unit {
    /**
     * The screen view passed in is not used; the view given at construction is used instead.
     */
    override fun invoke(screenView: HomeScreenView) {
        // While the screen has no activity nothing is started, so both workers start together or
        // neither does.
        view.activity?.let { activity ->
            UpdateDeviceJobWorker.startUpdateApplicationWorker(view.requireActivity())
            SyncDeviceDetailsJobWorker.startWorker(
                activity,
                connectedDevice,
                asyncContext.javaClass.name,
            )
        }
    }
}
