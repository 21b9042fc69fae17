/*
 * Fetches education content, the education badge count, library posts and legacy translations
 * through the inherited apiService, wrapping each call in handleAPI so callers receive a Resource.
 * The education flow can emit a cached copy from sharedPreferencesUtils, a remote copy, or both,
 * depending on the DataSourceType. Successful remote results are saved back to that cache. The
 * badge call stores its unread count in preferences after a successful response.
 */
package telteria.apps.services.repository.prescriptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.repository.library.model.request.ContentTypeEnum
import telteria.apps.services.repository.library.model.request.PostContentParams
import telteria.apps.services.repository.library.model.request.TitleObject
import telteria.apps.services.repository.library.model.response.PostVideoResponse
import telteria.apps.services.repository.prescriptions.response.EducationBadgeResponse
import telteria.apps.services.repository.prescriptions.response.contentTree.EducationResponse
import telteria.apps.services.retrofit.model.ContentVideo
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.model.TranslationResponseLegacy
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants
import telteria.apps.services.utils.localizationUtils.AppLanguage

class PrescriptionsRepository : BaseRepository() {

    suspend fun getEducationWithSponsors(appLanguage: AppLanguage, source: DataSourceType
    ): Flow<Resource<EducationResponse>> = channelFlow {
        // The cache coroutine writes localSent and the remote coroutine reads it. Only
        // LocalOrRemote waits for the cache job, so with Both the remote branch can read localSent
        // before the cache read finishes.
        var localSent = false
        var dataSourceTypeInitValue = source

        if (dataSourceTypeInitValue == DataSourceType.Local || dataSourceTypeInitValue == DataSourceType.LocalOrRemote || dataSourceTypeInitValue == DataSourceType.Both) {
            val cacheJob = launch(Dispatchers.IO) {
                val education = sharedPreferencesUtils.getEducation(appLanguage)
                if (education != null) {
                    localSent = true
                    val resource = responseHandler.handleSuccess(data = education, source = DataSourceType.Local)
                    send(resource)
                }
            }
            // Joining here lets the remote check below see the final localSent, so a cache hit
            // skips the network entirely for LocalOrRemote.
            if (dataSourceTypeInitValue == DataSourceType.LocalOrRemote) {
                cacheJob.join()
            }

        }

        // Example: LocalOrRemote with nothing cached leaves localSent false, so the remote fetch
        // runs. Both always runs it alongside the cache read.
        if (dataSourceTypeInitValue == DataSourceType.Remote || dataSourceTypeInitValue == DataSourceType.Both || (dataSourceTypeInitValue == DataSourceType.LocalOrRemote && !localSent)){
            launch(Dispatchers.IO) {
                // Any language other than ARABIC requests English content.
                val resource = if (appLanguage != AppLanguage.ARABIC) { handleAPI { apiService.getEducation(link = Constants.educaiton, acceptLanguage = "en") } }else { handleAPI { apiService.getEducation(link = Constants.educaiton, acceptLanguage = "ar")} }
                // Only successful, non-null data overwrites the cache for this language.
                if (resource.status == Status.SUCCESS && resource.data != null) {
                    sharedPreferencesUtils.saveEducation(resource.data, appLanguage)
                }
                // Skip the remote result when the cached one was already sent for LocalOrRemote
                if (localSent && source == DataSourceType.LocalOrRemote) {
                } else {
                    send(resource)
                }
            }
        }
    }


    suspend fun getEducationBadge(): Resource<EducationBadgeResponse> {
        val educationBadge = handleAPI { apiService.getEducationBadge(link = Constants.educaitonBadge)
        }
        // Only a successful response updates the stored count, and a failure leaves the previous
        // value in place.
        if (educationBadge.status == Status.SUCCESS) {
            sharedPreferencesUtils.putIntegerValue(
                key = "education_badge_shared_preference",
                value = educationBadge.data!!.totalUnreadAds
            )
        }
        return educationBadge
    }

    suspend fun postTelteriaLibrary(categoryContent: ContentVideo ,attachedIds : ArrayList<String> ): Resource<PostVideoResponse> {
        return handleAPI {

            // The title pairs the English title with the localized one, and the section is fixed
            // to the PocLibrary screen type.
            apiService.postPocLibrary(link = Constants.pocLibrary,
                postVideoParams = PostContentParams(
               video_code = categoryContent.media?.video?.videoCode,
               video_link = categoryContent.videoUrl,
               title = TitleObject(categoryContent.enTitle,categoryContent.title),
               section = ContentTypeEnum.PocLibrary.screenType,
               attachedCategoryIds = attachedIds
           )
            )
        }
    }

    suspend fun getTranslatedContentLegacy(langId : String,contentIds : List<String> ): Resource<TranslationResponseLegacy> {
        // A langId of "2" selects the English endpoint, and every other id, including an empty
        // one, goes to the Arabic endpoint.
        return if(langId == "2"){
            handleAPI { apiService.getContentTranslationLegacyEn(Constants.contentTranslationLegacy,contentIds) }
        }else{
            handleAPI { apiService.getContentTranslationLegacyAr(Constants.contentTranslationLegacy,contentIds) }
        }


    }
}
