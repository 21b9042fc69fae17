/*
 * Request body for creating a patient. Full name and username are required, while phone may be
 * left null.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreatePatientParams(@Expose @SerializedName("full_name") var fullName: String,
                          @Expose @SerializedName("phone")    var phone: String? = null,
                          @Expose @SerializedName("username") var username: String)
