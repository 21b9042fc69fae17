/*
 * Receives Firebase Cloud Messaging events: a new token is saved in shared preferences and a
 * device-update worker is started, and each incoming message is routed by device type. On phones,
 * an allowlisted "action" or any "command" goes to RealTimeManager, and other messages become a
 * notification that opens BaseActivity. On tablets and TVs, any action or command is forwarded
 * without the allowlist. Debuggable builds also show diagnostic pop-ups, and dependencies come
 * lazily from Koin's root scope.
 */
package net.telteria.doctorapp.utils.firebaseUtils

import android.content.Context
import android.content.Intent

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import org.koin.core.KoinComponent
import org.koin.core.parameter.parametersOf

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import net.telteria.doctorapp.utils.AppUtils
import net.telteria.doctorapp.utils.ScreenUtils
import net.telteria.doctorapp.utils.deeplinkingManger.DeepLinkItem
import net.telteria.doctorapp.utils.realTimeUpdateUtils.NotificationUtils
import net.telteria.doctorapp.utils.realTimeUpdateUtils.RealTimeManager
import net.telteria.doctorapp.views.inAppViews.BaseActivity
import net.telteria.doctorapp.workers.UpdateDeviceJobWorker

class TelteriaFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    /**
     * Resolved at construction; the two lazy properties below pull their instances from this scope
     * with empty parameters, so each lookup happens only on first access.
     */
    private val rootScope = getKoin().rootScope
    private val sharedPreferencesUtils: SharedPreferencesUtils by lazy {
        rootScope.get { parametersOf() }
    }
    private val koinContext: Context by lazy {
        rootScope.get { parametersOf() }
    }

    private val logTag = "#Devices #FirebaseMessaging"

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // Saved under "firebase_messaging_token" before the update worker is scheduled with this
        // service as its Context.
        sharedPreferencesUtils.putStringValue("firebase_messaging_token", s)
        UpdateDeviceJobWorker.startUpdateApplicationWorker(this)
    }


    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Phone branch; tablets and TVs take the else path, which skips the allowlist check.
        if (!ScreenUtils.isTablet() && !ScreenUtils.isTv()) {

            // Built only for a notification: the real-time actions carry a plain string as action,
            // which DeepLinkItem would read as a JSON Action.
            val deepLinkItem by lazy { DeepLinkItem(remoteMessage.data , remoteMessage.notification) }

            // Runs before routing, so in debuggable builds a message with data but no "action" key
            // also shows the "Notification"/"Test" pop-up.
            if (AppUtils.isDebuggable(this)) sendNotification(remoteMessage)
            when {
                // An "action" key takes precedence over "command", so a message carrying both is
                // routed only by its action.
                remoteMessage.data != null && remoteMessage.data["action"] != null -> {
                    // Exact string match, so hyphen and underscore spellings must match as listed:
                    // "update_ads" goes to RealTimeManager, while any action outside the list
                    // becomes a notification instead.
                    when (remoteMessage.data["action"])
                    {
                        in listOf(
                            "update-poc-product", "profile-changed", "update-poc-profile",
                            "update-poc-user-profile", "update_ads", "screen-saver-changed", "update_educations", "patch_device", "update-poc-tree",
                            "update-poc-user-tree", "restart_connect_app", "deactivate-device", "device-deactivated", "restart_ads", "delete-device",
                            "activate-device", "update-application", "send-statistics", "send-screenshot", "sync-session", "delete-file", "force-start-idle-ad"
                        )
                        ->  RealTimeManager.proceedRequiredAction(
                        remoteMessage.data["action"]!!,
                        this,
                        remoteMessage
                    )
                        else -> sendNotification(deepLinkItem)
                    }

                }
                // Reached only when there is no "action"; any command value is forwarded, with no
                // allowlist.
                remoteMessage.data != null && remoteMessage.data["command"] != null -> RealTimeManager.proceedRequiredAction(
                    remoteMessage.data["command"]!!,
                    this,
                    remoteMessage)
                else -> sendNotification(deepLinkItem)
            }

        } else {
            sendNotification(remoteMessage)
            handleNotificationAction(remoteMessage)
        }
    }

    /**
     * Same precedence as the phone path (action before command), but every action is forwarded; a
     * null message, or one with neither key, does nothing.
     */
    private fun handleNotificationAction(remoteMessage: RemoteMessage?) {
        when {
            (remoteMessage != null && remoteMessage.data != null && remoteMessage.data["action"] != null) -> {
                RealTimeManager.proceedRequiredAction(
                    remoteMessage.data["action"]!!,
                    this,
                    remoteMessage
                )
            }
            (remoteMessage != null && remoteMessage.data != null && remoteMessage.data["command"] != null) -> {
                RealTimeManager.proceedRequiredAction(
                    remoteMessage.data["command"]!!,
                    this,
                    remoteMessage
                )
            }
        }
    }

    private fun sendNotification(remoteMessage: RemoteMessage?) {
        if (!ScreenUtils.isTablet() && !ScreenUtils.isTv()) {
            // Reduces to: message and data present but no "action" key. For example, data
            // {"command": "x"} shows the fixed "Notification"/"Test" pop-up, while any message
            // with an action shows nothing here.
            if ((remoteMessage == null || remoteMessage.data == null || remoteMessage.data["action"] == null) && (remoteMessage != null && remoteMessage.data != null)) {
                NotificationUtils.showNotificationPop(
                    this,
                    "Notification",
                    "Test",
                    null,
                    Intent(),
                    1
                )
            }
        } else if (AppUtils.isDebuggable(this)) {
            // On a tablet or TV in a debuggable build, the pop-up body is the raw action string;
            // messages without an action show nothing.
            if (remoteMessage != null && remoteMessage.data != null && remoteMessage.data["action"] != null) {
                val action = remoteMessage.data["action"]!!
                NotificationUtils.showNotificationPop(this, "RealTime update", action, null, Intent(), 1)
            }
        }
    }
    private fun sendNotification(deepLinkItem: DeepLinkItem) {
        // The notification opens BaseActivity with the action and id as extras. A null title or
        // body falls back to "Telteria Notification".
        val intent = Intent(this, BaseActivity::class.java)
        intent.putExtra("ACTION", deepLinkItem.action)
        intent.putExtra("Notification_id", deepLinkItem.id)
        NotificationUtils.showNotificationPop(
            this,
            deepLinkItem.title ?: "Telteria Notification",
            deepLinkItem.body ?: "Telteria Notification", null,
            intent,
            1
        )
    }

}
