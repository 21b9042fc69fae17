/*
 * Wraps one of two generated binding classes and writes the same variables into whichever is
 * present. The layouts then wire images, clicks and statistics from those variables. The
 * constructor takes the root view from the regular binding, or else from the banner binding.
 * bindView finishes with executePendingBindings so the row is drawn with the new item at once.
 */
package net.telteria.doctorapp.views.notification

import androidx.recyclerview.widget.RecyclerView

import telteria.apps.services.repository.notificationRepository.NotificationData
import telteria.apps.services.utils.localizationUtils.AppLanguage

import net.telteria.doctorapp.databinding.BannerNotificationViewHolderBinding
import net.telteria.doctorapp.databinding.NotificationViewHolderBinding
import net.telteria.doctorapp.interfaces.AddStatisticsInterface

class NotificationViewHolder(
        private val notificationViewHolderBinding: NotificationViewHolderBinding?,
        private val bannerNotificationViewHolderBinding: BannerNotificationViewHolderBinding?
) : RecyclerView.ViewHolder(notificationViewHolderBinding?.root?:bannerNotificationViewHolderBinding!!.root) {

    fun bindView(

            notificationContent: NotificationData,
            appLanguage: AppLanguage,
            onNotificationClickInterface: OnNotificationClickInterface,
            addStatisticsInterface: AddStatisticsInterface

    ) {
        // If both bindings were non-null, only the regular one would be bound.
        if (notificationViewHolderBinding != null) {
            notificationViewHolderBinding.notificationContent = notificationContent

            notificationViewHolderBinding.appLanguage =(appLanguage)

            // A new handler is made on every bind. NotificationViewHolderClick has no fields, so
            // no state carries over between rows.
            notificationViewHolderBinding.clickHandler = NotificationViewHolderClick()

            notificationViewHolderBinding.onNotificationClickInterface = (onNotificationClickInterface)

            // adapterPosition is read at bind time, so click callbacks receive the position as it
            // was at the last bind.
            notificationViewHolderBinding.position = adapterPosition

            notificationViewHolderBinding.addStatisticsInterface = (addStatisticsInterface)

            // Binding is applied now instead of on the next frame, so a recycled row never shows
            // its previous item's data.
            notificationViewHolderBinding.executePendingBindings()
        }

        else if (bannerNotificationViewHolderBinding != null){

            bannerNotificationViewHolderBinding.notificationContent = notificationContent

            bannerNotificationViewHolderBinding.appLanguage =(appLanguage)

            bannerNotificationViewHolderBinding.clickHandler = NotificationViewHolderClick()

            bannerNotificationViewHolderBinding.onNotificationClickInterface = (onNotificationClickInterface)

            bannerNotificationViewHolderBinding.position = adapterPosition

            bannerNotificationViewHolderBinding.addStatisticsInterface = (addStatisticsInterface)

            bannerNotificationViewHolderBinding.executePendingBindings()
        }
    }

}
