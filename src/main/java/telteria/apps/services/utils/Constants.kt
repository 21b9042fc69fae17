/*
 * Collects the app's fixed strings in one singleton. These are full server URLs built by putting
 * EnvironmentUtils.getBaseUrlCore() in front of a relative path, bare paths and templates with
 * {name} placeholders, storage key names, header lines, video file names and on-device folder
 * paths. The base-derived fields are computed once, when a non-const member is first read, so they
 * keep whatever base URL that single call returned. Plain vals never change after that, the few
 * vars can be reassigned by any caller, and const vals are copied into each reading site at
 * compile time. The object has no functions; other code reads these fields and can write the vars.
 */
package telteria.apps.services.utils

/**
 * As a Kotlin object it has one instance, and its non-const fields are set in declaration order
 * when the object is first initialized. Reading a const val does not trigger that, because its
 * value is inlined, so getBaseUrlCore() is not called until some val or var here is first read.
 */
object Constants {

    /**
     * Base and path are joined with plain concatenation and no separator. Every relative path here
     * starts without a slash, so the joined URL has one only if the base ends in '/'. For example,
     * base "x/" gives "x/api/auth/jwt-token".
     */
    val loginLink = EnvironmentUtils.getBaseUrlCore() + "api/auth/jwt-token"
    val connectLoginLink = EnvironmentUtils.getBaseUrlCore() + "api/auth/access-code"
    val refreshToken = EnvironmentUtils.getBaseUrlCore() + "api/auth/jwt-token/refresh"
    val migrateToken = EnvironmentUtils.getBaseUrlCore() + "api/auth/oauth-jwt"
    val statisticsLink = EnvironmentUtils.getBaseUrlCore() + "api/statistic"
    /**
     * Ends in a slash so that a path segment added by the caller joins directly, for example
     * "…/patients/" + "42" gives "…/patients/42".
     */
    val updatePatientLink = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients/"
    val getProfile = EnvironmentUtils.getBaseUrlCore() + "api/outlet/user/profile"
    val screenSaver = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/screen-savers"
    val humanBodyData = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/anatomy/modules"
    val anatomyTags = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/anatomy/tags"
    val tvFeed = EnvironmentUtils.getBaseUrlCore() + "api/outlet/tv/ticker"
    /**
     * Already carries a query string, so any further parameter must be joined with '&', not '?'.
     */
    val getRegions = EnvironmentUtils.getBaseUrlCore() + "api/outlet/lookup?fields=regions"


    /**
     * Only a path fragment with a leading slash and no base prefix, so whatever code uses it must
     * supply the host part itself.
     */
    val pingDevicePresence = "/ping"
    /**
     * Stops at "api/outlet/", so a further segment is expected after it; the trailing slash means
     * that segment needs no separator.
     */
    val deviceGet = EnvironmentUtils.getBaseUrlCore() + "api/outlet/"



    val patientFilters = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients-list"
    /**
     * The fixed query notify=0 is part of the string, so callers adding parameters must use '&'.
     */
    val createPatient = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients?notify=0"

    val processSubscriptions = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/consultation"

    val patientValidate =
        EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients/validate"

    /**
     * Holds exactly the same string as createPatient; changing one does not change the other.
     */
    val addPatientToPoc = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients?notify=0"

    /**
     * Same path as createPatient and addPatientToPoc, but without the notify=0 query.
     */
    val getPatientList = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients"

    /**
     * Same string as updatePatientLink and getPatientProfileLink; each keeps its own copy, so
     * editing one leaves the other two as they were.
     */
    val deletePatient = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients/"

    val getPatientProfileLink =
        EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/patients/"

    val sendReminder =

        EnvironmentUtils.getBaseUrlCore() + "prescribe/notify-patient"

    val medicalUpdate = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/medical-updates"

    val pocLibrary = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/my-gallery"

    val requestNewContent = EnvironmentUtils.getBaseUrlCore() + "api/outlet/content/request"

