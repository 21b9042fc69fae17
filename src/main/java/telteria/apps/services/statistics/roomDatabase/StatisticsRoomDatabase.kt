/*
 * Builds one Room database holding the StatisticsData and UIStatisticsData tables, converting
 * their columns through StatisticsDataTypeConverter, and hands out its StatisticsDataDao. Callers
 * reach it through getInstance, which creates the database on first use and returns that same
 * object afterwards.
 */
package telteria.apps.services.statistics.roomDatabase

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.UIStatisticsData

private const val DATABASE = "connect_app_statisticsDataBase"

@Database(entities = arrayOf(StatisticsData::class, UIStatisticsData::class), version = 17, exportSchema = false)
@TypeConverters(StatisticsDataTypeConverter::class)
abstract class StatisticsRoomDatabase: RoomDatabase() {
    abstract fun roomStatisticsDao(): StatisticsDataDao

    companion object {

        @Volatile
        private var instance: StatisticsRoomDatabase? = null

        fun getInstance(context: Context): StatisticsRoomDatabase {
            // The outer check skips locking once the instance is set. The second check inside
            // synchronized stops two threads that both saw null from building two databases.
            return instance ?: synchronized(this) {
                instance ?: buildDatabase(context).also { instance = it }
            }
        }

        private fun buildDatabase(context: Context) =
            Room.databaseBuilder(
                context,
                StatisticsRoomDatabase::class.java,
                DATABASE
            ).setJournalMode(RoomDatabase.JournalMode.AUTOMATIC).build()
    }
}
