/*
 * Holds a day with its from and to values as nullable strings, mapped by Gson and Serializable.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class WorkingHours(
    @SerializedName("day")
    var day: String? = null,
    @SerializedName("from")
    var from: String? = null,
    @SerializedName("to")
    var to: String? = null
) : Serializable
