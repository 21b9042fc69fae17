/*
 * Room entity holding one UI event record (screen, action and a free-form data string), with fixed
 * Gson field names.
 */
package telteria.apps.services.statistics.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Entity
class UIStatisticsData(
  @SerializedName("screenType")
  var screenType: String? = null,
  @SerializedName("actionType")
  var actionType: String? = null,
  @SerializedName("data")
  var data: String? = null) : Serializable {

  /**
   * Left at 0, this lets Room assign the next id on insert.
   */
  @PrimaryKey(autoGenerate = true)
  var id: Long = 0
}
