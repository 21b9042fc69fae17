/*
 * Pairs a type label with a free-form JSON object, which Gson writes as "type" and "data".
 */
package telteria.apps.services.statistics.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatisticsDataList(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("data")
    var dataObject: JsonObject? = null
) : Serializable
