/*
 * Forwards each Resource emitted to this observer on to a callback, except for error results that
 * signal an ended session. On an error it reads two refresh-token flags from shared preferences
 * and clears the flag it acts on. In the session-ending cases it does not call back; it logs the
 * cause and then posts a SessionExpiryEvent on EventBus's default bus. The preference and context
 * dependencies are injected lazily through Koin, so a Koin module that provides them must be
 * started before the first change arrives.
 */
package net.telteria.doctorapp.utils.customObserver

import android.content.Context

import androidx.lifecycle.Observer

import org.koin.core.KoinComponent
import org.koin.core.inject

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.events.SessionExpiryEvent

import org.greenrobot.eventbus.EventBus

/**
 * The callback receives every success and every non-error status unchanged. It receives errors
 * only when neither session-expiry case applies.
 */
class ViewObserver<T>(
    val callback: (Resource<T?>) -> Unit,
    private val handleError: Boolean = false,
    private val handleLoading: Boolean = false
) :
    Observer<Resource<T?>>, KoinComponent {

    /**
     * Lets callers pass the callback as a trailing lambda: ViewObserver { ... }.
     */
    constructor(callback: (Resource<T?>) -> Unit) : this(callback, false, false)

    /**
     * Resolved from Koin on first access, not at construction.
     */
    val sharedPreferencesUtils by inject<SharedPreferencesUtils>()
    val context: Context by inject()
    override fun onChanged(newData: Resource<T?>) {

        when (newData.status) {
            Status.SUCCESS -> {
                callback(newData)
            }
            Status.ERROR -> {
                // Both flags default to false when they are absent, so with no stored flags every
                // error reaches the callback.
                val isUnactiveRefreshTokenEnabled = sharedPreferencesUtils.getBooleanFromPreference(
                    "unactive_refresh_token",
                    false
                )
                val isInvalidRefreshTokenEnabled = sharedPreferencesUtils.getBooleanFromPreference(
                    "invalid_refresh_token",
                    false
                )

                // The unactive flag takes priority over the invalid one. It is reset to false so
                // the next error is not treated as expired again, and the callback is skipped.
                if (isUnactiveRefreshTokenEnabled) {
                    sharedPreferencesUtils.saveBooleanToSharedPreference(
                        "unactive_refresh_token",
                        false
                    )
                    showSessionExpiredPopupUserNotActive("09 UNACTIVE REFRESH TOKEN")
                } else if (isInvalidRefreshTokenEnabled && newData.error != null &&
                    newData.error!!.detail != null && (newData.error!!.detail!!.contains("invalid username") ||newData.error!!.detail!!.contains("Record not found"))) {
                    // An error detail containing either phrase, e.g. "invalid username" while the
                    // invalid flag is true, resets that flag and is then passed to the callback as
                    // an ordinary error.
                    sharedPreferencesUtils.saveBooleanToSharedPreference(
                        "invalid_refresh_token",
                        false
                    )
                    callback(newData)
                } else if (isInvalidRefreshTokenEnabled && newData.error != null &&
                    newData.error!!.detail != null) {
                    // Any other error detail while the refresh token is invalid ends the session
                    if (sharedPreferencesUtils.getBooleanFromPreference("unactive_refresh_token", false)) {
                        showSessionExpiredPopupUserNotActive(" 12 UNACTIVE REFRESH TOKEN 2")
                    } else {
                        // The fixed fallback text applies only when detail is null, and this
                        // branch has already excluded that case. The invalid flag is left set here
                        // and the callback is not invoked.
                        showSessionExpiredPopup("15 ${newData.error?.detail ?: "invalid username & invalid refresh token"}")
                    }
                } else {
                    callback(newData)
                }
            }
            else -> {
                callback(newData)
            }
        }
    }

    private fun handleLoading(showLoading: Boolean) {
    }

    private fun handleError() {
    }

    /**
     * Logs the cause with a fixed code and the class name, then posts an event without setting
     * isUserNotActive.
     */
    private fun showSessionExpiredPopup(cause: String) {
        sharedPreferencesUtils.logLogout(
            "onLogout:: destination:showSessionExpiredPopup cause: $cause ",
            91,
            javaClass.name
        )
        EventBus.getDefault().post(SessionExpiryEvent())
    }

    private fun showSessionExpiredPopupUserNotActive(cause: String) {

        sharedPreferencesUtils.logLogout(
            "onLogout:: destination:showSessionExpiredPopupUserNotActive cause: $cause",
            96,
            javaClass.name
        )

        // Setting isUserNotActive makes this event differ from the one that
        // showSessionExpiredPopup posts.
        val event = SessionExpiryEvent()
        event.isUserNotActive = true

        EventBus.getDefault().post(event)
    }
}
