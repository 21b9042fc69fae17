package net.telteria.doctorapp.views.education.educationTab.videoView

import kotlinx.coroutines.delay
import telteria.apps.services.retrofit.model.ContentVideo

/**
 * Play the nested video of [video], waiting briefly when the player is not ready yet
 * @param video will playing video
 * */
internal suspend fun VideoView.playContentVideo(video: ContentVideo) {
    // Waits only once. If the player is still null after 200 ms, initPlayer plays the selected video.
    if (playerView == null) {
        delay(200)
    }
    playerView?.playVideo(sourceUriString = video.video?.flavorVideo!!.downloadable!!)
}
