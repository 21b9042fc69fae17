/*
 * Maps a profile with country, isDeceased and tags of KeyValuePair; every parameter has a default,
 * so keys missing from the JSON keep them.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.user.model.response.Country

class Profile(@field:SerializedName("birthdate")
              val birthDate: String = "",
              @field:SerializedName("email")
              val email: String = "",
              @field:SerializedName("language")
              val language: String = "",
              @field:SerializedName("gender")
              val gender: String? = null,
              @Expose
              @SerializedName("country")
              var country: Country? = null,
              @SerializedName("address")
              var address: String? = "",
              @Expose
              @SerializedName("is_deceased")
              var isDeceased: Int? = null,
              @field:Expose
              @field:SerializedName("tags")
              var tags: ArrayList<KeyValuePair> = ArrayList()) : Serializable
