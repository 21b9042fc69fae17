package net.telteria.doctorapp.views.education.educationTab.videoView

import kotlinx.coroutines.delay

/**
 * Select the selected video in the adapter after a short delay
 * */
internal suspend fun VideoView.selectVideoAfterDelay() {
    // Returns before waiting, so a null selection causes no delay.
    if (selectedVideo == null) {
        return
    }
    delay(400)
    adapter.setNewSelectedVideo(videoIsPlay = selectedVideo!!)
}
