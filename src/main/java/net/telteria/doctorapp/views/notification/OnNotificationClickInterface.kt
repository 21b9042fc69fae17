/*
 * Callback contract for notification item events: each method receives the touched view, its list
 * position and that item's data.
 */
package net.telteria.doctorapp.views.notification

import android.view.View

import telteria.apps.services.repository.notificationRepository.NotificationData

interface OnNotificationClickInterface {
    fun onClick(view: View, position: Int, notificationData: NotificationData)
    fun onRemove(view: View, position: Int, notificationData: NotificationData)
}
