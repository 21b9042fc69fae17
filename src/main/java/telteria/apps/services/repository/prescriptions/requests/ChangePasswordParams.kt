/*
 * Request body with the current and new password; @field: puts the Gson annotations on the backing
 * fields.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordParams(
    @field:Expose @field:SerializedName("current_password") var currentPassword: String,
    @field:Expose @field:SerializedName("new_password") var newPassword: String
)
