/*
 * Provides a single lazily built CoroutineExceptionHandler for uncaught coroutine exceptions. For
 * each exception it tags Crashlytics with the user id, flags and device id, logs a crash bundle
 * through LogUtils, records the exception in Crashlytics, and then posts a readable message
 * together with the exception to ConnectivityManager.appCrashingLiveData for observers.
 */
package net.telteria.doctorapp.utils.exceptionHandling

import android.util.Log

import androidx.core.os.bundleOf

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlinx.coroutines.CoroutineExceptionHandler

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.connectionStatusUtils.ConnectivityManager

import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.LogUtils

import org.koin.core.KoinComponent
import org.koin.core.inject

object AppExceptionHandler : KoinComponent {
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * Built on first access and the same handler is reused afterwards.
     */
    val exceptionHandler by lazy {
        CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            // User keys are set only when a cached user with a non-null userId exists.
            sharedPreferencesUtils?.getUser()?.userId?.let {
                FirebaseCrashlytics.getInstance().setUserId(
                    it
                )
                FirebaseCrashlytics.getInstance().setCustomKey("User", it)
            }
            FirebaseCrashlytics.getInstance().setCustomKey("general", false)
            FirebaseCrashlytics.getInstance().setCustomKey("Restarted", false)
            // The device key and the crash log are each wrapped in try/catch, so a failure in
            // either does not stop recordException or the message post below.
            try {
                FirebaseCrashlytics.getInstance().setCustomKey("device",
                    sharedPreferencesUtils.getStringValue("device_id_key", ""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                // A null message or cause is stored as the string "null" instead.
                LogUtils.addCrash(bundleOf(
                    "general" to false,
                    "Restarted" to true,
                    if (exception.message != null) "message" to exception.message else "message" to "null" ,
                    if (exception.cause != null) "cause" to exception.cause else "cause" to "null",
                    if (Log.getStackTraceString(exception) != null) "stacktrace" to Log.getStackTraceString(
                        exception) else "stacktrace" to "null",
                    "actionDate" to CustomTimeUtils.getCurrentDate()), sharedPreferencesUtils)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            FirebaseCrashlytics.getInstance().recordException(exception)
            // The message falls back from message to localizedMessage to the cause's message, then
            // to the fixed text; for example, an exception with a null message whose cause has the
            // message "x" yields "x".
            val message = if (exception.message != null) exception.message
                ?: "Un expected error appeared" else if (exception.localizedMessage != null) exception.localizedMessage
                ?: "Un expected error appeared" else if (exception.cause != null) exception.cause!!.message
                ?: "Un expected error appeared" else "Un expected error appeared"
            // Nothing is posted if appCrashingLiveData is null; postValue delivers the Pair on the
            // main thread.
            ConnectivityManager.appCrashingLiveData?.postValue(Pair(message, exception))
        }
    }

}
