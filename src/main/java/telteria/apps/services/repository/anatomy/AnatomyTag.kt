/*
 * Gson model for one anatomy tag. Each field maps to its JSON key and falls back to an empty
 * string when absent.
 */
package telteria.apps.services.repository.anatomy

import com.google.gson.annotations.SerializedName

data class AnatomyTag(
    @SerializedName("key")
    val key: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("generic_title")
    val generic_title: String = "",
)
