/*
 * Keeps statistics records in a Room table through the DAO and uploads them to the server in
 * batches. Records go in through addContentToDb and are exposed as LiveData and Flow.
 * sendStatistics reads a batch, turns each row into a JSON entry through getStatisticObject and
 * posts it with handleAPI. Sending deletes nothing: removing rows is left to the remove methods,
 * which take a count, one or more types, or nothing.
 */
package telteria.apps.services.statistics.repository

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

import kotlinx.coroutines.flow.Flow

import telteria.apps.services.repository.BaseRepository
import telteria.apps.services.retrofit.model.Status
import telteria.apps.services.retrofit.utils.Resource
import telteria.apps.services.statistics.instance.StatisticsInstance
import telteria.apps.services.statistics.models.StatisticsData
import telteria.apps.services.statistics.models.StatisticsDataBody
import telteria.apps.services.statistics.models.StatisticsDataList
import telteria.apps.services.statistics.roomDatabase.StatisticsDataDao
import telteria.apps.services.utils.Constants

import retrofit2.Response

class StatisticsRepository(private val localStatisticsDataDao: StatisticsDataDao) : BaseRepository() {

  /**
   * Each read of these getters calls the DAO again instead of caching one stream.
   */
  val allContent: LiveData<List<StatisticsData>>
    get() = localStatisticsDataDao.getAllStatisticsData()
  val allContentFlow: Flow<List<StatisticsData>>
    get() = localStatisticsDataDao.getAllStatisticsDataFlow()


  //db operations
  fun addContentToDb(statisticsData: StatisticsData) {
    // Insert failures are only printed, so the caller is never told that a record was dropped.
    try {
      localStatisticsDataDao.insert(statisticsData)
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Unlike the insert, the delete methods have no catch, so DAO exceptions reach the caller.
   */
  fun removeStatisticsDataAfterSendDb(balkSize: Int) {
    localStatisticsDataDao.deleteStatisticsByCount(balkSize)
  }

  fun removeStatisticsDataDependOnType(type:String){
    StatisticsInstance.addLog("Real time update removeStatisticsDataDependOnType from Repo is $type")
    localStatisticsDataDao.deleteStatisticsByType(type)
  }

  fun removeStatisticsDataDependOnTypes(types:Array<String>){
    StatisticsInstance.addLog("Real time update removeStatisticsDataDependOnTypes from Repo is ${types.size}")
    localStatisticsDataDao.deleteStatisticsByTypes(types)
  }
  fun removeAllStatisticsDataDb() {
    StatisticsInstance.addLog("Tv Settings Popup remove stats delete all from repo called")
    localStatisticsDataDao.deleteAll()
  }

  /**
   * Returns ERROR when the built batch is empty or when any exception is thrown, and otherwise
   * returns handleAPI's result for the upload. An empty table and a failure therefore look the
   * same to the caller.
   */
  suspend fun sendStatistics(count: Int): Resource<Response<Unit>> {
    System.out.println("#TrackStats2 StatisticsContent sendStatistics From StatisticsRepository : " + true)
    try {
      if (localStatisticsDataDao == null) {
        StatisticsInstance.addLog("StatisticsContentTrack localStatisticsDataDao sendStatistics Status.ERROR")
        return Resource(Status.ERROR)
      }
      // Rows that cannot be converted are dropped here, so the body may hold fewer entries than
      // count.
      val statisticsDataBody: StatisticsDataBody? = getStatisticObject(localStatisticsDataDao.loadStatisticsByCounts(count))

        StatisticsInstance.addLog("StatisticsContentTrack: localStatisticsDataDao not null")
        StatisticsInstance.addLog("StatisticsContentTrack: getStatisticObject params body ${convertObjToString(statisticsDataBody)}")

        // If every loaded row was skipped, for example because all had null data, nothing is sent
        // and ERROR is returned.
        if (statisticsDataBody != null && statisticsDataBody.data.isNotEmpty()) {
          return handleAPI { apiService.sendStatisticsToServer(Constants.statisticsLink, statisticsDataBody) }
        } else {
          StatisticsInstance.addLog("StatisticsContentTrack localStatisticsDataDao sendStatistics params is null and data size is 0")
          return Resource(Status.ERROR)
        }
    } catch (e: Exception) {
      StatisticsInstance.addLog("StatisticsContentTrack localStatisticsDataDao sendStatistics catch exception-> ${e.message}")
      e.printStackTrace()
      return Resource(Status.ERROR)
    }
  }



  /**
   * Parses each row's data as a JSON object and adds screenType, srcType and os, plus deviceId
   * when it is non-null, overwriting any keys of the same name. Each result is then paired with
   * actionType. For example, data {"a":1} with screenType "s" and os "o" becomes
   * {"a":1,"screenType":"s","srcType":...,"os":"o"}.
   */
  private fun getStatisticObject(stateData: List<StatisticsData>): StatisticsDataBody? {
    var statisticBodyList = ArrayList<StatisticsDataList>()
    StatisticsInstance.addLog("StatisticsContentTrack: getStatisticObject stateData size is ${stateData.size}")
    try {
      stateData.forEach { dataClass ->

        if (dataClass?.data != null) {
          try {
            val msgsObject = JsonParser().parse(dataClass.data).asJsonObject
            msgsObject.addProperty("screenType", dataClass.screenType)
            if (dataClass.deviceId != null) {
              msgsObject.addProperty("deviceId", dataClass.deviceId)
            }
            msgsObject.addProperty("srcType", dataClass.srcType)
            msgsObject.addProperty("os", dataClass.os)

            // A null actionType throws here, inside the inner try, so that row is logged and
            // skipped like unparseable data.
            statisticBodyList.add(StatisticsDataList(dataClass.actionType!!, msgsObject))
          }
          catch (ex: Exception) {
            StatisticsInstance.addLog("StatisticsContentTrack: getStatisticObject catch action ${dataClass.actionType}")
            StatisticsInstance.addLog("StatisticsContentTrack: getStatisticObject catch message ${ex.message}")
          }
        }else{
          StatisticsInstance.addLog("StatisticsContentTrack: getStatisticObject else action ${dataClass.actionType}")
        }
      }
      // The outer catch also returns a body, holding whatever entries were collected before the
      // failure.
      return StatisticsDataBody(statisticBodyList.toList())
    } catch (ex: Exception) {
      StatisticsInstance.addLog("StatisticsContentTrack: getStatisticObject exception message -> ${ex.message}")
      return StatisticsDataBody(statisticBodyList.toList())
    }
  }

  /**
   * Serializes any object with Gson for the log lines. Above, it prints the request body.
   */
  fun convertObjToString(clsObj: Any?): String {
    val gson = Gson()
    return gson.toJson(clsObj, object : TypeToken<Any>() {}.type)
  }
}
