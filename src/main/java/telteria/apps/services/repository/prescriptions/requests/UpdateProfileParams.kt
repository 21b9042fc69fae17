package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import org.json.JSONStringer

/**
 * The property names differ from the JSON keys: firstName is sent as "firstname" and lastName as
 * "lastname".
 */
class UpdateProfileParams (
        @Expose
        @SerializedName("email")
        var email: String,
        @Expose
        @SerializedName("firstname")
        var firstName: String,
        @Expose
        @SerializedName("lastname")
        var lastName: String,
        @Expose
        @SerializedName("tags")
        var tags: JSONStringer,
        @Expose
        @SerializedName("phone")
        var phone: String
)
