/*
 * Handles the result of posting uploaded educational content. On a remote success it records one
 * statistics entry per attached album, clears the finished upload and reloads education content.
 * The loading and error cases also clear the upload. Each branch marks the upload instance as
 * post-finished before it removes the video, and then hides the uploading cell.
 */
package net.telteria.doctorapp.views.inAppViews.screens.home

import android.os.Bundle
import telteria.apps.services.repository.library.model.response.PostVideoResponse
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import telteria.apps.vimeoUpload.model.VimeoUploadStatus
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString

/**
 * attachedIds holds the album ids the content was posted to; if it is null or empty, no statistics
 * are recorded.
 */
class PostEducationContentHandler(
    private val attachedIds: ArrayList<String>?,
    private val view: HomeScreenView,
) : (Resource<PostVideoResponse>) -> Unit {
    override fun invoke(resultData: Resource<PostVideoResponse>) {
        when (resultData.status) {
            Status.SUCCESS -> {
                // A success from any source other than Remote is ignored, with no statistics,
                // cleanup or reload.
                if (resultData.dataType == DataSourceType.Remote) {
                    println("contentUpload postContentResultLiveData ${resultData.data?.arrayOfPocLibrary?.size}")

                    // Each album gets its own record: for two ids A and B there are two records
                    // that share a contentId and differ only in albumId.
                    attachedIds?.forEach { id ->
                        val screenName = StatisticsScreenTypeEnum.UploadScreen.screenName
                        val action = StatisticsActionEnum.FinishUploadContent.actionName
                        Bundle().apply {
                            putString("actionDate", CustomTimeUtils.getCurrentDate())
                            // Only the id of the first returned item becomes contentId, and the
                            // key is left out when the list is empty or that id is null.
                            resultData.data?.arrayOfPocLibrary?.let {
                                if (it.isNotEmpty() && it[0].id != null) {
                                    putString("contentId", it[0].id.toString())
                                }
                            }
                            putString("albumId", id.toString())
                            putString(
                                "uploadSection",
                                StatisticsActionEnum.EducationalAlbumsSelected.actionName,
                            )
                        }.also {
                            view.addStatistics(
                                StatisticsData(
                                    screenType = screenName,
                                    actionType = action,
                                    data = it.toJsonString(),
                                ),
                            )
                        }
                    }

                    // The status is set to PostFinished before the video is removed; both calls
                    // are skipped when there is no upload instance.
                    view.uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostFinished)
                    view.uploadInstance?.removeVideoAfterFinished()

                    view.hideUploadingCell()

                    view.notifyScreenAfterUploadFinish()

                    // Reloads education content from the remote source so that the new post
                    // appears.
                    view.educationViewModel.getEducationWithSponsors(
                        view.requireContext(),
                        ConnectApplication.appLocalization,
                        false,
                        DataSourceType.Remote,
                    )
                }
            }
            // While the post is loading, the upload is already cleared and its cell hidden, but
            // the screen is not notified.
            Status.LOADING -> {
                view.uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostFinished)
                view.uploadInstance?.removeVideoAfterFinished()

                view.hideUploadingCell()
            }
            // An error runs the same cleanup as a success, without statistics or a reload, and
            // then shows the error message as an alert title.
            Status.ERROR -> {
                println("contentUpload postContentResultLiveData ${resultData.error?.message}")

                view.uploadInstance?.updateStatusForVideo(VimeoUploadStatus.PostFinished)
                view.uploadInstance?.removeVideoAfterFinished()

                view.hideUploadingCell()

                view.notifyScreenAfterUploadFinish()

                view.showAlert(
                    title = resultData.error?.message.toString(),
                    icon = R.drawable.ic_info_alert,
                )
            }
            else -> Unit
        }
    }
}
