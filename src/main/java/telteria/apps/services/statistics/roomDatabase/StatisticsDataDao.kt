package telteria.apps.services.statistics.roomDatabase

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import telteria.apps.services.room.BaseRoomDao
import telteria.apps.services.statistics.models.StatisticsData

@Dao
interface StatisticsDataDao : BaseRoomDao<StatisticsData>{
    /**
     * Only the row with id 1 is emitted, whatever the method name suggests.
     */
    @Transaction
    @Query("SELECT * FROM statistics_data_table WHERE id = 1")
    fun getAllStatisticsDataFlow(): Flow<List<StatisticsData>>

    @Transaction
    @Query("SELECT * FROM statistics_data_table")
    fun getAllStatisticsDataList(): List<StatisticsData>

    @Transaction
    @Query("SELECT * FROM statistics_data_table order by id asc")
    fun getAllStatisticsData(): LiveData<List<StatisticsData>>

    /**
     * Newest rows first; with ids 1..10 and limit 3 this yields 10, 9, 8.
     */
    @Transaction
    @Query("SELECT * FROM statistics_data_table ORDER BY id DESC LIMIT :limit")
    fun loadStatisticsByCount(limit: Int): LiveData<List<StatisticsData>>

    @Transaction
    @Query("SELECT * FROM statistics_data_table ORDER BY id DESC LIMIT :limit")
    fun loadStatisticsByCounts(limit: Int): List<StatisticsData>

    /**
     * SQLite's DELETE takes no ORDER BY or LIMIT by default, so the newest rows are picked in a
     * subquery. With ids 1..10 and limit 3, rows 8, 9 and 10 go.
     */
    @Query("DELETE FROM statistics_data_table " +
            "WHERE id IN (SELECT id FROM statistics_data_table ORDER BY id DESC LIMIT :limit)")
    fun deleteStatisticsByCount(limit: Int): Unit

    @Transaction
    @Query("DELETE FROM statistics_data_table where statsType = :type")
    fun deleteStatisticsByType(type: String)

    @Transaction
    @Query("DELETE FROM statistics_data_table where statsType in (:types)")
    fun deleteStatisticsByTypes(types: Array<String>)

    @Transaction
    @Query("DELETE FROM statistics_data_table")
    fun deleteAll()

}
