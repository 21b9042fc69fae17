/*
 * Request body holding a patient's phone number, sent under the JSON key phone, defaulting to
 * empty.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddPatientParams(@Expose
                       @SerializedName("phone")
                       var phone: String? = "")
