/*
 * Periodically reads one Firestore document and hands it to AutoUpdateManager to decide on an app
 * update. startUpdateApplicationWorker passes the isRealTimeUpdate flag as input data and
 * registers a 30-minute periodic job under a unique name. getInstance only builds a delayed
 * one-time request for a caller to enqueue. doWork starts the Firestore read and returns success
 * at once, so the document is handled in the callbacks after the worker has already finished.
 */
package net.telteria.doctorapp.workers

import android.content.Context

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

import java.util.concurrent.TimeUnit

import telteria.apps.services.utils.EnvironmentUtils

import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.autoUpdate.AutoUpdateManager

class UpdateApplicationJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {
    companion object {
        fun startUpdateApplicationWorker(context: Context, isRealTimeUpdate: Boolean = false) {
            println("#updateApp #TrackJobWorker UpdateApplicationJobWorker.startUpdateApplicationWorker")
            println("#updateApp #Devices #updateApp #AutoUpdate: FileDownload : UpdateApplicationJobWorker.startUpdateApplicationWorker")
            val dataBuilder = Data.Builder()
            dataBuilder.putBoolean("isRealTimeUpdate", isRealTimeUpdate)
            // The 30-minute interval is above WorkManager's 15-minute periodic minimum. The empty
            // Constraints let the job run even without a network.
            val workRequest = PeriodicWorkRequest.Builder(
                UpdateApplicationJobWorker::class.java,
                30L,
                TimeUnit.MINUTES
            ).addTag("UpdateApplication")
                .setConstraints(Constraints.Builder().build())
                .setInputData(dataBuilder.build())
                .build()
            // Initialization throws if WorkManager is already set up; the exception is ignored so
            // both first and repeated calls reach enqueueing.
            try {
                val builder = Configuration.Builder().build()
                WorkManager.initialize(context, builder)
            } catch (e: java.lang.Exception) {
            }
            // REPLACE cancels the existing schedule under this name and restarts the 30-minute
            // period from now.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "UpdateApplication",
                    ExistingPeriodicWorkPolicy.REPLACE, workRequest
                )
        }
         /**
          * No input data is set here, so doWork reads isRealTimeUpdate as false for this request.
          * The request waits 2 minutes and needs a connection.
          */
         fun getInstance(): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(UpdateApplicationJobWorker::class.java)
                .addTag("UpdateApplication")
                .setInitialDelay(2, TimeUnit.MINUTES)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
        }
    }
    /**
     * Held so that onStopped can detach a Firestore listener; the null-safe call skips removal
     * when nothing is registered.
     */
    private var autoUpdate: ListenerRegistration? = null
    override fun doWork(): Result {
        println("#updateApp #TrackJobWorker UpdateApplicationJobWorker.doWork ${CustomTimeUtils.getCurrentDate()}")
        // Defaults to false when the key is absent.
        val isRealTimeUpdate: Boolean = inputData.getBoolean("isRealTimeUpdate", false)
        FirebaseFirestore.getInstance().collection(EnvironmentUtils.firstCollectionName)
            .document(EnvironmentUtils.documentName)
            .get().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    println("#AutoUpdate: UpdateApplicationJobWorker.doWork -> we got result and it's success")
                    AutoUpdateManager.onFirestoreResponse(task.result,context,isRealTimeUpdate)
                } else {
                    println("#AutoUpdate: UpdateApplicationJobWorker.doWork -> completed but we dont have result or it's not successfulll")
                }
            }.addOnFailureListener {
                println("#AutoUpdate: UpdateApplicationJobWorker.doWork -> we got result and it's failure")
            }
        // Success is returned before Firestore answers, so a failed read never triggers a retry;
        // the next periodic run is the only retry.
        return Result.success()
    }
    override fun onStopped() {
        super.onStopped()
        try {
            autoUpdate?.remove()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