    /**
     * A relative template with no base prefix; the {userId} placeholder has to be filled before
     * the path is usable.
     */
    const val pocUserProfile = "poc_user/{userId}"

    /**
     * A v2 path, alongside the unversioned "my-gallery" path held by pocLibrary.
     */
    val myGalleryContent = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/v2/my-gallery"

    /**
     * Declared var, unlike the vals above, so any code can replace it, and every later reader then
     * sees the new value instead of the base-derived one.
     */
    var notification = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/notifications"

    var educaiton =EnvironmentUtils.getBaseUrlCore()+ "api/outlet/connect/v2/educational"

    /**
     * Built independently from the base, not from educaiton, so reassigning educaiton does not
     * change this URL; it adds the query total_unread_ads=1 to the same path.
     */
    var educaitonBadge =EnvironmentUtils.getBaseUrlCore()+ "api/outlet/connect/v2/educational?total_unread_ads=1"

    /**
     * A relative path with a leading slash and a fixed query parameter; there is no base prefix,
     * and because it is const it is inlined where used.
     */
    const val Content = "/poc-content?product_id=15555"

    var patientPrescription =EnvironmentUtils.getBaseUrlCore()+ "api/outlet/connect/consultation/patient"

    var patientPrescriptionDetails =EnvironmentUtils.getBaseUrlCore()+ "api/outlet/connect/v2/consultation"

    /**
     * A relative template; {contentId} must be substituted before use.
     */
    const val getContentDetails = "content/articles/{contentId}"

    val contentTranslationLegacy = EnvironmentUtils.getBaseUrlCore()+ "api/outlet/content"

    val loginByMobile = EnvironmentUtils.getBaseUrlCore()+ "api/auth/connect/mobile-login"

    val verifyMobile = EnvironmentUtils.getBaseUrlCore()+ "api/auth/connect/mobile-verify-jwt"

    /**
     * The trailing slash lets a caller-supplied item segment be appended directly.
     */
    val deleteContent = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/my-gallery/"

    val moveToEducation = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/my-gallery/move"

    /**
     * Ends with "restore/" so that a segment can follow, unlike moveToEducation, which has no
     * trailing slash.
     */
    val moveToMyGallery = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/my-gallery/restore/"

    val createConsultationTemplates = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/consultation-templates"

    /**
     * Differs from createConsultationTemplates only by the trailing slash, which lets a template
     * segment be appended.
     */
    val updateConsultationTemplates = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/consultation-templates/"

    val socialActions = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/social-actions"


    /**
     * Ends with "?serial=", so the serial value is concatenated straight after '='.
     */
    val getTvAvailableDevices = EnvironmentUtils.getBaseUrlCore() + "api/outlet/tv/available?serial="
    val getConnectAvailableDevices = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/available"

    val activeTvDevice =
        EnvironmentUtils.getBaseUrlCore() + "api/outlet/tv/activate"

    val loginTv = EnvironmentUtils.getBaseUrlCore() +"api/auth/tv/login"
    val logoutTv = EnvironmentUtils.getBaseUrlCore() +"api/auth/tv/logout"


    val refreshTvToken =
        EnvironmentUtils.getBaseUrlCore() + "api/auth/tv/refresh"

    val getTvProfile = EnvironmentUtils.getBaseUrlCore() +"api/outlet/tv/profile"
    val getTvChannel = EnvironmentUtils.getBaseUrlCore() +"api/outlet/tv/channel"
    val getConnectChannel = EnvironmentUtils.getBaseUrlCore() + "api/outlet/connect/channel"

    /**
     * From here on the strings are names and keys, not URLs. As const vals they are inlined, so
     * changing one needs the code that reads it to be rebuilt.
     */
    const val isAddNewConsultations = "isAddNewConsultations"

    const val isUpdateConsultations = "isUpdateConsultations"

    const val COACHING_ENABLED = "coaching_enabled_value"

