/*
 * Keeps the ArrayList<StatisticsData> element type available to Gson at runtime.
 */
package telteria.apps.services.utils.cachingUtils

import com.google.gson.reflect.TypeToken
import telteria.apps.services.statistics.models.StatisticsData

class StatisticsDataListType: TypeToken<ArrayList<StatisticsData>>()
