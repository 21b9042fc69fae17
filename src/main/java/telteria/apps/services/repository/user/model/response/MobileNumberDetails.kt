/*
 * Gson-mapped phone number held as an extension and a number; both are nullable, default to empty
 * strings, and can be Java-serialized.
 */
package telteria.apps.services.repository.user.model.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class MobileNumberDetails(
    @field:Expose
    @field:SerializedName("ext")
    var ext: String? = "",
    @field:Expose
    @field:SerializedName("number")
    var number: String? = "") : Serializable {
}