    const val UTILS_VIEW_IS_SHOWEN = "UTILS_VIEW_IS_SHOWEN"

    const val ON_BORDAING_READY = "tablet_boarding_ready"
    const val ON_DEMO_READY = "tablet_demo_ready"
    const val ON_INTRO_READY = "tablet_intro_ready"
    const val PHARMA_LIBRARY = "PharmaFlag"
    const val DATA_FETCHED = "data_fetched"
    /**
     * Several keys end in _v2, _v3 or _v4. When a string like this is used as a stored key,
     * changing it makes anything saved under the old string unreachable.
     */
    const val USER_FIRST_TIME = "user_first_time_updated_v2"
    const val IS_UPADTE_PROCESS = "is_update_process"
    const val USER_SHARED_PREFERENCE = "userSharedPreference"
    const val USER_CONTENT_SHARED_PREFERENCE = "user_content_shared_preference"
    const val PHARMA_SHARED_PREFERENCE = "pharma_shared_preference"
    const val USER_CONTENT_ARABIC_SHARED_PREFERENCE = "user_content_arabic_shared_preference"
    const val PATIENTS_SHARED_PREFERENCE = "patients_shared_preference_v2"
    const val TV_FEED_SHARED_PREFERENCE = "tv_feed_shared_preference_v2"
    const val REGION_SHARED_PREFERENCE = "region_shared_preference_v2"

    /**
     * The REAL_TIME_* values share one prefix but are all distinct, so code that compares against
     * them can tell every entry apart.
     */
    const val REAL_TIME_UPDATE_DEVICE_DEACTIVATE = "real_time_update_device_deactivate"
    const val REAL_TIME_UPDATE_DEVICE_DELETE = "real_time_update_device_delete"
    const val REAL_TIME_UPDATE_CONTENT = "real_time_update_content"
    const val REAL_TIME_UPDATE_DEVICE_UPDATE_APP = "real_time_update_device_update_app"
    const val REAL_TIME_UPDATE_DEVICE_ACTIVATE = "real_time_update_device_activate"
    const val REAL_TIME_UPDATE_DEVICE_STATUS = "real_time_update_device_status"
    const val REAL_TIME_UPDATE_PROFILE = "real_time_update_profile"
    const val REAL_TIME_SEND_STATISTICS = "real_time_send_statistics"


    const val DEVICE_STATUS_ADDED = "device_status_added"
    const val ENGINE_STATS = "engine_stats"

    const val ENGINE_STATS_FOR_LAUNCHING = "engine_stats_for_launching"


    const val TABLET_CONNECTED_NETWORK = "tablet_connected_network"
    const val NETWOKR_TRACKER_STATUS = "network_tracker_status"


    const val TABLET_CONFIGURED = "tablet_configured_flag_v2"
    const val TABLET_CONFIGURED_READY = "tablet_configured_ready_v2"
    const val TABLET_FORBEDDEN = "tablet_forbedden_flag_v2"
    const val TABLET_LOGIN = "tablet_login_flag_v2"
    const val CONNECTIVITY_STATUS = "connectivity_status"
    const val deployedDevice = "/deployed"
    const val IS_NEED_REFRESH ="is_need_refresh"
    const val SKIP_AD_ID = "skip_ad_id"
    const val ConnectedToHdmi = "Connected_To_Hdmi"
    /**
     * The four camera keys share the camera_params_ prefix and differ only in their suffix.
     */
    const val FPS = "camera_params_FPS"
    const val WIDTH = "camera_params_WIDTH"
    const val HEIGHT = "camera_params_HEIGHT"
    const val CAMERA_ID = "camera_params_CAMERA_ID"
    const val DEVICE_IS_LOCKED = "device_is_locked"
    const val DeviceDetailsSetUpRequiredStatus = "device_details_setup_required_status"


