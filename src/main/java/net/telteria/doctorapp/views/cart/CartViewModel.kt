/*
 * Shares the items selected in the cart with one patient, a filtered group or every patient, and
 * reports the outcome through a callback on the main thread. The items map is turned into text
 * form fields and image parts, which the sharing repository sends in one request. When a single
 * recipient is known only by phone number, proceedSubscriptions first runs searchThenAddThenFetch.
 * That step looks the patient up, adds them to the account when they are not found, and fills the
 * same use-case object so the form builder can read the patient id from it. Work runs in
 * viewModelScope on the IO dispatcher, and the form and image builders each walk the same map's
 * values with their own running indices. The class also loads patient filters into a LiveData and
 * can search a stored patient list by phone number.
 */
package net.telteria.doctorapp.views.cart

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.services.models.SharedItemModel
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.repository.patientManagement.PatientManagementRepository
import telteria.apps.services.repository.patientManagement.response.FilterResponse
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.sharing.SharingRepository
import telteria.apps.services.repository.sharing.request.Criteria
import telteria.apps.services.repository.sharing.request.SharingUseCase
import telteria.apps.services.repository.user.model.response.ExtendPatentType
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.screenShotUtils.ScreenShotUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds no state besides the LiveData below. The sharing repository also supplies the stored user
 * profile, and that profile's outbound message language and extended-data setting steer both
 * proceedSubscriptions and getSharingParamsV2.
 */
