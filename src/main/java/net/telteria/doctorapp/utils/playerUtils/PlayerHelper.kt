/*
 * Wraps one ExoPlayer bound to a PlayerView. initializePlayer builds the player once and reuses it
 * until killPlayer, caps video at SD, loads the URI through OfflinePlayerUtils' shared data source
 * factory and starts playback. playerListener forwards errors and playback-state changes to the
 * constructor callbacks. On tablets with a lifecycle owner, a one-shot listener either hands the
 * URL to DownloadUtils for download or records it as already downloaded. killPlayer releases and
 * detaches the player, so the next initializePlayer builds a fresh one.
 */
package net.telteria.doctorapp.utils.playerUtils

import android.content.Context
import android.graphics.Color
import android.net.Uri

import androidx.lifecycle.LifecycleOwner

import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache

import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import telteria.apps.services.utils.connectionStatusUtils.InternetStatus

import net.telteria.doctorapp.utils.InternetCheck
import net.telteria.doctorapp.utils.ScreenUtils

class PlayerHelper(val playerView: PlayerView, onError: (ExoPlaybackException) -> Unit, onPlayerBuffer: (Int) -> Unit, val lifecycleOwner: LifecycleOwner?, val sharedPreferencesUtils: SharedPreferencesUtils? = null) {


    /**
     * Attached in initializePlayer; passes every player error to onError and every raw
     * playback-state integer (for example Player.STATE_BUFFERING or Player.STATE_READY) to
     * onPlayerBuffer.
     */
    private val playerListener = object : Player.EventListener {
        override fun onPlayerError(error: ExoPlaybackException) {
            super.onPlayerError(error)
            onError(error)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            super.onPlaybackStateChanged(playbackState)
            onPlayerBuffer(playbackState)
        }
    }

    /**
     * Null until initializePlayer builds it and again after killPlayer; the control methods use
     * safe calls, so they do nothing while it is null.
     */
    var exoPlayer: ExoPlayer? = null

    private var simpleExoPlayer: SimpleExoPlayer? = null
    var mediaSource: ProgressiveMediaSource? = null

    var httpDataSourceFactory: HttpDataSource.Factory? = null
    var dataSourceFactory: DataSource.Factory? = null
    private var simpleCache: SimpleCache? = null
    private var cacheDataSourceFactory: CacheDataSource? = null

    fun reSizeMode() {
        // RESIZE_MODE_ZOOM fills the whole view and crops the video rather than letterboxing it.
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM

    }


    @Synchronized
    fun getDataSourceFactory(context: Context): DataSource.Factory? {
        if (dataSourceFactory == null) {
            dataSourceFactory = buildReadOnlyCacheDataSource(DefaultDataSourceFactory(context), OfflinePlayerUtils.getDownloadCache(context.applicationContext)!!)
        }
        return dataSourceFactory
    }

    /**
     * With a null write sink, playback never adds data to the cache. Cached data is read when
     * present, otherwise the upstream factory is used, and FLAG_IGNORE_CACHE_ON_ERROR switches to
     * upstream when a cache read fails.
     */
    private fun buildReadOnlyCacheDataSource(upstreamFactory: DataSource.Factory, cache: Cache): CacheDataSource.Factory {
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setCacheWriteDataSinkFactory(null)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }


    private fun createDataSourceFactory(context: Context, userAgent: String?, listener: TransferListener?): CacheDataSource.Factory {
        val defaultDataSourceFactory = DefaultHttpDataSourceFactory(userAgent!!, listener, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS, DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true)
        return CacheDataSource.Factory()
                .setUpstreamDataSourceFactory(defaultDataSourceFactory)
                .setCacheWriteDataSinkFactory(null)

    }

