/*
 * Resets device availability tracking and schedules a delayed retry click. When an observer
 * exists, the view model's live data is replaced with a fresh empty MutableLiveData before
 * removal.
 */
package net.telteria.doctorapp.views.configurationView

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import net.telteria.doctorapp.R

private class DevicesCheckResetObserver(private val configurationView: ConfigurationView) :
    Function0<Unit> {
    override fun invoke() {
        // With no observer set, the live data is left untouched and only the retry runs.
        configurationView.deviceObserver?.let { observer ->
            configurationView.devicesViewModel.availableDeviceLiveData = MutableLiveData()
            configurationView.devicesViewModel.availableDeviceLiveData.removeObserver(observer)
        }
        // The scope is created here and not tied to the fragment lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            // The retry click fires 1500 ms after invoke, on the main thread.
            delay(1500)
            configurationView.view!!.findViewById<android.widget.ImageView>(R.id.retry)
                ?.callOnClick()
        }
    }
}
