/*
 * Serializable holder for one image string, under JSON key image.
 */
package telteria.apps.services.retrofit.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TickerMedia(
    @SerializedName("image")
    var image: String? = null
) : Serializable
