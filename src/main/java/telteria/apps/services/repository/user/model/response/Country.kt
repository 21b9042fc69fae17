/*
 * Gson-mapped country record. The fields default to empty strings but stay nullable, so an
 * explicit JSON null can still leave them null.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @Expose
    @SerializedName("id")
    var id: String? = "",

    @Expose
    @SerializedName("iso")
    var iso: String? = "",

    @Expose
    @SerializedName("name")
    var name: String? = "",

    @Expose
    @SerializedName("nicename")
    var nicename: String? = ""
) : Serializable
