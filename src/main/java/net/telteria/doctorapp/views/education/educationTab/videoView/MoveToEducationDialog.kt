/*
 * Asks the user to confirm deleting the selected video of a VideoView and, once they confirm, has
 * the gallery view model delete it and observes the result. The class is itself a () -> Unit, so
 * it can be passed wherever a no-argument callback is expected, and it runs when invoked. On
 * success, handleDeleteResult branches on the view's viewType. The gallery branch logs a
 * statistic, removes the video from the adapter and the local list, and rewrites the cached list.
 * The education branch logs a statistic, removes the video from the selected item's contents,
 * queues a worker and reloads user content.
 */
package net.telteria.doctorapp.views.education.educationTab.videoView

import telteria.apps.services.repository.library.model.response.PocLibrary
import android.os.Bundle
import net.telteria.doctorapp.ConnectApplication
import net.telteria.doctorapp.R
import net.telteria.doctorapp.utils.CustomTimeUtils
import net.telteria.doctorapp.utils.extensions.toJsonString
import net.telteria.doctorapp.views.education.educationTab.videoView.viewUtils.ViewType
import net.telteria.doctorapp.workers.EducationReadItemJobWorker
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.models.StatisticsActionEnum
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsScreenTypeEnum

/**
 * Holds the VideoView whose selection, adapter, lists and view model every step reads and changes.
 */
class MoveToEducationDialog(private val videoView: VideoView) : () -> Unit {
    override fun invoke() {
        videoView.apply {
            // Cancelling does nothing, so only the ok click sends a request. The id is sent as
            // text, so a null selection is sent as the string "null".
            showAlertWithClick(
                title = getString(R.string.delete_content),
                description = getString(R.string.are_you_sure_to_delete_this_content),
                icon = R.drawable.ic_info_alert,
                actionText = getString(R.string.delete),
                cancelText = getString(R.string.cancel),
                cancelClick = {},
                okClick = {
                    showLoader()
                    myGalleryViewModel.deleteContent(selectedVideo?.id.toString())
                        .observe(viewLifecycleOwner)
                        { resource -> handleDeleteResult(this, resource) }
                }
            )
        }
    }

    /**
     * Runs for each value the observed LiveData emits. Only SUCCESS and ERROR act, so any other
     * status is ignored until a final one arrives.
     */
    private fun handleDeleteResult(videoView: VideoView, resource: Resource<*>) {
        when (resource.status) {
            Status.SUCCESS -> {
                videoView.apply {
                    // Only gallery and education views change state. For any other view type there
                    // is no statistic, and the loader shown on confirm stays visible.
                    when (viewType) {
                        ViewType.GALLERY -> {
                            addStatistics(
                                StatisticsData(
                                    screenType = StatisticsScreenTypeEnum.MyGalleryVideoScreen.screenName,
                                    actionType = StatisticsActionEnum.DeleteVideo.actionName,
                                    data = with(Bundle()) {
                                        // The Bundle exists only to be serialised to JSON as the
                                        // statistic payload. with returns this, so the filled
                                        // bundle reaches toJsonString.
                                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                                        putSerializable("contentId", selectedVideo?.id.toString())
                                        this
                                    }.toJsonString()
                                )
                            )
                            dismissLoader()
                            try {
                                // selectedVideo is a property of another class and cannot be
                                // smart-cast, so it is re-read with !! after the null check.
                                if (selectedVideo != null) {
                                    adapter.removeItem(selectedVideo!!)
                                    // The gallery list is cached under a key ending in the app
                                    // language's value, so each language keeps its own cache.
                                    listOfData.remove(selectedVideo!!)

                                    // Update list of video cached in shared preference, in the
                                    // shape PocLibraryRepository reads (the header slot left out)
                                    sharedPreferencesUtils.saveObjectToSharedPreference(
                                        "my_gallery_shared_preference" + ConnectApplication.appLocalization.localValue,
                                        PocLibrary(ArrayList(listOfData.drop(1)))
                                    )
                                }
                            } catch (_: IndexOutOfBoundsException) {
                            }
                            // Runs whether or not a video was selected or removal threw, so the
                            // header is refreshed after every gallery success.
                            resetHeader()
                        }

                        ViewType.EDUCATION -> {
                            addStatistics(
                                StatisticsData(
                                    screenType = StatisticsScreenTypeEnum.EducationVideoScreen.screenName,
                                    actionType = StatisticsActionEnum.DeleteVideo.actionName,
                                    data = with(Bundle()) {
                                        putString("actionDate", CustomTimeUtils.getCurrentDate())
                                        putSerializable("contentId", selectedVideo?.id.toString())
                                        this
                                    }.toJsonString()
                                )
                            )
                            dismissLoader()
                            try {
                                if (selectedVideo != null) {
                                    adapter.removeItem(selectedVideo!!)

                                    // Removes the video by equality from the selected item's list.
                                    // selectedItem must be non-null whenever selectedVideo is,
                                    // because the catch covers only IndexOutOfBoundsException.
                                    selectedItem!!.contents?.remove(selectedVideo)
                                }
                            } catch (_: IndexOutOfBoundsException) {
                            }

                            // No content added by the user is left, so clear the POC library flag
                            if (selectedItem?.contents?.find { it.isByPocUser == true } == null) {
                                selectedItem?.isPocLibrary = false
                            }

                            // Queues background work tagged DELETE_CONTENT with the video id and
                            // item id as strings. When no item is selected, the item id is passed
                            // as null.
                            EducationReadItemJobWorker.startWorker(
                                requireContext(),
                                selectedVideo?.id.toString(),
                                selectedItem?.id?.toString(),
                                null,
                                "DELETE_CONTENT"
                            )

                            resetHeader()
                            // Runs after the local removal and the flag update, so any reload
                            // starts from the already trimmed item.
                            getUserContent()
                        }

                        else -> {}
                    }
                }
            }

            // On failure only the loader is hidden; the adapter, the lists and the cache are left
            // unchanged.
            Status.ERROR -> {
                videoView.dismissLoader()
            }

            else -> {}
        }
    }
}
