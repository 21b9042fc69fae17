package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Request body pairing a type string with a category_id; both must be non-null strings.
 */
class SaveDiagnosisParams(@field:Expose @field:SerializedName("type") var type: String,
                          @field:Expose @field:SerializedName("category_id") var categoryId: String)
