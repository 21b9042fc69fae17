/*
 * Registration request body with six required fields. The Kotlin names userName, firstName and
 * lastName map to the JSON keys username, firstname and lastname.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterParams(@field:Expose @field:SerializedName("email") var email: String,
                     @field:Expose @field:SerializedName("username") var userName: String,
                     @field:Expose @field:SerializedName("firstname") var firstName: String,
                     @field:Expose @field:SerializedName("lastname") var lastName: String,
                     @field:Expose @field:SerializedName("password") var password: String,
                     @field:Expose @field:SerializedName("phone") var phone: String)
