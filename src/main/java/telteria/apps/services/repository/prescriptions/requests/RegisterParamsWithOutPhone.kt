/*
 * Registration body with the same five keys as RegisterParams but no phone key at all. The JSON
 * has no phone entry, rather than an empty or null one.
 */
package telteria.apps.services.repository.prescriptions.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterParamsWithOutPhone(@field:Expose @field:SerializedName("email") var email: String,
                                 @field:Expose @field:SerializedName("username") var userName: String,
                                 @field:Expose @field:SerializedName("firstname") var firstName: String,
                                 @field:Expose @field:SerializedName("lastname") var lastName: String,
                                 @field:Expose @field:SerializedName("password") var password: String)
