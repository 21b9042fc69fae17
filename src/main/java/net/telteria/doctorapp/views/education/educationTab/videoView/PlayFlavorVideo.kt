package net.telteria.doctorapp.views.education.educationTab.videoView

import kotlinx.coroutines.delay
import telteria.apps.services.retrofit.model.ContentVideo

/**
 * Play the flavor video of [video], waiting briefly when the player is not ready yet
 * @param video will playing video
 * */
internal suspend fun VideoView.playFlavorVideo(video: ContentVideo) {
    // Waits only once. This reads the top-level flavorVideo, unlike playContentVideo, which reads
    // video.video.
    if (playerView == null) {
        delay(200)
    }
    playerView?.playVideo(sourceUriString = video.flavorVideo!!.downloadable!!)
}
