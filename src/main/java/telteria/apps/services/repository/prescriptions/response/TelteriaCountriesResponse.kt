/*
 * Unwraps the country list one level down: "_embedded" holds CountriesEmbedded, whose "country"
 * key holds the list.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TelteriaCountriesResponse : Serializable {

    @Expose
    @SerializedName("_embedded")
    var countriesEmbeded: CountriesEmbedded? = null

}
