/*
 * Same shape as Countries, but Serializable, and used as the "_embedded" object of
 * TelteriaCountriesResponse.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import telteria.apps.services.repository.user.model.response.Country

class CountriesEmbedded : Serializable {

    /**
     * Null when "country" is absent.
     */
    @Expose
    @SerializedName("country")
    var countries: List<Country>? = null
}
