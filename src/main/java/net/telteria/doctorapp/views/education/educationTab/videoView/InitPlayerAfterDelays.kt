package net.telteria.doctorapp.views.education.educationTab.videoView

import kotlinx.coroutines.delay

/**
 * Init player after short delays, checking the view type and consultation process in between
 * */
internal suspend fun VideoView.initPlayerAfterDelays() {
    // Waits 800 ms in total. The view type and consultation checks run before initPlayer.
    delay(400)
    checkViewType()
    checkConsultationProcess()
    delay(400)
    initPlayer()
}