    const val TABLET_PREFERED_LANGUAGE = "tablet_prefered_language"
    const val CURRENT_APP_LANGUAGE = "current_app_language"
    const val LOGGED_OUT = "isLogout"
    const val TOKEN_MIGRATE = "TOKEN_MIGRATE_JWT"
    const val INVALIAD_REFRESH_TOKEN = "invalid_refresh_token"
    const val UNACTIVE_REFRESH_TOKEN = "unactive_refresh_token"
    const val FireBaseMessagingToken = "firebase_messaging_token"


    const val ACCESS_CODE = "someValue"
    const val PASSWORD = "someValues2"
    const val TV_SERIAL = "tv_serial_key"

    const val START_SESSION_TIME = "start_session_time"

    /**
     * The three PIN keys share the _v3 suffix, so anything stored under earlier suffixes is not
     * read through these names.
     */
    const val TABLET_PIN_CONFIGURED = "tablet_pin_configured_v3"
    const val TABLET_PIN_ACTIVE = "tablet_pin_active_v3"
    const val TABLET_PIN_CODE = "tablet_pin_code_v3"

    const val COUNT_APP_RESTART = "count_app_restart"

    const val LAST_SUBLIMED_VERSION_NAME = "last_sublimed_version_name"

    const val FOCUS_MODE_ACTIVE = "focus_mode_active"
    const val DEPLOY_MODE = "deploy_mode"



    const val appRetrofit = "main_app_retrofit_instance_name"
    /**
     * The four video file names come as En/Ar pairs. Each includes the .mp4 extension, so callers
     * must not add one.
     */
    const val ENGLISH_DEMO_NAME = "IntroDemoVideo_En.mp4"
    const val ARABIC_DEMO_NAME = "IntroDemoVideo_Ar.mp4"
    const val ENGLISH_VIDEO_NAME = "WelcomeVideo_En.mp4"
    const val ARABIC_VIDEO_NAME = "WelcomeVideo_Ar.mp4"
    /**
     * A Long literal; no time unit is fixed here, so the code that passes it decides how it is
     * read.
     */
    const val TIMEOUT = 60L
    /**
     * Each string is a complete header line, a name, a colon and a space, then the value, so it is
     * used whole rather than split.
     */
    const val ACCEPT_LANAGUAGE_EN = "Accept-Language: en"
    const val ACCEPT_LANAGUAGE_AR = "Accept-Language: ar"
    const val ACCEPT_TYPE_V2 = "Accept: application/hal+json"
    const val CONTENT_TYPE_V2 = "Content-Type: application/vnd.sms.v2+json"

    const val ConnectApp = "telteria_connect"
    const val TVApp = "telteria_tv"

    const val CONFIGURATIONS_SHARED_PREFERENCE = "configuration_shared_preference"
    const val CONFIGURATIONS_STEPS_SHARED_PREFERENCE = "configuration_steps_shared_preference_v2"
    const val CONFIGURATION_DODOWNLOAD_SHARED = "configuration_download_shared_preference"
    const val WATCHING_NOW_VIDEO = "WatchingNowVideo"

    const val FILE_NAME = "PrefFile"
    const val OS = "android"
    const val CLIENT_ID = "YOUR_CLIENT_ID"
    const val CLIENT_SECRET = "YOUR_CLIENT_SECRET"
    const val PROMO_VIDEO = "PromoVideo"
    const val USER_NAME = "someValue"

