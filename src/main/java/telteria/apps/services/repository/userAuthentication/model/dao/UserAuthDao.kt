/*
 * Room DAO for the p_user table, which holds the stored access and refresh token row.
 */
package telteria.apps.services.repository.userAuthentication.model.dao

import androidx.room.Dao
import androidx.room.Query
import telteria.apps.services.repository.userAuthentication.model.reponse.UserAuthenticationResponse
import telteria.apps.services.room.BaseRoomDao

@Dao
interface UserAuthDao : BaseRoomDao<UserAuthenticationResponse> {

    /**
     * Clears every stored token row.
     */
    @Query("DELETE FROM p_user")
    fun deleteAll()

    /**
     * Reads the first row in no defined order, or null when the table is empty.
     */
    @get:Query("SELECT * FROM p_user LIMIT 1")
    val user: UserAuthenticationResponse?
}
