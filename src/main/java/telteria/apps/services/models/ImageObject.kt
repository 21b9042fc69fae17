/*
 * Wraps a single image url, which Gson reads from the JSON url key.
 */
package telteria.apps.services.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@Keep
class ImageObject(
    @field:SerializedName("url")
    var url: String? = null
) : Serializable
