/*
 * A periodic WorkManager worker retries uploading consultations that were saved locally in shared
 * preferences with status LOCAL or ERROR. For each one it resolves the patient's server id. If the
 * stored patient has no id, it searches by phone, links an existing patient to the profile, or
 * creates a new patient and retries. It then builds text form fields and screenshot image parts
 * and sends them through processSubscriptions. Send results are written back as SUCCESS or ERROR,
 * and an UpdateNewConsultation event is posted. getSharingParams and prepareImagesParams walk the
 * same HashMap values so that screenshot indices pair up.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.work.Configuration
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.localConsltation.ConsltationStatus
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.sharing.SharingRepository
import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.repository.sharing.request.SharingUseCase.ToOne
import telteria.apps.services.repository.user.model.response.ExtendPatentType
import telteria.apps.services.repository.user.model.response.POCProfileResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.UpdateNewConsultation
import net.telteria.doctorapp.views.patientManagement.addPatient.CreatePatientViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * doWork runs on WorkManager's background thread. KoinComponent lets the `by inject()` fields
 * below resolve lazily from the Koin graph the first time they are used.
 */
class SendConsultationJobWorker(val context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams), KoinComponent {

    private val tag: String = "#SendConsultationJobWorker"
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()
    private val sharingRepository: SharingRepository by inject()
    private val createPatientViewModel: CreatePatientViewModel by inject()
    private val patientManagementRepository: PatientManagementRepository by inject()

