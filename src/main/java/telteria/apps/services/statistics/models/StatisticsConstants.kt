/*
 * Holds the string keys for statistics fields, so every caller spells a key the same way. Each
 * entry is a compile-time String constant, so its value is copied into each place that uses it.
 * Changing a value changes the key that is written from then on. Most values are the constant's
 * own name, but several differ in case or wording, and some names share one value.
 */
package telteria.apps.services.statistics.models

object StatisticsConstants {
    const val attachmentId = "attachmentId"
    const val fillerId = "fillerId"
    const val screenType = "screenType"
    /**
     * The value "deviceId" has a lowercase d and matches the Gson name on StatisticsData.deviceId.
     * The property name is spelled differently, so compare against the value, not the name.
     */
    const val deviceID = "deviceId"
    const val connectivityStatus = "connectivityStatus"
    const val moreData = "moreData"
    const val patientId = "patientId"
    const val albumId = "albumId"
    const val isMobile = "isMobile"
    const val topicId = "topicId"
    const val feedSize = "feedSize"
    const val regionId = "regionId"
    const val isDeepLinking = "isDeepLinking"
    const val clock = "clock"
    const val recordDuration = "recordDuration"
    const val socialMediaSummary = "socialMediaSummary"
    const val action = "action"
    const val actionResult = "actionResult"
    const val actionType = "actionType"
    const val isImage = "isImage"
    const val birthDate = "birthDate"
    const val mobileNumber = "mobileNumber"
    const val currentView = "currentView"
    const val isTablet = "isTablet"
    const val textViewed = "textViewed"
    const val imageViewed = "imageViewed"
    /**
     * The value keeps the uppercase "ID", but deviceID and flavorID write "Id". These three keys
     * therefore do not share one casing.
     */
    const val moduleID = "moduleID"
    const val color = "color"
    const val pinSize = "pinSize"
    const val currentLanguage = "currentLanguage"
    const val spentTime = "spentTime"
    const val os = "os"
    const val platform = "platform"
    const val srcType = "srcType"
    const val isFromPatient = "isFromPatient"
    const val usbViewType = "usbViewType"
    const val videoCount = "videoCount"
    const val count = "count"
    const val filterKey = "filterKey"
    const val isConsultation = "isConsultation"
    const val isSponsored = "isSponsored"
    /**
     * The value ends in uppercase "HDMI2", while the name says "Hdmi2". The value written follows
     * the string, not the name.
     */
    const val isConnectedToHdmi2 = "isConnectedToHDMI2"
    const val subjectId = "subjectId"
    const val tickId = "tickId"
    const val toSleepMode = "toSleepMode"
    /**
     * The name feed_id writes "feedId". The names adsId here and adId further down both write
     * "adId", so either name produces the same key.
     */
    const val feed_id = "feedId"
    const val adsId = "adId"
    const val screenSessionStart = "screenSessionStart"
    const val screenSessionEnd = "screenSessionEnd"
    const val screenSessionDifference = "screenSessionDifference"
    const val videoId = "videoId"
    const val deepLinkingPath = "deepLinkingPath"
    const val categoryId = "categoryId"
    const val link = "link"
    /**
     * The name startDrawing writes the key "interact", so anything recorded under this constant
     * appears as "interact".
     */
    const val startDrawing = "interact"
    const val contentClasses = "contentClasses"
    const val moduleTitle = "moduleTitle"
    const val contentId = "contentId"
    const val humanBodyType = "humanBodyType"
    const val flavorID = "flavorId"
    const val adId = "adId"
    const val additionalInfo = "additionalInfo"
    const val dataSourceType = "dataSourceType"
    const val videoDuration = "videoDuration"
    const val videoLength = "videoLength"
    const val actionDate = "actionDate"
    const val parentVideo = "parentVideo"
    const val nameEn = "nameEn"
    const val nameAr = "nameAr"
    const val percentage = "percentage"
    const val email = "email"
    const val brandId = "brandId"
    const val gender = "gender"
    /**
     * The name martialStates writes "martialStatus", and smokingStates keeps "States". The name
     * alone does not tell you the key.
     */
    const val martialStates = "martialStatus"
    const val name = "name"
    const val backgroundVideo = "backgroundVideo"
    const val data = "data"
    const val smokingStates = "smokingStates"
    const val address = "address"
    const val bloodType = "bloodType"
    /**
     * This value and language below are both "language". In one JSON object or map, the later put
     * under either name replaces the earlier one.
     */
    const val messagePreferedLanguage = "language"
    const val channelName = "channelName"
    const val videoUrl = "videoUrl"
    const val prescriptionDate = "prescriptionDate"
    /**
     * The name pinCode writes "enterPinCode", but pinCodeIsValid writes its own name.
     */
    const val pinCode = "enterPinCode"
    const val pinCodeIsValid = "pinCodeIsValid"
    const val searchKey = "searchKey"
    const val isSkipAds = "isSkipAds"
    const val language = "language"
    const val notificationId = "notificationId"
    const val uploadSection = "uploadSection"
    const val moduleTitleAr = "moduleTitleAr"
    const val weather = "weather"

    const val isCampaign = "isCampaign"
    const val phaseName = "phaseName"
    const val isConnectedToHdmi = "isConnectedToHDMI"

    /**
     * The names use "welcome" while both values use "welcoming", and the video and Vimeo variants
     * differ only in that middle word.
     */
    const val welcomeVideoId = "welcomingVideoId"
    const val welcomeVimeoId = "welcomingVimeoId"
    const val extendedPatientData = "extendedPatientData"

    // Broadcast video stat.
    const val deviceBroadcastUpdated = "deviceBroadcastUpdated"
    const val deviceBroadcastDownloadObjectSize = "deviceBroadcastDownloadObjectSize"
    const val deviceBroadcastDownloadProgress = "deviceBroadcastDownloadProgress"
    const val deviceBroadcastDownloadComplete = "deviceBroadcastDownloadComplete"
    const val deviceBroadcastUnDownloadFile = "deviceBroadcastUnDownloadFile"
    const val deviceBroadcastUnDownloadFilePath = "deviceBroadcastUnDownloadFilePath"
    const val deviceNotDownloadedFile="deviceNotDownloadedFile"
    const val deviceBroadcastDownloadSize = "deviceBroadcastDownloadSize"
    const val deviceBroadcastCompletedSize = "deviceBroadcastCompletedSize"
    /**
     * This key has no broadcast prefix, unlike the keys around it, so it stays the same wherever
     * it is used.
     */
    const val failed = "failed"
    const val deviceBroadcast = "deviceBroadcast"
    /**
     * The four deviceSaveStable keys differ only in their last word, which names the kind of item.
     */
    const val deviceSaveStableBroadcast = "deviceSaveStableBroadcast"
    const val deviceSaveStableFiller = "deviceSaveStableFiller"
    const val deviceSaveStableAds = "deviceSaveStableAds"
    const val deviceSaveStablePOCVideo = "deviceSaveStablePOCVideo"

}
