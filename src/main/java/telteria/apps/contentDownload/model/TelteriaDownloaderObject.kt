package telteria.apps.contentDownload.model

/**
 * The state of a batch of downloads: its files, the share of them on disk (0 to 100), and whether
 * all are there.
 */
class TelteriaDownloaderObject(
    var downloadObject: ArrayList<DownloadObject> = arrayListOf()
) {
    var downloadProgress: Double = 0.0
    var isCompleted: Boolean = false
}
