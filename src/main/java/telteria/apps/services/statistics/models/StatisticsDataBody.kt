/*
 * Wraps a list of typed entries under the JSON key "data" for Gson.
 */
package telteria.apps.services.statistics.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatisticsDataBody(
    @SerializedName("data")
    var data: List<StatisticsDataList> = ArrayList()
) : Serializable
