package telteria.apps.services.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Wraps a list of SocialAction entries under the JSON key social_actions; it is null until
 * assigned.
 */
class SocialActions (
        @SerializedName("social_actions")
        var socialActions: ArrayList<SocialAction>? = null
):Serializable{

}
