/*
 * Holds one title in English and Arabic under the en and ar keys; either may be null.
 */
package telteria.apps.services.repository.library.model.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TitleObject(
    @SerializedName("en")
    @Expose
    var en: String? = null,
    @SerializedName("ar")
    @Expose
    var ar: String? = null) : Serializable
