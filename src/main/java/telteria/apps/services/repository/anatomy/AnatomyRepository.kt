/*
 * Fetches the human body data tree and the anatomy tag list, and sends favorite add and remove
 * requests. Every call goes through the inherited apiService, wrapped in handleAPI. The two
 * fetches pass handleAPI a true flag, while the favorite calls use its default.
 */
package telteria.apps.services.repository.anatomy

import telteria.apps.services.models.response.HumanBodyResponse
import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.utils.Constants

class AnatomyRepository : BaseRepository() {


    suspend fun getDataTree(): Resource<HumanBodyResponse> {
        val result = handleAPI(true) {
            apiService.getHumanBodyData(Constants.humanBodyData)
        }
        // A failed result is passed on without its data
        return when {
            result.status != Status.SUCCESS -> Resource(
                result.status,
                null,
                result.dataType,
                result.message,
                result.error
            )
            else -> result
        }
    }


    suspend fun getAnatomyTags(): Resource<List<AnatomyTag>> {
        val result = handleAPI(true) {
            apiService.getAnatomyTags(Constants.anatomyTags)
        }
        return when {
            // This follows the same rule as getDataTree: any status other than SUCCESS yields a
            // copy with null data that keeps the status, data type, message and error.
            result.status != Status.SUCCESS -> Resource(
                result.status,
                null,
                result.dataType,
                result.message,
                result.error
            )
            else -> result
        }
    }

    /**
     * The handleAPI result is returned unchanged, with no data stripping. removeFromFavorites
     * works the same way and uses the same endpoint constant.
     */
    suspend fun addToFavorite(socialActionParams: SocialActionParams) = handleAPI {
        apiService.addToFavorites(Constants.socialActions, socialActionParams)
    }

    suspend fun removeFromFavorites(socialActionParams: SocialActionParams) = handleAPI {
        apiService.removeFromFavorites(Constants.socialActions, socialActionParams)
    }
}
