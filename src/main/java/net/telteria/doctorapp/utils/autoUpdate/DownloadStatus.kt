/*
 * Holds a download state and an optional detail text; the no-argument constructor leaves status
 * COMPLETED and details null.
 */
package net.telteria.doctorapp.utils.autoUpdate

class DownloadStatus {
    var status = DownloadStatusEnum.COMPLETED
    var statusDetails: String? = null

    constructor(statusDetails: String, status: DownloadStatusEnum) {
        this.status = status
        this.statusDetails = statusDetails
    }

    enum class DownloadStatusEnum {
        IDLE,
        STARTED,
        DOWNLOADING,
        FAILED,
        COMPLETED
    }

    constructor() {}
}
