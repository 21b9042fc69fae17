/*
 * Gson-mapped brand colour strings, any of which may be null. @Expose matters only when Gson is
 * built to exclude fields without that annotation.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BrandColor(
        @Expose
        @SerializedName("primary")
        var primary: String? = null,
        @Expose
        @SerializedName("secondary")
        var secondary: String? = null,
        @Expose
        @SerializedName("tertiary")
        var tertiary: String? = null
) : Serializable
