/*
 * Request body with one email. Gson with default settings leaves the field out while it is null.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateEmailParams(
    @Expose
    @SerializedName("email")
    var email: String? = null
)
