/*
 * Logs the TV out and logs it back in with the serial and device id carried by the event. On
 * success, it stores the new credentials and configuration flag, refreshes the profile and
 * restarts the TV.
 */
package net.telteria.doctorapp.views.tvBroadcast

import telteria.apps.services.retrofit.model.Status

import net.telteria.doctorapp.events.LogoutLoginAgainEvent

fun TvBroadcastView.handleLogoutLoginEvent(event: LogoutLoginAgainEvent) {
    println("#logoutlogin we have the following device_id = ${event.deviceId}")
    println("#logoutlogin we have the following serial = ${event.serial}")
    sharedPreferencesUtils.saveIsLogin(false)
    val previousResult = loginTvViewModel.loginTvUserLiveData.value
    // Drops every observer this view holds on the login LiveData, so repeated events don't stack
    // duplicate handlers.
    loginTvViewModel.loginTvUserLiveData.removeObservers(this)
    loginTvViewModel.loginTvUserLiveData.observe(this) {
        // LiveData replays its last value to a new observer, so the stale pre-login result is
        // skipped by reference.
        if (it === previousResult) return@observe
        when (it.status) {
            Status.ERROR -> {
                println("#logoutlogin we have the ERROR event")
            }
            Status.SUCCESS -> {
                println("#logoutlogin we have the SUCCESS event")
                loginTvViewModel.getTvUserProfile()
                sharedPreferencesUtils.saveIsLogin(true)
                sharedPreferencesUtils.putStringValue(
                    "tv_serial_key",
                    event.serial
                )
                sharedPreferencesUtils.putStringValue(
                    "device_id_key",
                    event.deviceId
                )
                sharedPreferencesUtils.saveIsConfigured(event.configurationDone)
                restartTv()
            }
            else -> {
            }
        }
    }
    // The login request is sent only after the observer is attached, so its result reaches the
    // handler above.
    loginTvViewModel.loginTvUser(event.serial, event.deviceId)
}
