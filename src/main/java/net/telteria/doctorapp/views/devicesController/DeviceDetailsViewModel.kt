/*
 * Builds this device's record, sends it to the server through DevicesRepository, and gives the UI
 * device lists and call results as LiveData of Resource. patchDeviceUpdate gathers the version,
 * OS, user, messaging token and language from SharedPreferencesUtils and Build. On its first
 * non-configuration pass it also queues statistics records: four JSON snapshots of the broadcast,
 * ads, filler and poc video state, filled only on TV, plus a bundle of hardware and storage
 * fields. The private helpers build those snapshots by reading the stable, pending and future
 * lists from preferences and checking on disk which pending files are already downloaded. The
 * device id saved under device_id_key is the state shared by all calls: patch and clear write it
 * on success, checkDeviceAvailability empties it on a delete status, and patch falls back to it
 * when no device is selected.
 */
package net.telteria.doctorapp.views.devicesController

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.StatFs
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.liulishuo.filedownloader.util.FileDownloadUtils
import java.io.BufferedReader
import java.io.FileReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Serializable
import java.net.InetAddress
import java.net.NetworkInterface
import java.nio.charset.Charset
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import telteria.apps.services.models.ClearDeviceDetails
import telteria.apps.services.models.DeviceDetails
import telteria.apps.services.models.deviceModels.TelteriaDevice
import telteria.apps.services.repository.devices.DevicesRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.utils.AppUtils
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.GeneralUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.exceptionHandling.AppExceptionHandler
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.playerUtils.DownloadedObject
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread

/**
 * All network calls go through the repository; cached user, broadcast, pin code and device-id
 * state is read from and written to the preferences helper.
 */
