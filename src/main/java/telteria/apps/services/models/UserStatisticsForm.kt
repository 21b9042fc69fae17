package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps a list of ClickModel entries under the JSON key data; it is null until set.
 */
class UserStatisticsForm : Serializable {

    @SerializedName("data")
    var data: ArrayList<ClickModel>? = null
}
