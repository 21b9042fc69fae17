/*
 * Holds the app-wide offline video objects in lazily filled fields: the download cache, its
 * database provider, the HTTP source factory, the download manager with its tracker, and the
 * notification helper. The synchronized getters create their object on the first call, using the
 * application context, and return the stored one after that. getDownloadManager pulls the cache,
 * the database provider and the HTTP factory through their own getters. getDataSourceFactory
 * builds a new factory on each call, but over that same cache, so stored videos play without the
 * network.
 */
package net.telteria.doctorapp.utils.playerUtils

import android.content.Context
import android.net.Uri
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.ui.DownloadNotificationHelper
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import net.telteria.doctorapp.ConnectApplication
import java.io.File
import java.util.concurrent.Executors

/**
 * The offline video store of the player: one download cache, download manager and notification
 * helper for the app. Playback reads through the cache, so downloaded videos play offline.
 */
object OfflinePlayerUtils {
    private const val DOWNLOAD_CONTENT_DIRECTORY = "downloads"
    private const val DOWNLOAD_NOTIFICATION_CHANNEL_ID = "download_channel"

    private var databaseProvider: ExoDatabaseProvider? = null
    /**
     * SimpleCache permits one instance per folder, so this single cache is shared by the download
     * manager and by playback.
     */
    private var downloadCache: SimpleCache? = null
    private var downloadManager: DownloadManager? = null
    /**
     * Set together with downloadManager and null until getDownloadManager has run.
     */
    private var downloadTracker: DownloadTracker? = null
    private var downloadNotificationHelper: DownloadNotificationHelper? = null
    private var httpDataSourceFactory: DataSource.Factory? = null

    /**
     * Whether a video (keyed, like its DownloadRequest, by the URL's last path segment) is stored
     * or still on its way.
     */
    class DownloadTracker(private val downloadManager: DownloadManager) {
        /**
         * Downloads are looked up with the URL's last path segment as their id. A URL with no path
         * segment gives null, and both checks then answer false.
         */
        private fun stateOf(url: Uri): Int? =
            url.lastPathSegment?.let { downloadManager.downloadIndex.getDownload(it)?.state }

        fun isDownloadedUrl(url: Uri): Boolean = stateOf(url) == Download.STATE_COMPLETED

        /**
         * Failed, stopped and removing downloads count as not downloading.
         */
        fun isDownloadingUrl(url: Uri): Boolean =
            stateOf(url).let { it == Download.STATE_QUEUED || it == Download.STATE_DOWNLOADING || it == Download.STATE_RESTARTING }
    }

    /**
     * Bytes held by downloaded videos.
     */
    fun cashSize(context: Context): Long? = getDownloadCache(context)?.cacheSpace

    @Synchronized
    fun getDownloadManager(context: Context): DownloadManager? {
        if (downloadManager == null) {
            val appContext = context.applicationContext
            // getDownloadCache always assigns the cache before returning it, so the !! only
            // narrows its nullable return type. The fixed pool of six threads is the executor the
            // manager uses for its downloads.
            downloadManager = DownloadManager(
                appContext, getDatabaseProvider(appContext), getDownloadCache(appContext)!!,
                getHttpDataSourceFactory(), Executors.newFixedThreadPool(6)
            )
            // The tracker reads the download index of this same manager.
            downloadTracker = DownloadTracker(downloadManager!!)
        }
        return downloadManager
    }

    fun getDownloadTracker(context: Context): DownloadTracker? {
        // Called only so that the tracker exists, since it is created along with the manager.
        getDownloadManager(context)
        return downloadTracker
    }

    @Synchronized
    fun getDownloadNotificationHelper(context: Context): DownloadNotificationHelper? {
        if (downloadNotificationHelper == null) {
            // Keeping the application context means the stored helper does not hold on to the
            // calling activity.
            downloadNotificationHelper = DownloadNotificationHelper(context.applicationContext, DOWNLOAD_NOTIFICATION_CHANNEL_ID)
        }
        return downloadNotificationHelper
    }

    /**
     * Reads from the download cache first and from the network otherwise, without writing what it
     * streams into the cache.
     */
    fun getDataSourceFactory(context: Context): DataSource.Factory? {
        val appContext = context.applicationContext
        // FLAG_IGNORE_CACHE_ON_ERROR makes a request whose cache read fails carry on from the
        // network instead.
        return CacheDataSource.Factory()
            .setCache(getDownloadCache(appContext)!!)
            .setUpstreamDataSourceFactory(DefaultDataSourceFactory(appContext, getHttpDataSourceFactory()))
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    @Synchronized
    private fun getHttpDataSourceFactory(): DataSource.Factory {
        if (httpDataSourceFactory == null) httpDataSourceFactory = DefaultHttpDataSource.Factory()
        return httpDataSourceFactory!!
    }

    @Synchronized
    private fun getDatabaseProvider(context: Context): ExoDatabaseProvider {
        // Reuses ConnectApplication.exoDatabaseProvider when it is set, and otherwise creates a
        // provider from the given context.
        if (databaseProvider == null) databaseProvider = ConnectApplication.exoDatabaseProvider ?: ExoDatabaseProvider(context)
        return databaseProvider!!
    }

    @Synchronized
    fun getDownloadCache(context: Context): SimpleCache? {
        if (downloadCache == null) {
            // Uses the external app files folder when there is one, and the internal files folder
            // otherwise.
            val directory = File(context.getExternalFilesDir(null) ?: context.filesDir, DOWNLOAD_CONTENT_DIRECTORY)
            // NoOpCacheEvictor never evicts, so content stays until its download is removed, and
            // cashSize reports the total bytes.
            downloadCache = SimpleCache(directory, NoOpCacheEvictor(), getDatabaseProvider(context))
        }
        return downloadCache
    }
}
