/*
 * Detaches the screen's device observer, then retries by clicking the retry button on the main
 * thread.
 */
package net.telteria.doctorapp.views.configurationView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import net.telteria.doctorapp.R

private class DevicesCheckRemoveObserver(private val configurationView: ConfigurationView) :
    Function0<Unit> {
    override fun invoke() {
        // Removal happens only when an observer was registered; a null observer skips it.
        configurationView.deviceObserver?.let { observer ->
            configurationView.devicesViewModel.availableDeviceLiveData.removeObserver(observer)
        }
        // Launching on Dispatchers.Main keeps the view lookup and click on the main thread,
        // whatever thread calls invoke.
        CoroutineScope(Dispatchers.Main).launch {
            configurationView.view!!.findViewById<android.widget.ImageView>(R.id.retry)
                ?.callOnClick()
        }
    }
}