class CartViewModel(
    private val sharingRepository: SharingRepository,
    private val patientManagementRepository: PatientManagementRepository
) : ViewModel() {

    /**
     * Prefix for the println in the NullPointerException handler of proceedSubscriptions.
     */
    private val tag = "#CartViewModel :"
    /**
     * Written with postValue from an IO thread, so observers receive it on the main thread. If
     * several values arrive before dispatch, observers see only the latest one.
     */
    val prescribedAlbumLiveData = MutableLiveData<Resource<FilterResponse>>()

    /**
     * Loads the patients filters into [prescribedAlbumLiveData]
     */
    fun getPatientsFilters() {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            val result = patientManagementRepository.getPatientsFilterResponse()
            // postValue is needed because this runs on Dispatchers.IO, and setValue may only be
            // called from the main thread.
            prescribedAlbumLiveData.postValue(result)
        }
    }

    /**
     * Sends the selected items and reports status, patient id, patient name and language through
     * callback. Only a ToOne without a patient id goes through search or add and the optional
     * extended-profile check. Every other use case is sent at once and reports only the message.
     * On the ToOne path, extended mode stops after the profile check, and a missing language stops
     * before sending, so in those cases the callback arrives with no request made.
     */
    fun proceedSubscriptions(
        sharingUseCase: SharingUseCase,
        context: Context,
        listOfSharedItem: HashMap<String, SharedItemModel>,
        callback: (status: String?, patientId: String?, patientName: String?, patientLanguage: String?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            // Precondition: the stored user must have a profile. The !! throws here, before any
            // network call, when it does not.
            val pocOutboundMsgLang =
                sharingRepository.sharedPreferencesUtils.getUser().pocUserProfile!!.outbound_msg_lang
            // Matching is exact and case-sensitive, so a stored value of Mandatory maps to NO, not
            // MANDATORY.
            val pocExtendPatientMode =
                when (sharingRepository.sharedPreferencesUtils.getUser().pocUserProfile!!.extended_patient_data) {
                    // Unknown or missing values fall back to NO
                    "mandatory" -> {
                        ExtendPatentType.MANDATORY
                    }
                    "optional" -> {
                        ExtendPatentType.OPTIONAL
                    }
                    else -> ExtendPatentType.NO
                }

            // The id is checked on the incoming object. A ToOne that already carries an id skips
            // the search, the language check and the profile check, and is sent directly in the
            // else branch.
            if (sharingUseCase is SharingUseCase.ToOne && sharingUseCase.patientId == null) {
                //search for patient first
                //if found get the id
                val result = searchThenAddThenFetch(sharingUseCase)

                //Check if a language is available from the patient or the POC
                val readyToProceedWithNoLanguage = !(result.data?.language.isNullOrEmpty() &&
                        (pocOutboundMsgLang.isNullOrEmpty() ||
                                pocOutboundMsgLang == "*"))
                // readyToProceedWithNoLanguage is false only when the patient has no language and
                // the profile language is empty or *. A patient language of null with profile *
                // gives false. Null with profile en gives true, and fr with profile * also gives
                // true. So this branch needs a found or added patient plus some usable language.
                if (result.data?.patientId != null && readyToProceedWithNoLanguage) {
                    //Has patient

                    //Get patient extended profile
                    if (pocExtendPatientMode != ExtendPatentType.NO) {
                        // Looks up the extended profile by the id that the search or add step
                        // produced. The mode value only decides whether this lookup runs, since
                        // OPTIONAL and MANDATORY are handled the same here.
                        val profileResult =
                            patientManagementRepository.getPatientProfile(result.data?.patientId!!)
                        // Only SUCCESS and ERROR reach the callback. A LOADING status ends the
                        // coroutine without calling it.
                        when (profileResult.status) {
                            Status.SUCCESS -> {
                                // The !! reads below throw NullPointerException when data is
                                // missing. The catch turns that into a log line, and in that case
                                // the callback is never called.
                                try {
                                    //select name
                                    val patientName: String? = when {
                                        // A non-empty fullName wins. Otherwise first and last name
                                        // are joined with a space, so A and B give A B. If both
                                        // are empty, the name from the search step is used.
                                        profileResult.data?.fullName.isNullOrEmpty().not() -> {
                                            profileResult.data?.fullName!!
                                        }
                                        profileResult.data?.firstName.isNullOrEmpty().not() -> {
                                            "${profileResult.data?.firstName} ${profileResult.data?.lastName}"
                                        }
                                        else -> {
                                            result.data?.patientName
                                        }
                                    }

                                    //check extended data
                                    if (profileResult.data?.isExtendPatientDataCompleted == true) {
                                        //set language to the use case
                                        sharingUseCase.language =
                                            result.data?.language
                                        // Extended data is complete: the callback gets a null
                                        // status and a null language, while the patient language
                                        // is stored on sharingUseCase instead. No sharing request
                                        // is sent from here.
                                        CoroutineScope(Dispatchers.Main).launch(
                                            AppExceptionHandler.exceptionHandler
                                        ) {
                                            callback.invoke(
                                                null,
                                                profileResult.data?.id?.toString(),
                                                patientName,
                                                null
                                            )
                                        }
                                    } else {
                                        // Extended data is incomplete: the profile response's
                                        // message becomes the status, passed along with the
                                        // profile id and the chosen name.
                                        CoroutineScope(Dispatchers.Main).launch(
                                            AppExceptionHandler.exceptionHandler
                                        ) {
                                            callback.invoke(
                                                profileResult.message,
                                                profileResult.data?.id?.toString(),
                                                patientName,
                                                null
                                            )
                                        }
                                    }
                                } catch (e: NullPointerException) {
                                    // Only NullPointerException is caught here; any other
                                    // exception goes to the handler in the coroutine context.
                                    println("${tag} proceedSubscriptions ${e.message}")
                                }
                            }
                            // The profile lookup failed, so only its message is passed back, with
                            // no id or name.
                            Status.ERROR -> {
                                CoroutineScope(Dispatchers.Main).launch(
                                    AppExceptionHandler.exceptionHandler
                                ) {
                                    callback.invoke(profileResult.message, null, null, null)
                                }
                            }
                            Status.LOADING -> {
                            }
                        }

                        // Returns from the whole launch block. With extended mode on, the sharing
                        // request below is never sent from this path.
                        return@launch
                    }

                    //if extended data is not used, then proceed with the sharing
                    sharingUseCase.language =
                        result.data?.language
                    // The language was copied onto the use case first because getSharingParamsV2
                    // falls back to useCase.language when the profile language is empty or *.
                    val params = getSharingParamsV2(
                        sharingUseCase, listOfSharedItem, context
                    )
                    val parts =
                        prepareImagesParamsV2(listOfSharedItem, context)

                    // Fields and image parts go out in one request. Its message becomes the
                    // callback status, alongside the id, name and language from the search step.
                    val processSubscriptionsResult =
                        sharingRepository.processSubscriptions(params, parts)
                    // A new scope on the main dispatcher, not a child of viewModelScope, so
                    // clearing the view model does not cancel a callback that has already
                    // launched.
                    CoroutineScope(
                        Dispatchers.Main +
                                AppExceptionHandler.exceptionHandler
                    ).launch {
                        callback.invoke(
                            processSubscriptionsResult.message,
                            result.data?.patientId,
                            result.data?.patientName,
                            result.data?.language
                        )
                    }
                } else {
                    //if result type is patient id && result.data?.language.isNullOrEmpty()
                    if (result.data?.patientId != null && result.data?.language.isNullOrEmpty()
                    ) {
                        // A patient exists but neither the patient nor the profile has a language.
                        // The id and name come back with a null language, and nothing is sent.
                        CoroutineScope(Dispatchers.Main).launch(AppExceptionHandler.exceptionHandler) {
                            callback.invoke(
                                result.message,
                                result.data?.patientId,
                                result.data?.patientName,
                                null
                            )
                        }
                    } else {
                        // The search or add step failed, or produced no id. Only its message is
                        // passed back, for example the phone validation error text.
                        CoroutineScope(Dispatchers.Main).launch(AppExceptionHandler.exceptionHandler) {
                            callback.invoke(result.message, null, null, null)
                        }
                    }
                }
            } else {
                // Covers groups, ToAll, and a ToOne that already has an id. For that ToOne, the
                // patientId and a resolved language must already be present, because
                // getSharingParamsV2 asserts both are non-null.
                val params = getSharingParamsV2(
                    sharingUseCase,
                    listOfSharedItem,
                    context
                )
                val imagesParams = prepareImagesParamsV2(
                    listOfSharedItem,
                    context
                )
                val result =
                    sharingRepository.processSubscriptions(
                        params,
                        imagesParams
                    )
                // Only the status reaches the caller on this path.
                CoroutineScope(Dispatchers.Main).launch(AppExceptionHandler.exceptionHandler) {
                    callback.invoke(result.message, null, null, null)
                }
            }
        }
    }

    /**
     * Sends the same request as the direct path of proceedSubscriptions, plus campaign name
     * fields. No patient search runs, so a ToOne use case must already hold its patient id.
     */
    fun sendCampaign(
        sharingUseCase: SharingUseCase,
        context: Context,
        campaignName: String,
        campaignGenericName: String,
        listOfSharedItem: HashMap<String, SharedItemModel>,
        callback: (status: String?, patientId: String?, patientName: String?, patientLanguage: String?) -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            // forCampaign is passed positionally as true, which adds campaign[name] and
            // campaign[generic_name] ahead of the recipient fields.
            val params =
                getSharingParamsV2(
                    sharingUseCase,
                    listOfSharedItem,
                    context,
                    true,
                    campaignName,
                    campaignGenericName
                )
            val imagesParams =
                prepareImagesParamsV2(listOfSharedItem, context)
            // The callback receives only the returned message; the id, name and language slots are
            // always null here.
            val result = sharingRepository.processSubscriptions(params, imagesParams)
            CoroutineScope(Dispatchers.Main).launch(AppExceptionHandler.exceptionHandler) {
                callback.invoke(result.message, null, null, null)
            }
        }
    }

    /**
     * Resolves a phone number to a patient by searching, and by adding the patient when the search
     * reports code 2. On success it sets patientId and patientName, plus language on the code 3
     * path, on the ToOne it was given. It returns that same object as data, so the caller's
     * reference is updated too. Every other outcome returns null data and a message for the
     * callback.
     */
    private suspend fun searchThenAddThenFetch(
        sharingUseCase: SharingUseCase.ToOne,
    ): Resource<SharingUseCase.ToOne> {


        val result =
            patientManagementRepository.searchForPatient(sharingUseCase.phoneNumber)
        if (result.status != Status.SUCCESS) {
            // A failed search whose error text contains validation.phone reports that full error
            // text. Otherwise result.message is used and must not be null.
            return if (result.error?.errors.toString().contains("validation.phone"))
                Resource(result.status, null, DataSourceType.Remote, result.error?.errors.toString())
            else Resource(result.status, null, DataSourceType.Remote, result.message!!)
        } else {

            // A null response body skips this block and reaches the final return with
            // result.message.
            result.data?.let { patientSearchResponse ->
                if (patientSearchResponse.code == null) {
                    // A response without a code counts as a failure even though the status is
                    // SUCCESS. Callers therefore test data, not status.
                    return Resource(
                        result.status,
                        null,
                        DataSourceType.Remote,
                        patientSearchResponse.message!!
                    )
                }

                // 3: the patient already exists
                if (patientSearchResponse.code == 3) {
                    // Code 3 without a patient id falls through to the final return of this block,
                    // giving null data and the response message.
                    if (patientSearchResponse.patient_id != null) {
                        with(sharingUseCase) {
                            this.patientId = patientSearchResponse.patient_id!!
                            this.patientName = patientSearchResponse.patientName!!
                            // The language may be null. proceedSubscriptions then falls back to
                            // the profile language, or stops if that is empty or *.
                            this.language =
                                patientSearchResponse.language
                            return Resource(
                                result.status,
                                this,
                                DataSourceType.Remote,
                                patientSearchResponse.message!!
                            )
                        }
                    }
                }

                // 2: the patient is not found, add it to the POC account
                if (patientSearchResponse.code == 2) {
                    val addPatientResult = addPatientToPocProfile(sharingUseCase)

                    if (addPatientResult.status == Status.SUCCESS) {
                        // The !! on data requires a successful add to return a user, and the id
                        // must be non-null. fullName must be non-null, and firstName must be
                        // non-null whenever fullName is blank.
                        addPatientResult.data!!.let { patientUser ->
                            sharingUseCase.patientId = patientUser.id!!.toString()
                            sharingUseCase.patientName =
                                if (patientUser.fullName!!.trim().isNotEmpty()) {
                                    patientUser.fullName
                                } else if (patientUser.firstName!!.trim().isNotEmpty()) {
                                    "${patientUser.firstName} ${patientUser.lastName}"
                                } else {
                                    // Last fallback for the name: the search response's
                                    // patientName, or an empty string when that is null or empty.
                                    if (result.data?.patientName.isNullOrEmpty()) "" else result.data?.patientName
                                }
                            // Language is not set on this path, so the use case keeps whatever
                            // language it already carried. The message is empty because nothing
                            // failed.
                            return Resource(
                                result.status,
                                sharingUseCase,
                                DataSourceType.Remote,
                                ""
                            )
                        }
                    } else {
                        // The add failed. Its message is returned with the search's SUCCESS
                        // status, so only the null data marks the failure.
                        return Resource(
                            result.status,
                            null,
                            DataSourceType.Remote,
                            addPatientResult.message!!
                        )
                    }
                }

                // Any code other than 2 or 3 ends here with null data and the response message.
                return Resource(
                    result.status,
                    null,
                    DataSourceType.Remote,
                    patientSearchResponse.message!!
                )
            }
            // Reached only when the search succeeded but returned no body.
            return Resource(result.status, null, DataSourceType.Remote, result.message!!)
        }
    }

    private suspend fun addPatientToPocProfile(
        sharingUseCase: SharingUseCase.ToOne,
    ): Resource<PatientUser> {
        // The patient is added by phone number alone; the returned user carries the new id and the
        // names used above.
        return patientManagementRepository.addUserToPocAccount(AddPatientParams(sharingUseCase.phoneNumber))
    }

    /**
     * Builds one image part for each item whose screenshot model holds a bitmap, using the
     * poc_share_contents key family that getSharingParamsV0 also fills. Items that carry only a
     * base64 image are skipped here, unlike in prepareImagesParamsV2.
     */
    private fun prepareImagesParamsV0(
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context
    ): Array<MultipartBody.Part> {
        var partOfContentIndicator: Int = 0

        val listOfImagesParams: MutableList<MultipartBody.Part> = ArrayList()

        listOfSharedItem.values.forEach { sharedItemModel ->
            if (
                sharedItemModel.screenshotModel != null &&
                sharedItemModel.screenshotModel?.bitmap != null
            ) {
                val imageFile =
                    convertBitmapToFile(
                        context,
                        sharedItemModel.screenshotModel?.bitmap!!
                    )
                val requestBody =
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        imageFile
                    )

                listOfImagesParams.add(
                    MultipartBody.Part
                        .createFormData(
                            "poc_share_contents[$partOfContentIndicator][content][en][file]",
                            imageFile.name,
                            requestBody
                        )
                )
                // The index advances only for items that produced a part, so part indices run from
                // 0 with no gaps.
                partOfContentIndicator++
            }
        }
        return listOfImagesParams.toTypedArray()
    }

    /**
     * Builds one image part for each item carrying either a screenshot bitmap or a base64 image
     * string. The file is written to the cache directory through convertBitmapToFile.
     */
    private fun prepareImagesParamsV2(
        listOfSharedItem: HashMap<String,
                SharedItemModel>,
        context: Context
    ): Array<MultipartBody.Part?> {
        var partOfContentIndicator: Int = 0

        val listOfImagesParams: MutableList<MultipartBody.Part> = ArrayList()

        listOfSharedItem.values.forEach { sharedItemModel ->
            if (
                sharedItemModel.screenshotModel != null &&
                (sharedItemModel.screenshotModel?.bitmap != null || sharedItemModel.screenshotModel?.image != null)
            ) {
                // A bitmap is used when present. Otherwise the base64 string is decoded through
                // ScreenShotUtils, and the !! requires that decode to return a bitmap.
                val imageFile =
                    if (sharedItemModel.screenshotModel?.bitmap != null)
                        convertBitmapToFile(
                            context,
                            sharedItemModel.screenshotModel?.bitmap!!
                        )
                    else
                        convertBitmapToFile(
                            context, ScreenShotUtils.decodeBase64(sharedItemModel.screenshotModel?.image!!)!!
                        )

                // The whole file becomes the part body, sent with a multipart/form-data media
                // type.
                val requestBody =
                    RequestBody.create(
                        "multipart/form-data".toMediaTypeOrNull(),
                        imageFile
                    )

                // screenshots[i][image] pairs with the section and title fields that
                // getSharingParamsV2 writes under the same index. Both walk the same map's values
                // in the same order. This index counts items with screenshot data, while the other
                // counts items of a screenshot share type, so the indices line up only when those
                // are the same items.
                listOfImagesParams.add(
                    MultipartBody.Part
                        .createFormData(
                            "screenshots[$partOfContentIndicator][image]",
                            imageFile.name,
                            requestBody
                        )
                )
                partOfContentIndicator++
            }
        }
        // Typed as an array of nullable parts, but every entry added above is non-null.
        return listOfImagesParams.toTypedArray<MultipartBody.Part?>()
    }

    /**
     * Builds the text fields for a share: optional campaign fields, then the recipient, then one
     * indexed key for each selected item, grouped by share type. The recipient is patient id and
     * language for ToOne, filter criteria for ToGroup, and nothing for ToAll. Every value is a
     * text/plain RequestBody, and context is not read.
     */
    private fun getSharingParamsV2(
        useCase: SharingUseCase,
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context,
        forCampaign: Boolean = false,
        campaignName: String = "",
        campaignGenericName: String = ""
    ): HashMap<String, RequestBody> {

        val params: HashMap<String, RequestBody> = HashMap()


        if (forCampaign) {
            // proceedSubscriptions leaves forCampaign at its default false, so only sendCampaign
            // gets these two fields.
            params["campaign[name]"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                campaignName
            )
            params["campaign[generic_name]"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                campaignGenericName
            )
        }

        //If poc exported language empty or star -> use the selected language
        //else use the poc exported language

        when (useCase) {
            is SharingUseCase.ToOne -> {
                // Example: a profile language of ar is sent as ar whatever the patient's language.
                // A profile language of * with useCase.language en sends en.
                var patientPreferredLanguage =
                    sharingRepository.sharedPreferencesUtils.getUser().pocUserProfile!!.outbound_msg_lang
                if (patientPreferredLanguage.isNullOrEmpty() ||
                    patientPreferredLanguage == "*"
                ) {
                    patientPreferredLanguage = useCase.language
                }

                // patientId must be set by now, either passed in or filled by
                // searchThenAddThenFetch, or the !! throws.
                params["patient_id"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    useCase.patientId!!
                )
                // Throws when the profile language is empty or * and useCase.language is null.
                params["patient_language"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    patientPreferredLanguage!!
                )
            }
            is SharingUseCase.ToGroup -> {

                // index is the next free criteria slot and advances after each criterion written,
                // so present criteria are numbered without gaps. With no gender, an age range and
                // a marital status, Age is slot 0 and Marital Status is slot 1.
                var index: Int = 0
                if (useCase.gender.isNullOrEmpty().not()) {
                    params["filter[criteria][${index}][field]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "Gender"
                    )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )

                    params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.gender.toString()
                    )
                    index++
                }
                // Age is written only when minAge is set. value[0][0] and value[0][1] carry the
                // minimum and maximum as text, for example 18 and 30.
                if (useCase.minAge != null) {
                    params["filter[criteria][${index}][field]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "Age"
                        )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )
                    params["filter[criteria][${index}][value][0][0]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.minAge.toString()
                    )
                    params["filter[criteria][${index}][value][0][1]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.maxAge.toString()
                    )
                    index++
                }

                if (useCase.maritalStatus.isNullOrEmpty().not()) {
                    params["filter[criteria][${index}][field]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "Marital Status"
                        )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )
                    params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.maritalStatus.toString()
                    )
                    index++
                }

                // Ids are parsed with toInt, so each must be a numeric string or
                // NumberFormatException is thrown. They are joined with a comma and a space, so 3
                // and 7 become 3, 7.
                if (useCase.listOfAlbums.isNullOrEmpty().not()) {
                    var concatenateString = ""
                    useCase.listOfAlbums!!.forEach { albumId ->
                        val id = albumId.toInt()
                        concatenateString = if (concatenateString.isNotEmpty())
                            "$concatenateString, ${id}"
                        else
                            "${id}"
                    }

                    params["filter[criteria][${index}][field]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "Prescription Album"
                        )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )
                    //check if albums ids size > 1
                    if (useCase.listOfAlbums?.size == 1) {
                        // A single id is sent bare, for example 5.
                        params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            concatenateString
                        )
                    } else {
                        // Several ids are wrapped in brackets, for example [3, 7]. The album
                        // criterion is written last, so index is not advanced after it.
                        params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "[${concatenateString}]"
                        )
                    }
                }
            }
            is SharingUseCase.ToAll -> {

            }
        }

        // Each content type gets its own indexed key family, and the running index is reset before
        // most of the loops below.
        var partOfContentIndicator: Int = 0

        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_CATEGORY) {
                // Every category item must have a non-null selectedCategory and id.
                params["content_classes[${partOfContentIndicator}]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    sharedItemModel.selectedCategory!!.id!!
                )
                partOfContentIndicator++
            }
        }

        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_ALBUM) {
                // The index is not reset after the category loop, so topics numbering continues
                // from it. Two categories and one album give content_classes[0],
                // content_classes[1] and topics[2].
                params["topics[${partOfContentIndicator}]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    sharedItemModel.selectedAlbum!!.id!!
                )
                partOfContentIndicator++
            }
        }

        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_VIDEO) {
                // Videos send the content's subjectId rather than its id, and both categoryContent
                // and subjectId must be non-null.
                params["topic_videos[${partOfContentIndicator}]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.categoryContent!!.subjectId!!
                    )
                partOfContentIndicator++
            }
        }

        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.MY_GALLERY) {
                // Gallery items send the content id converted to text.
                params["my_gallery[${partOfContentIndicator}]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.categoryContent!!.id!!.toString()
                    )
                partOfContentIndicator++
            }
        }

        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->

            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.ADS_VIDEO) {
                // Ads prefer subjectId and fall back to id. An ad with neither is skipped without
                // using up an index.
                if (sharedItemModel.categoryContent!!.subjectId != null) {
                    params["ads[${partOfContentIndicator}]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            sharedItemModel.categoryContent!!.subjectId.toString()
                        )
                    partOfContentIndicator++
                } else if (sharedItemModel.categoryContent!!.id != null) {
                    params["ads[${partOfContentIndicator}]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            sharedItemModel.categoryContent!!.id.toString()
                        )
                    partOfContentIndicator++
                }
            }
        }

        // Module and whiteboard screenshots share one screenshots[i] counter, which the image
        // parts from prepareImagesParamsV2 also use.
        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (
                sharedItemModel.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT
            ) {
                // Module screenshots are tagged anatomy and take both titles from the screenshot
                // model, which must hold a non-null titleAr and title.
                params["screenshots[$partOfContentIndicator][section]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "anatomy"
                )
                /*Title ar*/
                params["screenshots[$partOfContentIndicator][title][ar]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    sharedItemModel.screenshotModel?.titleAr!!
                )
                /*Title en*/
                params["screenshots[$partOfContentIndicator][title][en]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    sharedItemModel.screenshotModel?.title!!
                )
                partOfContentIndicator++
            } else if (sharedItemModel.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT) {

                // Whiteboard screenshots are tagged whiteboard and use fixed Arabic and English
                // titles instead of model fields.
                params["screenshots[$partOfContentIndicator][section]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "whiteboard"
                )
                /*Title ar*/
                params["screenshots[$partOfContentIndicator][title][ar]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "صورة شاشة من اللوح الأبيض الرقمي"
                )
                /*Title en*/
                params["screenshots[$partOfContentIndicator][title][en]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "White board screenshot"
                )
                partOfContentIndicator++
            }
        }

        return params
    }

    /**
     * Builds the fields in a second key layout. A ToOne recipient becomes a Patient filter
     * criterion rather than patient_id and patient_language, and no language is sent. Screenshots
     * become poc_share_contents entries with empty descriptions, the key family that
     * prepareImagesParamsV0 uses for its image parts.
     */
    private fun getSharingParamsV0(
        useCase: SharingUseCase,
        listOfSharedItem: HashMap<String, SharedItemModel>,
        context: Context,
        forCampaign: Boolean = false,
        campaignName: String = "",
        campaignGenericName: String = ""
    ): HashMap<String, RequestBody> {

        val params: HashMap<String, RequestBody> = HashMap()

        if (forCampaign) {
            params["campaign[name]"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                campaignName
            )
            params["campaign[generic_name]"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                campaignGenericName
            )
        }

        when (useCase) {
            is SharingUseCase.ToOne -> {
                // ToOne becomes criterion 0 with field Patient, operator is, and the patient id as
                // its only value. The id must be non-null.
                params["filter[criteria][0][field]"] =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), "Patient")
                params["filter[criteria][0][op]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "is"
                )

                params["filter[criteria][0][value][0]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.patientId!!
                    )
            }
            is SharingUseCase.ToGroup -> {
                // Group criteria follow the same slot numbering and album formatting as in
                // getSharingParamsV2.
                var index = 0
                if (useCase.gender.isNullOrEmpty().not()) {
                    params["filter[criteria][${index}][field]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "Gender"
                    )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )

                    params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.gender.toString()
                    )
                    index++
                }
                if (useCase.minAge != null) {
                    params["filter[criteria][${index}][field]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "Age"
                        )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )
                    params["filter[criteria][${index}][value][0][0]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.minAge.toString()
                    )
                    params["filter[criteria][${index}][value][0][1]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.maxAge.toString()
                    )
                    index++
                }

                if (useCase.maritalStatus.isNullOrEmpty().not()) {
                    params["filter[criteria][${index}][field]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "Marital Status"
                        )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )
                    params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        useCase.maritalStatus.toString()
                    )
                    index++
                }

                if (useCase.listOfAlbums.isNullOrEmpty().not()) {
                    var concatenateString = ""
                    useCase.listOfAlbums!!.forEach { albumId ->
                        val id = albumId.toInt()
                        concatenateString = if (concatenateString.isNotEmpty())
                            "$concatenateString, ${id}"
                        else
                            "${id}"
                    }

                    params["filter[criteria][${index}][field]"] =
                        RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "Prescription Album"
                        )
                    params["filter[criteria][${index}][op]"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "is"
                    )
                    //check if albums ids size > 1
                    if (useCase.listOfAlbums?.size == 1) {
                        params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            concatenateString
                        )
                    } else {
                        params["filter[criteria][${index}][value][0]"] = RequestBody.create(
                            "text/plain".toMediaTypeOrNull(),
                            "[${concatenateString}]"
                        )
                    }
                }
            }
            is SharingUseCase.ToAll -> {

            }
        }

        var partOfContentIndicator: Int = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_ALBUM) {
                // Albums send only their selected album id as the category_id.
                params["telteria_categories[${partOfContentIndicator}][category_id]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.selectedAlbum!!.id!!
                    )
                partOfContentIndicator++
            }
        }

        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.TELTERIA_VIDEO) {
                // Videos send a pair under one index: the content's parentId as category_id and
                // its subjectId as content_id, both required non-null.
                params["telteria_contents[${partOfContentIndicator}][category_id]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.categoryContent!!.parentId!!.toString()
                    )
                params["telteria_contents[${partOfContentIndicator}][content_id]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.categoryContent!!.subjectId!!.toString()
                    )
                partOfContentIndicator++
            }
        }

        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.MY_GALLERY) {
                params["poc_library_contents[${partOfContentIndicator}][content_id]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.categoryContent!!.id!!.toString()
                    )
                partOfContentIndicator++
            }
        }

        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.ADS_VIDEO) {
                // Ads use the content id only, with no subjectId fallback, and that id must be
                // non-null.
                params["ad_contents[${partOfContentIndicator}][content_id]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.categoryContent!!.id!!.toString()
                    )
                partOfContentIndicator++
            }
        }

        // Whiteboard screenshots take indices from 0, with empty descriptions and fixed titles.
        partOfContentIndicator = 0
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (sharedItemModel.shareTypeEnum == ShareTypeEnum.WHTIE_BOARD_SCREENSHOT) {
                //section
                params["poc_share_contents[$partOfContentIndicator][section]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "whiteboard"
                )
                //description ar
                params["poc_share_contents[$partOfContentIndicator][content][ar][description]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        ""
                    )
                //title ar
                params["poc_share_contents[$partOfContentIndicator][content][ar][title]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "صورة شاشة من اللوح الأبيض الرقمي"
                    )
                //description en
                params["poc_share_contents[$partOfContentIndicator][content][en][description]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        ""
                    )
                //title en
                params["poc_share_contents[$partOfContentIndicator][content][en][title]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        "White board screenshot"
                    )
                partOfContentIndicator++
            }
        }

        // module screenshots continue after the whiteboard ones
        listOfSharedItem.values.forEach { sharedItemModel ->
            if (
                sharedItemModel.shareTypeEnum == ShareTypeEnum.MODUL_SCREENSHOT
            ) {

                // Because the index carries over, two whiteboard screenshots and one module
                // screenshot put the module one at poc_share_contents[2].
                params["poc_share_contents[$partOfContentIndicator][section]"] = RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    "anatomy"
                )
                //description ar
                params["poc_share_contents[$partOfContentIndicator][content][ar][description]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        ""
                    )
                //title ar
                params["poc_share_contents[$partOfContentIndicator][content][ar][title]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.screenshotModel?.titleAr!!
                    )
                //description en
                params["poc_share_contents[$partOfContentIndicator][content][en][description]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        ""
                    )
                //title en
                params["poc_share_contents[$partOfContentIndicator][content][en][title]"] =
                    RequestBody.create(
                        "text/plain".toMediaTypeOrNull(),
                        sharedItemModel.screenshotModel?.title!!
                    )
                partOfContentIndicator++
            }
        }
        return params
    }

    /**
     * Builds the patient filter criteria (field, operation and values) for the given use case
     */
    fun getSharingPatientParams(
        useCase: SharingUseCase,
    ): ArrayList<Criteria> {
        // Returns structured criteria rather than form fields. ToOne and ToAll give an empty list,
        // and age never becomes a criterion, so a group filtered by age alone yields no criteria.
        val criteria: ArrayList<Criteria> = ArrayList()

        when (useCase) {
            is SharingUseCase.ToOne -> {
                /*Not needed*/
            }
            is SharingUseCase.ToGroup -> {
                //add value to id
                if (useCase.gender.isNullOrEmpty().not()) {
                    criteria.add(
                        Criteria(
                            "Gender",
                            "is",
                            ArrayList<String>().also {
                                // The gender criterion holds the single gender string as its only
                                // value.
                                it.add(useCase.gender!!)
                            }
                        )
                    )
                }
                // age is not used as a criteria
                useCase.minAge
                //add list of value to maritalStatus
                if (useCase.maritalStatus.isNullOrEmpty().not()) {
                    criteria.add(
                        Criteria(
                            "Marital Status",
                            "is",
                            ArrayList<String>().also {
                                it.add(useCase.maritalStatus!!)
                            }

                        )
                    )
                }
                if (useCase.listOfAlbums.isNullOrEmpty().not()) {

                    var concatenateString = ""
                    val criteriaValues = ArrayList<Int>()


                    // Album ids become Int values in input order, so 3 and 7 give [3, 7]. A
                    // non-numeric id throws NumberFormatException.
                    useCase.listOfAlbums!!.forEach {
                        criteriaValues.add(it.toInt())

                        if (concatenateString.isNotEmpty())
                            concatenateString = "$concatenateString, ${it.toInt()}"
                        else
                            concatenateString = "${it.toInt()}"
                    }

                    criteria.add(
                        Criteria(
                            "Prescription Album",
                            "is",
                            criteriaValues
                        )
                    )
                }
            }
            is SharingUseCase.ToAll -> {
                /*Not needed*/
            }
        }

        return criteria
    }

    /**
     * The file name starts with the current time in milliseconds and the file stays in the cache
     * directory after this returns.
     */
    private fun convertBitmapToFile(context: Context, bitmap: Bitmap): File {
        // createTempFile needs a prefix of at least three characters, which the millisecond string
        // meets. It also appends its own random part, so two calls in the same millisecond still
        // get different files.
        val file = File.createTempFile(System.currentTimeMillis().toString(), "", context.cacheDir)
        file.createNewFile()

        val bos = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument 0 is ignored. The whole encoded image is held
        // in memory before it is written out.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bos)
        val bitmapdata = bos.toByteArray()

        //write the bytes in file
        val fos = FileOutputStream(file)
        fos.write(bitmapdata)
        fos.flush()
        fos.close()

        return file
    }

    /**
     * Scans the patient list stored in shared preferences, with no network call, for the first
     * patient whose phone equals patientNumber exactly. Numbers that differ only in spacing or
     * prefix do not match. Returns null when nothing is stored, the list is empty or no phone
     * matches.
     */
    fun searchForPatientOffline(patientNumber: String): PatientUser? {
        val allPatients: MyPatientResponse? =
            patientManagementRepository.sharedPreferencesUtils.getAllPatients(-1)
        allPatients?.patients?.let { patients ->
            if (patients.isNullOrEmpty().not()) {
                patients.forEach { patientUser ->
                    run {
                        if (patientUser.phone == patientNumber) {
                            // A non-local return: forEach is inline, so this returns from
                            // searchForPatientOffline itself and stops the scan at the first
                            // match.
                            return patientUser
                        }
                    }
                }
            }
        }
        return null
    }
}
