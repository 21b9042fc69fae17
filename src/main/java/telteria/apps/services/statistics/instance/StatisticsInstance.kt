package telteria.apps.services.statistics.instance

import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.jobWorker.StatisticsJobWorker
import telteria.apps.services.statistics.models.StatisticsConfiguration
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.repository.StatisticsRepository
import telteria.apps.services.utils.StatisticsAppExceptionHandler
import telteria.apps.services.utils.cachingUtils.SharedPreferencesUtils

import org.koin.core.KoinComponent
import org.koin.core.inject

import retrofit2.Response

class StatisticsInstance(var context: Context?): KoinComponent {
    /**
     * this will provide instance for sharedPreferences
     * */
    private val sharedPreferencesUtils: SharedPreferencesUtils by inject()

    /**
     * this will provide instance for Repository
     * */
    private val statisticsRepository: StatisticsRepository by inject()

    /**
     * this will keep live data progress related to showing view if needed
     * */
    var statisticsProgressLiveData: MutableLiveData<Int>? = null

    /**
     * this will keep configuration Model with default params
     * can be change using [configsInstance]
     * */
    var statisticsConfigure : StatisticsConfiguration? = StatisticsConfiguration()

    companion object {

        @Volatile
        private var statisticsInstance: StatisticsInstance? = null

        /**
         * this will provide singleton instance for statisticsInstance
         * and initialise live data and model configuration with default params
         * @param [context]
         *
         * */
        fun initInstance(context: Context?, configurationModel: StatisticsConfiguration) {
            // Each call replaces the singleton, dropping the live data and configuration of any
            // earlier instance.
            this.statisticsInstance = StatisticsInstance(context)
            this.statisticsInstance!!.statisticsProgressLiveData = MutableLiveData()
            this.statisticsInstance!!.statisticsConfigure = configurationModel

        }

        // This is null until initInstance has been called.
        fun getInstance(): StatisticsInstance? {
            return statisticsInstance
        }

        // The log only grows and is never trimmed.
        @Volatile
        var statsResult: String = ""
        fun addLog(note: String) {
            // Each note is wrapped in newlines, so addLog("a") on an empty log gives "\na\n".
            val regex = "\n" + note + "\n"
            synchronized(this) {
                statsResult += regex
            }
        }

    }

    /**
     * this will provide configurations changes after initialising the statisticsInstance
     * @param [configurationModel] "change the model configuration"
     * */
    fun configsInstance(configurationModel: StatisticsConfiguration) {
        // The in-memory configuration is set before it is saved, so it applies even if the save
        // fails.
        this.statisticsConfigure = configurationModel
        sharedPreferencesUtils.saveObjectToSharedPreference(
            "Configuration",
            configurationModel
        )
    }

    fun printResult(lifecycleOwner: LifecycleOwner) {}
    suspend fun printResultFlow() {}
    fun printDBSize(lifecycleOwner: LifecycleOwner) {

    }


    /**
     * this will add the statistic
     * content to Cash [SharedPreferencesUtils]
     *
     * @param [statisticsData] "object [StatisticsData]"
     * */
    private fun addContentToCash(statisticsData: StatisticsData) {
        // this list add to cash
        val listStatistics: ArrayList<StatisticsData> = sharedPreferencesUtils.getStatisticsData()
        // New entries go to the end and removeStatisticsDataAfterSend drops index 0, so the cache
        // is sent oldest first.
        listStatistics.add(statisticsData)
        // save
        sharedPreferencesUtils.saveArrayOfObjectToSharedPreference(
            "ArrayOfDataToSend",
            listStatistics
        )
    }



