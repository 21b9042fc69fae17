/*
 * Declares storage access for a cached PocLibrary page, with bulk deletion and single-record
 * retrieval.
 */
package telteria.apps.services.repository.library.model.dao

import telteria.apps.services.repository.library.model.response.PocLibrary
import telteria.apps.services.room.BaseRoomDao

interface PocLibraryDao : BaseRoomDao<PocLibrary> {
    fun deleteAll()

    fun getPocLibrary(): PocLibrary
}
