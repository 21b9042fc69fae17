/*
 * Refreshes one content section from the server per run, chosen by a tag string carried in the
 * work's input data. The companion's start builds a one-time request that needs a network
 * connection, may delay it by 30 seconds, and enqueues it as unique work named after the tag. When
 * the work runs, doWork reads that tag and hands off to one section method. Most section methods
 * pull remote data through a repository for both Arabic and English, while screen saver and
 * notifications only schedule other workers. The anatomy path also writes results into shared
 * preferences, posts EventBus events and starts image download and device sync workers.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.os.Build
import android.os.Bundle

import androidx.work.Configuration
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import java.time.Duration

import kotlinx.coroutines.flow.collect

import telteria.apps.services.models.UpdateBadgeEvent
import telteria.apps.services.models.enums.ScreenTitle
import telteria.apps.services.repository.anatomy.AnatomyRepository
import telteria.apps.services.repository.instructions.InstructionsRepository
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.pharma.PharmaRepository
import telteria.apps.services.repository.prescriptions.PrescriptionsRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.events.ContentUpdatedEvent
import net.telteria.doctorapp.utils.LogUtils

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Gets its dependencies from Koin through KoinComponent, and keeps context as a property so the
 * section methods can start other workers.
 */
class UpdateAppSectionJobWorker(val context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams),
    KoinComponent {

    /**
     * Resolved lazily on first access, and used by the screen saver, notifications, education and
     * anatomy paths.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * Each tag string is both the input data value and the suffix of the unique work name, so
     * PHARMA becomes "UpdateData_pharma" and each section has its own queue slot.
     */
    enum class DataTag(val tag: String) {
        EDUCATION("education"),
        PHARMA("pharma"),
        NOTIFICATIONS("notifications"),
        SCREEN_SAVER("screen_saver"),
        PATIENTS("patients"),
        INSTRUCTIONS("instructions"),
        ANATOMY("anatomy")
    }

    companion object {
        const val logTag = "#Realtime #Migration:"

        fun start(context: Context, tag: DataTag, isDelayRequired: Boolean = false) {

            val inData = Data.Builder()
            inData.apply {
                putString("TAG", tag.tag)
            }
            val builder = OneTimeWorkRequest.Builder(UpdateAppSectionJobWorker::class.java)
                .setConstraints(
                    Constraints.Builder().apply {
                        setRequiredNetworkType(NetworkType.CONNECTED)
                    }.build()
                )

            // The Duration overload of setInitialDelay needs API 26, so on older devices the work
            // runs without a delay even when isDelayRequired is true.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isDelayRequired) {
                builder.setInitialDelay(Duration.ofSeconds(30))
            }

            val uploadWorkRequest = builder.setInputData(inData.build()).build()


            // WorkManager may already be initialized; ignore that case
            try {
                val myConfig = Configuration.Builder()
                    .build()
                WorkManager.initialize(context, myConfig)
            } catch (ignored: Exception) {
            }

            val worker = WorkManager.getInstance(context)
            // REPLACE cancels any unfinished request with the same name, so calling start twice
            // for one tag before it runs leaves only the newest request, and that request's delay
            // starts over.
            worker.enqueueUniqueWork(
                "UpdateData_${tag.tag}",
                ExistingWorkPolicy.REPLACE,
                uploadWorkRequest
            )
        }
    }

    override suspend fun doWork(): Result {

        // A missing key gives null, which matches no branch and falls to the else case.
        val tag = inputData.getString("TAG")

        // An unknown or missing tag reports success, so WorkManager does not retry it.
        return when (tag) {
            DataTag.EDUCATION.tag -> {
                updateEducationData()
            }

            DataTag.ANATOMY.tag -> {
                updateAnatomySectionData()
            }

            DataTag.PHARMA.tag -> {
                updatePharmaSectionData()
            }

            DataTag.INSTRUCTIONS.tag -> {
                updateInstructionsData()
            }

            DataTag.PATIENTS.tag -> {
                updatePatientsData()
            }

            DataTag.SCREEN_SAVER.tag -> {
                updateScreenSaverData()
            }

            DataTag.NOTIFICATIONS.tag -> {
                updateNotificationsData()
            }

            else -> Result.success()
        }
    }

    private suspend fun updatePharmaSectionData(): Result {
        // The delegate resolves from Koin only when the repository is first used inside this call.
        val pharmaRepository: PharmaRepository by inject()

        // Calling collect() with no collector runs the flow to completion and throws its values
        // away, so any effect comes from inside the repository. Arabic is fetched first and then
        // English, and an exception from either escapes doWork.
        pharmaRepository.getListOfPharma(
            DataSourceType.Remote,
            AppLanguage.ARABIC
        ).collect()
        pharmaRepository.getListOfPharma(
            DataSourceType.Remote,
            AppLanguage.ENGLISH
        ).collect()

        return Result.success()
    }

    /**
     * Success here only means the other worker was scheduled, not that it finished.
     */
    private fun updateScreenSaverData(): Result {

        UpdateContentJobWorker.startUpdateApplicationWorker(context, sharedPreferencesUtils)
        return Result.success()
    }

    private suspend fun updatePatientsData(): Result {
        val patientManagementRepository: PatientManagementRepository by inject()
        // The fixed arguments 1 and 20 are passed on every run, and success is returned whatever
        // the flow emitted.
        patientManagementRepository.getAllPatient(
            1,
            20,
            DataSourceType.Remote
        ).collect()

        return Result.success()
    }

    /**
     * Both workers are scheduled in order with the same preferences helper, and neither result is
     * awaited.
     */
    private fun updateNotificationsData(): Result {
        NotificationsJobWorker.startWorker(context, sharedPreferencesUtils)
        ScreenSaverNotificationsJobWorker.startWorker(context, sharedPreferencesUtils)
        return Result.success()
    }

    private suspend fun updateEducationData(): Result {
        // The escaped dollar sign puts a literal "$" before the log tag in the printed text.
        System.out.println("\$$logTag #Traack #Call: EducationView")
        val prescriptionsRepository: PrescriptionsRepository by inject()

        prescriptionsRepository.getEducationWithSponsors(
            AppLanguage.ARABIC,
            DataSourceType.Remote
        ).collect()

        prescriptionsRepository.getEducationWithSponsors(
            AppLanguage.ENGLISH,
            DataSourceType.Remote
        ).collect()

        // Offline copies of videos that left the library are removed.
        CheckVideoJobWorker.startWorker(context, sharedPreferencesUtils)

        return Result.success()
    }

    private suspend fun updateInstructionsData(): Result {

        val instructionsRepository: InstructionsRepository by inject()

        // English is fetched before Arabic here, the reverse of the pharma and education order,
        // and both calls pass true as the third argument.
        instructionsRepository.getInstructions(
            AppLanguage.ENGLISH, DataSourceType.Remote, true
        ).collect()

        instructionsRepository.getInstructions(
            AppLanguage.ARABIC, DataSourceType.Remote, true
        ).collect()

        return Result.success()
    }

    private suspend fun updateAnatomySectionData(): Result {

        val anatomyRepository: AnatomyRepository by inject()

        // A single suspending call that returns a response with a status, unlike the flow-based
        // sections.
        val response = anatomyRepository.getDataTree()

        return when (response.status) {
            Status.SUCCESS -> {
                // A SUCCESS response with null data gives failure, not retry, so WorkManager will
                // not run it again.
                if (response.data != null) {
                    // Both flags are written before the modules are processed, so they change even
                    // if the later steps store nothing.
                    sharedPreferencesUtils.setDataFetched(true)
                    sharedPreferencesUtils.cleanSyncData()

                    // A null or empty module list stores an empty list under the anatomy key. When
                    // updateChildrenDependsOnLocal returns null, nothing is stored and the
                    // previous cache stays as it was.
                    if (response.data!!.modules != null && response.data!!.modules!!.isNotEmpty()) {
                        val cachedData =
                            sharedPreferencesUtils.updateChildrenDependsOnLocal(response.data!!.modules)
                        if (cachedData != null) {
                            sharedPreferencesUtils.setCachedUserModulesByTag(
                                ScreenTitle.ANATOMY.sectionKey,
                                cachedData
                            )
                            DownloadImagesJobWorker.startWorker(
                                context,
                                cachedData.map { it.options?.thumbnailUrl ?: "" },
                                ScreenTitle.ANATOMY.sectionKey
                            )
                        }
                    } else {
                        sharedPreferencesUtils.setCachedUserModulesByTag(
                            ScreenTitle.ANATOMY.sectionKey,
                            arrayListOf()
                        )
                    }

                    // Conditions follow the same rules as modules but are stored under the
                    // conditions section key.
                    if (response.data!!.conditions != null && response.data!!.conditions!!.isNotEmpty()) {
                        val cachedData =
                            sharedPreferencesUtils.updateChildrenDependsOnLocal(response.data!!.conditions)
                        if (cachedData != null) {

                            sharedPreferencesUtils.setCachedUserModulesByTag(
                                ScreenTitle.CONDITIONS.sectionKey,
                                cachedData
                            )
                            DownloadImagesJobWorker.startWorker(
                                context,
                                cachedData.map { it.options?.thumbnailUrl ?: "" },
                                ScreenTitle.CONDITIONS.sectionKey
                            )
                        }
                    } else {
                        sharedPreferencesUtils.setCachedUserModulesByTag(
                            ScreenTitle.CONDITIONS.sectionKey,
                            arrayListOf()
                        )
                    }

                    // Posting and sync scheduling are wrapped so that a failure there is only
                    // printed and the method still returns success.
                    try {
                        EventBus.getDefault().post(UpdateBadgeEvent())
                        EventBus.getDefault().post(ContentUpdatedEvent())
                        SyncDeviceDetailsJobWorker.startWorker(
                            context,
                            sharedPreferencesUtils.getStringValue("device_id_key", ""),
                            this::class.java.name
                        )
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }

                    return Result.success()
                } else return Result.failure()
            }

            // An ERROR logs a Firebase event carrying the current time in milliseconds and returns
            // retry, so WorkManager runs the work again with backoff. Any other status fails.
            Status.ERROR -> {
                val bundle = android.os.Bundle()
                bundle.putString("Time", System.currentTimeMillis().toString())
                LogUtils.logFirebase(context, "ContentUpdateFail", bundle)
                return Result.retry()
            }

            else -> Result.failure()
        }
    }
}
