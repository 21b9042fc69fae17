/*
 * Click target that row layouts call through the clickHandler variable. onClick and onRemove
 * forward the view, position and item straight to OnNotificationClickInterface. onOptionClick
 * instead opens an options dialog from AlertUtils and passes the same callback along.
 */
package net.telteria.doctorapp.views.notification

import android.view.View

import telteria.apps.services.repository.notificationRepository.NotificationData

import net.telteria.doctorapp.utils.alertUtils.AlertUtils

class NotificationViewHolderClick {

    fun onClick(view: View, notificationContent: NotificationData, position: Int, onNotificationClickInterface: OnNotificationClickInterface) {
        onNotificationClickInterface.onClick(view, position, notificationContent)
    }

    fun onRemove(view: View, notificationContent: NotificationData, position: Int, onNotificationClickInterface: OnNotificationClickInterface) {
        onNotificationClickInterface.onRemove(view, position, notificationContent)
    }
    fun onOptionClick(view: View, notificationContent: NotificationData, position: Int, onNotificationClickInterface: OnNotificationClickInterface) {
        // The dialog is built from the clicked view's context and shown right away.
        AlertUtils.notificationMoreOption(view.context,notificationContent,position,onNotificationClickInterface).show()
    }
}