class DeviceDetailsViewModel(
        private val devicesRepository: DevicesRepository,
        private val sharedPreferencesUtils: SharedPreferencesUtils,
) : ViewModel() {

    /**
     * Gets loading and then the result of getPocDevices.
     */
    var allDevicesResult = MutableLiveData<Resource<ArrayList<TelteriaDevice>>>()
    /**
     * Gets loading and then the repository response of each patchDeviceUpdate call, whether that
     * call succeeded or failed.
     */
    var patchDeviceDetails = MutableLiveData<Resource<TelteriaDevice>>()

    /**
     * Gets the repository response of clearDeviceDetails, whether it succeeded or failed.
     */
    var logoutDeviceResult = MutableLiveData<Resource<TelteriaDevice>>()

    /**
     * Gets loading and then whatever getConnectAvailableDevices returns, including failures.
     */
    var availableDeviceLiveData = MutableLiveData<Resource<ArrayList<TelteriaDevice>>>()

    /**
     * Makes no network request and reads only the cached user. If the user's poc profile, its poc
     * or the unallocated list is null, an empty list is still posted as SUCCESS.
     */
    fun getPocDevices() {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            allDevicesResult.postValue(Resource.loading())

            // To retrieve the objects from the collection
            var devices = arrayListOf<TelteriaDevice>()
            val user = sharedPreferencesUtils.getUser()
            user.pocUserProfile?.poc?.unallocatedDevices?.let { devices = it }

            allDevicesResult.postValue(Resource(Status.SUCCESS, devices))
        }
    }

    /**
     * Set to true once the statistics records have been queued, so later patches from the same
     * view model instance skip them. A new instance starts at false again. It stays false if
     * building the records throws, so the next patch tries again.
     */
    var isNotSend = false

    /**
     * Reports the outcome in two ways: the Resource goes to patchDeviceDetails, and callback gets
     * (true, "") or (false, message). The callback runs on the IO dispatcher thread that made the
     * request, so any UI work inside it needs its own thread switch. Passing fromConfiguration as
     * true skips the statistics records.
     */
    fun patchDeviceUpdate(
            fromConfiguration: Boolean = false,
            pInfo: PackageInfo,
            selectedDevice: TelteriaDevice? = null,
            context: Context,
            callback: (Pair<Boolean, String>) -> Unit = {},// { status,failure }
    ) {


        println(
                "#Devices #RealTime #Patch " +
                        "DeviceDetailsViewModel.patchDeviceUpdate"
        )

        /**
         * Implementation to patch user's device data.
         */

        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {
            patchDeviceDetails.postValue(Resource.loading())

            //Fetch user information
            val userInfo = sharedPreferencesUtils.getUser()

            // Creates a device object and set the required values
            val deviceDetails = DeviceDetails()

            val currentOsVersion = Build.VERSION.RELEASE

            // Returns an empty string when no messaging token is stored, and then the token field
            // below stays unset.
            val token = sharedPreferencesUtils.getStringValue("firebase_messaging_token", "")

            // get version name
            var versionCode = ""
            try {
                // Adds a prefix to the version name, so 1.4.2 becomes v1.4.2. It is saved as the
                // last sent version before the patch request is made.
                versionCode = "v" + pInfo.versionName
                sharedPreferencesUtils.putStringValue("last_sublimed_version_name", versionCode)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // The product name depends only on whether ScreenUtils reports a TV.
            deviceDetails.currentProductName = if (ScreenUtils.isTv())
                "telteria_tv" else "telteria_connect"


            // A selected device supplies its serial number and description as they are. A null or
            // empty name keeps whatever default DeviceDetails holds.
            selectedDevice?.let {
                deviceDetails.serialNumber = it.serialNumber
                if (!it.name.isNullOrEmpty()) deviceDetails.name = it.name
                deviceDetails.description = it.description
            }

            deviceDetails.current_product_version = versionCode


            if (currentOsVersion != null) {
                deviceDetails.currentOsVersion = currentOsVersion
            }

            // Both branches need the signed-in userId, or current_user_id stays unset. On TV the
            // id sent is the poc's user id, not the signed-in user's own id.
            if (userInfo.userId != null) {
                if (ScreenUtils.isTv()) {
                    deviceDetails.current_user_id = userInfo.poc?.userId
                    println(
                            "DeviceDetailsViewModel.patchDeviceUpdate isDeployed " +
                                    "${!sharedPreferencesUtils.getIsDeployMode()}"
                    )
                    // Sent as the string true or false, the opposite of the stored deploy-mode
                    // flag: a deploy-mode value of true gives "false".
                    deviceDetails.isDeployed = (!sharedPreferencesUtils.getIsDeployMode()).toString()
                    println("DeviceDetailsViewModel.patchDeviceUpdate user.userId: ${userInfo.userId}")
                } else {
                    deviceDetails.current_user_id = userInfo.userId
                    println("DeviceDetailsViewModel.patchDeviceUpdate user.userId: ${userInfo.userId}")
                }
            }

            if (token.isNotEmpty()) {
                println("#Devices #Patch #FirebaseMessaging " +
                        "NetworkingParameterHelper.getDeviceParams :$token")
                deviceDetails.token = token
            }

            // A timestamp to the minute in an English locale, used only for
            // more_info.last_updated.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH)
            val currentLongDate = simpleDateFormat.format(Calendar.getInstance().time)

            // send more info only if this is a tablet mode not tv
            try {

                // If anything in this try block throws, including this storage query and the
                // downloaded-list read, the rest of the block is skipped, including isNotSend =
                // true. The patch request further down is still sent.
                FileDownloadUtils.getFreeSpaceBytes(GeneralUtils.getStorageSuitableLocation().toString())
                // The downloaded ids are only printed here; they are not put into deviceDetails.
                val downloadedList = getListOfDownloadedVideo()
                val videoIds = getArrayOfIds(downloadedList)
                println("Device details list of downloaded video :${videoIds?.joinToString()}")

                // more_info is attached only on tablets that are not TVs. The pin code falls back
                // to an empty string when none is saved.
                if (ScreenUtils.isTablet() && !ScreenUtils.isTv()) {
                    // Add more info object
                    val moreInfo = DeviceDetails.MoreInfo()
                    moreInfo.last_updated = currentLongDate
                    moreInfo.pin_code = sharedPreferencesUtils.getPinCode() ?: ""
                    moreInfo.pin_code_is_active = sharedPreferencesUtils.getIsPinCodeActive()
                    moreInfo.pin_code_is_configured = sharedPreferencesUtils.getIsPinCodeConfigured()
                    moreInfo.is_focus_mode_active = sharedPreferencesUtils.getIsFocusModeActive()
                    moreInfo.is_connected_to_hdmi = sharedPreferencesUtils.getBooleanFromPreference(
                            "Connected_To_Hdmi"
                    )
                    deviceDetails.more_info = moreInfo
                }
                // The records are queued before the patch request, so they are stored even when
                // that request later fails.
                if (!fromConfiguration && !isNotSend) {
                    //add statistics data
                    PinCodeUtils.addStatistics(
                            StatisticsData(
                                    StatisticsScreenTypeEnum.DeviceBroadcast.screenName,
                                    StatisticsActionEnum.DeviceBroadcast.actionName,
                                    Bundle()
                                            .apply {
                                                // Each of the four DeviceBroadcast records holds one
                                                // JSON string under deviceBroadcast. On a device
                                                // that is not a TV, each string is just {}.
                                                putSerializable(
                                                        "deviceBroadcast",
                                                        tvBroadcastInfo() as Serializable
                                                )
                                            }.toJsonString()
                            )
                    )

                    PinCodeUtils.addStatistics(
                            StatisticsData(
                                    StatisticsScreenTypeEnum.DeviceBroadcast.screenName,
                                    StatisticsActionEnum.DeviceBroadcast.actionName,
                                    Bundle()
                                            .apply {
                                                putSerializable(
                                                        "deviceBroadcast",
                                                        tvBroadcastAdsInfo() as Serializable
                                                )
                                            }.toJsonString()
                            )
                    )

                    PinCodeUtils.addStatistics(
                            StatisticsData(
                                    StatisticsScreenTypeEnum.DeviceBroadcast.screenName,
                                    StatisticsActionEnum.DeviceBroadcast.actionName,
                                    Bundle()
                                            .apply {
                                                putSerializable(
                                                        "deviceBroadcast",
                                                        tvBroadcastFillerInfo() as Serializable
                                                )
                                            }.toJsonString()
                            )
                    )

                    PinCodeUtils.addStatistics(
                            StatisticsData(
                                    StatisticsScreenTypeEnum.DeviceBroadcast.screenName,
                                    StatisticsActionEnum.DeviceBroadcast.actionName,
                                    Bundle()
                                            .apply {
                                                putSerializable(
                                                        "deviceBroadcast",
                                                        tvBroadcastPocInfo() as Serializable
                                                )
                                            }.toJsonString()
                            )
                    )

                    //add statistics data
                    PinCodeUtils.addStatistics(
                            StatisticsData(
                                    StatisticsScreenTypeEnum.DevicePatch.screenName,
                                    StatisticsActionEnum.DevicePatch.actionName,
                                    Bundle().apply {
                                        // The record is built before the request is sent, so
                                        // actionResult is a fixed value and does not reflect the
                                        // response.
                                        putString(
                                                "actionDate",
                                                CustomTimeUtils.getCurrentDate()
                                        )
                                        putString(
                                                "actionResult",
                                                "SUCCESS"
                                        )
                                        // Each field has its own try block, so a failure reading
                                        // one value leaves the other fields in the bundle.
                                        // Failures are dropped without any log.
                                        try {
                                            putString(
                                                    "board",
                                                    Build.BOARD
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "lastKnownIP",
                                                    getIPAddress(true)
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "bootLoader",
                                                    Build.BOOTLOADER
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "kernel",
                                                    getKernelVersion()
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "model",
                                                    Build.MODEL
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "osVersionRelease",
                                                    Build.VERSION.RELEASE
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "versionIncremental",
                                                    Build.VERSION.INCREMENTAL
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "versionSdk",
                                                    Build.VERSION.SDK
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "brand",
                                                    Build.BRAND
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "device",
                                                    Build.DEVICE
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "host",
                                                    Build.HOST
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "buildId",
                                                    Build.ID
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "display",
                                                    Build.DISPLAY
                                            )
                                        } catch (e: Exception) {
                                        }
                                        // Free and total storage are whole megabyte counts stored
                                        // as strings.
                                        try {
                                            putString(
                                                    "freeStorage",
                                                    getStorageSizeFree()
                                            )
                                        } catch (e: Exception) {
                                        }
                                        try {
                                            putString(
                                                    "totalStorage",
                                                    getStorageSize()
                                            )
                                        } catch (e: Exception) {
                                        }
                                        putString(
                                                "deviceTime",
                                                CustomTimeUtils.getCurrentTime()
                                        )
                                    }.toJsonString()
                            )
                    )
                    // Reached only when all five records above were queued without an exception.
                    isNotSend = true
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // A selected device's id wins. Otherwise the id saved by an earlier successful patch
            // or clear is used, and that id may be empty after checkDeviceAvailability handled a
            // delete status.
            val deviceId = selectedDevice?.id?.toString()
                .run {
                    //this may return null if no device ID was found so we get device id from preferences
                    this ?: sharedPreferencesUtils.getStringValue("device_id_key")
                }



            // A TV takes its language from the cached user's TV language. Any other device sends
            // the local value of the app's current language.
            if (ScreenUtils.isTv()) {
                deviceDetails.defaultLanguage = userInfo.getTvLanguage()
            } else if (!ScreenUtils.isTv()) {

                val currentAppLanguage = sharedPreferencesUtils.getCurrentAppLanguage()

                deviceDetails.defaultLanguage = currentAppLanguage.localValue
            } else {
                val userLanguage = userInfo.defaultLanguage

                if (!userLanguage.isNullOrEmpty())
                    deviceDetails.defaultLanguage = sharedPreferencesUtils
                            .getCurrentAppLanguage()
                            .localValue
            }
            // Suspends until the repository returns; the status of the returned Resource chooses
            // the branch below.
            val res = devicesRepository.patchDeviceUpdate(
                    deviceId,
                    deviceDetails
            )


            if (res.status == Status.SUCCESS) {
                // The id is saved only on success, so the stored fallback always names a device
                // the server has accepted.
                sharedPreferencesUtils.putStringValue("device_id_key", deviceId)

                patchDeviceDetails.postValue(res)

                callback(Pair(true, ""))
            } else {
                patchDeviceDetails.postValue(res)
                // The failure message falls back from the Resource's message to its error's
                // message, and then to an empty string.
                callback(Pair(false, res.message ?: res.error?.message ?: ""))
            }
        }
    }

    /**
     * Loading is posted from the caller's thread before the coroutine starts; postValue accepts
     * calls from any thread.
     */
    fun getAvailableDevice() {
        availableDeviceLiveData.postValue(Resource.loading())
        viewModelScope.launch(Dispatchers.IO) {
            availableDeviceLiveData.postValue(devicesRepository.getConnectAvailableDevices())
        }
    }

    /**
     * The server's record of this device, fetched when observed. deviceId is the id saved under
     * device_id_key, which is the one the repository asks for.
     */
    fun getDeviceDetails(deviceId: String): LiveData<Resource<TelteriaDevice>> = liveData(Dispatchers.IO) {
        // The liveData builder runs this block on the IO dispatcher once the result has an active
        // observer, and emits a single repository response.
        emit(devicesRepository.getDevicesDetails())
    }

    /**
     * Builds a one-line, brace-wrapped text summary of the same Build fields that the DevicePatch
     * bundle holds, as plain text rather than JSON.
     */
    private fun getDeviceInfo(): String? {
        val deviceInfo = StringBuilder()
        deviceInfo.append("{ ")
            .append("Board: ").append(Build.BOARD).append(", ")
            .append("LastKnowIP: ").append(getIPAddress(true)).append(",")
            .append("Bootloader: ").append(Build.BOOTLOADER).append(", ")
            .append("kernel: ").append(getKernelVersion()).append(", ")
            .append("Model: ").append(Build.MODEL).append(", ")
            .append("VERSION.RELEASE: ").append(Build.VERSION.RELEASE).append(", ")
            .append("VERSION.INCREMENTAL: ").append(Build.VERSION.INCREMENTAL).append(", ")
            .append("VERSION.SDK:  ").append(Build.VERSION.SDK).append(", ")
            .append("BRAND: ").append(Build.BRAND).append(", ")
            .append("DEVICE: ").append(Build.DEVICE).append(", ")
            .append("HOST: ").append(Build.HOST).append(", ")
            .append("BUILD ID: ").append(Build.ID).append(", ")
            .append("DISPLAY: ").append(Build.DISPLAY).append(" }")
        return deviceInfo.toString()
    }


    /**
     * Returns a JSON string rather than a JsonObject because the caller puts it into a Bundle as a
     * Serializable. On a device that is not a TV, it is {}.
     */
    private fun tvBroadcastInfo(): String? {
        val info = JsonObject()

        if (ScreenUtils.isTv()) {
            info.add("BroadcastUtils", getBroadcastUtilsInfo())
            info.add("BroadcastInfo", getBroadcastInfo())
        }
        return info.toString()
    }

    /**
     * Same TV-only pattern, wrapping the ads snapshot under AdsInfo.
     */
    private fun tvBroadcastAdsInfo(): String? {
        val info = JsonObject()
        if (ScreenUtils.isTv()) {
            info.add("AdsInfo", getAdsInfo())
        }
        return info.toString()
    }

    private fun tvBroadcastFillerInfo(): String? {
        val info = JsonObject()
        if (ScreenUtils.isTv()) {
            info.add("FillersInfo", getFillersInfo())
        }
        return info.toString()
    }

    private fun tvBroadcastPocInfo(): String? {
        val info = JsonObject()
        if (ScreenUtils.isTv()) {
            info.add("PocVideoInfo", getPocVideoInfo())
        }
        return info.toString()
    }

    /**
     * Reads the cached user twice, once for each video id. Each id is written next to the value
     * stored under WatchingNowVideo or PromoVideo.
     */
    private fun getBroadcastUtilsInfo(): JsonObject? {
        val jsonObject = JsonObject()

        val watchingNowVimeoId =
            sharedPreferencesUtils.getUser().watchingNowVideo?.vimeoId
        val watchingNowDownloadedVideo =
            sharedPreferencesUtils.getStringValue("WatchingNowVideo")
        val promoVimeoId = sharedPreferencesUtils.getUser().promoVideo?.vimeoId
        val promoDownloadedVideo =
            sharedPreferencesUtils.getStringValue("PromoVideo")

        jsonObject.addProperty("watchingNowVimeoId", watchingNowVimeoId)
        jsonObject.addProperty("watchingNowDownloadedVideo", watchingNowDownloadedVideo)
        jsonObject.addProperty("promoVimeoId", promoVimeoId)
        jsonObject.addProperty("promoDownloadedVideo", promoDownloadedVideo)

        return jsonObject
    }

    /**
     * For each of the three saved broadcasts, only slots of type video are listed. Each entry
     * holds videoId, plus introVideoId or outroVideoId only when that intro or outro object
     * exists. A missing broadcast gives an empty video array. The downloaded state of the pending
     * broadcast sits between pending and future.
     */
    private fun getBroadcastInfo(): JsonObject? {
        val jsonObject = JsonObject()

        val stableBroadcastInfo = JsonObject()
        val pendingBroadcastInfo = JsonObject()
        val futureBroadcastInfo = JsonObject()

        val stableBroadcastVideoArray = JsonArray()
        val pendingBroadcastVideoArray = JsonArray()
        val futureBroadcastVideoArray = JsonArray()

        val stableBroadcast = getStableBroadcast()
        val pendingBroadcast = getPendingBroadcast()
        val futureBroadcast = getFutureBroadcast()

        stableBroadcastInfo.addProperty("broadcastId", stableBroadcast?.id)
        // Example: slots [video A with intro I, a slot that is not a video, video B] give two
        // entries, {videoId A, introVideoId I} and {videoId B}.
        stableBroadcast?.slots?.filter {
            it.type == "video"
        }?.map {
            it.video
        }?.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            if (it?.metaVideo?.introVideo != null)
                videoInfoObject.addProperty(
                        "introVideoId",
                        it.metaVideo?.introVideo?.metaVideo?.videoId
                )
            if (it?.metaVideo?.outroVideo != null)
                videoInfoObject.addProperty(
                        "outroVideoId",
                        it.metaVideo?.outroVideo?.metaVideo?.videoId
                )
            stableBroadcastVideoArray.add(videoInfoObject)
        }

        stableBroadcastInfo.add("stableVideos", stableBroadcastVideoArray)

        // The pending and future blocks repeat the stable steps, each with its own array key.
        pendingBroadcastInfo.addProperty("broadcastId", pendingBroadcast?.id)
        pendingBroadcast?.slots?.filter {
            it.type == "video"
        }?.map {
            it.video
        }?.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            if (it?.metaVideo?.introVideo != null)
                videoInfoObject.addProperty(
                        "introVideoId",
                        it.metaVideo?.introVideo?.metaVideo?.videoId
                )
            if (it?.metaVideo?.outroVideo != null)
                videoInfoObject.addProperty(
                        "outroVideoId",
                        it.metaVideo?.outroVideo?.metaVideo?.videoId
                )
            pendingBroadcastVideoArray.add(videoInfoObject)
        }

        pendingBroadcastInfo.add("pendingVideos", pendingBroadcastVideoArray)

        futureBroadcastInfo.addProperty("broadcastId", futureBroadcast?.id)
        futureBroadcast?.slots?.filter {
            it.type == "video"
        }?.map {
            it.video
        }?.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            if (it?.metaVideo?.introVideo != null)
                videoInfoObject.addProperty(
                        "introVideoId",
                        it.metaVideo?.introVideo?.metaVideo?.videoId
                )
            if (it?.metaVideo?.outroVideo != null)
                videoInfoObject.addProperty(
                        "outroVideoId",
                        it.metaVideo?.outroVideo?.metaVideo?.videoId
                )
            futureBroadcastVideoArray.add(videoInfoObject)
        }

        futureBroadcastInfo.add("futureVideos", futureBroadcastVideoArray)

        jsonObject.add("stableBroadcastInfo", stableBroadcastInfo)
        jsonObject.add("pendingBroadcastInfo", pendingBroadcastInfo)
        jsonObject.add("downloadPendingBroadcastInfo", getDownloadPendingBroadcast())
        jsonObject.add("futureBroadcastInfo", futureBroadcastInfo)

        return jsonObject
    }

    /**
     * Checks on disk what the pending broadcast has downloaded. For each video slot, the intro,
     * outro and main video ids are added only when checkIfVideoDownloaded returns an existing file
     * under AppUtils.filePathBroadcast. Every slot still adds an entry, which may be empty, so the
     * array length equals the number of video slots.
     */
    private fun getDownloadPendingBroadcast(): JsonObject? {
        val jsonObject = JsonObject()
        val downloadPendingVideoArray = JsonArray()

        val pendingBroadcast = sharedPreferencesUtils.getPendingBroadcast()

        pendingBroadcast?.slots?.filter {
            it.type == "video"
        }?.map {
            it.video
        }?.forEach {
            val videoInfoObject = JsonObject()

            // This non-null check covers the !! below, which reads downloadable again through the
            // same chain.
            if (it?.metaVideo?.introVideo?.getMetaData()?.downloadable != null) {
                val introFile = FilesUtils.checkIfVideoDownloaded(
                        it.metaVideo?.introVideo?.getMetaData()?.downloadable!!,
                        AppUtils.filePathBroadcast,
                        it.metaVideo?.introVideo?.getMetaData()?.fileName
                )

                if (introFile?.exists() == true)
                    videoInfoObject.addProperty(
                            "introVideoId",
                            it.metaVideo?.introVideo?.metaVideo?.videoId
                    )
            }

            if (it?.metaVideo?.outroVideo?.getMetaData()?.downloadable != null) {
                val outroFile = FilesUtils.checkIfVideoDownloaded(
                        it.metaVideo?.outroVideo?.getMetaData()?.downloadable!!,
                        AppUtils.filePathBroadcast,
                        it.metaVideo?.outroVideo?.getMetaData()?.fileName
                )

                if (outroFile?.exists() == true)
                    videoInfoObject.addProperty(
                            "outroVideoId",
                            it.metaVideo?.outroVideo?.metaVideo?.videoId
                    )
            }

            if (it?.getMetaData()?.downloadable != null) {
                val videoFile = FilesUtils.checkIfVideoDownloaded(
                        it.getMetaData()?.downloadable!!,
                        AppUtils.filePathBroadcast,
                        it.getMetaData()?.fileName
                )
                if (videoFile?.exists() == true)
                    videoInfoObject.addProperty("videoId", it.metaVideo?.videoId)
            }

            downloadPendingVideoArray.add(videoInfoObject)
        }

        // Only main videos count toward the progress figure; intro and outro files do not.
        val downloadedVideoSize = downloadPendingVideoArray.count { it.asJsonObject.has("videoId") }

        // Reads the pending broadcast from preferences again to get the total number of video
        // slots.
        val totalCount = getPendingBroadcast()?.slots?.filter {
            it.type == "video"
        }?.size

        // The integer division rounds down: 2 of 3 video slots downloaded gives 200 / 3 = 66. With
        // no pending broadcast or no video slots, neither key is added and an empty object is
        // returned.
        if (totalCount != null && totalCount > 0) {
            val downloadedPercentage = ((downloadedVideoSize * 100) / totalCount)
            jsonObject.addProperty("downloadPercentage", downloadedPercentage)

            jsonObject.add("downloadPendingVideosInfo", downloadPendingVideoArray)
        }

        return jsonObject
    }

    /**
     * Lists the video ids of stable, pending and future ads, with the downloaded check of pending
     * ads between them. Unlike the broadcast slots, the ad lists are not filtered by type and
     * carry no intro or outro ids.
     */
    private fun getAdsInfo(): JsonObject? {

        val jsonObject = JsonObject()

        val stableAds = getStableAdsList().map {
            it.video
        }
        val pendingAds = getPendingAdsList().map {
            it.video
        }
        val futureAds = getFutureAdsList().map {
            it.video
        }

        val stableVideosArray = JsonArray()
        val pendingVideosArray = JsonArray()
        val futureVideosArray = JsonArray()

        stableAds.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            stableVideosArray.add(videoInfoObject)

        }

        jsonObject.add("stableAds", stableVideosArray)

        pendingAds.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            pendingVideosArray.add(videoInfoObject)

        }
        jsonObject.add("pendingAds", pendingVideosArray)

        jsonObject.add("downloadPendingAds", getDownloadPendingAds())

        futureAds.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            futureVideosArray.add(videoInfoObject)
        }
        jsonObject.add("futureAds", futureVideosArray)

        return jsonObject
    }

    /**
     * Same shape as getAdsInfo but for poc videos, with only stable and pending lists and no
     * future list.
     */
    private fun getPocVideoInfo(): JsonObject? {

        val jsonObject = JsonObject()

        val stablePocVideos = getStablePocList().map { it.video }
        val pendingPocVideos = getPendingPocVideoList().map { it.video }

        val stableVideosArray = JsonArray()
        val pendingVideosArray = JsonArray()


        stablePocVideos.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            stableVideosArray.add(videoInfoObject)

        }

        jsonObject.add("stablePocVideo", stableVideosArray)

        pendingPocVideos.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            pendingVideosArray.add(videoInfoObject)

        }
        jsonObject.add("pendingPocVideo", pendingVideosArray)

        jsonObject.add("downloadPendingPocVideo", getDownloadPendingPocVideo())



        return jsonObject

    }

    /**
     * Checks pending poc videos under AppUtils.filePathPocVideo. Each video adds one entry, which
     * stays empty when its metadata has no downloadable value or no existing file was found.
     */
    private fun getDownloadPendingPocVideo(): JsonObject? {
        val jsonObject = JsonObject()
        val downloadPendingVideoArray = JsonArray()

        val poc = getPendingPocVideoList().map { it.video }

        poc.forEach {
            val videoInfoObject = JsonObject()
            if (it?.getMetaData()?.downloadable != null) {

                val pendingAdsFile = FilesUtils.checkIfVideoDownloaded(
                        it.getMetaData()?.downloadable!!,
                        AppUtils.filePathPocVideo,
                        it.getMetaData()?.fileName
                )
                if (pendingAdsFile?.exists() == true) {
                    videoInfoObject.addProperty("videoId", it.metaVideo?.videoId)
                }
            }
            downloadPendingVideoArray.add(videoInfoObject)

        }
        val downloadedVideoSize = downloadPendingVideoArray.count { it.asJsonObject.has("videoId") }

        // The total counts every pending poc entry, so 1 downloaded out of 4 gives 100 / 4 = 25.
        // An empty list leaves the object empty.
        val totalCount = getPendingPocVideoList().size

        if (totalCount > 0) {
            val downloadedPercentage = ((downloadedVideoSize * 100) / totalCount)
            jsonObject.addProperty("downloadPercentage", downloadedPercentage)

            jsonObject.add("downloadPendingVideosInfo", downloadPendingVideoArray)
        }


        return jsonObject
    }

    /**
     * Same check as for poc videos, against the pending ads list and AppUtils.filePathAds.
     */
    private fun getDownloadPendingAds(): JsonObject? {
        val jsonObject = JsonObject()
        val downloadPendingVideoArray = JsonArray()

        val ads = getPendingAdsList().map { it.video }

        ads.forEach {
            val videoInfoObject = JsonObject()
            if (it?.getMetaData()?.downloadable != null) {

                val pendingAdsFile = FilesUtils.checkIfVideoDownloaded(
                        it.getMetaData()?.downloadable!!,
                        AppUtils.filePathAds,
                        it.getMetaData()?.fileName
                )
                if (pendingAdsFile?.exists() == true) {
                    videoInfoObject.addProperty("videoId", it.metaVideo?.videoId)
                }
            }
            downloadPendingVideoArray.add(videoInfoObject)

        }
        val downloadedVideoSize = downloadPendingVideoArray.count { it.asJsonObject.has("videoId") }

        val totalCount = getPendingAdsList().size

        if (totalCount > 0) {
            val downloadedPercentage = ((downloadedVideoSize * 100) / totalCount)
            jsonObject.addProperty("downloadPercentage", downloadedPercentage)

            jsonObject.add("downloadPendingVideosInfo", downloadPendingVideoArray)
        }


        return jsonObject
    }

    /**
     * Same check for pending fillers, but their files are looked up under a fixed relative folder
     * rather than an AppUtils path.
     */
    private fun getDownloadPendingFillers(): JsonObject? {
        val jsonObject = JsonObject()
        val downloadPendingVideoArray = JsonArray()

        val filler = getPendingFillerList().map {
            it.video
        }

        filler.forEach {
            val videoInfoObject = JsonObject()
            if (it?.getMetaData()?.downloadable != null) {

                val pendingFillerFile = FilesUtils.checkIfVideoDownloaded(
                        it.getMetaData()?.downloadable!!,
                        "/tv_broadcast_videos/Filler",
                        it.getMetaData()?.fileName
                )
                if (pendingFillerFile?.exists() == true) {
                    videoInfoObject.addProperty("videoId", it.metaVideo?.videoId)
                }
            }
            downloadPendingVideoArray.add(videoInfoObject)

        }
        val downloadedVideoSize = downloadPendingVideoArray.count { it.asJsonObject.has("videoId") }

        val totalCount = getPendingFillerList().size

        if (totalCount > 0) {
            val downloadedPercentage = ((downloadedVideoSize * 100) / totalCount)
            jsonObject.addProperty("downloadPercentage", downloadedPercentage)

            jsonObject.add("downloadPendingVideosInfo", downloadPendingVideoArray)
        }


        return jsonObject
    }






    /**
     * Same layout as getAdsInfo for fillers: stable, pending, the downloaded check of pending,
     * then future, each entry holding only a videoId.
     */
    private fun getFillersInfo(): JsonObject? {

        val jsonObject = JsonObject()

        val stableFillers = getStableFillerList().map {
            it.video
        }
        val pendingFillers = getPendingFillerList().map {
            it.video
        }

        val futureFillers = getFutureFillerList().map {
            it.video
        }

        val stableVideosArray = JsonArray()
        val pendingVideosArray = JsonArray()
        val futureVideosArray = JsonArray()

        stableFillers.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            stableVideosArray.add(videoInfoObject)

        }

        jsonObject.add("stableFillers", stableVideosArray)

        pendingFillers.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            pendingVideosArray.add(videoInfoObject)

        }
        jsonObject.add("pendingFillers", pendingVideosArray)

        jsonObject.add("downloadPendingFillers", getDownloadPendingFillers())

        futureFillers.forEach {
            val videoInfoObject = JsonObject()
            videoInfoObject.addProperty("videoId", it?.metaVideo?.videoId)
            futureVideosArray.add(videoInfoObject)
        }
        jsonObject.add("futureFillers", futureVideosArray)


        return jsonObject
    }

    /**
     * Thin accessors over preference keys. Fillers are read through getListOfFiller, and both ads
     * and poc videos through getListOfAds with their own stable, pending or future key.
     */
    private fun getStableBroadcast() = sharedPreferencesUtils.getStableBroadcast()
    private fun getPendingBroadcast() = sharedPreferencesUtils.getPendingBroadcast()
    private fun getFutureBroadcast() = sharedPreferencesUtils.getFutureBroadcast()

    private fun getStableFillerList() = sharedPreferencesUtils.getListOfFiller(
            "tv_stable_filler_shared_preference"
    )

    private fun getPendingFillerList() = sharedPreferencesUtils.getListOfFiller(
            "tv_pending_filler_shared_preference"
    )

    private fun getFutureFillerList() = sharedPreferencesUtils.getListOfFiller(
            "tv_future_filler_shared_preference"
    )

    private fun getStableAdsList() = sharedPreferencesUtils.getListOfAds(
            "tv_stable_ads_shared_preference"
    )

    private fun getStablePocList() = sharedPreferencesUtils.getListOfAds(
            "tv_stable_poc_video_shared_preference"
    )
    private fun getPendingAdsList() = sharedPreferencesUtils.getListOfAds(
            "tv_pending_ads_shared_preference"
    )

    private fun getPendingPocVideoList() = sharedPreferencesUtils.getListOfAds(
            "tv_pending_poc_video_shared_preference"
    )

    private fun getFutureAdsList() = sharedPreferencesUtils.getListOfAds(
            "tv_future_ads_shared_preference"
    )





    /**
     * Sends a ClearDeviceDetails with its default values. serializeNulls makes Gson write null
     * fields as explicit JSON nulls, so they reach the server instead of being left out.
     */
    fun clearDeviceDetails(deviceId: String) {
        viewModelScope.launch(Dispatchers.IO + AppExceptionHandler.exceptionHandler) {

            val clearDeviceDetails = ClearDeviceDetails()

            val gsonBuilder = GsonBuilder().apply {
                serializeNulls()
            }

            val gson: Gson = gsonBuilder.create()
            val jsonObject = gson.toJsonTree(clearDeviceDetails)

            // The body is the JSON text as UTF-8 bytes, with a JSON media type.
            val body = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    jsonObject.asJsonObject.toString().toByteArray(Charset.forName("UTF-8"))
            )

            val user = devicesRepository.clearDevice(deviceId, body)

            if (user.status == Status.SUCCESS) {
                // On success the cleared device's id is saved as the current device id. Both
                // branches post the result to logoutDeviceResult.
                sharedPreferencesUtils.putStringValue("device_id_key", deviceId)
                logoutDeviceResult.postValue(user)
            } else {
                logoutDeviceResult.postValue(user)
            }
        }
    }

    /**
     * Reads the last stored real-time status on a background thread and tells the callback, on the
     * UI thread, whether to log out. An empty status means the callback never runs. Delete empties
     * the saved device id and gives false. Activate dismisses deviceNotFoundOrDeactivated if it is
     * set and gives false. Deactivate gives true. Any other value gives false.
     */
    fun checkDeviceAvailability(
            callback: (logout: Boolean) -> Unit
    ) {
        doAsync {
            val getRealTimeBroadcast =
                    sharedPreferencesUtils.getStringValue("real_time_update_device_status", "")

            if (getRealTimeBroadcast.isNotEmpty()) {
                var logout = false

                // react to the last real-time device status
                when (getRealTimeBroadcast) {
                    "real_time_update_device_delete" -> {
                        println("checkDeviceAvailability status  =  delete")
                        sharedPreferencesUtils.putStringValue("device_id_key", "")
                        logout = false
                    }
                    "real_time_update_device_activate" -> {
                        println("checkDeviceAvailability status  =  active")
                        logout = false
                        ConnectApplication.deviceNotFoundOrDeactivated?.dismiss()
                    }
                    "real_time_update_device_deactivate" -> {
                        println("checkDeviceAvailability status  = Not active")
                        logout = true
                    }
                }
                uiThread {
                    callback(logout)
                }
            }
        }
    }

    /**
     * Reads the whole file in chunks of 1024 characters and returns null if opening or reading
     * throws.
     */
    private fun loadFileAsString(filePath: String): String? {
        var result: String? = null
        try {
            val reader = BufferedReader(FileReader(filePath))
            val buffer = StringBuffer(1000)
            val buf = CharArray(1024)
            var numRead: Int
            while (reader.read(buf).also { numRead = it } != -1) {
                val readData = String(buf, 0, numRead)
                buffer.append(readData)
            }
            reader.close()
            result = buffer.toString()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return result
    }

    /**
     * The TypeToken keeps the generic element type, so the saved JSON array becomes a list of
     * DownloadedObject. A null result makes the cast throw, which the try block in
     * patchDeviceUpdate catches.
     */
    private fun getListOfDownloadedVideo(): ArrayList<DownloadedObject> {
        val videosListType = object : TypeToken<ArrayList<DownloadedObject>>() {}.type
        return sharedPreferencesUtils.getSavedArrayOfObjectFromPreference(
                "my_downloaded_videos_shared_preference",
                videosListType
        ) as ArrayList<DownloadedObject>
    }

    /**
     * Keeps the part of each id before its first dot, so 1234.mp4 gives 1234. Entries with a null
     * id are skipped, and a null list returns null.
     */
    private fun getArrayOfIds(downloadedList: ArrayList<DownloadedObject>?): List<String>? {
        var list: List<String>? = null
        if (downloadedList != null) {
            // For Downloaded Folder
            list = arrayListOf<String>()
            downloadedList.forEach {
                list.add(it.id?.substringBefore(".") ?: return@forEach)
            }
        }
        return list
    }

    /**
     * Walks every interface and address and returns the first one that is not loopback and matches
     * the requested family. An address with no colon counts as IPv4, for example 192.168.1.5. For
     * IPv6 the zone suffix is cut off and the rest is uppercased, so fe80::1%wlan0 becomes
     * FE80::1. Returns an empty string when nothing matches or the enumeration throws.
     */
    private fun getIPAddress(useIPv4: Boolean): String {
        try {
            val interfaces: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
            for (intf in interfaces) {
                val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
                for (addr in addrs) {
                    if (!addr.isLoopbackAddress) {
                        val sAddr = addr.hostAddress
                        val isIPv4 = sAddr.indexOf(':') < 0
                        if (useIPv4) {
                            if (isIPv4) return sAddr
                        } else {
                            if (!isIPv4) {
                                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                                return if (delim < 0) sAddr.uppercase() else sAddr.substring(
                                        0,
                                        delim
                                ).uppercase()
                            }
                        }
                    }
                }
            }
        } catch (ignored: Exception) {
            ignored.printStackTrace()
        }
        return ""
    }

    /**
     * Runs uname -a and waits for it to exit. Exit code 0 reads standard output, any other code
     * reads the error stream, and only the first line is kept. readLine gives null when there is
     * no output; any exception gives an empty string.
     */
    private fun getKernelVersion(): String? {
        var kernelVersion: String? = ""
        try {
            val process = Runtime.getRuntime().exec("uname -a")
            val outputStream: InputStream =
                    if (process.waitFor() == 0) process.inputStream else process.errorStream
            val bufferedReader = BufferedReader(InputStreamReader(outputStream))
            kernelVersion = bufferedReader.readLine()
            print("Kernel Version $kernelVersion")
            bufferedReader.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
            kernelVersion = ""
        }
        return kernelVersion
    }

    /**
     * Keeps the first 17 characters, the length of six two-digit hex bytes joined by colons, so a
     * trailing newline is dropped: aa:bb:cc:dd:ee:ff becomes AA:BB:CC:DD:EE:FF. A shorter read
     * makes substring throw, and the method returns null.
     */
    private fun getMacAddress(): String? {
        try {
            val macAddr = loadFileAsString("/sys/class/net/eth0/address")?.uppercase()
            return macAddr?.substring(0, 17)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Free bytes at the storage location divided by 1,048,576 and truncated, so 5,368,709,120
     * bytes gives 5120.
     */
    private fun getStorageSizeFree(): String {
        return (FileDownloadUtils.getFreeSpaceBytes(
                GeneralUtils.getStorageSuitableLocation().toString()
        ) / (1024 * 1024)).toString()
    }

    /**
     * Total bytes from StatFs for the same location, in whole megabytes, using the same division
     * as getStorageSizeFree.
     */
    private fun getStorageSize(): String {
        val stat = StatFs(GeneralUtils.getStorageSuitableLocation().toString())
        return ((stat.totalBytes / (1024 * 1024))).toString()
    }
}