    /**
     * A message text, not a key; it carries the wording for the case where storage was used before
     * it was set up.
     */
    const val NOT_INITIALIZED_ERROR = "Shared Preferences is not initialized"
    const val MODULE_TITLE = "MODULE_TITLE"
    const val ARRAY_READY_DATA = "ArrayOfDataToSend"
    const val MODULE_MESSAGE = "MODULE_MESSAGE"
    const val IS_ARABIC = "isArabic"
    const val MODULE_TITLE_AR = "MODULE_TITLE_AR"
    const val CONFIGURATION = "Configuration"
    const val APP_TOKEN ="APP_TOKEN"
    const val NOTIFICATIAON_SHARED_PREFERENCE = "notification_shared_preference"
    const val NOTIFICATIAON_SCREEN_SAVER_SHARED_PREFERENCE = "notificatiaon_screen_saver_shared_preference"
    const val NOTIFICATIAON_SHARED_BADGE = "notification_badge_shared_preference"
    const val EDUCATION_SHARED_PREFERENCE = "educations_shared_preference_v4"
    const val EDUCATION_ARABIC_SHARED_PREFERENCE = "educations_arabic_shared_preference_v4"
    const val EDUCATION_SHARED_BADGE = "education_badge_shared_preference"
    const val TV_POC_VIDEO_SHARED_PREFERENCE = "tv_poc_video_shared_preference"
    const val PHRAMA_SHARED_BADGE = "phrama_badge_shared_preference"
    const val INSTRUCTIONS_SHARED_PREFERENCE = "instructions_shared_preference"
    const val INSTRUCTIONS_SHARED_PREFERENCE_MOBILE = "instructions_shared_preference_mobile"
    const val CAMPAIGN_SHARED_PREFERENCE = "campaign_shared_preference"
    const val SAVED_CONSULTATION_SHARED_PREFERENCE = "consulation_saved_item_shared_preference_v2"
    const val STORED_CONSULTATION_SHARED_PREFERENCE = "consulation_stored_item_shared_preference"
    const val BROADCAST_PHASE_SHARED_PREFERENCE = "phases_shared_preference_v9.08"
    const val DEEP_LINKING_SHARED_PREFERENCE = "deep_linking_shared_preference"
    const val TV_CHANNEL_SHARED_PREFERENCE = "tv_channel_shared_preference"
    const val TV_ADS_SHARED_PREFERENCE = "tv_ads_shared_preference"
    const val TV_STABLE_CHANNEL_SHARED_PREFERENCE = "tv_stable_channel_shared_preference"
    const val TV_STABLE_ADS_SHARED_PREFERENCE = "tv_stable_ads_shared_preference"
    const val TV_FUTURE_CHANNEL_SHARED_PREFERENCE = "tv_future_channel_shared_preference"
    const val TV_FUTURE_ADS_SHARED_PREFERENCE = "tv_future_ads_shared_preference"
    const val TV_PENDING_CHANNEL_SHARED_PREFERENCE = "tv_pending_channel_shared_preference"
    const val TV_PENDING_ADS_SHARED_PREFERENCE = "tv_pending_ads_shared_preference"
    const val TV_FILLER_SHARED_PREFERENCE = "tv_filler_shared_preference"
    const val TV_STABLE_FILLER_SHARED_PREFERENCE = "tv_stable_filler_shared_preference"
    const val TV_FUTURE_FILLER_SHARED_PREFERENCE = "tv_future_filler_shared_preference"
    const val TV_PENDING_FILLER_SHARED_PREFERENCE = "tv_pending_filler_shared_preference"
    const val TV_STABLE_POC_VIDEO_SHARED_PREFERENCE = "tv_stable_poc_video_shared_preference"
    const val TV_PENDING_POC_VIDEO_SHARED_PREFERENCE = "tv_pending_poc_video_shared_preference"
    const val CART_ITEM_SHARED_PREFERENCE = "cart_item_shared_preference"
    const val LIKES_MODELS = "likes_model"
    const val TV_INTRO_SHARED_PREFERENCE = "tv_intro_shared_preference"
    const val TV_OUTRO_SHARED_PREFERENCE = "tv_outro_shared_preference"
    const val TV_SLOTS_SHARED_PREFERENCE = "tv_slots_shared_preference"
    /**
     * These are readable labels, some with spaces ("Blood Type", "Marital Status"), unlike the
     * snake_case keys above, so they must be matched exactly as written.
     */
    const val Gender = "Gender"
    const val BloodType = "Blood Type"
    const val Age = "Age"
    const val height ="Height"
    const val Smoking = "Smoking"
    const val weight ="Weight"
    const val MaritalStatus = "Marital Status"
    const val Campaign = "campaign"
    /**
     * A relative template; {campaignId} must be replaced, and it shares the "campaign" prefix with
     * Campaign.
     */
    const val DeleteCampaign = "campaign/{campaignId}"
    const val region = "Region"
    const val religion = "Religion"
    /**
     * Relative API paths without the base prefix, unlike the full URLs at the top. instructions
     * and mobileInstructions hold the same string.
     */
    const val instructions = "api/outlet/connect/instruction"
    const val onBorading = "api/outlet/connect/on-boarding"
    const val mobileInstructions = "api/outlet/connect/instruction"
    const val resetPincode = "api/outlet/connect/reset-pin"
    const val ConnectDeviceName = "Connect SME"
    const val TvDeviceName = "Connect SME"

