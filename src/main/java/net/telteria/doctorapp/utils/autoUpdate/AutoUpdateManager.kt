/*
 * Decides whether the app must download a newer build and runs that download, on tablet and TV
 * devices only. A Firestore document listener hands its snapshot to onFirestoreResponse. That
 * method compares the document's version codes with the installed versionCode. It either starts a
 * download through the shared singleton or deletes a leftover APK. Download progress and outcome
 * go to observers through the companion's shared updateVersionData LiveData. The start of a
 * download, and its success with the downloaded file, are also posted on the default EventBus.
 */
package net.telteria.doctorapp.utils.autoUpdate

import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration

import java.io.File

import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.EnvironmentUtils

import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.events.UpdateAndroidAppEvent
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.LogUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class AutoUpdateManager {

    /**
     * Set to true once a release URL is known, before the free-space check. Reset to false on no
     * space, a missing URL, and each download outcome callback.
     */
    var updateOnProgress = false

    /**
     * Does nothing at all on devices that are neither tablet nor TV. A null URL reports IDLE
     * instead of starting a download.
     */
    private fun startUpdatingTheApp(context: Context, result: ConfigModel) {
        if (ScreenUtils.isTablet() || ScreenUtils.isTv()) {
            if (result.latestReleaseUrl != null) {
                updateOnProgress = true
                // Needs at least 30 MB free on the volume of the app's files directory, as
                // measured by isThereFreeSpace.
                if (isThereFreeSpace(context, 30)) {
                    // The LiveData is recreated here if it is null. getInstance also replaces it
                    // on its first call, so observers must subscribe after the singleton exists or
                    // they will miss these posts.
                    if (updateVersionData == null) updateVersionData = MutableLiveData()
                    updateVersionData?.postValue(
                        DownloadStatus(
                            "(start updating)", DownloadStatus.DownloadStatusEnum.STARTED
                        )
                    )
                    // Subscribers learn of the start through the EventBus as well as through the
                    // LiveData.
                    EventBus.getDefault().post(DownloadingStartedEvent())

                    DownloadLatestReleaseConnection.downloadLatestRelease(
                        0,
                        context,
                        result.latestReleaseUrl!!,
                        object : DownloadLatestReleaseInterface {
                            // Posts DOWNLOADING and then COMPLETED back to back. postValue keeps
                            // only the latest pending value, so observers may see just COMPLETED.
                            override fun onDownloadSuccess(result: File) {


                                updateOnProgress = false
                                if (updateVersionData == null) updateVersionData =
                                    MutableLiveData()
                                updateVersionData?.postValue(
                                    DownloadStatus(
                                        "", DownloadStatus.DownloadStatusEnum.DOWNLOADING
                                    )
                                )
                                updateVersionData?.postValue(
                                    DownloadStatus(
                                        "", DownloadStatus.DownloadStatusEnum.COMPLETED
                                    )
                                )

                                // Subscribers to this event receive the downloaded APK file in
                                // distinationAppApkFile.
                                var updateAndroidAppEvent = UpdateAndroidAppEvent()
                                updateAndroidAppEvent.distinationAppApkFile = result
                                EventBus.getDefault().post(updateAndroidAppEvent)
                            }

                            // Unlike onDownloadFailure, this path reports FAILED without logging a
                            // Firebase event.
                            override fun onDownloadGeneralFailure() {
                                println("#updateApp #AutoUpdate  checkLatestRelease.onDownloadGeneralFailure")
                                updateOnProgress = false
                                if (updateVersionData == null) updateVersionData =
                                    MutableLiveData()
                                updateVersionData?.postValue(
                                    DownloadStatus(
                                        "", DownloadStatus.DownloadStatusEnum.FAILED
                                    )
                                )
                            }

                            override fun onDownloadProgressChanges(progressValue: Int) {
                                println("#updateApp #AutoUpdate  checkLatestRelease.onDownloadProgressChanges ${progressValue}")

                                try {
                                    // Posts only when the percentage changes: 42, 42, 43 yields
                                    // two posts. oldValue is never reset, so it carries over into
                                    // the next download on the same instance.
                                    if (oldValue != progressValue) {
                                        oldValue = progressValue
                                        if (updateVersionData == null) updateVersionData =
                                            MutableLiveData()
                                        updateVersionData?.postValue(
                                            DownloadStatus(
                                                "(updating ${progressValue}%) ",
                                                DownloadStatus.DownloadStatusEnum.DOWNLOADING
                                            )
                                        )
                                    }
                                }catch (e:Exception){
                                    e.toString()
                                }
                            }

                            // Reports FAILED and logs an "UpdateProcess" Firebase event with
                            // details "InternetConnection".
                            override fun onDownloadFailure(errorMessage: String) {
                                println("#updateApp #AutoUpdate  checkLatestRelease.onDownloadFailure")
                                if (updateVersionData == null) updateVersionData =
                                    MutableLiveData()
                                updateVersionData?.postValue(
                                    DownloadStatus(
                                        "", DownloadStatus.DownloadStatusEnum.FAILED
                                    )
                                )
                                updateOnProgress = false
                                var params = Bundle()
                                params.putString(
                                    "details", "InternetConnection"
                                )
                                LogUtils.logFirebase(
                                    context, "UpdateProcess", params
                                )

                            }
                        },
                    )
                } else {
                    // No LiveData is created on this path, so nothing is posted if
                    // updateVersionData is null.
                    updateVersionData?.postValue(
                        DownloadStatus(
                            "no space", DownloadStatus.DownloadStatusEnum.FAILED
                        )
                    )
                    updateOnProgress = false
                }
            } else {
                // A null latestReleaseUrl means there is nothing to download, so the status goes
                // back to IDLE.
                updateVersionData?.postValue(
                    DownloadStatus(
                        "", DownloadStatus.DownloadStatusEnum.IDLE
                    )
                )
                updateOnProgress = false
                println("#AutoUpdate BaseActivity.startUpdatingTheApp, not found")
            }
        }
    }


    companion object {
        private const val logTag = "#Devices #updateApp "
        /**
         * Lazily created by getInstance and reused by every later update check.
         */
        private var updateManagerInstance: AutoUpdateManager? = null
        /**
         * Shared status stream read by the UI. It is replaced with a fresh instance when the
         * singleton is first created.
         */
        var updateVersionData: MutableLiveData<DownloadStatus>? = MutableLiveData()

        /**
         * Creates the singleton on first use and swaps in a new updateVersionData at the same
         * time. Later calls return the same instance untouched.
         */
        fun getInstance(): AutoUpdateManager {
            return if (updateManagerInstance == null) {
                updateManagerInstance = AutoUpdateManager()
                updateVersionData = MutableLiveData()

                updateManagerInstance!!
            } else {
                updateManagerInstance!!
            }
        }


        /**
         * Attaches the listener to the document named by EnvironmentUtils. Callers must keep the
         * returned registration and remove it to stop receiving snapshots.
         */
        fun getUpdateResource(documentSnapshot: EventListener<DocumentSnapshot?>): ListenerRegistration {

            return FirebaseFirestore.getInstance().collection(EnvironmentUtils.firstCollectionName)
                .document(EnvironmentUtils.documentName).addSnapshotListener(documentSnapshot)
        }

        /**
         * isFromRealTimeUpdate only controls whether a statistics entry is recorded. The version
         * logic is the same either way.
         */
        fun onFirestoreResponse(
            snapshot: DocumentSnapshot?, context: Context, isFromRealTimeUpdate: Boolean = false
        ) {
            println("#AutoUpdate: UpdateApplicationJobWorker.doWork -> checking the version")

            if (snapshot != null && snapshot.exists() && (ScreenUtils.isTablet() || ScreenUtils.isTv())) {
                Log.d(
                    logTag, "#updateApp #AutoUpdate : Current data: ${snapshot.data}"
                )
                // Converts the snapshot's field map so that the values can be read with JSONObject
                // getters.
                val jsonObject = JSONObject(snapshot.data)
                // Without latest_version_code the whole check is skipped silently.
                if (jsonObject.has("latest_version_code")) {
                    val latest_version_code = jsonObject.getInt("latest_version_code")
                    // This read sits outside both try blocks. A missing or non-integer
                    // minimum_version_code throws out of onFirestoreResponse to its caller.
                    val minimum_version_code = jsonObject.getInt("minimum_version_code")
                    try {
                        // A missing or non-boolean force_update is caught and printed. Only a true
                        // value sets appForceUpdating, and false never clears it.
                        val forceUpdate = jsonObject.getBoolean("force_update")
                        if (forceUpdate) {
                            ConnectApplication.appForceUpdating = forceUpdate

                            if (isFromRealTimeUpdate)
                                PinCodeUtils.addStatistics(
                                    StatisticsData(
                                        screenType = StatisticsScreenTypeEnum.RealTimeUpdate.screenName,
                                        actionType = StatisticsActionEnum.FeatchAppRelase.actionName,
                                        data = Bundle().apply {
                                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                                            putString("actionResult", "SUCCESS")
                                        }.toJsonString()
                                    )
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        val versionCode: Int = context.packageManager.getPackageInfo(
                            context.packageName, 0
                        ).versionCode
                        Log.d(
                            logTag, "#updateApp #AutoUpdate : latest version = $latest_version_code "
                        )
                        Log.d(
                            logTag, "#updateApp #AutoUpdate : current version = $versionCode"
                        )
                        // Example: installed 10 and minimum 12 takes the urgent path. Installed
                        // 11, minimum 10 and latest 12 takes the else-branch download. Installed
                        // 12 and latest 12 deletes the APK.
                        if (minimum_version_code > versionCode) {// check if this is a must-update release
                            val response = ConfigModel().apply {
                                this.minimumSupportedAndroidVersionCode =
                                    latest_version_code.toString()
                                // A missing latest_release_url makes getString throw. The catch
                                // below only prints the exception, so no download starts.
                                this.latestReleaseUrl = jsonObject.getString("latest_release_url")
                            }
                            Log.d(
                                logTag, "#updateApp #AutoUpdate : urgent update required"
                            )
                            getInstance().startUpdatingTheApp(context, response)
                        } else {
                            if (latest_version_code > versionCode) {
                                Log.d(
                                    logTag,
                                    "#updateApp #AutoUpdate : we need to get the latest release"
                                )
                                val response = ConfigModel().apply {
                                    this.minimumSupportedAndroidVersionCode =
                                        latest_version_code.toString()
                                    this.latestReleaseUrl =
                                        jsonObject.getString("latest_release_url")
                                }
                                getInstance().startUpdatingTheApp(
                                    context, response
                                )
                            } else {
                                Log.d(
                                    logTag, "#updateApp #AutoUpdate : have the latest version"
                                )
                                Log.d(
                                    logTag, "#updateApp #AutoUpdate : should delete APKs file"
                                )
                                // Once the installed build is current, any previously downloaded
                                // APK is removed.
                                DownloadLatestReleaseConnection.deleteApkFile()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // This branch also runs for an existing snapshot on a device that is neither
                // tablet nor TV. A real-time check then still records ERROR.
                Log.d(
                    logTag, "#updateApp AutoUpdate: Current data: null"
                )
                if (isFromRealTimeUpdate)
                    PinCodeUtils.addStatistics(
                        StatisticsData(
                            screenType = StatisticsScreenTypeEnum.RealTimeUpdate.screenName,
                            actionType = StatisticsActionEnum.FeatchAppRelase.actionName,
                            data = Bundle().apply {
                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                putString("actionResult", "ERROR")
                            }.toJsonString()
                        )
                    )


            }
        }
    }

    /**
     * Divides the free bytes by 1024 * 1024 and compares the result in MB. Example: 52,428,800
     * free bytes gives 50 MB, and 50 ≥ 30 returns true.
     */
    private fun isThereFreeSpace(context: Context, expectedFreeSpace: Int): Boolean {
        val path: File = File(context.getFilesDir().absoluteFile.toString())
        val freeSpace = path.freeSpace.toDouble()
        val freeSpaceInMB = freeSpace / (1024 * 1024)
        if (freeSpaceInMB >= expectedFreeSpace)
            return true
        else
            return false
    }

    /**
     * The last progress value posted, starting at -1 so that the first callback always posts.
     */
    private var oldValue = -1


}