    companion object {
        // Schedules this worker every 15 minutes under one unique name. With REPLACE, calling this
        // again cancels the pending periodic request and enqueues the new one, so only one
        // periodic chain exists for the name "SendConsultationJobWorker".
        fun startWorker(context: Context) {

            println("#SendConsultationJobWorker startWorker")
            val request: PeriodicWorkRequest = PeriodicWorkRequestBuilder<SendConsultationJobWorker>(
                15, TimeUnit.MINUTES
            ).build()

            // Initialization with a default Configuration is tried first. Any exception is
            // swallowed, so getInstance below uses whatever instance already exists.
            try {
                val workManagerConfiguration =
                    Configuration
                        .Builder()
                        .build()
                WorkManager.initialize(context, workManagerConfiguration);
            } catch (e: java.lang.Exception) {
                // WorkManager may already be initialized
            }

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "SendConsultationJobWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    request
                )
        }
    }

    /**
     * Returns failure only when reading or filtering the stored list throws. A null or empty list
     * returns success at once. An exception from one consultation is printed and skipped so the
     * others still run, and the run then reports success.
     */
    override fun doWork(): Result {
        println(tag)

        try {
            val storedConsultations = sharedPreferencesUtils.getStoredConsultations()

            if (storedConsultations != null && !storedConsultations.isNullOrEmpty()) {


                // Consultations with any other status, such as SUCCESS, are skipped, so a
                // consultation that was sent is not sent again on the next run.
                val filter: List<LocalConsultation> =
                    storedConsultations.filter {
                        it.consultationStatus == ConsltationStatus.LOCAL
                                || it.consultationStatus == ConsltationStatus.ERROR
                    }
                // Worker.doWork is synchronous, so runBlocking holds the worker thread until every
                // suspend call finishes. Consultations are handled one after another in list
                // order.
                runBlocking(Dispatchers.IO) {
                    filter.forEach { consultation ->
                        try {
                            handlerPatientTrack(consultation)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            } else {
                // Indicate whether the work finished successfully with the Result
                return Result.success()

            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
        return Result.success()


    }

    /**
     * Has two paths. With a patient id, the consultation is sent directly. Without one, the
     * patient is looked up by phone and linked if needed, then sent. If the search message says
     * the patient does not exist, the patient is created, put on the consultation, and this method
     * recurses with the new user.
     */
    private suspend fun handlerPatientTrack(localConsultation: LocalConsultation) {


        // This is the same object as the argument, so the assignment to patientUser further down
        // also changes the caller's LocalConsultation.
        val consultation = localConsultation

        if (localConsultation.patientUser.id == null) {
            // we search for patient
            var sharingUseCase: SharingUseCase.ToOne
            // On this path the phone must be non-null. Otherwise `!!` throws, doWork's loop
            // catches it, and the stored status stays unchanged.
            var toOne = ToOne(localConsultation.patientUser.phone!!, null)

            val searchResult =
                searchThenAddThenFetch(toOne)

            if (searchResult.data != null) {
                sharingUseCase = searchResult.data!!
                if (sharingUseCase.patientId != null) {
                    // consultation.patientUser still has a null id here, so checkIfUserNeedUpdate
                    // sends no profile update on this path.
                    checkIfUserNeedUpdate(consultation.patientUser)

                    // The server id comes from the search result, because patientUser has none.
                    val sharingParams =
                        getSharingParams(
                            sharingUseCase.patientId!!,
                            consultation.defaultLang,
                            consultation.sharingThings,
                            context
                        )
                    val imagesParams =
                        prepareImagesParams(
                            consultation.sharingThings,
                            context
                        )

                    // On SUCCESS the consultation is marked SUCCESS and the event carries the
                    // patient id. Any other status marks it ERROR, which makes it eligible again
                    // on the next run.
                    val result =
                        sharingRepository.processSubscriptions(sharingParams, imagesParams)
                    if (result.status == Status.SUCCESS) {
                        // Update Consultation Status
                        sharedPreferencesUtils.updateConsultationStatus(
                            consultation.consultationId, ConsltationStatus.SUCCESS
                        )
                        EventBus.getDefault()
                            .post(UpdateNewConsultation().apply { patientId = sharingUseCase.patientId!! })
                    } else {
                        // Update Consultaion Status
                        sharedPreferencesUtils.updateConsultationStatus(
                            consultation.consultationId,
                            ConsltationStatus.ERROR
                        )
                        EventBus.getDefault()
                            .post(UpdateNewConsultation())
                    }

                    // Returning here keeps a sent consultation out of the not-found check below.
                    return
                }

            }
            // Reached when the search gave no patient id: the call failed, the response had no
            // data or code, the code was neither 2 nor 3, or linking failed. Only these phrases,
            // matched case-insensitively, lead to creating the patient. For any other message the
            // consultation keeps its status and is retried on the next run.
            if (searchResult.message!!.contains("not exist", true)
                || searchResult.message!!.contains("patient doesn", true)
            ) {
                var patientUser = PatientUser()
                patientUser = consultation.patientUser
                println("$tag handlerPatientTrack patient not found we will create it userName : ${patientUser.fullName} , phone :${patientUser.phone}, birthDate :${patientUser.birthDate}, firstName :${patientUser.firstName}")
                val objectToNunNull =
                    patientManagementRepository.mapObjectToNunNull(patientUser)
                val newPatientResult =

                    patientManagementRepository.createNewPatient(objectToNunNull)

                when (newPatientResult.status) {
                    Status.SUCCESS -> {

                        // The server's user replaces the local one. If it has an id, the recursive
                        // call takes the id branch and sends the consultation in this same run.
                        // Without an id, it searches by phone again.
                        val newPatientUser = newPatientResult.data!!
                        consultation.patientUser = newPatientUser
                        handlerPatientTrack(
                            consultation
                        )
                        // Started only on the creation path, after the nested send has finished.
                        UpdatePatientJobWorker.startWorker(context, "UPDATE_LOCAL")
                    }
                    // A creation failure marks the consultation ERROR so it is retried, and no
                    // event is posted. Other statuses leave the stored status unchanged.
                    Status.ERROR -> {
                        // Update Consultaion Status
                        sharedPreferencesUtils.updateConsultationStatus(
                            consultation.consultationId, ConsltationStatus.ERROR
                        )
                    }
                    else -> {}
                }
            }

        } else {
            // With a known id, the optional profile update runs before the send.
            checkIfUserNeedUpdate(consultation.patientUser)

            // we have ID
            val sharingParams =
                getSharingParams(
                    consultation.patientUser.id!!.toString(),
                    consultation.defaultLang,
                    consultation.sharingThings,
                    context
                )
            val imagesParams =
                prepareImagesParams(
                    consultation.sharingThings,
                    context
                )

            val result =
                sharingRepository.processSubscriptions(sharingParams, imagesParams)
            if (result.status == Status.SUCCESS) {
                // Update Consultation Status
                sharedPreferencesUtils.updateConsultationStatus(
                    consultation.consultationId, ConsltationStatus.SUCCESS
                )
                EventBus.getDefault()
                    .post(UpdateNewConsultation().apply { patientId = consultation.patientUser.id!!.toString() })
            } else {
                // Update Consultaion Status
                sharedPreferencesUtils.updateConsultationStatus(
                    consultation.consultationId,
                    ConsltationStatus.ERROR
                )
                EventBus.getDefault()
                    .post(UpdateNewConsultation())
            }
            return
        }
    }

    /**
     * Builds the text form fields, using bracketed array names as keys. The POC profile's
     * outbound_msg_lang overrides the consultation language unless it is empty or "*". For
     * example, defaultLang "en" with outbound "ar" gives "ar", while outbound "*" keeps "en".
     */
    private fun getSharingParams(
        patientId: String?,
        language: String?,
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context
    ): HashMap<String, RequestBody> {

        var patientLanguage: String? =
            language
        val params: HashMap<String, RequestBody> = HashMap()
        val pocProfile: POCProfileResponse? =
            sharingRepository.sharedPreferencesUtils.getUser().pocUserProfile
        val outboundMsgLang = pocProfile?.outbound_msg_lang!!
        if (outboundMsgLang.isNotEmpty() && outboundMsgLang != "*")
            patientLanguage = outboundMsgLang

        // patientId and the chosen language must be non-null, or `!!` throws before any request is
        // built.
        params["patient_id"] = patientId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        params["patient_language"] =
            patientLanguage!!.toRequestBody("text/plain".toMediaTypeOrNull())

        // Categories and albums share this counter. For example, two categories and one album give
        // content_classes[0], content_classes[1] and topics[2].
        var categoryIndex: Int = 0

        var items = 0

        listOfSharedItem?.values?.forEach { sharedItem ->
            if (sharedItem.shareTypeEnum == ShareTypeEnum.TELTERIA_CATEGORY) {
                params["content_classes[${categoryIndex}]"] =
                    sharedItem.selectedCategory!!.id!!.toRequestBody("text/plain".toMediaTypeOrNull())
                categoryIndex++
            }
        }

        listOfSharedItem?.values?.forEach { sharedItem ->
            if (sharedItem.shareTypeEnum == ShareTypeEnum.TELTERIA_ALBUM) {
                println("ConsultationViewModel2.getSharingParams selectedAlbum id " + sharedItem.selectedAlbum?.id)
                params["topics[${categoryIndex}]"] =
                    sharedItem.selectedAlbum?.id!!.toRequestBody("text/plain".toMediaTypeOrNull())
                categoryIndex++
            }
        }

        listOfSharedItem?.values?.forEach { sharedItem ->
            if (sharedItem.shareTypeEnum == ShareTypeEnum.TELTERIA_VIDEO) {
                // Videos send categoryContent.subjectId. Gallery and ads items below send
                // categoryContent.id converted to a string.
                params["topic_videos[${items}]"] =
                    sharedItem.categoryContent?.subjectId!!
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                println("ConsultationViewModel2.getSharingParams categoryContent id ${sharedItem.categoryContent?.subjectId}")
                items++
            }
        }

        // Each later group restarts at 0. For example, two videos and one gallery item give
        // topic_videos[0], topic_videos[1] and my_gallery[0].
        items = 0
        listOfSharedItem?.values?.forEach { sharedItem ->
            if (sharedItem.shareTypeEnum == ShareTypeEnum.MY_GALLERY) {
                params["my_gallery[${items}]"] =
                    sharedItem.categoryContent?.id!!.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                items++
            }
        }

        items = 0
        listOfSharedItem?.values?.forEach { sharedItem ->
            if (sharedItem.shareTypeEnum == ShareTypeEnum.ADS_VIDEO) {
                params["ads[${items}]"] =
                    sharedItem.categoryContent?.id!!.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                items++
            }
        }

        items = 0
        // Screenshot indices must line up with "screenshots[i][image]" from prepareImagesParams.
        // Both walk the values of the same HashMap in the same order. The pairing holds only while
        // no item other than a screenshot carries a screenshotModel.
        listOfSharedItem?.values?.forEach { sharedItem ->

            when (sharedItem.shareTypeEnum) {
                // Whiteboard screenshots get fixed Arabic and English titles. Module screenshots
                // take both titles from screenshotModel, and `!!` throws if either is null.
                ShareTypeEnum.WHTIE_BOARD_SCREENSHOT -> {
                    params["screenshots[${items}][section]"] =
                        "whiteboard".toRequestBody("text/plain".toMediaTypeOrNull())
                    params["screenshots[${items}][title][ar]"] =
                        "صورة شاشة من اللوح الأبيض الرقمي".toRequestBody("text/plain".toMediaTypeOrNull())
                    params["screenshots[${items}][title][en]"] =
                        "White board screenshot".toRequestBody("text/plain".toMediaTypeOrNull())
                }
                ShareTypeEnum.MODUL_SCREENSHOT -> {
                    params["screenshots[${items}][section]"] =
                        "anatomy".toRequestBody("text/plain".toMediaTypeOrNull())
                    params["screenshots[${items}][title][ar]"] =
                        sharedItem?.screenshotModel!!.titleAr!!.toRequestBody("text/plain".toMediaTypeOrNull())
                    params["screenshots[${items}][title][en]"] =
                        sharedItem?.screenshotModel!!.title!!.toRequestBody("text/plain".toMediaTypeOrNull())
                }
                else -> {
                    // only screenshots take an index
                    return@forEach
                }
            }
            // Only screenshot types reach this line, because the else branch returns from the
            // lambda.
            items++

        }

        return params

    }

    /**
     * Returns null when the file is missing (FileNotFoundException) or when BitmapFactory cannot
     * decode it. Other exceptions propagate. `use` closes the stream either way.
     */
    private fun loadImageFromStorage(path: String): Bitmap? {
        var b: Bitmap? = null
        try {
            val f = File(path)
            b = FileInputStream(f).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        return b
    }

    /**
     * Each readable screenshot is decoded, re-encoded as PNG into a cache file and wrapped as a
     * form-data part named with the temp file's name. For example, with three screenshots where
     * the second file is missing, the parts are screenshots[0][image] and screenshots[2][image].
     */
    private fun prepareImagesParams(
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context
    ): Array<MultipartBody.Part?> {

        val items: ArrayList<MultipartBody.Part?> = ArrayList()

        var index = 0
        // Only items whose image file exists and decodes get a part. Every screenshot item
        // advances the index, so a missing image leaves a gap.
        listOfSharedItem?.values?.forEach { sharedItem ->

            if (sharedItem.screenshotModel != null && sharedItem.screenshotModel!!.localImagePath != null) {
                val mediaThumbBitmap = sharedItem.screenshotModel!!.localImagePath!!

                if (loadImageFromStorage(mediaThumbBitmap) != null) {
                    val bitmap = loadImageFromStorage(mediaThumbBitmap)!!
                    // Writing the decoded bitmap to a new file means the upload carries PNG bytes,
                    // whatever format the source file had.
                    val file: File = convertBitmapToFile(
                        context,
                        bitmap
                    )
                    val requestFile: RequestBody =
                        file.asRequestBody("multipart/form-data".toMediaTypeOrNull())

                    val body =
                        MultipartBody.Part.createFormData(
                            "screenshots[${index}][image]",
                            file.name,
                            requestFile
                        )

                    items.add(body)
                }
            }
            if (sharedItem.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT
                || sharedItem.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT
            ) {
                index++
            }

        }
        // The array can be shorter than the number of screenshots. Only non-null parts are ever
        // added.
        return items.toTypedArray()
    }

    /**
     * createTempFile already creates the empty file in cacheDir. Its name is the current
     * milliseconds plus a generated suffix, and the empty suffix argument gives it no extension.
     * Nothing here deletes these files.
     */
    private fun convertBitmapToFile(context: Context, bitmap: Bitmap): File {
        //create a file to write bitmap data
        val file = File.createTempFile(System.currentTimeMillis().toString(), "", context.cacheDir)
        file.createNewFile()

        //Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        // The bitmap is compressed into memory first, and the bytes are then written to the file
        // in one call.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()

        //write the bytes in file
        val fos = FileOutputStream(file)
        fos.write(bitmapdata)
        fos.flush()
        fos.close()
        return file
    }

    /**
     * Maps the search response code. Code 3 with a patient_id fills patientId and patientName into
     * the passed ToOne and returns it. Code 2 links the patient by phone and fills from the link
     * result. Anything else returns null data with a message, which handlerPatientTrack checks to
     * decide on creating the patient.
     */
    private suspend fun searchThenAddThenFetch(
        sharingUseCase: ToOne
    ): Resource<ToOne> {

        val result =
            patientManagementRepository.searchForPatient(sharingUseCase.phoneNumber)

        // A failed search and an empty body both return the search's own status and message with
        // null data.
        if (result.status != Status.SUCCESS) {
            return Resource(
                result.status,
                null,
                DataSourceType.Remote,
                result.message!!
            )
        }
        if (result.data == null) {
            return Resource(
                result.status,
                null,
                DataSourceType.Remote,
                result.message!!
            )
        }

        val responseData = result.data
        // A response without a code returns the server's message.
        if (responseData!!.code == null) {
            return Resource(
                result.status,
                null,
                DataSourceType.Remote,
                responseData.message!!
            )
        }
        // 3: patient found and already linked to the profile
        if (responseData!!.code!! == 3 && responseData!!.patient_id != null) {

            return if (responseData!!.patient_id != null) {

                sharingUseCase.patientId = responseData!!.patient_id!!
                // patientName must be present in the response, or `!!` throws.
                sharingUseCase.patientName = responseData!!.patientName!!

                Resource(
                    result.status,
                    sharingUseCase,
                    DataSourceType.Remote,
                    responseData.message!!
                )
            } else {
                Resource(
                    result.status,
                    null,
                    DataSourceType.Remote,
                    result.message!!
                )
            }
        // 2: patient found but not linked to the profile yet
        } else if (responseData!!.code!! == 2) {

            val addPatientResult =
                addPatientToPocProfile(sharingUseCase)
            return when (addPatientResult.status) {
                Status.SUCCESS -> {

                    sharingUseCase.patientId = addPatientResult.data!!.id.toString()
                    // The name falls back to an empty string when fullName is blank. A null
                    // fullName throws.
                    var patientName = ""
                    if (addPatientResult.data!!.fullName!!.trim().isNotEmpty()) {
                        patientName = addPatientResult.data!!.fullName!!
                    }
                    sharingUseCase.patientName = patientName

                    // The link succeeded, so the returned message is empty.
                    Resource(
                        result.status,
                        sharingUseCase,
                        DataSourceType.Remote,
                        ""
                    )

                }
                else -> {
                    // The status is still the search's status, usually SUCCESS, but data is null
                    // and the message comes from the link call. handlerPatientTrack then checks
                    // that message for the not-exist phrases.
                    Resource(
                        result.status,
                        null,
                        DataSourceType.Remote,
                        addPatientResult.message!!
                    )
                }
            }

        } else {
            return Resource(
                result.status,
                null,
                DataSourceType.Remote,
                responseData!!.message!!
            )

        }
    }


    /**
     * Only the phone number is sent to link the patient to the current POC account.
     */
    private suspend fun addPatientToPocProfile(sharingUseCase: ToOne): Resource<PatientUser> {

        return patientManagementRepository.addUserToPocAccount(
            AddPatientParams(
                sharingUseCase.phoneNumber
            )
        )
    }

    /**
     * Maps extended_patient_data to a type: "optional" and "mandatory" are recognized, and any
     * other value, null included, means NO. The patient profile is pushed only when the type is
     * not NO and the patient has an id. The update's result is ignored, so it never changes
     * whether the consultation is sent. pocUserProfile must be non-null, or `!!` throws.
     */
    private suspend fun checkIfUserNeedUpdate(patientUser: PatientUser) {

        val pocProfile: POCProfileResponse =
            sharedPreferencesUtils.getUser().pocUserProfile!!
        val patientType: ExtendPatentType = when (pocProfile.extended_patient_data) {
            "optional" ->
                ExtendPatentType.OPTIONAL
            "mandatory" ->
                ExtendPatentType.MANDATORY
            else -> ExtendPatentType.NO
        }
        if (patientType != ExtendPatentType.NO) {
            if (patientUser.id != null) {

                val objectToNun =
                    patientManagementRepository.mapObjectToNunNull(patientUser)

                patientManagementRepository.updatePatientProfile(
                    patientUser.id.toString(),
                    objectToNun
                )
            }

        }
    }

}
