/*
 * Builds a deep-link description from a push message: the data map supplies the id, the
 * notification type and an Action parsed with Gson, and the notification part supplies the title
 * and body. Either input may be null, and the fields that input would fill then stay null.
 */
package net.telteria.doctorapp.utils.deeplinkingManger

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import telteria.apps.services.models.Action

class DeepLinkItem(data: Map<String, String?>?, notification: RemoteMessage.Notification?) {
    var id: String? = null
    var title: String? = null
    var body: String? = null
    var notificationType: NotificationType? = null
    var action: Action? = null

    init {
        data?.run {
            if (containsKey("action") && this["action"] != null) {
                action = Gson().fromJson(this["action"], Action::class.java)
            }
            if (containsKey("id") && this["id"] != null) {
                id = this["id"]
            }
            // A type string that matches none of the three NotificationType values leaves
            // notificationType null, but the action is still parsed again from the "action" key.
            if (containsKey("type") && this["type"] != null) {
                val type = this["type"]
                if (type == NotificationType.MedicalUpdates.type) {
                    notificationType = NotificationType.MedicalUpdates
                } else if (type == NotificationType.SponsoredAlbum.type) {
                    notificationType = NotificationType.SponsoredAlbum
                } else if (type == NotificationType.PatientEducation.type) {
                    notificationType = NotificationType.PatientEducation
                }
                action = Gson().fromJson(this["action"], Action::class.java)
            }
        }
        // The names are qualified because inside run, a bare title or body would refer to the
        // Notification's own properties.
        notification?.run {
            this@DeepLinkItem.title = this.title
            this@DeepLinkItem.body = this.body
        }
    }
}
