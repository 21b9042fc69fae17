/*
 * Base for repositories: it pulls shared services from Koin, wraps a Room DAO's write calls, and
 * turns the outcome of each remote call into a Resource tagged as remote.
 */
package telteria.apps.services.repository

import telteria.apps.services.retrofit.config.ApiServices
import telteria.apps.services.retrofit.utils.DataSourceType
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.retrofit.utils.ResponseHandler
import telteria.apps.services.room.BaseRoomDao
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils
import org.koin.core.KoinComponent
import org.koin.core.inject

abstract class BaseRepository : KoinComponent {

    /**
     * Koin resolves these fields lazily on first access, so their module must be loaded before a
     * subclass first reads one.
     */
    val apiService: ApiServices by this.inject()

    val responseHandler: ResponseHandler by this.inject()

    val sharedPreferencesUtils: SharedPreferencesUtils by this.inject()

    var memoryData: Resource<Any>? = null

    /**
     * Delegates straight to the DAO, so conflict handling and threading follow the DAO's own
     * definition.
     */
    fun <T> saveDataToRoom(localSource: BaseRoomDao<T>, data: T) {
        localSource.insert(data)
    }

    fun <T> updateDataToRoom(localSource: BaseRoomDao<T>, data: T) {
        localSource.update(data)
    }

    fun <T> deleteDataToRoom(localSource: BaseRoomDao<T>, data: T) {
        localSource.delete(data)
    }

    fun <T> saveListDataToRoom(localSource: BaseRoomDao<T>, data: List<T>) {
        localSource.insertAll(data)
    }

    // Runs the remote call and wraps its result or failure in a Resource.
    suspend fun <T> handleAPI(
        resetHeaders: Boolean = false,
        api: suspend () -> T?
    ): Resource<T> {
        return try {
            val result = api()
            responseHandler.handleSuccess(result, DataSourceType.Remote)
        }catch (e:Exception){
            e.printStackTrace()
            responseHandler.handleException(e, DataSourceType.Remote)
        }
    }

}
