/*
 * Carries an action type and a free-form JSON data object, which Gson writes as "actionType" and
 * "data".
 */
package telteria.apps.services.statistics.models

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class StatisticsParams(
    @SerializedName("actionType")
    var actionType: String? = null,
    @SerializedName("data")
    var data: JsonObject? = null
) : Serializable
