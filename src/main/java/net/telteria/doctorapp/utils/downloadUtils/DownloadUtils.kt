package net.telteria.doctorapp.utils.downloadUtils

import net.telteria.doctorapp.utils.ScreenUtils
import telteria.apps.contentDownload.utils.fileUtils.FilesUtils
import java.net.URL

object DownloadUtils {
    /**
     * The local file of a downloaded ad video, in the ads folder that AdsUtils lists.
     */
    fun createVideoPath(url: URL): String =
        FilesUtils.createVideoPath(url, if (ScreenUtils.isTv()) "/tv_plan_videos" else "/doctor_app_posters")
}
