package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps a list of UserSession records under the JSON key data; it stays null until set.
 */
class SessionsStatisticsForm : Serializable {

    @SerializedName("data")
    var data: ArrayList<UserSession>? = null

}
