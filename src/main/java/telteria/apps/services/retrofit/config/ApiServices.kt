/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Retrofit generates the
 * implementation, turning each call into a request and converting the reply into the declared
 * type. Most methods take the endpoint through @Url, so callers build the path while the interface
 * fixes only the verb, headers, query parameters, body and result type. Suspend methods that
 * return a model throw an HttpException on a non-2xx status, whereas Response<Unit> results hand
 * the status back for the caller to check. The three token methods return Call instead, so they
 * can run without a coroutine.
 */
package telteria.apps.services.retrofit.config

import okhttp3.ResponseBody

import kotlin.Unit

import telteria.apps.services.models.DeviceDetails
import telteria.apps.services.models.SocialActions
import telteria.apps.services.models.deviceModels.ActivateDeviceRequest
import telteria.apps.services.models.deviceModels.ActivateDeviceResponse
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.models.params.LoginParams
import telteria.apps.services.models.response.ChannelsResponse
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.models.response.DeployedBody
import telteria.apps.services.models.response.HumanBodyResponse
import telteria.apps.services.models.response.LoginResponse
import telteria.apps.services.repository.anatomy.AnatomyTag
import telteria.apps.services.repository.anatomy.SocialActionParams
import telteria.apps.services.repository.campaign.response.CampaignDetailsResponse
import telteria.apps.services.repository.campaign.response.CampaignResponse
import telteria.apps.services.repository.library.model.request.MoveToEducationParams
import telteria.apps.services.repository.library.model.request.PostContentParams
import telteria.apps.services.repository.library.model.response.ConsultationTemplates
import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.repository.library.model.response.PostVideoResponse
import telteria.apps.services.repository.notificationRepository.NotificationResponse
import telteria.apps.services.repository.notificationRepository.request.NotificationsBulk
import telteria.apps.services.repository.patientManagement.request.Reminder
import telteria.apps.services.repository.patientManagement.response.FilterResponse
import telteria.apps.services.repository.patientManagement.response.MyPatientResponse
import telteria.apps.services.repository.patientManagement.response.PatientPrescriptionResponse
import telteria.apps.services.repository.patientManagement.response.patientPrescriptionDetails.PatientPrescriptionDetailsResponse
import telteria.apps.services.repository.patientManagement.response.region.Regions
import telteria.apps.services.repository.pharma.model.response.PharmaLibraryResponse
import telteria.apps.services.repository.prescriptions.requests.AddPatientParams
import telteria.apps.services.repository.prescriptions.requests.ValidateUserParams
import telteria.apps.services.repository.prescriptions.response.EducationBadgeResponse
import telteria.apps.services.repository.prescriptions.response.ValidatePatientResponse
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.repository.prescriptions.response.patients.PatientUser
import telteria.apps.services.repository.screenSaver.response.ScreenSaverResponse
import telteria.apps.services.repository.sharing.request.FilterCriteria
import telteria.apps.services.repository.user.model.response.User
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.repository.userAuthentication.model.reponse.VerificationResponse
import telteria.apps.services.repository.userAuthentication.model.request.LoginByMobileParams
import telteria.apps.services.repository.userAuthentication.model.request.RefreshParams
import telteria.apps.services.repository.userAuthentication.model.request.RefreshToken
import telteria.apps.services.repository.userAuthentication.model.request.VerifyMobileParams
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.FeedResponse
import telteria.apps.services.retrofit.model.InstructionsResponse
import telteria.apps.services.retrofit.model.OnBoardingResponse
import telteria.apps.services.retrofit.model.TranslationResponseLegacy
import telteria.apps.services.statistics.models.StatisticsDataBody

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiServices {


    //---------------------------user-authentication----------------------------------------------/
    @POST
    suspend fun login ( @Url link: String,@Body loginParams: LoginParams): LoginResponse?

    @POST
    suspend fun login ( @Url link: String,@Body loginParams: telteria.apps.services.repository.userAuthentication.model.request.LoginParams?): UserAuthenticationResponse?

    @Headers("Content-Type: application/vnd.sms.v2+json", "Accept: application/hal+json")
    @POST
    suspend fun loginByMobile( @Url link: String, @Header("Content-Type") content: String, @Header("Accept") accept: String, @Body loginbyMobileParams: LoginByMobileParams): SendCodeResponse

    @Headers("Content-Type: application/vnd.sms.v2+json", "Accept: application/hal+json")
    @POST
    suspend fun verifyMobile( @Url link: String, @Header("Content-Type") content: String, @Header("Accept") accept: String, @Body verifyMobileParams: VerifyMobileParams): VerificationResponse

    /**
     * Carries nothing beyond the link. A non-2xx status throws instead of returning a
     * SendCodeResponse.
     */
    @GET
    suspend fun resetPinCode( @Url link: String): SendCodeResponse

    /**
     * Posts the same ActivateDeviceRequest as activeTvDevice, but parses the reply as
     * UserAuthenticationResponse, the type the token calls also return.
     */
    @POST
    suspend fun loginTv( @Url  link: String,@Body activateDeviceRequest: ActivateDeviceRequest): UserAuthenticationResponse?

    @POST
    suspend fun verfiyPinCode( @Url  link: String,@Body verifyMobileParams: VerifyPinCodeParams?): VerificationResponse?

    @POST
    fun refreshToken(@Url link: String, @Body refreshParams: RefreshToken?): Call<UserAuthenticationResponse?>?

    @POST
    fun refreshTvToken( @Url  link: String): Call<UserAuthenticationResponse?>?

    @POST
    fun migrateToken(@Url link: String, @Body refreshParams: RefreshParams?): Call<UserAuthenticationResponse?>?

    @POST
    suspend fun sendFcmToken( @Url link: String, @Body loginParams: telteria.apps.services.repository.userAuthentication.model.request.LoginParams?): ResponseBody?

    //---------------------------home----------------------------------------------/

    @GET
    suspend fun getHumanBodyData( @Url  link: String): HumanBodyResponse

    /**
     * Response<Unit> skips body parsing and does not throw on an error status, so callers must
     * check isSuccessful themselves.
     */
    @POST
    suspend fun socialActions(@Url link: String,@Body socialActions: SocialActions?): Response<Unit>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun removeFromFavorites( @Url  link: String,@Body params:SocialActionParams): Response<Unit>
    /**
     * Takes the same SocialActionParams body as removeFromFavorites, but sends it with POST
     * instead of DELETE.
     */
    @POST
    suspend fun addToFavorites(@Url link: String, @Body params: SocialActionParams): Response<Unit>

    /**
     * The element type comes from the declared List<AnatomyTag>, so each array entry is converted
     * to an AnatomyTag.
     */
    @GET
    suspend fun getAnatomyTags( @Url url: String): List<AnatomyTag>?


    @GET("content/articles/{contentId}")
    suspend fun getContentDetails(@Path("contentId") contentId: String?): ContentVideo?

    @GET
    suspend fun getConsultationTemplatesById( @Url link: String): ConsultationTemplate?

    @DELETE
    suspend fun deleteConsultationTemplatesById( @Url  link: String): Response<Unit>

    /**
     * Each element of contentIds becomes its own ids[] query parameter in list order, so
     * ["7","12"] sends ids[]=7 and ids[]=12, and an empty list sends none. The fixed
     * Accept-Language header is the only difference from the Arabic variant.
     */
    @GET
    @Headers("Accept-Language: en")
    suspend fun getContentTranslationLegacyEn( @Url link: String, @Query("ids[]") contentIds: List<String>): TranslationResponseLegacy?

    @GET
    @Headers("Accept-Language: ar")
    suspend fun getContentTranslationLegacyAr( @Url link: String, @Query("ids[]") contentIds: List<String>): TranslationResponseLegacy?

    @GET("campaign")
    suspend fun getCampaign(@Query("page") page: Int): CampaignResponse?

    @GET
    suspend fun getCampaign( @Url  link: String, @Header("Accept-Language") acceptLanguage: String): CampaignDetailsResponse?

    @DELETE("campaign/{campaignId}")
    suspend fun deleteCampaign(@Path("campaignId") campaignId: String?): Any?

    @GET
    suspend fun getRegions( @Url  link: String): Regions


    //--------------------------Library--------------------------------------------------------------
    @GET
    suspend fun getPocLibrary( @Url link: String, @Header("Accept-Language") acceptLanguage: String, @Query("page") page: Int): PocLibrary

    /**
     * The PostContentParams object is serialized by the converter into the body. A non-2xx reply
     * throws instead of yielding a PostVideoResponse.
     */
    @POST
    suspend fun postPocLibrary( @Url link: String, @Body postVideoParams: PostContentParams): PostVideoResponse

    /**
     * Declared as Any?, so the reply is converted without a fixed model.
     */
    @DELETE
    suspend fun deleteVideoContent( @Url  link: String): Any?

    @GET
    suspend fun getFeedTv( @Url  link: String): FeedResponse

    /**
     * Sends the MoveToEducationParams body. The Response<Unit> result leaves error statuses for
     * the caller to check.
     */
    @POST
    suspend fun moveToEducation( @Url  link: String,@Body moveToEducationParams: MoveToEducationParams): Response<Unit>

    /**
     * A bodyless POST: everything the server needs is in the link.
     */
    @POST
    suspend fun moveContentToMyGallery( @Url  link: String): Response<Unit>

    /**
     * Counterpart of moveContentToMyGallery, sending DELETE to a link the caller builds.
     */
    @DELETE
    suspend fun deleteContentOnMyGallery( @Url  link: String): Response<Unit>

    /**
     * Returns a non-null model, so an error status or a reply with no body makes the call throw.
     */
    @GET
    suspend fun getEducationBadge( @Url link: String): EducationBadgeResponse

    /**
     * Accept-Language is passed per call, so the same link can return the content in different
     * languages.
     */
    @GET
    suspend fun getEducation( @Url link: String, @Header("Accept-Language") acceptLanguage: String): EducationResponse

    /**
     * A null file part is skipped, so the request may hold only the map entries. Each entry
     * becomes a part named by its key, and HashMap iteration order decides the part order.
     */
    @Multipart
    @POST
    suspend fun requestNewContentFile( @Url  link: String, @Part file: MultipartBody.Part?, @PartMap map: HashMap<String, RequestBody>): Response<Unit>?

    @GET
    suspend fun getPharmaLibrary( @Url  link: String, @Header("Accept-Language") acceptLanguage: String): PharmaLibraryResponse

    @GET
    suspend fun getInstructions( @Header("Accept-Language") acceptLanguage: String,@Url url: String): InstructionsResponse?


    //--------------------------Prescription--------------------------------------------------------------

    @GET
    suspend fun getChannels( @Url  link: String, @Header("Accept-Language") language: String): ChannelsResponse?

    @GET
    suspend fun getPatientPrescriptionsDetailsV2( @Url  link: String, @Header("Accept-Language") language: String): PatientPrescriptionDetailsResponse?

    @GET
    suspend fun getPatientPrescriptionsV2( @Url  link: String): PatientPrescriptionResponse?

    //--------------------------Sharing--------------------------------------------------------------

    @GET
    suspend fun getConnectAvailableDevices( @Url  link: String): ArrayList<TelteriaDevice>

    /**
     * Reads one device by link. patchDeviceDetails and clearDeviceDetails also return a
     * TelteriaDevice.
     */
    @GET
    suspend fun getDeviceDetails( @Url  link: String): TelteriaDevice?

    @PATCH
    suspend fun patchDeviceDetails( @Url  link: String,@Body params: DeviceDetails?): TelteriaDevice?

    @POST
    suspend fun pingDevicePresence( @Url  link: String): Response<Unit>

    /**
     * A raw RequestBody is sent unchanged with its own media type, bypassing the converter.
     */
    @PATCH
    suspend fun clearDeviceDetails( @Url  link: String,@Body params: RequestBody?): TelteriaDevice?

    @POST
    suspend fun markDeviceDeployed( @Url  link: String,@Body params: DeployedBody?): Response<Unit>

    /**
     * Same shape as getConnectAvailableDevices. The caller's link decides which device list comes
     * back.
     */
    @GET
    suspend fun getTvAvailableDevices( @Url  link: String): ArrayList<TelteriaDevice>

    /**
     * Posts the same request type as loginTv, but the reply is parsed as ActivateDeviceResponse.
     */
    @POST
    suspend fun activeTvDevice( @Url  link: String,@Body activateDeviceRequest: ActivateDeviceRequest):ActivateDeviceResponse


    //-------------------screen saver-------------------------------------------------------------------------/

    @GET
    suspend fun getScreenSaverData( @Url  link: String): ScreenSaverResponse

    /**
     * Parses into the same NotificationResponse as getNotification; only the link differs.
     */
    @GET
    suspend fun getScreenSaverNotification( @Url  link: String): NotificationResponse

    //-------------------statistics-------------------------------------------------------------------------/

    @POST
    suspend fun sendStatisticsToServer( @Url  link: String,@Body listOfStats: StatisticsDataBody): Response<Unit>

    //-------------------poc-------------------------------------------------------------------------/

    @GET
    suspend fun getOnBoarding( @Url  url: String): ArrayList<OnBoardingResponse>

    /**
     * The ValidateUserParams body is serialized by the converter. A non-2xx status throws rather
     * than returning a ValidatePatientResponse.
     */
    @POST
    suspend fun validateUser( @Url  link: String,@Body refreshParams: ValidateUserParams): ValidatePatientResponse

    /**
     * Returns a PatientUser, the same model that getUserById and createNewPatient return.
     */
    @POST
    suspend fun addUserToPocAccount( @Url  link: String,@Body appPatientParams: AddPatientParams): PatientUser

    /**
     * Non-null result: an error status or a missing body throws.
     */
    @GET
    suspend fun getUserById( @Url  link: String): PatientUser

    /**
     * Identical in shape to getTvProfile. Which profile is fetched depends only on the link passed
     * in.
     */
    @GET
    suspend fun getProfile(@Url url: String): User

    @GET
    suspend fun getTvProfile(@Url url: String): User

    /**
     * The result is only a status, which the caller checks through Response.
     */
    @POST
    suspend fun tvLogout( @Url  link: String): Response<Unit>

    @POST
    suspend fun dismissNotification( @Url  link: String): ResponseBody

    /**
     * Typed Any and non-null, so the reply is converted without a model, and a reply with no body,
     * such as a 204, makes the call throw.
     */
    @POST
    suspend fun sendReminder( @Url  link: String,@Body reminder: Reminder): Any

    /**
     * Paging goes in the query: page 2 with size 20 appends page=2&per_page=20 to the link.
     */
    @GET
    suspend fun getAllPatient( @Url url: String, @Query("page") pageNumber: Int, @Query("per_page") pageSize: Int): MyPatientResponse

    /**
     * Kotlin fills in the defaults at the call site, so omitted sort arguments send
     * sort_field=created_at and sort_direction=desc. An explicit null drops that parameter.
     */
    @GET
    suspend fun getAllPatientByCreateDate( @Url url: String, @Query("page") pageNumber: Int, @Query("per_page") pageSize: Int,@Query("sort_field") sort_field:String? = "created_at",@Query("sort_direction") sort_direction:String? = "desc"): MyPatientResponse

    /**
     * A null file adds no file part, as in requestNewContentFile (a language change sends none).
     * The raw body is returned unparsed.
     */
    @Multipart
    @PATCH
    suspend fun updatePocUserProfile( @Url  link: String, @PartMap partMap: HashMap<String, RequestBody>, @Part file: MultipartBody.Part?): okhttp3.ResponseBody

    /**
     * The converter serializes the map as the body, one field per entry, so this PATCH carries
     * only the keys the caller adds.
     */
    @PATCH
    suspend fun updatePatientProfile( @Url  link: String, @Body map: HashMap<String, Any>):PatientUser

    /**
     * Same map-body pattern as updatePatientProfile, returning the template from the reply.
     */
    @PATCH
    suspend fun updateConsultationTemplates( @Url  link: String, @Body params: HashMap<String, Any>):ConsultationTemplate

    /**
     * POST counterpart of updateConsultationTemplates. The link and map decide what is created.
     */
    @POST
    suspend fun createConsultationTemplates( @Url  link: String, @Body params: HashMap<String, Any>):ConsultationTemplate

    /**
     * Returns the ConsultationTemplates container. Single templates come from
     * getConsultationTemplatesById.
     */
    @GET
    suspend fun getAllConsultationTemplates( @Url  link: String):ConsultationTemplates

    /**
     * Builds the patient from a free-form map, unlike the typed AddPatientParams of
     * addUserToPocAccount.
     */
    @POST
    suspend fun createNewPatient( @Url  link: String, @Body map: HashMap<String, Any>):PatientUser

    /**
     * Non-null NotificationResponse: error statuses and bodyless replies throw.
     */
    @GET
    suspend fun getNotification( @Url  link: String): NotificationResponse

    @HTTP(method = "POST", hasBody = true)
    @Multipart
    suspend fun processSubscriptionsV2(@Url link: String, @PartMap partMap: HashMap<String, RequestBody>, @Part files: Array<MultipartBody.Part?>?): okhttp3.ResponseBody

    /**
     * Uses POST so the FilterCriteria can travel as the body, while paging stays in the query
     * string.
     */
    @POST
    suspend fun getGroupOfPatient( @Url link: String,  @Query("page") pageNumber: Int, @Query("per_page") pageSize: Int, @Body map: FilterCriteria): MyPatientResponse

    /**
     * Returns the filter options. getGroupOfPatient takes its criteria as a FilterCriteria body.
     */
    @GET
    suspend fun getPatientFilters( @Url link: String): FilterResponse

    /**
     * A bodyless POST that returns the raw buffered body unparsed.
     */
    @POST
    suspend fun readNotification( @Url link: String): ResponseBody

    /**
     * Sends a NotificationsBulk body, unlike readAllNotification, which relies on the link alone.
     */
    @POST
    suspend fun dismissAllNotifications( @Url link: String, @Body bulkData: NotificationsBulk): ResponseBody

    /**
     * A bodyless counterpart to dismissAllNotifications.
     */
    @POST
    suspend fun readAllNotification( @Url link: String): ResponseBody

    /**
     * Response<Unit>: the status only, with no parsing and no throw on an error status.
     */
    @DELETE
    suspend fun deleteNotification( @Url link: String): Response<Unit>

    /**
     * Typed non-null Any, so a bodyless reply such as a 204 makes the call throw, unlike the
     * Response<Unit> of deleteNotification.
     */
    @DELETE
    suspend fun deletePatient( @Url link: String): Any
    /**
     * A null keyword omits q, leaving only page and per_page in the query.
     */
    @GET
    suspend fun searchPatient( @Url link: String, @Query("page") pageNumber: Int, @Query("per_page") pageSize: Int, @Query("q") keyword: String?): MyPatientResponse

}
