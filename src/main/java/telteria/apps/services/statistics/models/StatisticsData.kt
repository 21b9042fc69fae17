/*
 * Defines a Room entity for one statistics record, and its Gson names match keys in
 * StatisticsConstants. Each new instance takes its id from getCurrentDate(), so ids are unique
 * only to the millisecond.
 */
package telteria.apps.services.statistics.models

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
class StatisticsData(
    @SerializedName("screenType")
    var screenType: String? = null,
    @SerializedName("actionType")
    var actionType: String? = null,
    @SerializedName("data")
    var data: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("srcType")
    var srcType: String? = null,
    @SerializedName("os")
    var os: String? = null
) : Serializable {

    /**
     * Creation timestamp of this record, used as its id.
     */
    @PrimaryKey
    @Expose
    var id: String = getCurrentDate()

    /**
     * Room does not persist this list, so it exists only on the object in memory.
     */
    @Ignore
    var summaryStat: ArrayList<String> = ArrayList()
}
