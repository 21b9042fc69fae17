package telteria.apps.services.retrofit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The weather condition: its main name (e.g. "Clear", "Rain"), the description and the icon.
 */
class Weather(
    @SerializedName("main")
    var main: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("icon")
    var icon: String? = null
) : Serializable
