/*
 * Records app events for statistics and analytics. addCrash, addLog and addAlert each read the
 * stored device id from SharedPreferencesUtils, put a Bundle's contents as JSON into a
 * StatisticsData row tagged with an action type, and hand that row to the StatisticsInstance
 * singleton to store. logFirebase instead sends a Firebase Analytics event from a background
 * thread, adding user details. The object is a KoinComponent so that logFirebase can get
 * SharedPreferencesUtils through Koin injection.
 */
package net.telteria.doctorapp.utils

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.utils.EnvironmentUtils
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import org.jetbrains.anko.doAsync
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

object LogUtils : KoinComponent {
    var TAG = "#Loguitls #Device "

    /**
     * Stores a crash row built from the caller's bundle, and records nothing when prefs is null.
     * StatisticsInstance must already exist, because getInstance() is force-unwrapped and throws
     * otherwise.
     */
    fun addCrash(bundle: Bundle, sharedPreferencesUtils: SharedPreferencesUtils?) {
        if (sharedPreferencesUtils != null) {
            val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
            val statisticsData = StatisticsData()
            statisticsData.screenType = "crash"
            statisticsData.actionType = "crash"
            try {
                // Writes into the caller's Bundle, so the caller sees app_version afterwards and
                // any earlier value under that key is replaced.
                bundle.putString("app_version", "4.1.7-mobile")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Serialized after the version is added, so the stored JSON includes it.
            statisticsData.data = bundle.toJsonString()
            statisticsData.deviceId = deviceId
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
        }
    }

    /**
     * Stores a log row from one key/value pair plus the current date and the app version. For
     * example, addLog("login", "ok", prefs) stores JSON holding login=ok, actionDate=now and
     * app_version. bundleOf applies its pairs in order, so if key is "actionDate" the date
     * replaces dataVal.
     */
    fun addLog(key: String, dataVal: String, sharedPreferencesUtils: SharedPreferencesUtils?) {
        if (sharedPreferencesUtils != null) {
            val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
            val statisticsData = StatisticsData()
            statisticsData.screenType = ""
            statisticsData.actionType = "log"
            val bundle = bundleOf(key to dataVal, "actionDate" to CustomTimeUtils.getCurrentDate())
            try {
                bundle.putString("app_version", "4.1.7-mobile")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            statisticsData.data = bundle.toJsonString()
            statisticsData.deviceId = deviceId
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
        }
    }

    /**
     * Same shape as addLog, but tagged alert and without app_version in the data.
     */
    fun addAlert(key: String, dataVal: String, sharedPreferencesUtils: SharedPreferencesUtils?) {
        if (sharedPreferencesUtils != null) {
            val deviceId = sharedPreferencesUtils.getStringValue("device_id_key", "")
            val statisticsData = StatisticsData()
            statisticsData.screenType = ""
            statisticsData.actionType = "alert"
            statisticsData.data = bundleOf(key to dataVal, "actionDate" to CustomTimeUtils.getCurrentDate()).toJsonString()
            statisticsData.deviceId = deviceId
            StatisticsInstance.getInstance()!!.addStatisticsToDb(statisticsData)
        }
    }

    /**
     * Returns at once, because the work runs on an Anko background thread. The caller's bundle
     * gains id, when a stored user has a userId, and isQaEnvironment. The whole bundle is then
     * nested under the single event parameter data. The bundle is changed on that thread, so
     * callers should not reuse it after the call.
     */
    fun logFirebase(context: Context, title: String, bundle: Bundle) {
        doAsync {
            // Lazy delegate: Koin resolves SharedPreferencesUtils on first access, on the next
            // line, on the background thread.
            val sharedPreferencesUtils: SharedPreferencesUtils by inject { parametersOf() }
            val user = sharedPreferencesUtils.getUser()
            try {
                if (user != null && user.userId != null) {
                    bundle.putString("id", user.userId!!.toString())
                }
                bundle.putBoolean("isQaEnvironment", EnvironmentUtils.isQaRelease())
                Firebase.analytics.logEvent(title) {
                    param("data", bundle)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun addSharedPrefLogToFirestore(sharedPreferencesUtils: SharedPreferencesUtils?, log: String) {
        try {
            val deviceId = sharedPreferencesUtils?.getStringValue("device_id_key")
            val user = sharedPreferencesUtils?.getUser()
            val calendar = Calendar.getInstance()
            val simpleDateFormate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
            val date = simpleDateFormate.format(calendar.time)
            val logMap = HashMap<String, String>()
            logMap["logDetails"] = log
            logMap["isLogin"] = sharedPreferencesUtils?.getIsLogin().toString()
            logMap["model"] = Build.MODEL
            logMap["brand"] = Build.BRAND
            logMap["device"] = Build.DEVICE
            logMap["firebaseToken"] = sharedPreferencesUtils?.getStringValue("firebase_messaging_token", "").toString()
            // TV users are identified by their POC profile
            logMap["userId"] = if (ScreenUtils.isTv()) {
                user?.poc?.userId.toString()
            } else {
                user?.userId.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logLogoutOperation(message: String) {
    }
}
