/*
 * One speciality entry of a Bio; a null title becomes a blank entry in getDoctorSpeciality.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BioSpeciality(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("title")
        val title: SpecialityTitle? = null
) : Serializable