    fun initializePlayer(url: Uri, isNeedRepeat: Boolean = false, isNeedResize: Boolean = false) {
        // setMaxVideoSizeSd limits the selected video track to standard definition.
        val defaultTrackSelector = DefaultTrackSelector(playerView.context)
        defaultTrackSelector.setParameters(defaultTrackSelector.buildUponParameters()
            .setMaxVideoSizeSd())

        // The elvis operator keeps an existing player, so repeated calls reuse it. If the view has
        // no context, the player stays null and the later safe calls do nothing.
        exoPlayer = exoPlayer ?: playerView.context?.let { SimpleExoPlayer.Builder(it).setTrackSelector(defaultTrackSelector).build() }

        // A transparent shutter shows what lies behind the view, instead of a solid colour, until
        // the first frame renders.
        playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        playerView.player = exoPlayer

        if (isNeedResize) {
            reSizeMode()
        }


        // REPEAT_MODE_ALL loops the item indefinitely; REPEAT_MODE_OFF stops at the end.
        exoPlayer?.repeatMode = if (isNeedRepeat) {
            Player.REPEAT_MODE_ALL
        } else {
            Player.REPEAT_MODE_OFF
        }

        // Set before prepare, so playback begins as soon as enough has buffered, without a
        // separate play call.
        exoPlayer?.playWhenReady = true
        exoPlayer?.addListener(playerListener)


        val context = playerView.context.applicationContext
        val mediaSource = buildMediaSource(context, url)
        // buildMediaSource may return null; in that case nothing is prepared and the player stays
        // idle.
        if (mediaSource != null) {
            exoPlayer?.setMediaSource(mediaSource)
            println("#TrackVideo #PlayerHelper.initializePlayer play the video")
            exoPlayer?.prepare()
        }


        // One-shot listener: on tablets, once ready, handles the offline download of the video
        val playerStateListener = object : Player.EventListener {
            // Runs only for the first state change this listener sees, because it removes itself
            // at the end whichever state arrived. The download check therefore happens only if
            // that first state is STATE_READY.
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                println("#TrackVideo #PlayerHelper.initializePlayer StateChanges: $playbackState")
                if(playbackState == Player.STATE_READY){
                    if (ScreenUtils.isTablet()
                        && lifecycleOwner != null) {
                        // Counts as downloaded only when a tracker exists and it reports this
                        // exact URL.
                        val downloadContent = OfflinePlayerUtils.getDownloadTracker(playerView.context) != null
                                && OfflinePlayerUtils.getDownloadTracker(playerView.context)!!.isDownloadedUrl(url)
                        if (!downloadContent) {
                            DownloadUtils().checkToDownload(playerView.context, lifecycleOwner, url, playerView.player?.duration)
                        } else {
                            DownloadUtils().addContentToDownloadedArray(url)
                        }
                    }
                }

                // Removal follows the check on every path, so the download logic runs at most once
                // per initializePlayer call.
                exoPlayer?.removeListener(this)
            }

            // Only logged here; callers learn of errors through playerListener's onError.
            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                println("#TrackVideo #PlayerHelper.initializePlayer StateChanges: error")
                error.printStackTrace()
            }
        }
        exoPlayer?.addListener(playerStateListener)
    }

    private fun checkInternetModeToDownload(url: Uri) {
        if (lifecycleOwner != null) {
            val downloadRequest = DownloadRequest.Builder(url.lastPathSegment!!, url).build()
            InternetCheck.internetCheckLiveData.observe(lifecycleOwner) { internet ->
                if (internet == InternetStatus.NotConnected || internet == InternetStatus.NoInternetConnection || internet == InternetStatus.ServerOffline) {
                    return@observe

                } else {
                    DownloadService.sendAddDownload(playerView.context, VideoDownloadService::class.java, downloadRequest, false)
                }
            }
        }
    }


    private fun buildMediaSource(context: Context, url: Uri): MediaSource? {
        // Uses OfflinePlayerUtils' shared factory rather than this class's getDataSourceFactory,
        // and throws if that factory is null. DefaultMediaSourceFactory picks the source type from
        // the URI.
        val dataSourceFactory = OfflinePlayerUtils.getDataSourceFactory(playerView.context)
        val mediaItem = MediaItem.Builder().setUri(url).build()
        val factory = DefaultMediaSourceFactory(dataSourceFactory!!)
        return factory.createMediaSource(mediaItem)

    }

    fun stopPlayer() {
        // Unlike pause, stop drops the loaded media, so playback needs another prepare to resume.
        exoPlayer?.stop()
    }

    fun pausePlayer() {
        exoPlayer?.pause()
    }


    /**
     * Releases the player, then clears the references so the view does not hold a released player
     * and the next initializePlayer creates a new one; does nothing if already null.
     */
    fun killPlayer() {
        exoPlayer?.let {
            it.release()
            exoPlayer = null
            mediaSource = null
            playerView.player = null
        }
    }

    private fun getDrmRequestHeaders(mediaItem: MediaItem): Map<String, String>? {
        val localConfiguration = mediaItem.playbackProperties!!
        val drmConfiguration = localConfiguration.drmConfiguration
        return drmConfiguration?.requestHeaders
    }

}
