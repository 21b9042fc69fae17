package net.telteria.doctorapp.interfaces

import telteria.apps.services.retrofit.model.ContentVideo

/**
 * A video of the preview list was (un)checked, played or paused.
 */
interface VideoCommunicationInterface {
    fun onVideoSelectionChange(video: ContentVideo, position: Int, isChecked: Boolean, forcedActionNeeded: Boolean)
    fun onVideoPlayed(video: ContentVideo, position: Int)
    fun onVideoPause(video: ContentVideo, position: Int)
}
