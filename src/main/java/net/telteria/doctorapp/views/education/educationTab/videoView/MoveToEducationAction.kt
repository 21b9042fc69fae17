/*
 * Runs the move action for the video screen, choosing its behaviour by view type. In gallery mode
 * it opens the content view, but first loads the user content behind a loader when the education
 * list is null or empty. In education mode it asks for confirmation, and on OK it moves the
 * selected video through the gallery view model and observes the result. On success it logs a
 * statistic and drops the video from the adapter and the selected item. It then clears the item's
 * POC-library flag when no POC-user content remains, queues a delete job and reloads. On error it
 * shows the message.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import android.os.Bundle
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.workers.EducationReadItemJobWorker

internal class MoveToEducationAction(private val videoView: VideoView) : Function0<Unit> {
    override fun invoke() {
        when (videoView.viewType) {
            ViewType.GALLERY -> {
                // The || short-circuits on null, so the size is only read for a non-null list;
                // only this path passes true to getUserContent.
                if (videoView.listOfEducationData == null || videoView.listOfEducationData?.size!! <= 0) {
                    videoView.showLoader()
                    videoView.getUserContent(true)
                } else
                    videoView.openContentView()
            }
            ViewType.EDUCATION -> {
                val title = videoView.getString(R.string.move_content)
                val description = videoView.getString(R.string.are_you_sure_to_move_this_content)
                val okText = videoView.getString(R.string.move_to_my_library)
                val cancelText = videoView.getString(R.string.cancel)
                // The move runs from the OK button. Cancel is MoveToEducationSecondAction, which does
                // nothing.
                videoView.showAlertWithClick(
                    title = title,
                    description = description,
                    icon = R.drawable.ic_info_alert,
                    actionText = okText,
                    cancelText = cancelText,
                    cancelClick = MoveToEducationSecondAction,
                    okClick = {
                        videoView.showLoader()
                        videoView.myGalleryViewModel
                            .moveToMyGallery(videoView.selectedVideo!!).observe(
                                videoView.viewLifecycleOwner
                            ) {
                                // The result is observed with the view lifecycle owner, so updates
                                // stop once the view is destroyed; LOADING falls to the empty
                                // branch and leaves the loader shown.
                                when (it.status) {
                                    Status.SUCCESS -> {
                                        // The statistic is built before removal, while
                                        // selectedVideo still gives the moved content id next to
                                        // the current date.
                                        StatisticsData(
                                            screenType = StatisticsScreenTypeEnum.EducationVideoScreen.screenName,
                                            actionType = StatisticsActionEnum.ContentMove.actionName,
                                            data = Bundle().apply {
                                                putString("actionDate", CustomTimeUtils.getCurrentDate())
                                                putSerializable("contentId", videoView.selectedVideo?.id)
                                            }.toJsonString()
                                        ).also { stat ->
                                            videoView.addStatistics(stat)

                                        }
                                        videoView.dismissLoader()
                                        // The video is removed from both the adapter and the
                                        // selected item's contents so the shown list and the item
                                        // stay in step.
                                        if (videoView.selectedVideo != null) {
                                            videoView.adapter.removeItem(videoView.selectedVideo!!)
                                            videoView.selectedItem!!.contents?.remove(videoView.selectedVideo)
                                        }
                                        // Example: if the remaining contents hold two entries with
                                        // isByPocUser false or null, firstOrNull returns null and
                                        // the flag is cleared; one entry with true keeps it.
                                        if (videoView.selectedItem?.contents?.firstOrNull { data -> data.isByPocUser == true } == null) {
                                            videoView.selectedItem?.isPocLibrary = false
                                        }
                                        // selectedVideo?.id.toString() gives the text "null" when
                                        // no video is selected, while the item id stays a real
                                        // null.
                                        EducationReadItemJobWorker.startWorker(
                                            videoView.requireContext(),
                                            videoView.selectedVideo?.id.toString(),
                                            videoView.selectedItem?.id?.toString(),
                                            null,
                                            "DELETE_CONTENT"
                                        )
                                        // The header reset and the reload come last, after the
                                        // local lists have been updated.
                                        videoView.resetHeader()
                                        videoView.getUserContent()
                                    }
                                    Status.ERROR -> {
                                        videoView.dismissLoader()
                                        // The loader is dismissed before the alert, which shows
                                        // the error's own message with the generic something_wrong
                                        // text.
                                        videoView.showAlert(
                                            it.message!!,
                                            videoView.getString(R.string.something_wrong),
                                            true
                                        )
                                    }
                                    else -> {}
                                }
                            }
                    })
            }
            else -> {}
        }
    }
}
