/*
 * Shares a locally stored consultation with a patient and records whether the share worked.
 * handlerPatientTrack runs on an IO coroutine. If the consultation's patient already has an id, it
 * shares to that id at once. Otherwise it looks the patient up by phone through
 * searchThenAddThenFetch, which may add the patient to the account, and if needed registers the
 * patient and runs again. Each share joins the text fields from getSharingParams with the image
 * parts from prepareImagesParams, and the two are matched by screenshot index. The outcome is
 * stored through SharedPreferencesUtils, announced on EventBus on success, and posted to
 * sendLocalConsultationObserver.
 */
package net.telteria.doctorapp.views.consultationHistory

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.localConsltation.ConsltationStatus
import telteria.apps.services.models.localConsltation.LocalConsultation
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.prescriptions.response.patients.PatientProfileResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.sharing.SharingRepository
import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.events.UpdateNewConsultation
import net.telteria.doctorapp.utils.screenShotUtils.ScreenShotUtils
import net.telteria.doctorapp.workers.UpdatePatientJobWorker

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Both repositories come in through the constructor, while SharedPreferencesUtils is resolved
 * through Koin because the class is a KoinComponent. All results reach the UI only through
 * sendLocalConsultationObserver.
 */
class ConsultationViewModel(val sharingRepository: SharingRepository, val patientManagementRepository: PatientManagementRepository) :
    ViewModel(), KoinComponent {
    val tag = "#ConsultationViewModel"
    /**
     * Koin resolves this lazily on first use. It stores each consultation's SUCCESS or ERROR
     * status keyed by consultationId.
     */
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * Written only with postValue, because every write happens on an IO thread. It holds either
     * the raw sharing response or an error Resource built here. A register call whose status is
     * neither SUCCESS nor ERROR posts nothing.
     */
    val sendLocalConsultationObserver = MutableLiveData<Resource<ResponseBody>>()


    // To track the sharing process of consultation consisting of 3 major steps 1- Found patient data locally or on remote 2- If not add patient
    // to the Poc that logged in 3- Then do sharing process to the patient
    fun handlerPatientTrack(
        localConsultation: LocalConsultation,
        context: Context
    ) {// Tracking the sharing process of there is a patient or not
        // Each call starts its own coroutine on a new scope rather than viewModelScope, so
        // clearing the ViewModel does not cancel a share already in progress.
        CoroutineScope(Dispatchers.IO).launch {
            // When the user is selected from localDB
            if (localConsultation.patientUser.id != null) {
                // A known id skips the phone search, and the id is sent as the patient_id field.
                val parmas = getSharingParams(
                    localConsultation.patientUser.id!!.toString(),
                    localConsultation.sharingThings,
                    context
                )
                // Built from the same sharingThings map as the text params, so each
                // screenshots[i][image] part lines up with its screenshots[i] title and section
                // fields.
                val imagesParams = prepareImagesParams(localConsultation.sharingThings, context)
                // The text fields and image parts go out together in one multipart request.
                val sharingRes = sharingRepository.processSubscriptions(parmas, imagesParams)
                if (sharingRes.status == Status.SUCCESS) {
                    // Listeners get the patient id as a string, so they can refresh that patient's
                    // consultations.
                    EventBus.getDefault().post(UpdateNewConsultation().apply {
                        patientId = localConsultation.patientUser.id.toString()
                    })
                    sharedPreferencesUtils.updateConsultationStatus(
                        localConsultation.consultationId,
                        ConsltationStatus.SUCCESS
                    )
                } else {
                    // A failed share marks the consultation as ERROR, but the failed response is
                    // still posted below so the UI can show it.
                    sharedPreferencesUtils.updateConsultationStatus(
                        localConsultation.consultationId,
                        ConsltationStatus.ERROR
                    )
                }
                // Posted on both success and failure, after the stored status has been updated.
                sendLocalConsultationObserver.postValue(sharingRes)
            } else {
                // With no local id, the phone number is the only key, and it is asserted non-null.
                // The patient id slot starts null and searchThenAddThenFetch fills it.
                val sharedData = SharingUseCase.ToOne(
                    localConsultation.patientUser.phone!!,
                    null
                )
                val checkAndAddPatientIfNotExist =
                    searchThenAddThenFetch(sharedData)
                // A non-null patientId means the search found the patient or added them to the
                // account. Either way, sharing goes ahead exactly as in the first branch.
                if (checkAndAddPatientIfNotExist.data?.patientId != null) {
                    val perisitedData = checkAndAddPatientIfNotExist.data!!.patientId!!
                    val parmas = getSharingParams(
                        perisitedData,
                        localConsultation.sharingThings,
                        context
                    )
                    val imagesParams =
                        prepareImagesParams(localConsultation.sharingThings, context)
                    val sharingRes = sharingRepository.processSubscriptions(parmas, imagesParams)
                    if (sharingRes.status == Status.SUCCESS) {
                        EventBus.getDefault().post(UpdateNewConsultation().apply {
                            // Uses the id the search returned, not
                            // localConsultation.patientUser.id, which is still null on this path.
                            patientId = checkAndAddPatientIfNotExist.data!!.patientId!!
                        })
                        sharedPreferencesUtils.updateConsultationStatus(
                            localConsultation.consultationId,
                            ConsltationStatus.SUCCESS
                        )
                    } else {
                        sharedPreferencesUtils.updateConsultationStatus(
                            localConsultation.consultationId,
                            ConsltationStatus.ERROR
                        )
                    }
                    sendLocalConsultationObserver.postValue(sharingRes)
                } else if (checkAndAddPatientIfNotExist.status == Status.SUCCESS) {
                    // This branch is reached when the search call succeeded but yielded no patient
                    // id. Registration happens only when the message says the patient does not
                    // exist. Otherwise the message is posted as an error and the stored
                    // consultation status is left unchanged. message is asserted non-null.
                    if (checkAndAddPatientIfNotExist.message!!.contains("not exist", true)
                        || checkAndAddPatientIfNotExist.message!!.contains(
                            "patient doesn",
                            true
                        )
                    ) {
                        // Register the patient
                        val patientUserParams = PatientUser()
                        val patientUser = localConsultation.patientUser // assign the patient values

                        val patientUserParam = patientManagementRepository.mapObjectToNunNull(patientUser)
                        // Creates a brand-new patient from the local patient's details, mapped by
                        // the repository into the shape the create call needs.
                        val registerPatient = patientManagementRepository.createNewPatient(
                            patientUserParam
                        )
                        if (registerPatient.status == Status.SUCCESS) {
                            // Success after registering the patient
                            localConsultation.patientUser = registerPatient.data!!
                            // Queues the worker with the "UPDATE_LOCAL" argument after the patient
                            // is created remotely.
                            UpdatePatientJobWorker.startWorker(context, "UPDATE_LOCAL")
                            // Runs the whole flow again with the patient returned by registration.
                            // If that patient has an id, the direct-share branch is taken. If not,
                            // the phone search runs again.
                            handlerPatientTrack(localConsultation, context)
                        } else if (registerPatient.status == Status.ERROR) {
                            // Something went wrong, and case we will do like before
                            sharedPreferencesUtils.updateConsultationStatus(
                                localConsultation.consultationId,
                                ConsltationStatus.ERROR
                            )
                            // A null message becomes an empty string, and the repository's error
                            // object is passed along.
                            sendLocalConsultationObserver.postValue(
                                Resource.error(registerPatient.message ?: "", null, DataSourceType.Remote, registerPatient.error)
                            )
                        }
                    } else {
                        // Any other successful-but-empty search result is shown as an error. The
                        // stored consultation status is left as it was.
                        sendLocalConsultationObserver.postValue(
                            Resource.error(checkAndAddPatientIfNotExist.message!!, null, DataSourceType.Remote)
                        )
                    }
                } else {
                    // Something went wrong at first, adding patient ro POC before proceeding
                    sendLocalConsultationObserver.postValue(
                        Resource.error(
                            checkAndAddPatientIfNotExist.message ?: "",
                            null,
                            DataSourceType.Remote,
                            checkAndAddPatientIfNotExist.error
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds text/plain multipart fields for a patient profile. It changes the given profile in
     * place by adding a leading "+" to the phone. Phone, first name, last name and email are all
     * asserted non-null. The phone number also serves as the username field.
     */
    fun getPatientParams(patientProfile: PatientProfileResponse): HashMap<String, RequestBody> {
        if (!patientProfile.phone!!.startsWith("+")) {
            patientProfile.phone = "+${patientProfile.phone}"
        }
        val firstName =
            patientProfile.firstName!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val lastName =
            patientProfile.lastName!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val email = patientProfile.email!!.toRequestBody("text/plain".toMediaTypeOrNull())
        val phone = patientProfile.phone!!.toRequestBody("text/plain".toMediaTypeOrNull())

        val map = HashMap<String, RequestBody>()
        map["email"] = email
        map["first_name"] = firstName
        map["last_name"] = lastName
        map["username"] = phone
        // The length includes the added "+". For example, "1234" becomes "+1234" (length 5), so
        // phone is sent. "123" becomes "+123" (length 4), so only username carries the number.
        if (patientProfile.phone!!.length >= 5) {
            map["phone"] = phone
        }

        Log.d("paramsCreate", map.toString())
        return map
    }

    /**
     * Create sharing Params for share items
     */
    private fun getSharingParams(
        patientId: String?,
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context
    ): HashMap<String, RequestBody> {
        // Keys use bracketed indices such as content_classes[0], which the request body sends as
        // indexed form fields.
        val map = HashMap<String, RequestBody>()
        var i = 0
        // The id is asserted non-null. The handlerPatientTrack branches only reach this call with
        // a non-null id.
        map["patient_id"] = patientId!!.toRequestBody("text/plain".toMediaTypeOrNull())

        // Set telteria category params
        for (sharedItemModel in listOfSharedItem.values) {
            // Each category item adds its selected category's id. The category and its id are both
            // asserted non-null.
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_CATEGORY) {
                val selectedCatId =
                    sharedItemModel.selectedCategory!!.id!!.toRequestBody("text/plain".toMediaTypeOrNull())
                map["content_classes[$i]"] = selectedCatId
                i++
            }
        }
        // Set telteria album params
        for (sharedItemModel in listOfSharedItem.values) {
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_ALBUM) {
                println("ConsultationViewModel.getSharingParams selectedAlbum id " + sharedItemModel.selectedAlbum!!.id)
                val selectedCatId =
                    sharedItemModel.selectedAlbum!!.id!!.toRequestBody("text/plain".toMediaTypeOrNull())
                map["topics[$i]"] = selectedCatId
                i++
            }
        }
        // Set telteria video params
        i = 0
        // The counter is reset, so video indices start at 0. The value sent is the content's
        // subjectId, not its id.
        for (sharedItemModel in listOfSharedItem.values) {
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_VIDEO) {
                println("ConsultationViewModel.getSharingParams categoryContent id " + sharedItemModel.categoryContent!!.subjectId)
                val selectedCatId =
                    sharedItemModel.categoryContent!!.subjectId!!.toString()
                        .toRequestBody("text/plain".toMediaTypeOrNull())
                map["topic_videos[$i]"] = selectedCatId
                i++
            }
        }
        // Set my gallery params
        i = 0
        // Gallery items send categoryContent.id, which is asserted non-null, under their own index
        // sequence that starts at 0.
        for (sharedItemModel in listOfSharedItem.values) {
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.MY_GALLERY) {
                val selectedCatId = sharedItemModel.categoryContent!!.id!!.toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["my_gallery[$i]"] = selectedCatId
                i++
            }
        }
        // Set ads params
        i = 0
        for (sharedItemModel in listOfSharedItem.values) {
            // Ad videos follow the same pattern as gallery items, using categoryContent.id and
            // starting at index 0.
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.ADS_VIDEO) {
                val selectedCatId = sharedItemModel.categoryContent!!.id!!.toString()
                    .toRequestBody("text/plain".toMediaTypeOrNull())
                map["ads[$i]"] = selectedCatId
                i++
            }
        }
        // Set anatomy moduls params
        i = 0
        // Whiteboard and module screenshots share one index sequence, in the map's iteration
        // order. For example, a whiteboard item followed by a module item gives screenshots[0] and
        // screenshots[1].
        for (sharedItemModel in listOfSharedItem.values) {

            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT) {
                // Whiteboard screenshots get a fixed "whiteboard" section and fixed Arabic and
                // English titles. No per-item data is read.
                val sectionName = "whiteboard"
                val section = sectionName.toRequestBody("text/plain".toMediaTypeOrNull())
                map["screenshots[$i][section]"] = section
                val titleAr =
                    "صورة شاشة من اللوح الأبيض الرقمي".toRequestBody("text/plain".toMediaTypeOrNull())
                val titleEn = "White board screenshot".toRequestBody("text/plain".toMediaTypeOrNull())
                map["screenshots[$i][title][ar]"] = titleAr
                map["screenshots[$i][title][en]"] = titleEn
            } else if (sharedItemModel.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT) {
                // Module screenshots take both titles from their screenshotModel, and each is
                // asserted non-null, under the fixed "anatomy" section.
                val titleEn =
                    sharedItemModel.screenshotModel!!.title!!.toRequestBody("text/plain".toMediaTypeOrNull())
                val titleAr =
                    sharedItemModel.screenshotModel!!.titleAr!!.toRequestBody("text/plain".toMediaTypeOrNull())
                val sectionName = "anatomy"
                val section = sectionName.toRequestBody("text/plain".toMediaTypeOrNull())
                map["screenshots[$i][section]"] = section
                map["screenshots[$i][title][ar]"] = titleAr
                map["screenshots[$i][title][en]"] = titleEn
            } else {
                // Non-screenshot items skip the increment below, so they use no screenshot index.
                continue
            }
            i++
        }
        return map
    }


    /**
     * Reads a bitmap from a file path. A missing file or undecodable data gives null, which the
     * caller treats as a cue to use the base64 image instead.
     */
    private fun loadImageFromStorage(path: String): Bitmap? {

        try {
            val f = File(path)
            // An unreadable image decodes to null and is returned as null; a missing file is
            // caught and also turned into null.
            return FileInputStream(f).use { BitmapFactory.decodeStream(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return null

    }

    /**
     * Turns screenshot images into multipart file parts. Each image is first written to a PNG temp
     * file in the cache directory. Items with no screenshotModel add nothing.
     */
    private fun prepareImagesParams(
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context
    ): Array<MultipartBody.Part?> {
        val parts: ArrayList<MultipartBody.Part> = ArrayList()
        var i = 0
        for (sharedItemModel in listOfSharedItem.values) {
            // Set only when the stored file decodes, so the base64 fallback runs when the path is
            // null or the file cannot be read.
            var passFetchFromDb = false
            sharedItemModel.screenshotModel?.localImagePath?.let {
                val bitmap = loadImageFromStorage(it)
                if (bitmap != null) {
                    passFetchFromDb = true
                    val fileName = convertBitmapToFile(context, bitmap)
                    // Image parts pair with the screenshot fields from getSharingParams by index
                    // alone. Both walk the same HashMap's values in the same order, and every
                    // screenshot item advances i, so an item with no image leaves a gap.
                    val body = fileName.asRequestBody("multipart/form-data".toMediaTypeOrNull());
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "screenshots[$i][image]",
                            fileName.name,
                            body
                        )
                    )
                }
            }
            // The fallback decodes the base64 image on the model. A decode that returns null fails
            // the non-null assertion and throws.
            if (!passFetchFromDb) {
                sharedItemModel.screenshotModel?.image?.let {
                    val bitmap = ScreenShotUtils.decodeBase64(it)!!
                    val fileName = convertBitmapToFile(context, bitmap)
                    val body = fileName.asRequestBody("multipart/form-data".toMediaTypeOrNull());
                    parts.add(
                        MultipartBody.Part.createFormData(
                            "screenshots[$i][image]",
                            fileName.name,
                            body
                        )
                    )
                }
            }
            // The index advances for both screenshot types even when no image part was added. This
            // keeps it in step with the index that getSharingParams gives the same item.
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT
                || sharedItemModel.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT
            ) {
                i++
            }
        }

        // Returns an empty array when no item carries an image, so the request then has only text
        // fields.
        return parts.toTypedArray<MultipartBody.Part?>()
    }

    /**
     * Writes the bitmap to a new temp file in the app cache directory, named with a timestamp
     * prefix. PNG is lossless, so the quality argument has no effect.
     */
    private fun convertBitmapToFile(context: Context, bitmap: Bitmap): File {
        //create a file to write bitmap data
        val f = File.createTempFile(System.currentTimeMillis().toString(), "", context.cacheDir)
        f.createNewFile()

//Convert bitmap to byte array
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 0 /*ignored for PNG*/, bos)
        val bitmapdata = bos.toByteArray()

//write the bytes in file
        val fos = FileOutputStream(f)
        // The whole PNG is held in memory and written in a single call before the file is
        // returned.
        fos.write(bitmapdata)
        fos.flush()
        fos.close()
        return f
    }

    /**
     * Returns a SUCCESS Resource whose data is the given ToOne, now filled with patientId and
     * patientName, when the patient is found or added. Other outcomes return null data with a
     * message taken from the search or add call, and any message read here is asserted non-null.
     */
    private suspend fun searchThenAddThenFetch(phoneNumber: SharingUseCase.ToOne): Resource<SharingUseCase.ToOne> {
        val remotePatientSearch =
            patientManagementRepository.searchForPatient(phoneNumber.phoneNumber)
        // A failed search returns its own status and message, and handlerPatientTrack then posts
        // an error.
        if (remotePatientSearch.status == Status.SUCCESS) {
            if (remotePatientSearch.data != null) {
                val data = remotePatientSearch.data
                if (data?.code != null) {
                    // Code 3 is acted on only when a patient_id is also present. The existing id
                    // and name are copied into the request object.
                    if (data.code == 3 && remotePatientSearch.data?.patient_id != null) {
                        lateinit var resp: Resource<SharingUseCase.ToOne>
                        remotePatientSearch.data?.patient_id?.let {
                            phoneNumber.patientId = it
                            phoneNumber.patientName = remotePatientSearch.data!!.patientName!!
                            resp = Resource(
                                remotePatientSearch.status, phoneNumber,
                                DataSourceType.Remote, remotePatientSearch.data!!.message!!
                            )
                        } ?: let {
                            resp = Resource(
                                remotePatientSearch.status, null,
                                DataSourceType.Remote, remotePatientSearch.message!!
                            )
                        }
                        return resp
                    } else if (data.code == 2) {
                        val registerPatient = addPatientToPocProfile(phoneNumber)
                        if (registerPatient.status == Status.SUCCESS) {
                            phoneNumber.patientId = registerPatient.data!!.id.toString()
                            // A blank name becomes an empty string. For example, "  " gives "",
                            // while "Ann" stays "Ann".
                            phoneNumber.patientName = registerPatient.data!!.fullName!!.run {
                                if (this.trim().isNotEmpty()) {
                                    this
                                } else {
                                    ""
                                }
                            }
                            // A successful add carries an empty message, because the caller only
                            // reads the message when patientId is missing.
                            return Resource(
                                remotePatientSearch.status, phoneNumber,
                                DataSourceType.Remote, ""
                            )
                        } else {
                            // This keeps the search's SUCCESS status with null data.
                            // handlerPatientTrack therefore takes its SUCCESS branch and checks
                            // the add call's message for "not exist" or "patient doesn".
                            return Resource(
                                remotePatientSearch.status, null,
                                DataSourceType.Remote, registerPatient.message!!
                            )
                        }
                    } else {
                        // Any other code also returns the search's status with null data and the
                        // server's message. The caller matches that message text to decide whether
                        // to register the patient.
                        return Resource(
                            remotePatientSearch.status, null,
                            DataSourceType.Remote, remotePatientSearch.data!!.message!!
                        )
                    }
                } else {
                    return Resource(
                        remotePatientSearch.status, null,
                        DataSourceType.Remote, remotePatientSearch.data!!.message!!
                    )
                }
            } else {
                return Resource(
                    remotePatientSearch.status, null,
                    DataSourceType.Remote, remotePatientSearch.message!!
                )
            }
        } else {
            return Resource(
                remotePatientSearch.status, null,
                DataSourceType.Remote, remotePatientSearch.message!!
            )
        }
    }

    /**
     * Sends only the phone number, wrapped in AddPatientParams, and returns the repository's
     * result unchanged.
     */
    private suspend fun addPatientToPocProfile(phoneNumber: SharingUseCase.ToOne): Resource<PatientUser> {
        return patientManagementRepository.addUserToPocAccount(
            AddPatientParams(
                phoneNumber.phoneNumber
            )
        )
    }
}
