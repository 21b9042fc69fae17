package telteria.apps.services.statistics.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class UIStatisticsData(
  @SerializedName("screenType")
  var screenType: String? = null,
  @SerializedName("actionType")
  var actionType: String? = null,
  @SerializedName("data")
  var data: String? = null) : Serializable {

  /**
   * Not a constructor parameter, so every new instance starts at 0.
   */
  var id: Long = 0
}
