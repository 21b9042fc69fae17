/*
 * Reads the list under the JSON key "country" into countries, which stays null when that key is
 * absent.
 */
package telteria.apps.services.repository.prescriptions.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import telteria.apps.services.repository.user.model.response.Country

class Countries {
    @Expose
    @SerializedName("country")
    var countries: List<Country>? = null
}