    /* file path ,folders names and extentions to store data on tablet and sd card  of android device*/
    const val tvFilePath = "/tv_broadcast_videos/"
    /**
     * Each subfolder repeats the "/tv_broadcast_videos" text instead of being built from
     * tvFilePath, so renaming tvFilePath does not move them. Only tvFilePath ends in '/'.
     */
    const val tvFilePathAds = "/tv_broadcast_videos/Ads"
    const val tvFilePathPocVideo = "/tv_broadcast_videos/PocVideo"
    const val tvFilePathFiller = "/tv_broadcast_videos/Filler"
    const val tvFilePathBroadcast = "/tv_broadcast_videos/Broadcast"
    /**
     * Like the other folder names, it starts with '/' and is meant to be appended to a root
     * directory supplied by the caller.
     */
    const val telteriaVoicesFolder = "/telteria_voices_storage"
    const val tempFilesFolder = "/tempDownloadedFile"
    const val filePath = "/TabletConnectApp/"
    const val downloadStorageFolder = "/AppReleases"

    const val tvPlanVideo = "/tv_plan_videos"
    const val tvPlanUtils = "/tv_plan_utils"
    const val imagesLocalStorageFolder = "/images_local_storage"


    /*local storage for ads folder to find ads that used by user right know */
    const val localStorageFolder = "/doctor_app_posters"
    /**
     * The same value as localStorageFolder, so both names point to one folder.
     */
    const val adsPath = "/doctor_app_posters"

    /*local storage for configurations folder to find configurations that used by user right know */
    const val configurationPath = "/doctor_app_branding"

    /*end of folders names*/

    const val baseUrl = "https://human.biodigital.com"


    const val videoDuration = "videoDuration"

    const val FAVORITE_SYNC = "FAVORITE_SYNC"
    const val MY_DOWNLOADED_SHARED_PREFERENCE ="my_downloaded_videos_shared_preference"
    const val EDUCATIONAL_DESIGN_WITH_IMAGES ="EDUCATIONAL_DESIGN_WITH_IMAGES"
    const val HAVE_USER_FETCHED_ALL_THUMBNAILS = "HAVE_USER_FETCHED _ALL_THUMBNAILS"

    const val OFFLINE_LIKES = "offline_likes"
    const val OFFLINE_UNLIKES = "offline_unlikes"
    const val LIKES = "likes"

    /**
     * A protocol name string, given in the form that protocol lookups such as
     * SSLContext.getInstance take.
     */
    const val PROTOCOL_SSL ="SSL"

    const val DOCTOR_VIDEOS_COUNT = "DOCTOR_VIDEOS_COUNT"

    const val MY_GALLERY_SHARED_PREFERENCE = "my_gallery_shared_preference"

    const val statisticsDataBase = "connect_app_statisticsDataBase"
    const val BROADCAST_STAT_OBJECT = "broadcast_stat_object"

    const val telteriaDownloadJobWorker = "TelteriaDownloadJobWorker"

    const val DEVICE_ID = "device_id_key"

    const val LAST_PING_DATE = "last_ping_date"

}
