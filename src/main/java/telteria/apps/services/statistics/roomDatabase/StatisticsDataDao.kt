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
    @Transaction
    @Query("SELECT * FROM StatisticsData")
    fun getAllStatisticsDataFlow(): Flow<List<StatisticsData>>

    @Transaction
    @Query("SELECT * FROM StatisticsData")
    fun getAllStatisticsDataList(): List<StatisticsData>

    @Transaction
    @Query("SELECT * FROM StatisticsData")
    fun getAllStatisticsData(): LiveData<List<StatisticsData>>

    /**
     * Oldest rows first (the ids are creation timestamps), the same rows deleteStatisticsByCount
     * deletes after they are sent; rows added meanwhile are newer and stay.
     */
    @Transaction
    @Query("SELECT * FROM StatisticsData ORDER BY id LIMIT :limit")
    fun loadStatisticsByCount(limit: Int): LiveData<List<StatisticsData>>

    @Transaction
    @Query("SELECT * FROM StatisticsData ORDER BY id LIMIT :limit")
    fun loadStatisticsByCounts(limit: Int): List<StatisticsData>

    /**
     * SQLite's DELETE takes no ORDER BY or LIMIT by default, so the oldest rows are picked in a
     * subquery. With ids 1..10 and limit 3, rows 1, 2 and 3 go.
     */
    @Query("DELETE FROM StatisticsData where id  IN (SELECT id from StatisticsData ORDER BY id LIMIT :limit)")
    fun deleteStatisticsByCount(limit: Int): Unit

    @Transaction
    @Query("DELETE FROM StatisticsData WHERE actionType = :type")
    fun deleteStatisticsByType(type: String)

    @Transaction
    @Query("DELETE FROM StatisticsData WHERE actionType IN (:types)")
    fun deleteStatisticsByTypes(types: Array<String>)

    @Transaction
    @Query("DELETE FROM StatisticsData")
    fun deleteAll()

}
