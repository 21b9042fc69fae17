/*
 * Turns push-message actions into app work by either scheduling a background job or posting an
 * EventBus event for whoever is subscribed. Each message goes through proceedRequiredAction, which
 * first starts the notification jobs on non-TV devices, then records a statistics log entry, and
 * only then matches the action string. checkPendingRealTimeTasks is a separate entry point that
 * reads four boolean flags from shared preferences, clears each set flag and starts its matching
 * job. Both methods get their SharedPreferencesUtils from Koin and pass it on to several of the
 * jobs they start.
 */
package net.telteria.doctorapp.utils.realTimeUpdateUtils

import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.firebase.messaging.RemoteMessage

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.parameter.parametersOf

import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.events.ChangePlayerVolume
import net.telteria.doctorapp.events.CloseAdsEvent
import net.telteria.doctorapp.events.DeleteFile
import net.telteria.doctorapp.events.DeletePackage
import net.telteria.doctorapp.events.HideDeactivatedDialogEvent
import net.telteria.doctorapp.events.HideExpiryDialogEvent
import net.telteria.doctorapp.events.LoginAppEvent
import net.telteria.doctorapp.events.LogoutAppEvent
import net.telteria.doctorapp.events.LogoutLoginAgainEvent
import net.telteria.doctorapp.events.RestartTabletEvent
import net.telteria.doctorapp.events.SendLogoutLog
import net.telteria.doctorapp.events.StartIdleAdsEvent
import net.telteria.doctorapp.events.TakeScreenShotEvent
import net.telteria.doctorapp.events.TvLangChanged
import net.telteria.doctorapp.events.UpdateTvFeedEvent
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.utils.alertUtils.PinCodeUtils
import net.telteria.doctorapp.workers.NotificationsJobWorker
import net.telteria.doctorapp.workers.ScreenSaverNotificationsJobWorker
import net.telteria.doctorapp.workers.SendStatisticsJobWorker
import net.telteria.doctorapp.workers.SyncDeviceDetailsJobWorker
import net.telteria.doctorapp.workers.UpdateAdsJobWorker
import net.telteria.doctorapp.workers.UpdateAppSectionJobWorker
import net.telteria.doctorapp.workers.UpdateApplicationJobWorker
import net.telteria.doctorapp.workers.UpdateContentJobWorker
import net.telteria.doctorapp.workers.UpdateDeviceJobWorker
import net.telteria.doctorapp.workers.UpdateProfileJobWorker
import net.telteria.doctorapp.workers.UpdateSharedPrefJobWorker
import net.telteria.doctorapp.workers.UpdateUserInfoJobWorker
import net.telteria.doctorapp.workers.WorkersUtils
import net.telteria.doctorapp.workers.channelManagment.UpdateChannelJobWorker
import net.telteria.doctorapp.workers.engine.EngineUtils

object RealTimeManager : KoinComponent {

    const val tag = "#Devices #RealTime "

