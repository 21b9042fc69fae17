/*
 * Runs a one-off WorkManager job that fetches page 1 of patients (page size 50) from the remote
 * source and notifies the app through EventBus. startWorker stores a type string in the request's
 * input data, and doWork reads it back. For PROFILE or CREATE, each successful emission posts an
 * event right away. Any other type first passes the remaining page range to the repository for
 * local storage, then posts PatientUpdateEvent. Any exception while collecting makes WorkManager
 * retry the job.
 */
package net.telteria.doctorapp.workers

import android.content.Context

import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking

import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType

import net.telteria.doctorapp.events.PatientUpdateEvent

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

class UpdatePatientJobWorker(
    val context: Context,
    workerParams: WorkerParameters,
) : Worker(context, workerParams), KoinComponent {
    /**
     * Koin resolves this lazily, on first access inside doWork.
     */
    private val patientRepository: PatientManagementRepository by inject()

    override fun doWork(): Result {
        // This is null when no TYPE was supplied. Null, like any value other than PROFILE or
        // CREATE, takes the paging branch.
        val Type = inputData.getString("TYPE")
        try {
            runBlocking(Dispatchers.IO) {
                // runBlocking keeps doWork from returning until the flow completes. Emissions
                // whose status is not SUCCESS are ignored.
                patientRepository.getAllPatientByCreateDate(1, 50, DataSourceType.Remote).collect{
                    if (it.status == Status.SUCCESS) {
                        if(Type == "PROFILE"){
                            EventBus.getDefault().post(PatientProfileResponse())
                            // This ends only the handling of this emission; collection goes on
                            // with later emissions.
                            return@collect
                        }else if(Type == "CREATE"){
                            EventBus.getDefault().post(PatientUpdateEvent())
                            return@collect                    }else{
                            // Load the remaining pages and store them locally
                            val currentPage = it.data!!.pagination.currentPage!! + 1
                            val lastPage = it.data!!.pagination.lastPage!!
                            patientRepository.getAllPatientsAndStoreLocally(pageNumber = currentPage, totalPage = lastPage)
                            EventBus.getDefault().post(PatientUpdateEvent())                    }
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, including a null caught by the !! checks, asks WorkManager to run the
            // job again later.
            return Result.retry()
        }

        // Reports success once the update has finished
        return Result.success()
    }

    companion object{
        fun startWorker(context: Context, type : String) {
            val myData: Data = Data.Builder().putString("TYPE", type).build()
            val oneTime = OneTimeWorkRequest.Builder(UpdatePatientJobWorker::class.java)
            oneTime.setInputData(myData)
            val minimumRequest = oneTime.build()

            try {
                // On a later call, initialize throws, and getInstance below then returns the
                // existing instance.
                val config = Configuration.Builder()
                    .build()
                WorkManager.initialize(context, config)

            }catch (e: Exception){
                // WorkManager may already be initialized
            }
            WorkManager.getInstance(context).enqueue(minimumRequest)
        }
    }
}
