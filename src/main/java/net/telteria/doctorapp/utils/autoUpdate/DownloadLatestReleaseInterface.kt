/*
 * Callbacks for download progress percent, the finished file, a server-error message or a general
 * failure.
 */
package net.telteria.doctorapp.utils.autoUpdate

import java.io.File

interface DownloadLatestReleaseInterface {
    fun onDownloadProgressChanges(progress: Int)
    fun onDownloadSuccess(result: File)
    fun onDownloadFailure(serverError: String)
    fun onDownloadGeneralFailure()
}