    /**
     * Matching is on the exact, case-sensitive action string, and several aliases share one
     * branch. An action with no branch of its own is looked up among the UpdateAppSectionJobWorker
     * data tags, and if no tag matches, nothing more happens.
     */
    fun proceedRequiredAction(
        requiredAction: String,
        context: Context,
        remoteMessage: RemoteMessage
    ) {

        // The Koin delegate resolves the preferences on their first use, which is the
        // checkNotificationData call just below, and it does this again on every message.
        val prefs: SharedPreferencesUtils by inject { parametersOf() }

        // Runs before the action is known, so the notification jobs start for every message on
        // non-TV devices, including unknown actions.
        checkNotificationData(context, prefs)

        // The console print and the statistics entry are guarded so that a failure in either one
        // still lets the action below be dispatched.
        try {
            System.out.println("#Firebase #Message #Realtime #Event: RealTimeManager.proceedRequiredAction : $requiredAction")
            addRealTimeStats(requiredAction)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (requiredAction) {

            "device-activated", "activate-device" -> {
                // Activation, deactivation and delete-device all start the same device update job
                // with true. The action name itself is not passed on, so these three messages have
                // the same effect.
                UpdateDeviceJobWorker.startUpdateApplicationWorker(context, true)
            }

            "device-deactivated", "deactivate-device" -> {
                UpdateDeviceJobWorker.startUpdateApplicationWorker(context, true)
            }

            "device-logout" -> {
                // Marks the logout as coming from a push message so that subscribers can tell it
                // apart from other logouts.
                EventBus.getDefault().post(LogoutAppEvent().apply {
                    this.isFromRealTimeUpdate = true
                })
            }

            "device-login" -> {

                println("RealTimeManager.proceedRequiredAction device-login ")

                // On TV the login needs both code and device-id from the payload. On other devices
                // only access_code is used.
                if (ScreenUtils.isTv()) {

                    val serialCode = remoteMessage.data["code"]
                    val deviceId = remoteMessage.data["device-id"]
                    // This return leaves the whole method, so no event is posted, but the
                    // notification jobs and the statistics entry have already run.
                    if (serialCode == null || deviceId == null) return

                    EventBus.getDefault().post(LoginAppEvent().apply {
                        this.serialCode = serialCode
                        this.deviceId = deviceId
                    })

                } else {
                    println("RealTimeManager.proceedRequiredAction ${remoteMessage.data["access_code"]} ")
                    EventBus.getDefault().post(LoginAppEvent().apply {
                        // A missing access_code becomes an empty string, so the login event is
                        // still posted instead of being skipped.
                        this.accessCode = remoteMessage.data["access_code"] ?: ""
                    })
                }

            }

            "logout_login" -> {
                EventBus.getDefault().post(LogoutLoginAgainEvent().apply {
                    // All three keys are dereferenced with !!, so a missing key throws
                    // NullPointerException and no event is posted. config_done maps to true only
                    // when it reads "true", ignoring case.
                    this.deviceId = remoteMessage.data["device_id"]!!
                    this.serial = remoteMessage.data["serial"]!!
                    this.configurationDone = remoteMessage.data["config_done"]!!.toBoolean()
                })
            }

            "update-application" -> {
                UpdateApplicationJobWorker.startUpdateApplicationWorker(context)
            }


            "update-poc-user-tree" -> {
                // update-poc-user-tree and update-poc-tree start the same content job.
                // ticker-updated below adds a third argument, true.
                UpdateContentJobWorker.startUpdateApplicationWorker(context, prefs)
            }

            "update-poc-tree" -> {
                UpdateContentJobWorker.startUpdateApplicationWorker(context, prefs)
            }

            "ticker-updated" -> {
                UpdateContentJobWorker.startUpdateApplicationWorker(
                    context,
                    prefs, true
                )
            }

            "update-poc-profile" -> {
                // The profile, product, user profile, language-updated and profile-changed actions
                // all start the profile job with true. checkPendingRealTimeTasks starts the same
                // job without that argument.
                UpdateProfileJobWorker.startUpdateApplicationWorker(context, prefs, true)
            }


            "update-poc-product" -> {
                UpdateProfileJobWorker.startUpdateApplicationWorker(context, prefs, true)
            }

            "update-poc-user-profile" -> {
                UpdateProfileJobWorker.startUpdateApplicationWorker(context, prefs, true)
            }


            "update_ads" -> {
                // update_ads and screen-saver-changed both start this same ads job.
                UpdateAdsJobWorker.start(context, prefs)
            }

            "sync-session" -> {
                WorkersUtils.runSyncSessionsCleanerWorker(context)
            }

            "patch_device" -> {
                // The device id comes from preferences, not from the message. The let skips only a
                // null result, so an empty id is still handed to the worker.
                val deviceId = prefs.getStringValue("device_id_key", "")
                // Inside this object, javaClass.name is RealTimeManager's own class name, passed
                // to the worker as the caller.
                deviceId?.let { SyncDeviceDetailsJobWorker.startWorker(context, it, javaClass.name) }
            }

            "channel-updated" -> {
                UpdateChannelJobWorker.startChannelUpdateJobWorker(context, prefs)
            }

            "update-shared-pref" -> {
                val inputData = remoteMessage.data
                // The whole payload map, including the action key itself, is forwarded to the
                // worker as its input.
                UpdateSharedPrefJobWorker.start(context, inputData)
            }

            "update-user-info" -> {
                val inputData = remoteMessage.data
                UpdateUserInfoJobWorker.start(context, inputData)
            }

            "language-updated" -> {
                UpdateProfileJobWorker.startUpdateApplicationWorker(context, prefs, true)
            }

            "profile-changed" -> {
                UpdateProfileJobWorker.startUpdateApplicationWorker(context, prefs, true)
            }

            "send-statistics" -> {
                // Starts two statistics jobs: this app's sender and the statistics library's own
                // worker, which is told whether the device is a TV.
                SendStatisticsJobWorker.startUpdateApplicationWorker(context, prefs)
                StatisticsJobWorker.startTheJobWorker(context, ScreenUtils.isTv(), false)
            }

            "screen-saver-changed" -> {
                UpdateAdsJobWorker.start(context, prefs)
            }

            "send-logout-log" -> {
                EventBus.getDefault().post(SendLogoutLog())
            }

            "send-screenshot" -> {
                EventBus.getDefault().post(TakeScreenShotEvent())
            }

            "update_educations", "educational-library-updated" -> {
                // Both aliases refresh only the EDUCATION section, through the same worker that
                // the else branch uses for other tags.
                UpdateAppSectionJobWorker.start(context, UpdateAppSectionJobWorker.DataTag.EDUCATION)
            }

            "restart_ads" -> {
                EventBus.getDefault().post(CloseAdsEvent())
            }

            "start-engine" -> {
                // The launch preference is written before the engine call, so the stored choice
                // stays in place even if starting or stopping throws.
                prefs.saveEngineStatsForLaunching(true)
                EngineUtils.startEngine(context)
            }

            "stop-engine" -> {
                prefs.saveEngineStatsForLaunching(false)
                EngineUtils.stopEngine(context)
            }

            "reboot" -> {
                try {
                    // Runs reboot through su and blocks this thread until the process exits. Any
                    // exception is only logged, and nothing else is tried.
                    Runtime.getRuntime().exec(arrayOf("su", "-c", "reboot")).waitFor()
                } catch (e: java.lang.Exception) {
                    Log.i("Boot", "Could not reboot", e)
                }
            }

            "force-start-idle-ad" -> EventBus.getDefault().post(StartIdleAdsEvent())

            "restart_connect_app", "close_app" -> EventBus.getDefault().post(RestartTabletEvent())

            "tv_language_change" -> EventBus.getDefault().post(TvLangChanged())

            "feed-update" -> EventBus.getDefault().post(UpdateTvFeedEvent())

            "change-volume" -> EventBus.getDefault()
                .post(ChangePlayerVolume(remoteMessage.data["volume"]))

            "delete-file" -> remoteMessage.data["path"]?.let {
                // If the path key is missing, nothing is posted.
                EventBus.getDefault().post(DeleteFile(it))
            }

            "delete-package" -> {
                // If packageName is missing or empty, nothing is posted.
                remoteMessage.data["packageName"]?.let { packageName ->
                    if (packageName.isNotEmpty())
                        EventBus.getDefault().post(DeletePackage(packageName))
                }
            }

            "hide-expiry-dialog" -> {
                EventBus.getDefault().post(HideExpiryDialogEvent())
            }

            "hide-deactivated-dialog" -> {
                EventBus.getDefault().post(HideDeactivatedDialogEvent())
            }
            "delete-device" -> {
                UpdateDeviceJobWorker.startUpdateApplicationWorker(context, true)
            }


            "delete-stats-table" -> {
                try {
                    StatisticsInstance.addLog("Real time update delete stats  table")
                    // When the instance is null, !! throws, and the catch turns that into a log
                    // line instead of a crash.
                    StatisticsInstance.getInstance()!!.removeAllStatisticsDataDb()
                } catch (e: Exception) {
                    StatisticsInstance.addLog("Real time update delete stats  table exception is " + e.message)
                }
            }

            "clear-Stats-type" -> {
                try {
                    StatisticsInstance.addLog("Real time update clear stats  is " + remoteMessage.data["stats-type"])
                    // A null instance skips the removal quietly, while a missing stats-type key
                    // throws at !! and is logged by the catch.
                    StatisticsInstance.getInstance()?.removeStatisticsDataDependOnType(remoteMessage.data["stats-type"]!!)
                } catch (e: Exception) {
                    StatisticsInstance.addLog("Real time update clear stats exception is " + e.message)
                }
            }

            else -> {
                // Any other action may name an app section to refresh
                UpdateAppSectionJobWorker.DataTag.values()
                    .firstOrNull { it.tag == requiredAction }
                    ?.let { UpdateAppSectionJobWorker.start(context, it) }
            }
        }
    }

    /**
     * Does nothing on TV. Elsewhere it starts both notification jobs with the same preferences
     * object on every incoming message.
     */
    private fun checkNotificationData(context: Context, utils: SharedPreferencesUtils) {
        if (!ScreenUtils.isTv()) {
            NotificationsJobWorker.startWorker(context, utils)
            ScreenSaverNotificationsJobWorker.startWorker(context, utils)
        }
    }

    /**
     * The flags are checked in a fixed order, and each one is cleared before its job starts, so a
     * second call starts nothing until a flag is set again. For example, if the content and
     * statistics flags are true, one call starts the content and statistics jobs and leaves all
     * four flags false.
     */
    fun checkPendingRealTimeTasks(context: Context) {

        val prefs: SharedPreferencesUtils by inject { parametersOf() }

        if (prefs.getBooleanValue("real_time_update_content", false)) {
            prefs.putBooleanValue("real_time_update_content", false)
            UpdateContentJobWorker.startUpdateApplicationWorker(
                context, prefs
            )
        }

        if (prefs.getBooleanValue("real_time_update_profile", false)) {
            prefs.putBooleanValue("real_time_update_profile", false)
            UpdateProfileJobWorker.startUpdateApplicationWorker(context, prefs)
        }

        if (prefs.getBooleanValue("real_time_update_device_update_app", false)) {
            prefs.putBooleanValue("real_time_update_device_update_app", false)
            // Unlike the push branches above, this starts the device update job without the true
            // argument.
            UpdateDeviceJobWorker.startUpdateApplicationWorker(context)
        }

        if (prefs.getBooleanValue("real_time_send_statistics", false)) {
            prefs.putBooleanValue("real_time_send_statistics", false)
            SendStatisticsJobWorker.startUpdateApplicationWorker(context, prefs)
        }

    }

    /**
     * Logs every received action, including unrecognised ones, as a RealTimeUpdate screen entry of
     * type Log. Its payload is a JSON form of a bundle holding the current date and the raw action
     * string.
     */
    private fun addRealTimeStats(actionType: String) {
        PinCodeUtils.addStatistics(
            StatisticsData(
                StatisticsScreenTypeEnum.RealTimeUpdate.screenName,
                StatisticsActionEnum.Log.actionName,
                Bundle().apply {
                    this.putString("actionDate", CustomTimeUtils.getCurrentDate())
                    this.putString("actionType", actionType)
                }.toJsonString()
            )
        )
    }
}
