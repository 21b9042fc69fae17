/*
 * Builds request bodies for consultation templates and sends create, update, delete and fetch
 * calls through handleAPI from BaseRepository. Create and update share one body built by
 * getConsultationParams. Update, delete and fetch-by-id append an id to the same endpoint
 * constant. The listing flow can emit templates cached in shared preferences, remote ones, or
 * both, and it writes every successful remote result back to that cache.
 */
package telteria.apps.services.repository.consultationTemplete

import retrofit2.HttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.models.enums.ShareTypeEnum
import telteria.apps.services.models.response.ConsultationTemplate
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

internal class ConsultationTemplatesRepository : BaseRepository() {

    suspend fun createConsultationTemplates(consultationTemplate: ConsultationTemplate): Resource<ConsultationTemplate> {
        return handleAPI {
            apiService.createConsultationTemplates(
                Constants.createConsultationTemplates,
                getConsultationParams(consultationTemplate)
            )
        }
    }

    /**
     * Walks the values of sharingThings and sorts each into one list by shareTypeEnum. Entries
     * whose type has no branch, or whose checked field is null, are dropped. Example: a
     * TELTERIA_CATEGORY entry with category id 5 and a MY_GALLERY entry with content id 9 give
     * content_classes [5] and my_gallery ["9"], and the other four lists are empty.
     */
    fun getConsultationParams(consultationTemplate: ConsultationTemplate):HashMap<String,Any>{
        val params = hashMapOf<String, Any>()
        val templateParams=hashMapOf<String,Any>()
        val screenShotIds = arrayListOf<Any>()
        val selectedCategoryIds = arrayListOf<Any>()
        val selectedAlbumIds = arrayListOf<Any>()
        val selectedTopicIds = arrayListOf<Any>()
        val selectedMyGalleryIds = arrayListOf<Any>()
        val selectedAdIds = arrayListOf<Any>()
        for (entry in consultationTemplate.sharingThings) {
            when (entry.value.shareTypeEnum) {
                // Both screenshot types add the whole screenshotModel object rather than an id.
                ShareTypeEnum.WHTIE_BOARD_SCREENSHOT, ShareTypeEnum.MODUL_SCREENSHOT -> {
                    if (entry.value.screenshotModel != null)
                        screenShotIds.add(entry.value.screenshotModel!!)
                }

                ShareTypeEnum.TELTERIA_CATEGORY -> {
                    if (entry.value.selectedCategory != null)
                        // Category and album ids are added as they are, while the video, ad and
                        // gallery branches convert their ids to strings.
                        selectedCategoryIds.add(entry.value.selectedCategory?.id!!)
                }

                ShareTypeEnum.TELTERIA_ALBUM -> {
                    if (entry.value.selectedAlbum != null)
                        selectedAlbumIds.add(entry.value.selectedAlbum?.id!!)
                }
                ShareTypeEnum.TELTERIA_VIDEO -> {
                    if (entry.value.categoryContent != null)
                        selectedTopicIds.add(entry.value.categoryContent?.subjectId!!.toString())
                }
                ShareTypeEnum.ADS_VIDEO -> {
                    if (entry.value.categoryContent != null)
                        selectedAdIds.add(entry.value.categoryContent?.id!!.toString())
                }
                ShareTypeEnum.MY_GALLERY -> {
                    if (entry.value.categoryContent != null)
                        selectedMyGalleryIds.add(entry.value.categoryContent?.id!!.toString())
                }

                else -> {

                }
            }
        }
        // All six lists are always sent, empty when nothing matched. Albums go under "topics" and
        // TELTERIA_VIDEO subject ids under "topic_videos".
        templateParams["screenshots"] = screenShotIds
        templateParams["ads"] = selectedAdIds
        templateParams["content_classes"] = selectedCategoryIds
        templateParams["topics"] = selectedAlbumIds
        templateParams["topic_videos"] = selectedTopicIds
        templateParams["my_gallery"]=selectedMyGalleryIds

        // name takes consultationNameAr and generic_name takes consultationName. Both must be
        // non-null, or !! throws here before any request is built.
        params["name"] =consultationTemplate.consultationNameAr!!
        params["generic_name"]=consultationTemplate.consultationName!!
        params["template"] = templateParams

        return params
    }

