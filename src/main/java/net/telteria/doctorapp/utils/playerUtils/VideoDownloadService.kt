/*
 * Runs video downloads as an ExoPlayer foreground DownloadService, taking its DownloadManager and
 * notification helper from OfflinePlayerUtils. While downloads run, notification id 1 shows their
 * progress and is rebuilt every 1000 ms. A nested listener on the manager posts a separate
 * notification each time a download completes or fails. A job scheduler is supplied only on API 21
 * and above.
 */
package net.telteria.doctorapp.utils.playerUtils

import android.app.Notification
import android.content.Context
import android.os.Build
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.PlatformScheduler
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.util.NotificationUtil
import com.google.android.exoplayer2.util.Util
import net.telteria.doctorapp.R

class VideoDownloadService :
    DownloadService(
        FOREGROUND_NOTIFICATION_ID,
        1000, // update interval in ms
        "download_channel",
        R.string.exo_download_notification_channel_name, 0
    ) {
    companion object {
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val JOB_ID = 1
    }

    override fun getDownloadManager(): DownloadManager {
        // The !! throws a NullPointerException if OfflinePlayerUtils returns no manager, so that
        // helper must be able to build one for this service.
        val downloadManager: DownloadManager = OfflinePlayerUtils.getDownloadManager(this)!!
        val downloadNotificationHelper: DownloadNotificationHelper? =
            OfflinePlayerUtils.getDownloadNotificationHelper(this)

        // Without a notification helper the manager is still returned, but no completion or
        // failure notifications are posted; their ids start at 2 so they never replace foreground
        // notification 1.
        if (downloadNotificationHelper != null) {
            downloadManager.addListener(
                TerminalStateNotificationHelper(this, downloadNotificationHelper, FOREGROUND_NOTIFICATION_ID + 1)
            )
        }
        return downloadManager
    }

    override fun getScheduler(): PlatformScheduler? {
        // PlatformScheduler uses JobScheduler, which needs API 21; below that, or if construction
        // throws, null leaves the service without a scheduler.
        return if (Util.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) try {
            PlatformScheduler(
                this,
                JOB_ID
            )
        } catch (e: Exception) {
            null
        } else null
    }

    override fun getForegroundNotification(downloads: MutableList<Download>): Notification {
        val downloadNotificationHelper: DownloadNotificationHelper =
            OfflinePlayerUtils.getDownloadNotificationHelper(this)!!

        return downloadNotificationHelper.buildProgressNotification(
            this,
            R.drawable.ic_download,
            null,
            getString(R.string.download_offline_msg),
            downloads
        )
    }

    /**
     * Each terminal notification takes the next id, e.g. the first finished download gets 2 and
     * the next 3, so earlier ones stay visible.
     */
    private class TerminalStateNotificationHelper(
        context: Context, private val notificationHelper: DownloadNotificationHelper,
        firstNotificationId: Int
    ) : DownloadManager.Listener {
        private val context: Context
        private var nextNotificationId: Int
        override fun onDownloadChanged(
            downloadManager: DownloadManager, download: Download,
            finalException: Exception?
        ) {
            val notification: Notification
            // The text is the request's custom data decoded as UTF-8; any other state, such as
            // queued or downloading, returns without posting.
            notification = when (download.state) {
                Download.STATE_COMPLETED -> notificationHelper.buildDownloadCompletedNotification(
                    context,
                    R.drawable.ic_download,
                    null,
                    Util.fromUtf8Bytes(download.request.data)
                )
                Download.STATE_FAILED -> notificationHelper.buildDownloadFailedNotification(
                    context,
                    R.drawable.ic_download,
                    null,
                    Util.fromUtf8Bytes(download.request.data)
                )
                else -> return
            }
            NotificationUtil.setNotification(context, nextNotificationId++, notification)
        }

        init {
            this.context = context.applicationContext
            nextNotificationId = firstNotificationId
        }
    }
}
