package telteria.apps.services.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A deep link: the path of the screen to open (e.g. "/education/album") and its ids.
 */
class Action(
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("data")
    var data: Data? = null
) : Serializable
