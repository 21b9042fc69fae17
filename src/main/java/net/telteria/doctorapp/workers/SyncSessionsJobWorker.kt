/*
 * Defines a WorkManager worker whose doWork reports success at once without doing any work; it
 * resolves SharedPreferencesUtils from the Koin root scope lazily, on first access.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

class SyncSessionsJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {
    private val rootScope = getKoin().rootScope
    val sharedPreferencesUtils: SharedPreferencesUtils by lazy {
        rootScope.get<SharedPreferencesUtils> { parametersOf() }
    }

    override fun doWork(): Result {
        return Result.success()
    }
}
