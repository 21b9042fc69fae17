/*
 * Declares Room queries over ui_statistics_data_table: reading every row as a Flow or as LiveData
 * in id order, and reading, deleting or clearing rows.
 */
package telteria.apps.services.statistics.roomDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import telteria.apps.services.room.BaseRoomDao
import telteria.apps.services.statistics.models.UIStatisticsData

@Dao
interface UiStatisticsDataDao : BaseRoomDao<UIStatisticsData>{
    @Transaction
    @Query("SELECT * FROM ui_statistics_data_table")
    fun getAllStatisticsDataFlow(): Flow<List<UIStatisticsData>>

    @Transaction
    @Query("SELECT * FROM ui_statistics_data_table order by id asc")
    fun getAllStatisticsData(): LiveData<List<UIStatisticsData>>

    /**
     * Takes the rows with the highest ids. With ids 1..10 and limit 3, it returns rows 10, 9 and
     * 8.
     */
    @Transaction
    @Query("SELECT * FROM ui_statistics_data_table ORDER BY id DESC LIMIT :limit")
    fun loadStatisticsByCount(limit: Int): LiveData<List<UIStatisticsData>>

    /**
     * The ids are picked highest first, so this removes the same rows loadStatisticsByCount
     * returns, the reverse of the oldest-first order the StatisticsData queries use.
     */
    @Query("DELETE FROM ui_statistics_data_table " +
            "WHERE id IN (SELECT id FROM ui_statistics_data_table ORDER BY id DESC LIMIT :limit)")
    fun deleteStatisticsByCount(limit: Int): Unit

    @Transaction
    @Query("DELETE FROM ui_statistics_data_table")
    fun deleteAll()

}
