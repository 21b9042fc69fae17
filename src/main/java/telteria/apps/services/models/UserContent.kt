package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson fills allResults from the result key by reflection, while the private setter leaves other
 * code read-only access.
 */
class UserContent:Serializable {

    @SerializedName("result")
    var allResults: ArrayList<ContentResult>? = null
        private set

}
