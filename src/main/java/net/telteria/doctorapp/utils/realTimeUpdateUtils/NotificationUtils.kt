/*
 * Posts one notification that opens the supplied Intent when tapped. showNotificationPop wraps the
 * intent in a PendingIntent keyed by id, picks an expanded style from whether a bitmap was given,
 * and registers the "channel-01" channel on Android 8.0 and above. It then posts under that same
 * id, so a later call with the same id replaces the notification already shown.
 */
package net.telteria.doctorapp.utils.realTimeUpdateUtils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import net.telteria.doctorapp.R

object NotificationUtils {
    fun showNotificationPop(
        context: Context,
        title: String,
        body: String,
        bitmap: Bitmap?,
        intent: Intent,
        id: Int,
    ) {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Assignment overwrites any flags the caller set; together these bring an existing
        // instance of the target activity to the front, clearing activities above it, instead of
        // stacking a new one.
        intent.flags =
            Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP

        // The id doubles as the request code, so notifications with different ids get separate
        // PendingIntents; FLAG_ONE_SHOT lets each be sent only once.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                id,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // Both branches use the channel id registered below; with a bitmap the expanded view shows
        // the image, otherwise it shows the full body text.
        val notificationBuilder: NotificationCompat.Builder = if (bitmap != null) {
            NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
        } else {
            NotificationCompat.Builder(context, "channel-01")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        }


        /*Set notification channel for Android 8.0 and above*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = "Channel Name"
            val channelId = "channel-01"
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel =
                NotificationChannel(channelId, channelName, importance)
            // Creating a channel whose id already exists keeps the existing one, so calling this
            // on every notification does not reset the user's channel settings.
            notificationManager.createNotificationChannel(notificationChannel)
            notificationBuilder.setChannelId(channelId)
        }

        notificationBuilder.setContentIntent(pendingIntent)

        notificationManager.notify(id /* ID of notification */, notificationBuilder.build())

    }

}
