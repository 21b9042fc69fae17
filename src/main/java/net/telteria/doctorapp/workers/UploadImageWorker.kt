/*
 * Uploads one local image file to Firebase Storage in the background and records its outcome as
 * analytics events. The companion schedules a job that carries the file path and name and requires
 * a network connection. WorkManager later runs doWork, which builds the storage path, starts the
 * upload and attaches logging listeners. It then blocks until the upload ends and returns retry if
 * the upload fails.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageReference
import com.google.firebase.storage.UploadTask
import com.google.android.gms.tasks.Tasks
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.LogUtils
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf
import java.io.File

class UploadImageWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams),KoinComponent {
    override fun doWork(): Result {
        // Injected lazily inside doWork; it supplies the user and the device id saved by
        // UpdateUserInfoJobWorker.
        val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }

        val imageName = inputData.getString("ImageName")
        val path = inputData.getString("ImagePath")
        val myRef: StorageReference = FirebaseStorage.getInstance().reference

        val user = sharedPreferencesUtils.getUser()
        // A missing device id yields an empty string, so the folder name then ends in an
        // underscore.
        val deviceId = sharedPreferencesUtils.getStringValue("device_id_key","")

        // With no known user, the name "scan" gives "images/scan.jpg". With user id 42 and device
        // id "d1", the path becomes "images/42_d1/<millis>_scan.jpg", which is distinct for each
        // upload time.
        var phonePathForImages = "images/$imageName" + ".jpg"
        if (user != null && user.userId != null)
            phonePathForImages = "images/${user.userId}_${deviceId}/${System.currentTimeMillis()}_${imageName}" + ".jpg"
        val ref: StorageReference = myRef.child(phonePathForImages)
        // putFile runs asynchronously; doWork waits below until the upload has finished.
        val uploadTask: UploadTask = ref.putFile(Uri.fromFile(File(path)))
        uploadTask.addOnSuccessListener {
            val params = Bundle()
            params.putString("uploadImage", imageName)
            LogUtils.logFirebase(context, "ImageUploadSuccess", params)
        }
        uploadTask.addOnFailureListener {
            val params = Bundle()
            params.putString("uploadImage", imageName)
            LogUtils.logFirebase(context, "ImageUploadFailure", params)
        }
        uploadTask.addOnCanceledListener {
            val params = Bundle()
            params.putString("uploadImage", imageName)
            LogUtils.logFirebase(context, "ImageUploadCanceled", params)
        }
        // Success is reported only once the upload completes; a failed or interrupted upload is
        // retried by WorkManager, and each outcome is also recorded in the logged events.
        try {
            // Tasks.await blocks the calling thread. This is allowed here because a Worker's
            // doWork runs off the main thread.
            Tasks.await(uploadTask)
        } catch (exception: Exception) {
            return Result.retry()
        }
        return Result.success()
    }
    companion object{
        fun startUpdateApplicationWorker(
            context: Context,
            imagePath: String,
            fileName: String
        ) {
            // Enqueued without a unique name, so each call adds its own upload job.
            val request = OneTimeWorkRequest.Builder(UploadImageWorker::class.java)
                .setConstraints(
                androidx.work.Constraints.Builder()
                .setRequiredNetworkType(
                            NetworkType.CONNECTED
                        ).build()
                ).setInputData(
                    Data.Builder().putString("ImagePath", imagePath).
                    putString("ImageName",fileName).build()
                ).build()
            try {
                // Same pattern as in UpdateUserInfoJobWorker: an exception from an
                // already-initialized WorkManager is ignored.
                WorkManager.initialize(context, Configuration.Builder().build())
            }catch (exception: Exception){

            }
            WorkManager.getInstance(context)
                .enqueue(request)
            val params = Bundle()
            params.putString("uploadImage", fileName)
            // Logged as soon as the job is queued, before any upload attempt.
            LogUtils.logFirebase(context, "ImageUploadSchedualed", params)
        }
    }
}
