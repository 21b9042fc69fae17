/*
 * Gson-mapped titled text block listed in Bio's bio array; missing keys default to empty strings.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BioSection(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("description")
        val description: String = ""
) : Serializable
