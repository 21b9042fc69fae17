/*
 * Writes one shared-preference value in a background WorkManager job, logs the change, and can ask
 * the app to restart. Callers pass a string map to start, which packs it into the work input under
 * a name made from its key. doWork later reads the key, value, type and should_restart entries and
 * writes the value through the injected SharedPreferencesUtils. It then sends a log line and, when
 * should_restart is true, posts RestartTabletEvent.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.RestartTabletEvent
import net.telteria.doctorapp.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.Locale

class UpdateSharedPrefJobWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Resolved lazily from Koin on first use inside doWork, not when the worker is constructed.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    companion object {
        fun start(context: Context, data: Map<String, String>) {
            val builder = Data.Builder()
            builder.putAll(data)
            val request = OneTimeWorkRequest.Builder(UpdateSharedPrefJobWorker::class.java)
                .setConstraints(Constraints.Builder().build())
                .setInputData(builder.build())
                .build()
            try {
                WorkManager.initialize(
                    context, Configuration.Builder()
                        .build()
                )
            } catch (ex: Exception) {
                // WorkManager may already be initialized
            }
            // REPLACE under a per-key name cancels any still-pending update for the same key, so
            // when calls for one key come quickly only the latest map for it is written.
            WorkManager.getInstance(context).enqueueUniqueWork(
                "UpdateSharedPrefJobWorker" + (data["key"] ?: ""),
                ExistingWorkPolicy.REPLACE,
                request
            )
        }
    }

    override suspend fun doWork(): Result {
        try {
            val key = inputData.getString("key")
            val value = inputData.getString("value")
            val type = inputData.getString("type")
            val shouldRestart = inputData.getString("should_restart")
            var log = ""
            // If any of these three entries is missing, nothing is written and log stays empty,
            // yet that empty log is still sent below; a type other than the three listed also
            // writes nothing.
            if (type != null && value != null && key != null) {
                when (type.lowercase(Locale.ENGLISH)) {
                    "string" -> {
                        log = "update string shared pref value " + "key:" + key + " , value " + value + " \n"
                        sharedPreferencesUtils.putStringValue(key, value)
                    }

                    "int" -> {
                        log = "update int shared pref value " + "key:" + key + " , value " + value + " \n"
                        // A non-numeric value such as "abc" makes toInt throw, and the catch below
                        // then skips both the log call and any restart.
                        sharedPreferencesUtils.putIntegerValue(key, value.toInt())
                    }

                    "boolean" -> {
                        log = "update boolean shared pref value " + "key:" + key + " , value " + value + " \n"
                        // toBoolean yields true only for "true" in any letter case, so a value
                        // like "1" or "yes" is stored as false.
                        sharedPreferencesUtils.putBooleanValue(key, value.toBoolean())
                    }
                }
            }
            // Uses the same toBoolean rule, so only "true" in any letter case leads to the restart
            // event.
            if (shouldRestart != null && shouldRestart.toBoolean()) {
                log += "shouldRestart " + shouldRestart + " \n"
                LogUtils.addSharedPrefLogToFirestore(sharedPreferencesUtils, log)
                delay(1000)
                EventBus.getDefault().post(RestartTabletEvent())
            } else {
                LogUtils.addSharedPrefLogToFirestore(sharedPreferencesUtils, log)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is returned even after an exception, so WorkManager never retries a failed
        // write.
        return Result.success()
    }

}
