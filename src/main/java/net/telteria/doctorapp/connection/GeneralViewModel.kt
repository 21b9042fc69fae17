/*
 * Singleton view model that reports this device's state to the server and records the outcome in
 * shared preferences. Each operation first reads the stored device id and stops when it is empty.
 * It then launches a coroutine on the IO dispatcher in viewModelScope to call a Koin-injected
 * repository. The result is stored as a ping timestamp, a device-status string or a deploy-mode
 * flag. Callers get no return value, and only the device-details operation reports back through a
 * callback.
 */
package net.telteria.doctorapp.connection

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.repository.general.GeneralRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.interfaces.RealTimeActionResult
import net.telteria.doctorapp.utils.LogUtils
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import java.util.concurrent.TimeUnit

/**
 * Because this is an object, every caller shares one instance and one viewModelScope.
 */
object GeneralViewModel : ViewModel() ,KoinComponent{

    fun pingConnection(context: Context) {
        // Koin resolves these delegates lazily, on first access, rather than at declaration.
        val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }
        val generalRepository: GeneralRepository by inject { parametersOf() }

        val deviceId = sharedPreferencesUtils.getStringValue(
            "device_id_key",
            ""
        )

        if (deviceId.isEmpty())
            return

        println("#Ping")
        var isFirstTime = false
        // A stored value of -1 means no ping has succeeded yet. That case counts as a first run
        // and uses a difference of 0, so the throttle below never blocks it.
        val sharedLastSuccessPingDate = sharedPreferencesUtils.getLastSuccessPingDate()
        val differentFromLastUpdateMs =
            if (sharedLastSuccessPingDate == -1L) {
                isFirstTime = true
                0L
            } else System.currentTimeMillis() - sharedLastSuccessPingDate


        // toMinutes truncates toward zero. For example, 14 min 59 s becomes 14, and the ping is
        // skipped. A gap of 1,200,000 ms becomes 20, and the ping goes ahead.
        val differentFromLastUpdateMins = TimeUnit.MILLISECONDS.toMinutes(differentFromLastUpdateMs)

        // Ping at most once every 15 minutes, except on the first run
        if (differentFromLastUpdateMins < 15 && !isFirstTime) {
            println("#Ping differentFromLastUpdateMins $differentFromLastUpdateMins , isFirstTime $isFirstTime ")
            return
        }
        else
        {
            println("#Ping differentFromLastUpdateMins $differentFromLastUpdateMins , isFirstTime $isFirstTime ")
            // The method returns before the request finishes, so callers cannot wait for the ping.
            viewModelScope.launch(Dispatchers.IO) {


                val resource = generalRepository.pingDevice(deviceId)

                if (resource.status == telteria.apps.services.retrofit.model.Status.SUCCESS){
                    println("#Ping differentFromLastUpdateMins Status.SUCCESS  $differentFromLastUpdateMins , isFirstTime $isFirstTime ")
                    // Only a successful ping moves the timestamp. After a failure, the next call
                    // pings again without waiting 15 minutes.
                    sharedPreferencesUtils.saveLastSuccessPingDate(System.currentTimeMillis())
                }
                else{
                    println("#Ping differentFromLastUpdateMins Status.ERROR  $differentFromLastUpdateMins , isFirstTime $isFirstTime ")
                }

            }
        }

    }

    /**
     * The callback is optional. It gets onFail when no device id is stored, and otherwise gets
     * onSuccess or onFail once the request completes.
     */
    fun getDeviceDetails(
        context: Context,
        realTimeActionResult: RealTimeActionResult? = null,
        sharedPreferencesUtils: SharedPreferencesUtils,
    ) {
        val deviceId = sharedPreferencesUtils.getStringValue(
            "device_id_key",
            ""
        )

        if (deviceId.isEmpty()) {
            realTimeActionResult?.onFail()
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            val devicesRepository: DevicesRepository by inject { parametersOf() }
            val result = devicesRepository
                .getDevicesDetails()

            if (result.status == telteria.apps.services.retrofit.model.Status.SUCCESS) {

                // The code relies on a successful result carrying non-null data. A status of
                // "active" stores the activate marker. Any other non-null status stores the
                // deactivate marker and logs an alert. A null status only logs an alert and leaves
                // the stored status unchanged.
                if (result.data!!.status != null) {

                    if (result.data!!.status == "active") {
                        sharedPreferencesUtils.putStringValue("real_time_update_device_status", "real_time_update_device_activate")
                    } else {
                        LogUtils.addAlert(
                            "Alert",
                            "Device found and inactive",
                            sharedPreferencesUtils,
                        )
                        sharedPreferencesUtils.putStringValue("real_time_update_device_status", "real_time_update_device_deactivate")
                    }
                } else
                    LogUtils.addAlert(
                        "Alert",
                        "Device not found, status not returned",
                        sharedPreferencesUtils,
                    )

                // Callbacks are delivered on the main thread, even though the request ran on IO.
                CoroutineScope(Dispatchers.Main).launch {
                    realTimeActionResult?.onSuccess()
                }
            }
            else
                CoroutineScope(Dispatchers.Main).launch {
                // A "Device not found" detail is matched ignoring case and is treated as a
                // deletion. The delete marker is stored and onSuccess is reported. Any other error
                // goes to onFail.
                if (result?.error?.detail != null && result?.error?.detail.equals(
                        "Device not found",
                        ignoreCase = true
                    )
                ) {
                    LogUtils.addAlert(
                        "Alert",
                        "Device not fond api retrun error",
                        sharedPreferencesUtils,
                    )

                    sharedPreferencesUtils.putStringValue("real_time_update_device_status", "real_time_update_device_delete")
                    realTimeActionResult?.onSuccess()
                }
                else
                    realTimeActionResult?.onFail()

            }
        }
    }

    /**
     * reportedBy is passed through to the repository along with the stored device id.
     */
    fun deployedDevice(reportedBy: String) {
        val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }
        val generalRepository: GeneralRepository by inject { parametersOf() }

        val deviceId = sharedPreferencesUtils.getStringValue(
            "device_id_key",
            ""
        )

        if (deviceId.isEmpty())
            return


        viewModelScope.launch(Dispatchers.IO) {

            val resource = generalRepository.deployedDevice(deviceId,reportedBy)


            // Deploy mode is cleared only on success. After a failure it stays set, so a later
            // call can try again.
            if (resource.status == telteria.apps.services.retrofit.model.Status.SUCCESS){
                sharedPreferencesUtils.saveIsDeployMode(false)
            }

        }
    }
}
