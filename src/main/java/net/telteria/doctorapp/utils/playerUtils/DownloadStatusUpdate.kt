package net.telteria.doctorapp.utils.playerUtils

/**
 * Posted when a video download is refused; sizeLimit is the cache limit in GB that was reached.
 */
class DownloadStatusUpdate {
    var sizeLimit: Long = 0
}
