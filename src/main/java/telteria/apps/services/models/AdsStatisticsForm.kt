/*
 * Wraps the list of ad statistics entries under the JSON key "data"; the list stays null until
 * set.
 */
package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class AdsStatisticsForm : Serializable {

    // Array of statistics objects
    @SerializedName("data")
    var data: ArrayList<StatisticsAds>? = null
}
