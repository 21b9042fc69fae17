/*
 * Checks that StatisticsInstance writes records to its Room table and that, with a batch size of
 * 2, the batch loadStatisticsByCounts picks is the one removeStatisticsDataAfterSendDb deletes.
 * setUp builds an in-memory StatisticsRoomDatabase, puts it into Koin over the modules' own
 * definition, then initialises StatisticsInstance; the test relies on Koin's DAO reading that same
 * database. Records are added one at a time, and the test polls until each is present, since the
 * write may finish after addStatisticsToDb returns.
 */
package telteria.apps.services.statistics

import android.app.Application
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import telteria.apps.services.repository.di.repositoryModule
import telteria.apps.services.retrofit.di.networkModule
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsConfiguration
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.repository.StatisticsRepository
import telteria.apps.services.statistics.roomDatabase.StatisticsDataDao
import telteria.apps.services.statistics.roomDatabase.StatisticsRoomDatabase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsInstanceTest {

    /**
     * Set in setUp from startKoin's result, so it is valid only between setUp and tearDown.
     */
    private lateinit var koin: org.koin.core.Koin

    @Before
    fun setUp() {
        val context: Context = RuntimeEnvironment.getApplication()
        // An in-memory database that allows the main-thread reads of this test.
        val database = androidx.room.Room.inMemoryDatabaseBuilder(context, StatisticsRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        koin = startKoin {
            androidContext(context)
            // The override flags let this definition replace the StatisticsRoomDatabase declared
            // by an earlier module; Koin 2 rejects a duplicate definition without them.
            modules(listOf(networkModule, repositoryModule, module(override = true) {
                single<StatisticsRoomDatabase>(override = true) { database }
            }))
        }.koin
        // balkSize 2 matches the count of 2 passed to loadStatisticsByCounts and
        // removeStatisticsDataAfterSendDb below.
        StatisticsInstance.initInstance(context, StatisticsConfiguration().apply { balkSize = 2 })
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun recordsStatisticsAndTheSentBatchIsTheOneDeleted() {
        // The day in each id comes from 1..3, so records[0] has the earliest time; the "0$it" form
        // keeps the day two digits only for values 1 to 9.
        val records = (1..3).map { StatisticsData("home", "open_screen", "{\"n\":$it}").apply { id = "2026-01-0$it 10:00:00:000" } }
        val dao = koin.get<StatisticsDataDao>()
        // Recorded newest first, so the table's own order is not the order of the records' times.
        records.reversed().forEachIndexed { count, record ->
            StatisticsInstance.getInstance()!!.addStatisticsToDb(record)
            // Waiting for count + 1 before the next add fixes the insertion order: records[2]
            // first, records[0] last.
            waitUntil { dao.getAllStatisticsDataList().size == count + 1 }
        }
        assertEquals(3, dao.getAllStatisticsDataList().size)

        // The batch a sync sends (balk size 2) is the batch deleted after it: the two oldest.
        val sent = dao.loadStatisticsByCounts(2).map { it.id }
        // The ids are read before the delete, so sent holds the batch as a sync would have sent
        // it.
        koin.get<StatisticsRepository>().removeStatisticsDataAfterSendDb(2)
        // records[0] and [1] were inserted last yet are chosen, so selection follows the ids'
        // times, not insertion order.
        assertEquals(listOf(records[0].id, records[1].id), sent)
        assertEquals(listOf(records[2].id), dao.getAllStatisticsDataList().map { it.id })
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls every 20 ms for at most 30 s; on timeout it returns without failing and leaves the
        // assertions to catch it.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }
}
