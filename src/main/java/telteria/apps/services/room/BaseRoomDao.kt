/*
 * Generic Room DAO contract: both inserts skip rows whose primary key already exists instead of
 * failing, and insert returns -1 for a skipped row.
 */
package telteria.apps.services.room

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update

interface BaseRoomDao<in T> {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(obj: T): Long

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(objects: List<T>)
    @Update
    fun update(obj: T)
    @Delete
    fun delete(obj: T)
}
