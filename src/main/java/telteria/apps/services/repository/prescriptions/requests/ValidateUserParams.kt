/*
 * Carries a phone number as the single JSON key "phone", empty by default.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ValidateUserParams(@Expose
                         @SerializedName("phone")
                         var phone: String? = "")