    /**
     * this will add the statistic
     * content to Db [StatisticsRepository], ignoring any failure
     *
     * @param [statisticsData] "object [StatisticsData]"
     * */
    private fun checkToAddStatisticsToDb(statisticsData: StatisticsData) {
        // Failures from addContentToDb are caught and printed; the handler only sees errors
        // outside the try.
        CoroutineScope(Dispatchers.IO + StatisticsAppExceptionHandler.exceptionHandler).launch {
            try {
                statisticsRepository?.addContentToDb(statisticsData)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * this will add the statistic
     * content to Db [StatisticsRepository]
     *
     * @param [statisticsData] "object [StatisticsData]"
     * */
    fun addStatisticsToDb(statisticsData: StatisticsData) {
        checkToAddStatisticsToDb(statisticsData)
    }

    /**
     * this will get the statistic
     * content from the Cash [SharedPreferencesUtils]
     *
     *
     * @return [ArrayList] of [StatisticsData]
     * */
    fun getContent(): ArrayList<StatisticsData> {
        return  sharedPreferencesUtils.getStatisticsData()
    }

    /**
     * this will get the statistic
     * content from the Db [StatisticsRepository]
     *
     *
     * @return [LiveData] of [StatisticsData]
     * */
    fun getContentDb(): LiveData<List<StatisticsData>> {
        return  statisticsRepository.allContent
    }

    /**
     * this will get the statistic
     * content from the Db [StatisticsRepository]
     *
     *
     * @return [Flow] of [StatisticsData]
     * */
    fun getContentDbFlow(): Flow<List<StatisticsData>> {
        return  statisticsRepository.allContentFlow
    }

    /**
     * this will remove the statistic data from Cash [SharedPreferencesUtils]
     * it will remove the first entry if the cash isn't empty
     * after all check if need more sync for more stats
     * */
    fun removeStatisticsDataAfterSend(){
            val listStatistics: ArrayList<StatisticsData> = sharedPreferencesUtils.getStatisticsData()
            // If the cache is empty, nothing is saved, but the job worker is still started.
            if (listStatistics.size > 0) {
                // check has stats to sync
                // remove from preference by index
                listStatistics.removeAt(0)
                sharedPreferencesUtils.saveArrayOfObjectToSharedPreference(
                    "ArrayOfDataToSend",
                    listStatistics
                )
            }
            /**
             * here to confirm next job sync if i have more stats
             * */
            StatisticsJobWorker.startTheJobWorker(context!!)

    }




    /**
     * this will remove the statistic data from Db [StatisticsRepository]
     * it will remove as many rows as the balk size
     * after all check if need more sync for more stats
     * */
    private fun removeStatisticsDataAfterSendDb(){  println("#TrackStats2 StatisticsContent removeStatisticsDataAfterSendDb From Data Base : true")
        CoroutineScope(Dispatchers.IO + StatisticsAppExceptionHandler.exceptionHandler).launch {
            // A null statisticsConfigure or context throws inside this coroutine and goes to the
            // exception handler, not to the caller.
            statisticsRepository.removeStatisticsDataAfterSendDb(statisticsConfigure!!.balkSize)
            // The next job is started one second after the delete finishes, not right away.
            delay(1000)
            /**
             * here to confirm next job sync if I have more stats
             * */
            StatisticsJobWorker.startTheJobWorker(context!!)
        }
    }
    fun removeStatisticsDataDependOnType(statsType:String) {
        println("#TrackStats2 StatisticsContent removeStatisticsDataAfterSendDb From Data Base : true")
        // The note is logged before the delete is launched, so it does not mean the delete has
        // happened.
        StatisticsInstance.addLog("Real time update removeStatisticsDataDependOnType  is " + statsType)
        CoroutineScope(Dispatchers.IO + StatisticsAppExceptionHandler.exceptionHandler).launch {
            statisticsRepository.removeStatisticsDataDependOnType(statsType)
        }
       }
    fun removeStatisticsDataAfterSendDbByCount( count:Int){
        CoroutineScope(Dispatchers.IO + StatisticsAppExceptionHandler.exceptionHandler).launch {
            statisticsRepository.removeStatisticsDataAfterSendDb(count)
        }
        // The job starts right after the delete is launched, without waiting for it to finish.
        StatisticsJobWorker.startTheJobWorker(context!!)
    }
    fun removeAllStatisticsDataDb(){
        CoroutineScope(Dispatchers.IO + StatisticsAppExceptionHandler.exceptionHandler).launch {
            StatisticsInstance.addLog("Tv Settings Popup remove stats table entered")
            statisticsRepository.removeAllStatisticsDataDb()
        }
    }


    /**
     * this will start sync content statistics
     * on success the sent rows are removed from the Db
     * */
        suspend fun startSync(): Resource<Response<Unit>> {
        println("#TrackStats2 #TrackStats: StatisticsContentTrack: startSync :to be start")
        StatisticsInstance.addLog("StatisticsContentTrack: startSync")

        // The request runs in its own scope, not the caller's; if the caller is cancelled, await
        // stops waiting but the send keeps running.
        return CoroutineScope(Dispatchers.IO + StatisticsAppExceptionHandler.exceptionHandler).async {
            // start api
            println("#TrackStats2 #TrackStats: StatisticsContentTrack: startSync :started")
            // add content to api
            val resource = statisticsRepository.sendStatistics(statisticsConfigure!!.balkSize)
            // On any other status nothing is removed, so the same rows are sent again on the next
            // sync.
            if (resource.status == Status.SUCCESS) {
                StatisticsInstance.addLog("StatisticsContentTrack: startSync SUCCESS")
                println("#TrackStats2 : StatisticsContentTrack: startSync :Done")
                // This only launches the delete and returns, so startSync can return SUCCESS
                // before the sent rows are gone. The delete count is read from statisticsConfigure
                // when the delete runs, not when the send ran.
                removeStatisticsDataAfterSendDb()
                resource
            } else {
                StatisticsInstance.addLog("StatisticsContentTrack: startSync fail msg " + resource.message)
                StatisticsInstance.addLog("StatisticsContentTrack: startSync fail status " + resource.error?.status)
                 println("#TrackStats2 : StatisticsContentTrack: startSync : ${resource.message}")
                resource
            }
        }.await()

    }

}
