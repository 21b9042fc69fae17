/*
 * Holds statistics settings that Gson can fill from JSON, and each field keeps its default when
 * its key is absent.
 */
package telteria.apps.services.statistics.models

import com.google.gson.annotations.SerializedName

class StatisticsConfiguration {

    @SerializedName("repeatInterval")
    var repeatInterval: Long = 10

    @SerializedName("statisticsTag")
    var statisticsTag: String = "statisticsJobWorker"

    @SerializedName("balkSize")
    var balkSize: Int = 50

}
