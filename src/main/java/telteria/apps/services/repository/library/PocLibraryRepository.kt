/*
 * Wraps the library endpoints of the API service. A paged list read can be served from a
 * per-language cache in shared preferences, from the network, or from both. The other calls post,
 * delete, move, look up and request content. The list read emits through a channel flow, with the
 * cached copy and the network call running as sibling coroutines. Every other method is a single
 * handleAPI call built from a Constants path and the given content. This class writes only a
 * successful first page back to the cache.
 */
package telteria.apps.services.repository.library

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.library.model.request.ContentTypeEnum
import telteria.apps.services.repository.library.model.request.MoveToEducationParams
import telteria.apps.services.repository.library.model.request.PostContentParams
import telteria.apps.services.repository.library.model.request.TitleObject
import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.localizationUtils.AppLanguage
import okhttp3.MultipartBody
import okhttp3.RequestBody

class PocLibraryRepository : BaseRepository() {

    suspend fun getPocLibrary(
        source: DataSourceType,
        page: Int? = 1,
        language: AppLanguage
    ) = channelFlow {
        // Set by the local coroutine just before it sends. The remote coroutine reads it only
        // after joining that job in LocalOrRemote mode, so it sees the final value.
        var localSent = false
        var localJob: Job? = null

        // Read once, before either coroutine starts, so both see the same snapshot. The key
        // carries the language value, so each language keeps its own copy.
        val finalData = sharedPreferencesUtils.getSavedObjectFromPreference(
            "my_gallery_shared_preference" + language.localValue,
            PocLibrary::class.java
        )

        if (source == DataSourceType.Local
            || source == DataSourceType.LocalOrRemote
            || source == DataSourceType.Both
        ) {

            // Nothing is sent when no cached object exists, and localSent stays false so
            // LocalOrRemote falls through to the network result.
            localJob = launch(Dispatchers.IO) {
                finalData?.let {
                    val cached = responseHandler.handleSuccess(
                        finalData,
                        DataSourceType.Local
                    )
                    localSent = true
                    send(cached)
                }
            }
        }
        if (source == DataSourceType.Remote
            || source == DataSourceType.Both
            || source == DataSourceType.LocalOrRemote
        ) {
            launch {
                val serverData = handleAPI {
                    // The page must be non-null here, because a null page throws at the !! before
                    // the request is made.
                    apiService.getPocLibrary(Constants.myGalleryContent, language.localValue,page!!)
                }
                // Runs whatever the status, so a failed response or one without data stores 0 as
                // the uploaded count.
                sharedPreferencesUtils.saveVideosUplaodedCount(serverData.data?.meta?.totalItems?:0)

                if (serverData.status == Status.SUCCESS && serverData.data != null) {
                    // Only page 1 is cached, so a later page such as page 3 never replaces the
                    // stored first page.
                    if (page != null) {
                        if (page == 1) {
                            sharedPreferencesUtils.saveObjectToSharedPreference(
                                "my_gallery_shared_preference" + language.localValue,
                                serverData.data
                            )

                        }
                    }
                }
                // In LocalOrRemote mode the server result waits for the local job, so the check
                // below knows whether the cache was sent.
                if (source == DataSourceType.LocalOrRemote) localJob?.join()
                // Remote and Both always emit the server result, and in Both its order against the
                // cached one is not fixed. LocalOrRemote emits it only when the cache was empty,
                // making it the single emission.
                if (!localSent || source != DataSourceType.LocalOrRemote) {
                    send(serverData)
                }
            }
        }
    }


    /**
     * Post video to Poc Library
     * **/
    suspend fun postPocLibrary(categoryContent: ContentVideo) =
        handleAPI {
            // The Arabic title comes from title and the English one from enTitle. The section is
            // fixed to the library screen type.
            apiService.postPocLibrary(
                Constants.pocLibrary,
                PostContentParams(
                    video_code = categoryContent.media?.video?.videoCode,
                    video_link = categoryContent.videoUrl,
                    title = TitleObject(
                        en = categoryContent.enTitle,
                        ar = categoryContent.title,
                    ),
                    section = ContentTypeEnum.PocLibrary.screenType
                )
            )
        }

    /**
     * Delete saved content from POC Library
     *
     * content id or Video id
     * **/
    suspend fun deleteContent(contentID: String) =
        handleAPI {
            // The id is appended straight onto the Constants path, with no separator added here.
            apiService.deleteContentOnMyGallery("${Constants.deleteContent}$contentID")
        }

    /**
     * Move content from poc library to education
     * videoContent
     * **/

    suspend fun moveToEducationContent(
        content: ContentVideo,
        attachedIds: ArrayList<String>,
    ) =
        handleAPI {
            // The content id goes in the body as a string, together with the category ids to
            // attach it to.
            apiService.moveToEducation(
                Constants.moveToEducation,
                MoveToEducationParams(
                    contentId = content.id.toString(),
                    attachedCategoryIds = attachedIds
                )
            )
        }

    /**
     * Move content from poc library to my gallery
     * videoContent
     * **/

    suspend fun moveToMyGalleryContent(
        content: ContentVideo,
    ) =
        handleAPI {
            apiService.moveContentToMyGallery(
                "${Constants.moveToMyGallery}${content.id}"
            )
        }



    /**
     * Get details
     * **/
    suspend fun getContentDetails(
        contentId: String,
    ) =
        handleAPI {
            apiService.getContentDetails(
                contentId
            )
        }


    /**
     * Either part may be missing; Retrofit refuses a null part map, so no message sends an empty one.
     */
    suspend fun requestNewContent(
        map: java.util.HashMap<String, RequestBody>?,
        file: MultipartBody.Part?
    ) = handleAPI {
        // The file part is passed on as given, including null.
        apiService.requestNewContentFile(
            link = Constants.requestNewContent,
            file = file,
            map = map ?: java.util.HashMap(),
        )
    }

}
