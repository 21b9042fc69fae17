/*
 * Request body with one language value, defaulting to an empty string rather than null.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateLanguageParams(@field:Expose @field:SerializedName("language") var language: String? = "")