    /**
     * Sends the same body as create to the update path with consultationId appended.
     */
    suspend fun updateConsultationTemplates(consultationTemplate: ConsultationTemplate): Resource<ConsultationTemplate> {

        return handleAPI {
            apiService.updateConsultationTemplates(
                Constants.updateConsultationTemplates + consultationTemplate.consultationId,
                getConsultationParams(consultationTemplate)
            )
        }
    }

    suspend fun deleteConsultationTemplates(id: String): Resource<Unit> {
        return handleAPI {
            // The response body is not read. A successful status becomes Unit, and any other
            // status becomes an HttpException thrown inside the block passed to handleAPI.
            apiService.deleteConsultationTemplatesById(Constants.updateConsultationTemplates + id)
                .let { if (it.isSuccessful) Unit else throw HttpException(it) }
        }
    }

    /**
     * Local and Remote each use one source, and Both uses the two. LocalOrRemote prefers the cache
     * and emits the remote result only if nothing was sent from the cache. The two branches run as
     * separate IO coroutines, so with Both their results can arrive in either order.
     */
    suspend fun getAllConsultationTemplates(
        source: DataSourceType
    ):Flow<Resource<ArrayList<ConsultationTemplate>>>{
        return channelFlow {
            // Shared by both coroutines. It is set only when the cache returned a non-null list.
            var localSent=false
            var localJob: Job? = null
            if (source == DataSourceType.Local ||
                source == DataSourceType.LocalOrRemote ||
                source == DataSourceType.Both
            ) {
                localJob = launch(Dispatchers.IO) {
                    val consultationTemplete = sharedPreferencesUtils.getSavedConsultations()
                    if (consultationTemplete != null) {
                        localSent = true
                        val responseHandlerResource: Resource<ArrayList<ConsultationTemplate>> =
                            responseHandler.handleSuccess(consultationTemplete, DataSourceType.Local)
                        send(responseHandlerResource)
                    }
                }
            }
            // The local branch runs in its own coroutine, so this check reads localSent as it
            // stands at this point.
            if (source == DataSourceType.Remote ||
                source == DataSourceType.Both ||
                (source == DataSourceType.LocalOrRemote && !localSent)
            ) {
                launch(Dispatchers.IO) {
                    val res = handleAPI {
                        apiService.getAllConsultationTemplates(
                            Constants.createConsultationTemplates
                        )
                    }
                    // The cache is overwritten on any successful fetch, whatever the source,
                    // including Remote alone.
                    if (res.status == Status.SUCCESS && res.data != null) {
                        sharedPreferencesUtils.setSavedConsultations(res.data!!.data)
                    }
                    // With LocalOrRemote, the remote request may already have started before the
                    // cache was read. Waiting for localJob makes localSent final, so a cached
                    // result suppresses the remote emission while the cache is still refreshed.
                    if (source == DataSourceType.LocalOrRemote) localJob?.join()
                    if (!localSent || source != DataSourceType.LocalOrRemote) {
                        // A failed call whose data is null emits nothing, so no error result
                        // reaches the collector of this flow.
                        if (res.data != null) {
                            val responseHandlerResource: Resource<ArrayList<ConsultationTemplate>> =
                                responseHandler.handleSuccess(res.data!!.data, DataSourceType.Remote)
                            send(responseHandlerResource)
                        }

                    }
                }
            }

        }
    }
    /**
     * Uses the same path prefix as update and delete, with the id appended.
     */
    suspend fun getConsultationTemplatesById(
        id: String
    ): Resource<ConsultationTemplate> {
        return handleAPI {
            apiService.getConsultationTemplatesById(
                Constants.updateConsultationTemplates + id
            )
        }
    }
}
