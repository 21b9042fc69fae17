/*
 * Holds two title strings, read by Gson from the "en" and "ar" keys, each defaulting to empty.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SpecialityTitle(
    @SerializedName("en")
    val en: String = "",
    @SerializedName("ar")
    val ar: String = "",
) : Serializable
