/*
 * Applies a map of string settings to local storage in one background job, then asks the app to
 * restart. The companion start packs the map into WorkManager input Data and enqueues it as unique
 * work under a fixed name. doWork passes that Data through four private steps in a fixed order:
 * tokens, device id, status flags, then access code. Each step writes only the keys it finds and
 * returns a line of log text. The joined text is logged before the restart event is posted.
 */
package net.telteria.doctorapp.workers

import android.content.Context
import androidx.work.Configuration
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import telteria.apps.services.repository.userAuthentication.UserAuthRepository
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.events.RestartTabletEvent
import net.telteria.doctorapp.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

/**
 * Implements KoinComponent so that inject() can resolve dependencies inside an instance that
 * WorkManager, not Koin, constructs.
 */
class UpdateUserInfoJobWorker(
    val context: Context,
    workerParams: WorkerParameters
) :
    CoroutineWorker(context, workerParams),KoinComponent{

    /**
     * Resolved lazily on first use and shared by the flag, device id and credential steps and by
     * the log call.
     */
    val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }

    override suspend fun doWork(): Result {
        // The parts are joined with a space even when a step returns empty text, so a run carrying
        // only a device id logs spaces around that single line.
        var message = ""
        message += updateUserAuth(inputData)
        message += " " + updateDeviceInfo(inputData)
        message += " " + updateDeviceFlags(inputData)
        message += " " + updateUserCredentials(inputData)
        LogUtils.addLog("UpdateUserInfo", message,sharedPreferencesUtils = sharedPreferencesUtils)
        // Posted after every run, whether or not any key was present, and success is returned
        // without checking what was written.
        EventBus.getDefault().post(RestartTabletEvent())
        return Result.success()
    }

    private fun updateUserCredentials(inputData: Data): String {
        var message = ""
        val userCredentials = inputData.getString("access-code")
        // A missing or empty access code leaves the stored credentials and the logout flag
        // untouched.
        if (userCredentials.isNullOrEmpty())
            return ""
        message += "set access code = *** \n"
        // Clears the logout flag first, then stores the same code under two separate keys.
        sharedPreferencesUtils.saveBooleanToSharedPreference("isLogout",false)
        sharedPreferencesUtils.saveStringToSharedPreference("someValue",userCredentials)
        sharedPreferencesUtils.saveStringToSharedPreference("someValues2",userCredentials)
        return message
    }

    private fun updateDeviceFlags(inputData: Data): String {
        var message = ""
        try {
            // Each flag is optional: an absent key gives null and is skipped. A present value
            // becomes true only for "true" in any letter case, so "yes" or "1" stores false.
            val isReady = inputData.getString("is-ready")?.toBoolean()
            if(isReady!=null) {
                message += "set is-ready $isReady \n"
                sharedPreferencesUtils.saveIsReady(isReady)}

            val isLogin = inputData.getString("is-login")?.toBoolean()
            if(isLogin!=null) {
                message += "set is-login $isLogin \n"
                sharedPreferencesUtils.saveIsLogin(isLogin)}

            val isConfigured = inputData.getString("is-configured")?.toBoolean()
            if(isConfigured!=null) {
                message += "set is-configured $isConfigured \n"
                sharedPreferencesUtils.saveIsConfigured(isConfigured)}

            val isOnBoardingReady = inputData.getString("is-boarding-ready")?.toBoolean()
            if(isOnBoardingReady!=null) {
                message += "set is-boarding-view-ready $isOnBoardingReady \n"
                sharedPreferencesUtils.saveIsOnBordaingReady(isOnBoardingReady)}

            val isIntroReady = inputData.getString("is-intro-ready")?.toBoolean()
            if(isIntroReady!=null) {
                message += "set is-intro-view-ready $isIntroReady \n"
                sharedPreferencesUtils.saveIsIntroReady(isIntroReady)}

            val isForbedden = inputData.getString("is-forbidden")?.toBoolean()
            if(isForbedden!=null) {
                message += "set forbidden $isForbedden \n"
                sharedPreferencesUtils.saveIsForbedden(isForbedden)
            }
        }catch (exception:Exception){
            exception.printStackTrace()
        }
        return message
    }

    private fun updateDeviceInfo(inputData: Data): String {
        val deviceId = inputData.getString("device-id")
        var message = ""
        // A missing or empty id keeps the stored one; this key is the one UploadImageWorker reads
        // back to build its storage path.
        if (!deviceId.isNullOrEmpty()) {
            sharedPreferencesUtils.putStringValue("device_id_key",deviceId)
            message += "set deviceId = $deviceId \n"
        }
        return message
    }

    private fun updateUserAuth(inputData: Data): String {
        // Resolved on each call rather than held as a field.
        val userAuthRepository: UserAuthRepository by inject()
        val accessToken = inputData.getString("access-token")
        val refreshToken = inputData.getString("refresh-token")

        var message = ""
        if (!accessToken.isNullOrEmpty()) message += "set accessToken = *** \n"
        if (!refreshToken.isNullOrEmpty()) message += "set refreshToken = *** \n"
        // Called on every run, even when both tokens are null or empty; they are passed on as
        // read, and only the log text depends on whether they are present.
        userAuthRepository.updateUserInfo(accessToken, refreshToken)

        return message
    }

    companion object {
        fun start(context: Context, data: Map<String, String>){
            // Every map entry becomes a string input value under the same key, which the private
            // steps read, for example "access-token", "device-id" or "is-ready".
            val inputData = androidx.work.Data.Builder().apply {
                putAll(data)
            }.build()

            val syncRequest: OneTimeWorkRequest =
                OneTimeWorkRequest.Builder(
                    UpdateUserInfoJobWorker::class.java
                )
                    .setConstraints(
                        androidx.work.Constraints.Builder()
                            .build(),
                    )
                    .setInputData(inputData)
                    .build()
            try {
                // WorkManager.initialize throws if WorkManager is already initialized; the
                // exception is swallowed and the existing instance is used.
                WorkManager.initialize(context, Configuration.Builder().build())
            }catch (exception: Exception){

            }
            // REPLACE cancels any pending or running job with this name, so when calls arrive
            // close together only the latest data is applied.
            WorkManager.getInstance(context).enqueueUniqueWork("UpdateUserInfoJobWorker", ExistingWorkPolicy.REPLACE,syncRequest)

        }
    }
}
