package net.telteria.doctorapp.interfaces

/**
 * Told when a content (an album, a video, an ad) is shown, to record it in the statistics.
 */
interface AddStatisticsInterface {
    fun onShowContent(content: Any)
}
